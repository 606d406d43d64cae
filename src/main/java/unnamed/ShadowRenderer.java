/*
 * Draws soft shadows on a Canvas as gradients from a semi-transparent shadow color fading to
 * transparent. setShadowColor derives three alpha levels of one color. drawLinearShadow paints a
 * vertical gradient band, and drawArcShadow paints a radial gradient wedge around an arc. Both
 * save the canvas, apply the given matrix, draw and restore, and both may change the RectF they
 * are given.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import androidx.core.graphics.ColorUtils;

public class ShadowRenderer
{
    public static final float[] LINEAR_POSITIONS;
    public static final int[] RADIAL_COLORS;
    public static final float[] RADIAL_POSITIONS;
    public static final int[] SHADOW_COLORS;
    public int midColor;
    public int startColor;
    public int endColor;
    public final Path path;
    public final Paint radialPaint;
    public final Paint linearPaint;
    public Paint clearPaint;
    public final Paint colorPaint;
    
    public ShadowRenderer() {
        this(-16777216);
    }
    
    public ShadowRenderer(final int n) {
        this.path = new Path();
        this.clearPaint = new Paint();
        this.colorPaint = new Paint();
        // The paints must exist before this call, because setShadowColor sets colorPaint's color.
        this.setShadowColor(n);
        this.clearPaint.setColor(0);
        (this.radialPaint = new Paint(4)).setStyle(Paint.Style.FILL);
        this.linearPaint = new Paint(this.radialPaint);
    }
    
    /**
     * The sign of n3 picks the mode. A non-negative sweep builds the wedge path from the original
     * rect, grows the rect outward by n on each side, and orders the colors from the shadow tone
     * inside to transparent outside. A negative sweep reverses the color order and leaves the rect
     * as given.
     */
    public void drawArcShadow(final Canvas canvas, final Matrix concat, final RectF rectF, final int n, final float n2, final float n3) {
        final boolean b = n3 < 0.0f;
        final Path path = this.path;
        if (b) {
            final int[] radial_COLORS = ShadowRenderer.RADIAL_COLORS;
            radial_COLORS[0] = 0;
            radial_COLORS[1] = this.endColor;
            radial_COLORS[2] = this.midColor;
            radial_COLORS[3] = this.startColor;
        }
        else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, n2, n3);
            path.close();
            final float n4 = -n;
            rectF.inset(n4, n4);
            final int[] radial_COLORS2 = ShadowRenderer.RADIAL_COLORS;
            radial_COLORS2[0] = 0;
            radial_COLORS2[1] = this.startColor;
            radial_COLORS2[2] = this.midColor;
            radial_COLORS2[3] = this.endColor;
        }
        final float n5 = rectF.width() / 2.0f;
        // Returns before save, so a rect of zero width leaves the canvas untouched.
        if (n5 <= 0.0f) {
            return;
        }
        // Fraction of the radius where the shadow starts; for example, width 40 gives radius 20,
        // and n = 8 gives 0.6, so the positions become [0, 0.6, 0.8, 1].
        final float n6 = 1.0f - n / n5;
        final float[] radial_POSITIONS = ShadowRenderer.RADIAL_POSITIONS;
        radial_POSITIONS[1] = n6;
        radial_POSITIONS[2] = n6 + (1.0f - n6) / 2.0f;
        this.radialPaint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), n5, ShadowRenderer.RADIAL_COLORS, radial_POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(concat);
        if (!b) {
            // Excludes the original wedge so the gradient shows only in the band outside it.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, this.clearPaint);
        }
        canvas.drawArc(rectF, n2, n3, true, this.radialPaint);
        canvas.restore();
    }
    
    public void drawLinearShadow(final Canvas canvas, final Matrix concat, final RectF rectF, final int n) {
        rectF.bottom += (float)n;
        // Net effect: the top moves up by n and the bottom stays put; for example, top 10, bottom
        // 20 and n 5 become top 5, bottom 20.
        rectF.offset(0.0f, (float)(-n));
        final int[] shadow_COLORS = ShadowRenderer.SHADOW_COLORS;
        shadow_COLORS[0] = this.endColor;
        shadow_COLORS[1] = this.midColor;
        shadow_COLORS[2] = this.startColor;
        this.linearPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, shadow_COLORS, ShadowRenderer.LINEAR_POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(concat);
        canvas.drawRect(rectF, this.linearPaint);
        canvas.restore();
    }
    
    public Paint getColorPaint() {
        return this.colorPaint;
    }
    
    public void setShadowColor(final int n) {
        // Alpha 68 at the edge, 20 halfway and 0 at the far end; colorPaint gets the edge tone for
        // solid fills.
        this.startColor = ColorUtils.setAlphaComponent(n, 68);
        this.midColor = ColorUtils.setAlphaComponent(n, 20);
        this.endColor = ColorUtils.setAlphaComponent(n, 0);
        this.colorPaint.setColor(this.startColor);
    }
    
    static {
        SHADOW_COLORS = new int[3];
        LINEAR_POSITIONS = new float[] { 0.0f, 0.5f, 1.0f };
        RADIAL_COLORS = new int[4];
        RADIAL_POSITIONS = new float[] { 0.0f, 0.0f, 0.5f, 1.0f };
    }
}
