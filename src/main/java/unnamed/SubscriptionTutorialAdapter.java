/*
 * Shows a list of tutorial pages, each made of an image, a title and a description taken from
 * resource ids in a SubscriptionItem. The base list adapter gets DIFF_CALLBACK, so list updates
 * are diffed by title id for identity and by image and description ids for content.
 * onCreateViewHolder inflates a binding, and onBindViewHolder hands the item at a position to its
 * holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionTutorialAdapter extends BaseListAdapter<SubscriptionItem, SubscriptionTutorialAdapter.SubscriptionViewHolder> {
    public static final Companion companion = new Companion(null);
    /**
     * Two items with the same title id count as the same item. A changed title therefore shows as
     * a removal plus an insertion, while a changed image or description under the same title
     * counts as a content change and is rebound in place.
     */
    public static final DiffUtil.ItemCallback<SubscriptionItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<SubscriptionItem>() {
        public boolean areItemsTheSame(SubscriptionItem oldItem, SubscriptionItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getTitleRes() == newItem.getTitleRes();
        }

        public boolean areContentsTheSame(SubscriptionItem oldItem, SubscriptionItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (oldItem.getImageRes() == newItem.getImageRes()) {
                if (oldItem.getDescriptionRes() == newItem.getDescriptionRes())
                    return true;
            }
            return false;
        }
    };


    public SubscriptionTutorialAdapter() {
        super(DIFF_CALLBACK);
    }

    public void onBindViewHolder(SubscriptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((SubscriptionItem)item);
    }

    public SubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself; parent is
        // still passed so the row's layout params are built for it.
        ItemSubscriptionTutorialBinding itemBinding = ItemSubscriptionTutorialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "ItemSubscriptionTutorial….context), parent, false)");
        return new SubscriptionViewHolder(itemBinding);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public final ItemSubscriptionTutorialBinding binding;

        /**
         * Sets all three views every time, so a recycled holder keeps nothing from its previous
         * item.
         */
        public final void bind( final SubscriptionItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemSubscriptionTutorialBinding itemBinding = this.binding;
            itemBinding.image.setImageResource(item.getImageRes());
            itemBinding.title.setText(item.getTitleRes());
            itemBinding.description.setText(item.getDescriptionRes());
        }

        public SubscriptionViewHolder(ItemSubscriptionTutorialBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
