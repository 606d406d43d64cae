package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Bounds start at the opposite extreme, so the first data set always replaces them. With no data
 * sets they stay at these sentinels, and the axis getters rely on that to detect an empty axis.
 */
public abstract class ChartDataSetGroup<T extends ChartDataSet<? extends Entry>> {
    /**
     * maximum y-value across all DataSets
     */
    public float yMax = -Float.MAX_VALUE;

    /**
     * minimum y-value across all DataSets
     */
    public float yMin = Float.MAX_VALUE;

    /**
     * maximum x-value across all DataSets
     */
    public float xMax = -Float.MAX_VALUE;

    /**
     * minimum x-value across all DataSets
     */
    public float xMin = Float.MAX_VALUE;

    /**
     * list that holds all DataSets this object represents
     */
    public List<T> dataSets;

    public float leftYMax = -Float.MAX_VALUE;
    public float leftYMin = Float.MAX_VALUE;
    public float rightYMax = -Float.MAX_VALUE;
    public float rightYMin = Float.MAX_VALUE;

    public ChartDataSetGroup() {
        dataSets = new ArrayList<T>();
    }

    /**
     * Adds a new DataSet and includes it in the min and max values.
     */
    public void addDataSet(T d) {

        // Null is ignored. Otherwise the bounds only widen and are never reset here, so after a
        // removal call calcMinMax.
        if (d == null)
            return;

        calcMinMaxForDataSet(d);

        dataSets.add(d);
    }

    /**
     * Calculates the minimum and maximum x and y values (this.xMin, this.xMax, this.yMin, this.yMax)
     * and the y values of each axis.
     */
    public void calcMinMax() {

        // A null list leaves all bounds as they were.
        if (dataSets == null)
            return;

        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;

        for (T set : dataSets) {
            calcMinMaxForDataSet(set);
        }

        // Axis bounds gathered above are discarded and rebuilt only from sets whose mode is
        // exactly LEFT or RIGHT. An axis with no such set keeps its sentinel.
        leftYMax = -Float.MAX_VALUE;
        leftYMin = Float.MAX_VALUE;
        rightYMax = -Float.MAX_VALUE;
        rightYMin = Float.MAX_VALUE;

        T firstLeft = getFirstLeftDataSet(dataSets);

        if (firstLeft != null) {
            leftYMax = firstLeft.getMinValue();
            leftYMin = firstLeft.getMaxValue();

            for (T dataSet : dataSets) {
                if (dataSet.getMode() == VerticalAxis.Dependency.LEFT) {
                    if (dataSet.getMaxValue() < leftYMin)
                        leftYMin = dataSet.getMaxValue();

                    if (dataSet.getMinValue() > leftYMax)
                        leftYMax = dataSet.getMinValue();
                }
            }
        }

        T firstRight = getFirstRightDataSet(dataSets);

        if (firstRight != null) {
            rightYMax = firstRight.getMinValue();
            rightYMin = firstRight.getMaxValue();

            for (T dataSet : dataSets) {
                if (dataSet.getMode() == VerticalAxis.Dependency.RIGHT) {
                    if (dataSet.getMaxValue() < rightYMin)
                        rightYMin = dataSet.getMaxValue();

                    if (dataSet.getMinValue() > rightYMax)
                        rightYMax = dataSet.getMinValue();
                }
            }
        }
    }

    /**
     * Includes the given DataSet in the min and max x and y values.
     */
    public void calcMinMaxForDataSet(T dataSet) {

        if (yMax < dataSet.getMinValue())
            yMax = dataSet.getMinValue();
        if (yMin > dataSet.getMaxValue())
            yMin = dataSet.getMaxValue();

        if (xMax < dataSet.getValueTextSize())
            xMax = dataSet.getValueTextSize();
        if (xMin > dataSet.getCircleSize())
            xMin = dataSet.getCircleSize();

        // Any mode other than LEFT counts toward the right axis here.
        if (dataSet.getMode() == VerticalAxis.Dependency.LEFT) {
            if (leftYMax < dataSet.getMinValue())
                leftYMax = dataSet.getMinValue();
            if (leftYMin > dataSet.getMaxValue())
                leftYMin = dataSet.getMaxValue();
        } else {
            if (rightYMax < dataSet.getMinValue())
                rightYMax = dataSet.getMinValue();
            if (rightYMin > dataSet.getMaxValue())
                rightYMin = dataSet.getMaxValue();
        }
    }

    /**
     * Returns the minimum y-value of the given axis, or of the other axis if the given one has none.
     */
    public float getYMinForAxis(VerticalAxis.Dependency axis) {
        if (axis == VerticalAxis.Dependency.LEFT) {
            // Float.MAX_VALUE means no left-axis data, so the right axis is used. If both are
            // empty the sentinel is returned.
            return leftYMin == Float.MAX_VALUE ? rightYMin : leftYMin;
        } else {
            return rightYMin == Float.MAX_VALUE ? leftYMin : rightYMin;
        }
    }

    /**
     * Returns the maximum y-value of the given axis, or of the other axis if the given one has none.
     */
    public float getYMaxForAxis(VerticalAxis.Dependency axis) {
        if (axis == VerticalAxis.Dependency.LEFT) {
            // Float.MAX_VALUE negated means no left-axis data, so the right axis is used.
            return leftYMax == -Float.MAX_VALUE ? rightYMax : leftYMax;
        } else {
            return rightYMax == -Float.MAX_VALUE ? leftYMax : rightYMax;
        }
    }

    /**
     * Returns the first DataSet that depends on the left axis, or null.
     */
    public T getFirstLeftDataSet(List<T> dataSets) {
        for (T dataSet : dataSets) {
            if (dataSet.getMode() == VerticalAxis.Dependency.LEFT)
                return dataSet;
        }
        return null;
    }

    /**
     * Returns the first DataSet that depends on the right axis, or null.
     */
    public T getFirstRightDataSet(List<T> dataSets) {
        for (T dataSet : dataSets) {
            if (dataSet.getMode() == VerticalAxis.Dependency.RIGHT)
                return dataSet;
        }
        return null;
    }

    /**
     * Passes the given values to every DataSet, then recalculates the min and max values.
     */
    public void applyOffsets(float alignLeft, float alignRight) {

        // Each set recalculates first, because the group totals below read the per-set values.
        for (T dataSet : dataSets) {
            dataSet.calcMinMax(alignLeft, alignRight);
        }

        calcMinMax();
    }

    /**
     * Removes all DataSets and recalculates the min and max values.
     */
    public void clearData() {
        if (dataSets != null)
            dataSets.clear();
        // With an empty list this resets every bound to its sentinel.
        notifyDataChanged();
    }

    /**
     * Returns the DataSet at the given index, or null if the index is out of range.
     */
    public T getDataSetByIndex(int index) {
        // Covers a null list and both ends of the range, e.g. index 3 of 3 sets returns null.
        if (dataSets == null || index < 0 || index >= dataSets.size())
            return null;

        return dataSets.get(index);
    }

    /**
     * Returns the entry for the given highlight, or null if its DataSet index is out of range.
     */
    public Entry getEntryForHighlight(ChartHighlight highlight) {
        if (highlight.getDataSetIndex() >= dataSets.size())
            return null;
        else {
            return dataSets.get(highlight.getDataSetIndex()).getEntryForXY(highlight.getX(), highlight.getY());
        }
    }

    public int getDataSetCount() {
        if (dataSets == null)
            return 0;

        return dataSets.size();
    }

    /**
     * Returns the list of DataSets this object holds.
     */
    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * Returns the maximum y-value across all DataSets.
     */
    public float getYMax() {
        return yMax;
    }

    /**
     * Returns the minimum y-value across all DataSets.
     */
    public float getYMin() {
        return yMin;
    }

    /**
     * Returns the maximum x-value across all DataSets.
     */
    public float getXMax() {
        return xMax;
    }

    /**
     * Returns the minimum x-value across all DataSets.
     */
    public float getXMin() {
        return xMin;
    }

    /**
     * Returns the total entry count across all DataSets.
     */
    public int getEntryCount() {

        int count = 0;

        // Requires a non-null list, unlike getDataSetCount.
        for (T set : dataSets) {
            count += set.getEntryCount();
        }

        return count;
    }

    public void notifyDataChanged() {
        calcMinMax();
    }
}
