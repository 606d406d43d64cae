package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a sectioned list (BibleTestamentBooksFragment): topOffset above the first row when
 * includeFirst, and the bottom padding given by setPosition below the last row, so the last section
 * clears the buttons over the list.
 */
public final class SectionDecoration extends RecyclerView.ItemDecoration {
    public final int topOffset;
    public final boolean includeFirst;
    public int position;
    public final boolean includeLast;

    public SectionDecoration(int topOffset, boolean includeFirst, int position, boolean includeLast) {
        this.topOffset = topOffset;
        this.includeFirst = includeFirst;
        this.position = position;
        this.includeLast = includeLast;
    }

    /** Bits 1, 2 and 3 of mask take the defaults: includeFirst false, position 0, includeLast true. */
    public SectionDecoration(int topOffset, boolean includeFirst, int position, boolean includeLast, int mask, DefaultConstructorMarker marker) {
        this(topOffset, (mask & 2) != 0 ? false : includeFirst, (mask & 4) != 0 ? 0 : position, (mask & 8) != 0 || includeLast);
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        if (includeFirst && index == 0) {
            outRect.top = topOffset;
        }
        if (includeLast && index == state.getItemCount() - 1) {
            outRect.bottom = position;
        }
    }
}
