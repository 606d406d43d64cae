package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Insets the first item of a horizontal list by a start offset (the tutorial carousels). */
public final class StartOffsetItemDecoration extends RecyclerView.ItemDecoration {
    private final int startOffset;

    public StartOffsetItemDecoration(int startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = startOffset;
        }
    }
}
