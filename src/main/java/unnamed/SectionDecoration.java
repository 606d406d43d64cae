package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves {@code bottom} px below the last item of a list, so the list's end clears the player and
 * the bottom menu; the screens update it when that inset changes.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    public int bottom;
    public final boolean isFirst;
    public final int top;
    public final boolean isHorizontal;

    public SectionDecoration(int bottom, boolean isFirst, int top, boolean isHorizontal) {
        this.bottom = bottom;
        this.isFirst = isFirst;
        this.top = top;
        this.isHorizontal = isHorizontal;
    }

    /** Kotlin's default-argument form: each set bit of {@code mask} takes that argument's default. */
    public SectionDecoration(int bottom, boolean isFirst, int top, boolean isHorizontal, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : bottom, (mask & 2) != 0 ? false : isFirst, (mask & 4) != 0 ? 0 : top, (mask & 8) != 0 ? false : isHorizontal);
    }

    public SectionDecoration() {
        this(0, false, 0, false);
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setBottomOffset(int bottom) {
        this.bottom = bottom;
    }

    public void setOffset(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            outRect.bottom = bottom;
        }
    }
}
