/*
 * Shows carousel page indicators in a RecyclerView, one image per CarouselIndicator. Items are
 * diffed by id and by equality. Each bind sets the image's activated state and tints its drawable
 * with the indicator's color resource. There is no click handling, so how each indicator looks is
 * decided only by the data passed in.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselIndicatorAdapter extends BaseListAdapter<CarouselIndicator, CarouselIndicatorAdapter.IndicatorViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * The same id means the same indicator. If the contents are unequal, that row is rebound
     * rather than removed and reinserted.
     */
    public static final DiffUtil.ItemCallback<CarouselIndicator> diffCallback = new DiffUtil.ItemCallback<CarouselIndicator>() {
        @Override
        public boolean areItemsTheSame(CarouselIndicator oldItem, CarouselIndicator newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(CarouselIndicator oldItem, CarouselIndicator newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    /**
     * Takes no arguments; the shared diff callback is the only setup passed to the base.
     */
    public CarouselIndicatorAdapter() {
        super(diffCallback);
    }

    /**
     * Holds only the image view. It is non-static, so it belongs to one adapter instance.
     */
    public final class IndicatorViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView indicatorImage;

        public IndicatorViewHolder(ItemCarouselIndicatorBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            AppCompatImageView appCompatImageView = binding.carouselIndicatorImageView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.carouselIndicatorImageView");
            this.indicatorImage = appCompatImageView;
        }

        public final void bind(CarouselIndicator carouselIndicator) {
            Intrinsics.checkNotNullParameter(carouselIndicator, "carouselIndicator");
            // setActivated updates the view's drawable state, which state-aware drawables and
            // backgrounds react to.
            this.indicatorImage.setActivated(carouselIndicator.isActivated());
            Drawable drawable = this.indicatorImage.getDrawable();
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The color resource is resolved through the item view's context, so the current theme
            // and configuration decide the final color. The tint is applied to whatever drawable
            // the image holds right now.
            DrawableCompat.setTint(drawable, ContextCompat.getColor(itemView.getContext(), carouselIndicator.getColorRes()));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    @Override
    public long getItemId(int i) {
        // The indicator id serves as the item id, the same key the diff callback compares.
        return getItem(i).getId();
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemCarouselIndicatorBinding carouselIndicatorBinding = ItemCarouselIndicatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(carouselIndicatorBinding, "ItemCarouselIndicatorBin\u2026.context), parent, false)");
        return new IndicatorViewHolder(carouselIndicatorBinding);
    }

    @Override
    public void onBindViewHolder(IndicatorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CarouselIndicator item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }
}
