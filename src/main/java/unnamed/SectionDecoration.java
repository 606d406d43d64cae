package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps a list's last row clear of the bottom navigation: adds the given space below it. Written
 * from its callers (FaqFragment, MoreTabFragment), which set the space with setPosition/setCount.
 */
public final class SectionDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpace;
    public final boolean everyRow;
    public final int extraSpace;
    public final boolean topToo;

    public SectionDecoration(int bottomSpace, boolean everyRow, int extraSpace, boolean topToo) {
        this.bottomSpace = bottomSpace;
        this.everyRow = everyRow;
        this.extraSpace = extraSpace;
        this.topToo = topToo;
    }

    /** Bit 2 of mask defaults everyRow to false, bit 4 extraSpace to 0, bit 8 topToo to false. */
    public SectionDecoration(int bottomSpace, boolean everyRow, int extraSpace, boolean topToo, int mask, DefaultConstructorMarker marker) {
        this(bottomSpace, (mask & 2) == 0 && everyRow, (mask & 4) != 0 ? 0 : extraSpace, (mask & 8) == 0 && topToo);
    }

    public final void setPosition(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    public final void setCount(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    public final void setBottomOffset(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    public final void setOffset(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
        outRect.set(0, topToo && position == 0 ? extraSpace : 0, 0, last ? bottomSpace + extraSpace : everyRow ? extraSpace : 0);
    }
}
