/*
 * Contract for a bar chart data set of BarEntry values, adding stacking queries and layout
 * settings to the shared DataSetInterface.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public interface BarDataSetInterface extends DataSetInterface<BarEntry> {
    int getHighlightCount();
    int getStackCount();
    int getStackLimit();
    boolean isStacked();
    String[] getStackLabels();

    int getIndex();
    float getBarSpace();

}
