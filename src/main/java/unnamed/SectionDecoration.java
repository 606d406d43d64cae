package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bottom room below a list's last item (the height the player bar takes, given through setSpanCount
 * and its other names from the screens' onBottomPaddingChanged). In one sleep section's grid
 * (ItemListAdapter) the last item is the last of setItemCount's items, and only when the footer shows.
 */
public final class SectionDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private final boolean includeEdge;
    private final int edgeSpacing;
    private boolean showFooter;
    private int itemCount;

    public SectionDecoration(int spanCount, boolean includeEdge, int edgeSpacing, boolean showFooter) {
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.edgeSpacing = edgeSpacing;
        this.showFooter = showFooter;
    }

    /** Kotlin's default-arguments form: bit 4 gives edgeSpacing 0, bit 8 showFooter true. */
    public SectionDecoration(int spanCount, boolean includeEdge, int edgeSpacing, boolean showFooter, int mask, DefaultConstructorMarker marker) {
        this(spanCount, includeEdge, (mask & 4) != 0 ? 0 : edgeSpacing, (mask & 8) != 0 || showFooter);
    }

    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /** The same room under the names FaqFragment (setPosition) and MoreTabFragment (setCount) call. */
    public final void setPosition(int spanCount) {
        this.spanCount = spanCount;
    }

    public final void setCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /** The same bottom room under the name JournalFragment.onBottomPaddingChanged uses. */
    public final void setBottomPadding(int bottomPadding) {
        setSpanCount(bottomPadding);
    }

    public final void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public final void setBottomOffset(int spanCount) {
        this.spanCount = spanCount;
    }

    public final void setOffset(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (includeEdge && position == 0) {
            outRect.top = edgeSpacing;
        }
        if (showFooter && position >= 0 && position == (itemCount > 0 ? itemCount : state.getItemCount()) - 1) {
            outRect.bottom = spanCount;
        }
    }
}
