/*
 * RecyclerView list adapter for tutorial pages: each item supplies an image, an icon, a title and
 * a background, which are bound into the layout chosen at construction. The image box is sized
 * from adapter-wide values: 81% of widthPx, kept in the DimensionRatio's aspect ratio and capped
 * at maxHeightPercent of heightPx. The drawable is then scaled by a matrix to that same width.
 * DIFF_CALLBACK lets submitList animate changes by comparing item types and contents.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialAdapter extends ListAdapter<TutorialItem, TutorialAdapter.TutorialViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Items count as the same entry when their types match, so the type serves as identity;
     * contents are compared with equals to decide whether to rebind.
     */
    public static final DiffUtil.ItemCallback<TutorialItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<TutorialItem>() {
        @Override
        public boolean areItemsTheSame(TutorialItem oldItem, TutorialItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getType() == newItem.getType();
        }

        @Override
        public boolean areContentsTheSame(TutorialItem oldItem, TutorialItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Reference width and height in pixels; every image size is derived from these, not from the
     * item.
     */
    public final int widthPx;
    public final int heightPx;
    public final int layoutRes;
    /**
     * May be null, in which case only the image width is set and the height comes from the layout.
     */
    public final DimensionRatio ratio;

    public TutorialAdapter(int widthPx, int heightPx, int layoutRes, DimensionRatio ratio) {
        super(DIFF_CALLBACK);
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.layoutRes = layoutRes;
        this.ratio = ratio;
    }

    /**
     * Mask bit 4 replaces layoutRes with R.layout.item_tutorial, and bit 8 replaces ratio with a
     * default DimensionRatio of 304, 314 and 0.4; other bits keep the passed values. For example,
     * mask 12 uses both defaults.
     */
    public TutorialAdapter(int widthPx, int heightPx, int layoutRes, DimensionRatio ratio, int mask, DefaultConstructorMarker marker) {
        this(widthPx, heightPx, (mask & 4) != 0 ? R.layout.item_tutorial : layoutRes, (mask & 8) != 0 ? new DimensionRatio(0, 0, 0.0f, 7, null) : ratio);
    }

    /**
     * Static accessors that the inner view holder uses to read the adapter's fields.
     */
    public static final DimensionRatio getRatio(TutorialAdapter adapter) {
        return adapter.ratio;
    }

    public static final int getHeightPx(TutorialAdapter adapter) {
        return adapter.heightPx;
    }

    public static final int getWidthPx(TutorialAdapter adapter) {
        return adapter.widthPx;
    }

    @Override
    public void onBindViewHolder(TutorialViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list last passed to submitList.
        TutorialItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public TutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every holder inflates layoutRes, which must contain all the view ids the holder looks
        // up.
        return new TutorialViewHolder(UiExtensionsKt.inflate(parent, layoutRes, false));
    }

    /**
     * Holds one tutorial page view: the image view is found once, while the icon, title and bottom
     * layout are looked up again on each bind.
     */
    public final class TutorialViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;

        public TutorialViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            image = itemView.findViewById(R.id.itemTutorialImageView);
        }

        public final void bind(TutorialItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The size depends only on adapter fields, so every holder gets the same box.
            adjustImageSize();

            // Load image.
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), item.getImage());
            // If the drawable cannot be loaded, the image view keeps what it showed before, which
            // on a recycled holder is the previous item's image.
            if (drawable != null) {
                ImageView imageView = image;
                Intrinsics.checkNotNullExpressionValue(imageView, "image");
                Matrix matrix = new Matrix();
                // Scales the drawable so its intrinsic width fills 81% of widthPx; for example,
                // widthPx 1000 and an intrinsic width of 500 give 1.62. The matrix takes effect
                // only when the view's scale type is MATRIX.
                float scale = 0.81f * TutorialAdapter.getWidthPx(TutorialAdapter.this) / drawable.getIntrinsicWidth();
                matrix.setScale(scale, scale);
                imageView.setImageMatrix(matrix);
                image.setImageDrawable(drawable);
            }

            View itemView2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
            ((AppCompatImageView) itemView2.findViewById(R.id.itemTutorialIcon)).setImageResource(item.getIcon());
            View itemView3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
            ((AppCompatTextView) itemView3.findViewById(R.id.itemTutorialTitle)).setText(item.getTitle());
            View itemView4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView4, "itemView");
            ((ConstraintLayout) itemView4.findViewById(R.id.itemTutorialBottomLinearLayout)).setBackgroundResource(item.getBackground());
        }

        /**
         * Uses integer math, so results round down. Example with a 304×314 ratio, a 0.4 cap,
         * widthPx 1000 and heightPx 1600: width is 810 and height is 314*810/304 = 836, against a
         * cap of 640. Since 836 exceeds 640, height becomes 640 and width 304*640/314 = 619.
         */
        public final void adjustImageSize() {
            ImageView imageView = image;
            Intrinsics.checkNotNullExpressionValue(imageView, "image");
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            DimensionRatio imageRatio = TutorialAdapter.getRatio(TutorialAdapter.this);
            if (imageRatio != null) {
                int width = (int) (TutorialAdapter.getWidthPx(TutorialAdapter.this) * 0.81);
                // The ratio's width and height must both be nonzero, since each one serves as a
                // divisor.
                int height = imageRatio.getHeight() * width / imageRatio.getWidth();
                int maxHeight = (int) (imageRatio.getMaxHeightPercent() * TutorialAdapter.getHeightPx(TutorialAdapter.this));
                // When the ratio height would exceed the cap, height is pinned to the cap and
                // width shrinks to keep the ratio.
                if (height > maxHeight) {
                    layoutParams.height = maxHeight;
                    layoutParams.width = imageRatio.getWidth() * maxHeight / imageRatio.getHeight();
                } else {
                    layoutParams.width = width;
                    layoutParams.height = height;
                }
            } else {
                // Adjust image size without ratio.
                layoutParams.width = (int) (TutorialAdapter.getWidthPx(TutorialAdapter.this) * 0.81);
            }
        }
    }

    /**
     * Aspect ratio as width:height, plus the fraction of heightPx an image may take; equality,
     * hashing and toString cover all three fields.
     */
    public static final class DimensionRatio {
        public final int width;
        public final int height;
        public final float maxHeightPercent;

        public DimensionRatio() {
            this(0, 0, 0.0f, 7, null);
        }

        public DimensionRatio(int width, int height, float maxHeightPercent) {
            this.width = width;
            this.height = height;
            this.maxHeightPercent = maxHeightPercent;
        }

        public final int getHeight() {
            return height;
        }

        public final float getMaxHeightPercent() {
            return maxHeightPercent;
        }

        public final int getWidth() {
            return width;
        }

        /**
         * Mask bits 1, 2 and 4 substitute the defaults 304, 314 and 0.4 for width, height and
         * maxHeightPercent; mask 7, used by the no-argument constructor, gives all three defaults.
         */
        public DimensionRatio(int width, int height, float maxHeightPercent, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 304 : width, (mask & 2) != 0 ? 314 : height, (mask & 4) != 0 ? 0.4f : maxHeightPercent);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DimensionRatio) {
                    DimensionRatio dimensionRatio = (DimensionRatio) other;
                    // Float.compare treats NaN as equal to itself and treats 0.0 and -0.0 as
                    // different, unlike ==.
                    if (width == dimensionRatio.width && height == dimensionRatio.height && Float.compare(maxHeightPercent, dimensionRatio.maxHeightPercent) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals checks, using the float's bit pattern, so
            // equal ratios hash equally.
            return (width * 31 + height) * 31 + Float.floatToIntBits(maxHeightPercent);
        }

        @Override
        public String toString() {
            return "DimensionRatio(width=" + width + ", height=" + height + ", maxHeightPercent=" + maxHeightPercent + ")";
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
