/*
 * Receives chart selection events: either an entry together with its highlight, or a cleared
 * selection.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface ChartSelectionListener {
	public void onValueSelected(Entry data, ChartHighlight highlight);
	public void onNothingSelected();
}
