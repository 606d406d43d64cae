/*
 * Base list adapter that paints rows with two-color horizontal gradients sliced from a three-color
 * gradient spanning totalSize units. Rows repeat in groups of divisions: a row's slot in its group
 * picks which segment of the span it covers, the segment's ends become fractions of the span, and
 * each fraction picks a color pair and blend ratio from one half of the gradient.
 * updateGradientColors replaces the stored colors and redraws every row.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.data.bible.models.GradientColor;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientAdapter<T, VH extends RecyclerView.ViewHolder>
        extends BaseListAdapter<T, VH> {

    public final List<GradientColor> gradientColors = new ArrayList<>();
    public final int totalSize;
    public int divisions = 1;

    public GradientAdapter(int totalSize, DiffUtil.ItemCallback<T> diff) {
        super(diff);
        this.totalSize = totalSize;
    }

    public GradientDrawable createGradientDrawable(int position, List<GradientColor> gradient) {
        int segmentWidth = getSegmentWidth();
        // Example: totalSize 300, divisions 3, position 4 gives width 100 and start 100, so
        // fractions 0.33 and 0.67; the start blends colors 0 and 1 at 0.67, the end blends colors
        // 1 and 2 at 0.33.
        float startPosition = (position % divisions) * segmentWidth;

        // Вычисляем нормализованные позиции
        float normalizedStart = startPosition / totalSize;
        float normalizedEnd = (startPosition + segmentWidth) / totalSize;

        // Смешиваем цвета для начала и конца сегмента
        int averageStartColor = blendColors(selectStartColor(normalizedStart, gradient),
                selectEndColor(normalizedStart, gradient), normalizeFraction(normalizedStart));
        int averageEndColor = blendColors(selectStartColor(normalizedEnd, gradient),
                selectEndColor(normalizedEnd, gradient), normalizeFraction(normalizedEnd));

        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                averageStartColor, averageEndColor
        });
    }

    public float normalizeFraction(float fraction) {
        // Rescales a fraction to 0..1 within its half: 0.25 and 0.75 both become 0.5, and exactly
        // 0.5 counts as the first half and becomes 1.
        return fraction > 0.5f ? (fraction - 0.5f) / 0.5f : fraction / 0.5f;
    }

    public int selectStartColor(float fraction, List<GradientColor> gradient) {
        // gradient needs at least three entries; fractions up to 0.5 use the first pair, higher
        // ones the second.
        return fraction > 0.5f ? gradient.get(1).getColor() : gradient.get(0).getColor();
    }

    public int selectEndColor(float fraction, List<GradientColor> gradient) {
        return fraction > 0.5f ? gradient.get(2).getColor() : gradient.get(1).getColor();
    }

    public final int getSegmentWidth() {
        // Integer division, so 100 over 3 gives 33; zero divisions throws ArithmeticException
        // here.
        return totalSize / divisions;
    }

    public final int blendColors(int color1, int color2, float ratio) {
        int a1 = (color1 >>> 24) & 0xFF;
        int r1 = (color1 >>> 16) & 0xFF;
        int g1 = (color1 >>> 8) & 0xFF;
        int b1 = (color1) & 0xFF;

        int a2 = (color2 >>> 24) & 0xFF;
        int r2 = (color2 >>> 16) & 0xFF;
        int g2 = (color2 >>> 8) & 0xFF;
        int b2 = (color2) & 0xFF;

        // Each channel is interpolated linearly and truncated: ratio 0 yields color1, and blending
        // 0 with 255 at 0.5 gives 127.
        int a = (int) (a1 * (1 - ratio) + a2 * ratio);
        int r = (int) (r1 * (1 - ratio) + r2 * ratio);
        int g = (int) (g1 * (1 - ratio) + g2 * ratio);
        int b = (int) (b1 * (1 - ratio) + b2 * ratio);

        return Color.argb(a, r, g, b);
    }

    // Метод для установки количества делений
    public final void setDivisions(int divisions) {
        // Affects only drawables created afterwards; no redraw is requested.
        this.divisions = divisions;
    }

    // Метод для обновления градиентных цветов
    public final void updateGradientColors(List<GradientColor> colors) {
        gradientColors.clear();
        gradientColors.addAll(colors);
        notifyDataSetChanged();
    }

    public final List<GradientColor> getGradientColors() {
        return gradientColors;
    }
}
