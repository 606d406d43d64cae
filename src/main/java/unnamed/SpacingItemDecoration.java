/*
 * Adds fixed pixel gaps around each RecyclerView item according to one chosen side pattern; CUSTOM
 * instead reads per-side values that callers may set on the public fields after construction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final SpacingOrientation orientation;
    /**
     * Read only by CUSTOM; null means that side uses spacing.
     */
    public Integer left;
    public Integer right;
    public Integer top;
    public Integer bottom;

    public SpacingItemDecoration(int spacing, SpacingOrientation orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call resets the offsets to zero, so sides not set below stay empty and the
        // default branch adds no gap.
        super.getItemOffsets(outRect, view, parent, state);
        switch (orientation) {
            case FULL:
                // Every item pads all four sides, so two neighbours sit twice the spacing apart,
                // e.g. 16 for spacing 8.
                outRect.set(spacing, spacing, spacing, spacing);
                break;
            case VERTICAL:
                outRect.set(0, spacing, 0, spacing);
                break;
            case HORIZONTAL:
                outRect.set(spacing, 0, spacing, 0);
                break;
            case START:
                // START and END set the left and right offsets directly, regardless of layout
                // direction.
                outRect.set(spacing, 0, 0, 0);
                break;
            case END:
                outRect.set(0, 0, spacing, 0);
                break;
            case TOP:
                outRect.set(0, spacing, 0, 0);
                break;
            case BOTTOM:
                outRect.set(0, 0, 0, spacing);
                break;
            case CUSTOM:
                // Each unset side falls back to the shared spacing.
                outRect.set(
                        left != null ? left : spacing,
                        top != null ? top : spacing,
                        right != null ? right : spacing,
                        bottom != null ? bottom : spacing
                );
                break;
            default:
                break;
        }
    }

    public enum SpacingOrientation {
        FULL,
        VERTICAL,
        HORIZONTAL,
        START,
        END,
        TOP,
        BOTTOM,
        CUSTOM
    }

}
