package unnamed;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/**
 * DataSet interface with circle, line and fill properties.
 *
 * @param <T> the entry type
 */
public interface LineDataSetInterface<T extends Entry> extends LineBaseDataSetInterface<T> {

    /**
     * Returns true if the area below the line is filled.
     */
    boolean isDrawFilled();

    /**
     * Returns the number of circle colors.
     */
    int getCircleColorCount();

    /**
     * Returns the circle color.
     */
    int getCircleColor();

    /**
     * Returns the width of the line.
     */
    float getLineWidth();

    /**
     * Returns the drawable used for filling the area below the line.
     */
    Drawable getFillDrawable();

}
