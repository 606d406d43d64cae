/*
 * Declares the read side of a chart data set over entries of type T. It covers entry lookup by
 * index, x value, x/y pair or pixel position, and per-index colours. It also covers line, circle,
 * dash and fill styling, value text and formatting, visibility, axis dependency, sub data sets and
 * value ranges. calcMinMax recomputes those ranges for a given x window.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * T fixes the entry type that every lookup returns and that getEntryIndex accepts, so one
 * implementation serves a single Entry subclass.
 */
public interface ChartDataSet<T extends Entry> {
   T getEntryForIndex(int index);

   float getLineWidth();

   int getColorAt(int index);

   Typeface getValueTypeface();

   boolean isHighlightEnabled();

   void setValueFormatter(NumberFormatterBase formatter);

   T getEntryForPixels(float x, float y, DataSetBase.Rounding rounding);

   int getCircleColor(int index);

   List<Integer> getColors();

   void calcMinMax(float fromX, float toX);

   List<T> getEntriesForXValue(float xValue);

   List<SubDataSet> getSubDataSets();

   float getValueTextSize();

   boolean isDrawValuesEnabled();

   DataSetStyle.Mode getMode();

   int getEntryCount();

   FillFormatter getFillFormatter();

   float getCircleSize();

   int getFillColor();

   float getMinValue();

   boolean isDrawCirclesEnabled();

   int getEntryIndex(T entry);

   SubDataSet getSubDataSet(int index);

   boolean isVisible();

   DashPathEffect getDashPathEffect();

   T getEntryForXY(float x, float y);

   boolean isDashedLine();

   AxisConfig.AxisDependency getAxisDependency();

   String getLabel();

   float getMaxValue();

   SubDataSet getFirstSubDataSet();

   float getXMax();

   NumberFormatterBase getValueFormatter();

   float getXMin();
}
