/*
 * Draws the inherited shape, then erases the rectangle in cutoutBounds by painting it with a
 * DST_OUT paint so that area shows through. The erase needs an offscreen layer. When the callback
 * is a View, beginCutout switches that view to a hardware layer; otherwise it saves a canvas-sized
 * layer whose id endCutout restores.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class CutoutShapeDrawable extends BaseShapeDrawable {

    /**
     * Anti-aliased, and opaque white with DST_OUT after initPaint, so its full alpha clears the
     * shape beneath completely.
     */
    public final Paint cutoutPaint = new Paint(1);

    public final RectF cutoutBounds;

    /**
     * Set by saveCutoutLayer and read by endCutout; only meaningful between those two calls within
     * one draw.
     */
    public int savedLayerId;

    public CutoutShapeDrawable() {
        this(null);
    }

    @Override
    public void draw(Canvas canvas) {
        beginCutout(canvas);
        super.draw(canvas);
        // With empty bounds, as after clearCutout, the rectangle covers no area and nothing is
        // erased.
        canvas.drawRect(cutoutBounds, cutoutPaint);
        endCutout(canvas);
    }

    public boolean hasCutout() {
        return !cutoutBounds.isEmpty();
    }

    public final void endCutout(Canvas canvas) {
        // Mirrors beginCutout: a layer was saved only when the callback is not a View, so only
        // then is one restored.
        if (!isHostView(getCallback())) {
            canvas.restoreToCount(savedLayerId);
        }
    }

    public final void beginCutout(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (isHostView(callback)) {
            View hostView = (View) callback;
            // a hardware layer is needed for the DST_OUT cutout
            if (hostView.getLayerType() != 2) {
                hostView.setLayerType(2, null);
                return;
            }
            return;
        }
        saveCutoutLayer(canvas);
    }

    public void clearCutout() {
        setCutoutBounds(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public final void saveCutoutLayer(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= 21) {
            savedLayerId = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
        } else {
            // Before API 21 the overload that takes explicit save flags is used.
            savedLayerId = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null, 31);
        }
    }

    public void setCutoutBounds(float left, float top, float right, float bottom) {
        // Skips the set and the invalidation when all four values already match.
        if (left != cutoutBounds.left || top != cutoutBounds.top || right != cutoutBounds.right || bottom != cutoutBounds.bottom) {
            cutoutBounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public void setCutoutBoundsRect(RectF cutoutBounds2) {
        setCutoutBounds(cutoutBounds2.left, cutoutBounds2.top, cutoutBounds2.right, cutoutBounds2.bottom);
    }

    public final void initPaint() {
        cutoutPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cutoutPaint.setColor(-1);
        cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public final boolean isHostView(Drawable.Callback callback) {
        return callback instanceof View;
    }

    public CutoutShapeDrawable(ShapeDrawableState shapeDrawableState) {
        super(shapeDrawableState == null ? new ShapeDrawableState() : shapeDrawableState);
        this.cutoutBounds = new RectF();
        initPaint();
    }
}
