/*
 * Shows a list of DwellGroup sections, each bound into a row that holds its own nested
 * RecyclerView driven by a DwellAdapter. The outer adapter diffs sections by category id and by
 * element-wise equality of their dwell lists, and item ids come from that same category id. Every
 * row's nested adapter gets the Glide request manager, thumb width, column count and the three
 * listeners given to the outer constructor, and all nested lists share one RecycledViewPool. On
 * bind, a row submits its dwells, then sets its SectionDecoration's item count, footer flag and
 * span count.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.RequestManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each row is one DwellGroup shown in its own nested grid, backed by a DwellAdapter.
 */
public final class ItemListAdapter extends ListAdapter<DwellGroup, ItemListAdapter.ViewHolder> {

    /**
     * A single stateless callback, handed to the ListAdapter constructor and shared by every
     * instance of this adapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    public static final Companion COMPANION = new Companion(null);


    public final Function1<DwellAdapterSleep, Unit> actionListener;
    /**
     * Created once per adapter and attached to every row's nested RecyclerView, so item views can
     * be reused across sections instead of being inflated per row.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public final RequestManager glideRequests;
    public final int thumbWidth;
    public final int columnCount;
    public final Function1<DwellAdapterSleep, Unit> selectListener;

    public final Function0<Unit> subscribeListener;

    /**
     * Starts at 0 until setSpanCount is called; it is read when a row is created and again on each
     * bind.
     */
    public int spanCount;

    @Override
    public long getItemId(int i) {
        // Widens the section's category id to a long, the same key that DiffCallback uses for
        // identity.
        return getItem(i).getCategoryId();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        DwellGroup item = getItem(i);
        viewHolder.bind(item);
    }

    /**
     * Only stores the value and notifies nothing, so existing rows see a change on their next
     * bind.
     */
    public final void setSpanCount(int i) {
        if (this.spanCount != i) {
            this.spanCount = i;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so all rows share one layout; the view is inflated unattached
        // because RecyclerView attaches row views itself.
        ItemVerticalRecyclerBinding binding = ItemVerticalRecyclerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    /**
     * i is the thumb width and i2 the column count; both reach each row's DwellAdapter unchanged,
     * and i2 also sizes the GridSpacingDecoration. The wildcard listener types are cast to the
     * exact field types and are only stored and passed on.
     */
    public ItemListAdapter(RequestManager glideRequests, int i, int i2, Function1<? super DwellAdapterSleep, Unit> onClick, Function1<? super DwellAdapterSleep, Unit> onRemoveRecentQuery, Function0<Unit> onSubscribeFeedback) {
        super(DIFF_CALLBACK);

        this.glideRequests = glideRequests;
        this.thumbWidth = i;
        this.columnCount = i2;
        this.selectListener = (Function1<DwellAdapterSleep, Unit>) onClick;
        this.actionListener = (Function1<DwellAdapterSleep, Unit>) onRemoveRecentQuery;

        this.subscribeListener = onSubscribeFeedback;

        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }


    private static final class DiffCallback extends DiffUtil.ItemCallback<DwellGroup> {
        @Override
        public boolean areItemsTheSame(DwellGroup oldItem, DwellGroup newItem) {
            // Identity is the category id alone, so a section whose contents change keeps its row
            // and is only rebound.
            return oldItem.getCategoryId() == newItem.getCategoryId();
        }

        /**
         * Returns false at once on a size mismatch; otherwise it compares element by element with
         * Objects.equals and stops at the first mismatch. Two empty lists count as equal. Example:
         * [a, b] against [a, c] passes index 0, fails at index 1, breaks and returns false.
         */
        public final boolean areSubItemsTheSame(List<? extends MicrosDuration> list, List<? extends MicrosDuration> list2) {
            int i = 0;
            boolean z = list.size() == list2.size();
            if (!z) {
                return z;
            }
            int size = list.size();
            while (i < size) {
                z = z && Objects.equals(list.get(i), list2.get(i));
                if (!z) {
                    break;
                }
                i++;
            }
            return z;
        }

        @Override
        public boolean areContentsTheSame(DwellGroup oldItem, DwellGroup newItem) {
            // The element-wise dwell check runs only when the DwellGroup's own equals already
            // holds.
            return Objects.equals(oldItem, newItem) && areSubItemsTheSame(oldItem.getDwells(), newItem.getDwells());
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final DwellAdapter adapter;
        public final SectionDecoration itemDecoration;
        public final RecyclerView recyclerView;
        public final GridLayoutManager.SpanSizeLookup spanSizeLookup;

        final class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
            SectionSpanSizeLookup() {
            }

            // Subscription items take two spans, everything else one.
            @Override
            public int getSpanSize(int i) {
                // Looks up the item in the nested adapter's current list; a null entry yields a
                // null type and so a span of 1.
                MicrosDuration item = (MicrosDuration) ItemListAdapter.access$getAdapter$p(ViewHolder.this).getCurrentList().get(i);
                DwellItemType type = item != null ? item.getAmount() : null;
                return type == DwellItemType.Subscription ? 2 : 1;
            }
        }

        /**
         * Example: dwells [X, Y, DwellAdapterSleep] give an item count of 2 and no footer, while
         * [X, DwellAdapterSleep, Y] give 2 with a footer; an empty list gives 0 and no footer.
         */
        public void bind(DwellGroup itemSection) {
            this.adapter.submitList(itemSection.getDwells());
            SectionDecoration sectionDecoration = this.itemDecoration;
            Iterable iterable = itemSection.getDwells();
            List<Object> arrayList = new ArrayList<>();
            for (Object next : iterable) {
                // Only items that are not DwellAdapterSleep count toward the decoration's item
                // count.
                if (!(((MicrosDuration) next) instanceof DwellAdapterSleep)) {
                    arrayList.add(next);
                }
            }
            sectionDecoration.setItemCount(arrayList.size());
            int size = itemSection.getDwells().size();
            // The footer is shown only when the section is not empty and does not end with a DwellAdapterSleep item.
            boolean z = size > 0 && !((MicrosDuration) itemSection.getDwells().get(size - 1) instanceof DwellAdapterSleep);
            this.itemDecoration.setShowFooter(z);
            // Reapplying the span count on every bind is how a setSpanCount change reaches rows
            // that were already created.
            this.itemDecoration.setSpanCount(ItemListAdapter.access$getSpanCount$p(ItemListAdapter.this));
        }

        public ViewHolder(ItemVerticalRecyclerBinding itemVerticalRecyclerBinding) {
            super(itemVerticalRecyclerBinding.getRoot());
            // Each row gets its own DwellAdapter built from the outer adapter's settings and
            // listeners.
            this.adapter = new DwellAdapter(ItemListAdapter.access$getGlideRequests$p(ItemListAdapter.this), ItemListAdapter.access$getThumbWidth$p(ItemListAdapter.this), ItemListAdapter.access$getColumnCount$p(ItemListAdapter.this), ItemListAdapter.access$getSelectListener$p(ItemListAdapter.this), ItemListAdapter.access$getActionListener$p(ItemListAdapter.this), ItemListAdapter.access$getSubscribeListener$p(ItemListAdapter.this));
            // Starts from the span count current when the row is created; bind overwrites it
            // later.
            this.itemDecoration = new SectionDecoration(ItemListAdapter.access$getSpanCount$p(ItemListAdapter.this), true, 0, false, 12, null);
            this.spanSizeLookup = new SectionSpanSizeLookup();
            RecyclerView recyclerView = itemVerticalRecyclerBinding.recyclerView;
            recyclerView.setRecycledViewPool(ItemListAdapter.access$getRecycledViewPool$p(ItemListAdapter.this));
            // Added before the section decoration, so its offsets and drawing run first.
            recyclerView.addItemDecoration(new GridSpacingDecoration(ItemListAdapter.access$getColumnCount$p(ItemListAdapter.this)));
            recyclerView.addItemDecoration(this.itemDecoration);
            RecyclerView recyclerView2 = recyclerView;
            recyclerView2.setAdapter(this.adapter);
            // The span size lookup is installed only when the layout manager is a
            // GridLayoutManager; otherwise none is set.
            RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
            if (!(layoutManager instanceof GridLayoutManager)) {
                layoutManager = null;
            }
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            if (gridLayoutManager != null) {
                gridLayoutManager.setSpanSizeLookup(this.spanSizeLookup);
            }

            this.recyclerView = recyclerView2;
        }
    }

    /**
     * Static accessors let the inner classes read these fields; each returns the stored value
     * unchanged.
     */
    public static final DwellAdapter access$getAdapter$p(ViewHolder viewHolder) {
        return viewHolder.adapter;
    }

    public static final Function1 access$getActionListener$p(ItemListAdapter adapter) {
        return adapter.actionListener;
    }


    public static final int access$getSpanCount$p(ItemListAdapter adapter) {
        return adapter.spanCount;
    }


    public static final RequestManager access$getGlideRequests$p(ItemListAdapter adapter) {
        return adapter.glideRequests;
    }

    public static final int access$getThumbWidth$p(ItemListAdapter adapter) {
        return adapter.thumbWidth;
    }

    public static final int access$getColumnCount$p(ItemListAdapter adapter) {
        return adapter.columnCount;
    }

    public static final RecyclerView.RecycledViewPool access$getRecycledViewPool$p(ItemListAdapter adapter) {
        return adapter.recycledViewPool;
    }

    public static final Function1 access$getSelectListener$p(ItemListAdapter adapter) {
        return adapter.selectListener;
    }

    /**
     * Returns the callback passed to the constructor as onSubscribeFeedback.
     */
    public static final Function0 access$getSubscribeListener$p(ItemListAdapter adapter) {
        return adapter.subscribeListener;
    }
}
