/*
 * Draws an underline for a character range as a line background, called once for each laid-out
 * line. Each call clips the range to that line and measures the text before it with the given
 * paint to find the x offset. It then measures the range itself in the span's typeface and size
 * and paints a bar below the baseline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.LineBackgroundSpan;

/** Draws a coloured underline of the given thickness under the characters start..end, measured in the answer's typeface and size. */
public final class ColoredUnderlineSpan implements LineBackgroundSpan {
    public final int start;
    public final int end;
    public final int color;
    public final int thickness;
    public final Typeface typeface;
    public final Float textSize;

    public ColoredUnderlineSpan(int start, int end, int color, int thickness, Typeface typeface, Float textSize) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.thickness = thickness;
        this.typeface = typeface;
        this.textSize = textSize;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int lineStart, int lineEnd, int lineNumber) {
        int from = Math.max(start, lineStart);
        int to = Math.min(end, lineEnd);
        if (from >= to) {
            return;
        }
        // A copy, so changing typeface and size for measuring leaves the paint the text is drawn
        // with untouched.
        Paint measure = new Paint(paint);
        float before = measure.measureText(text, lineStart, from);
        measure.setTypeface(typeface);
        if (textSize != null) {
            measure.setTextSize(textSize);
        }
        float width = measure.measureText(text, from, to);
        int oldColor = paint.getColor();
        paint.setColor(color);
        // The bar starts two thicknesses below the baseline and is one thickness tall: thickness 3
        // on baseline 40 covers y 46 to 49.
        float y = baseline + thickness * 2f;
        canvas.drawRect(left + before, y, left + before + width, y + thickness, paint);
        // The paint is shared with the rest of the drawing, so its colour is put back.
        paint.setColor(oldColor);
    }
}
