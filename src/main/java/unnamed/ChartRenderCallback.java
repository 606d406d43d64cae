/*
 * Chart callbacks: one receives the highlighted entry with its ChartHighlight, the other draws on
 * a canvas at given X and Y phases.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

@SuppressWarnings("NullableProblems")
public interface ChartRenderCallback {



    @SuppressWarnings("EmptyMethod")
    void onEntryHighlighted(Entry highlight, ChartHighlight highlightAtIndex);


    @SuppressWarnings({"EmptyMethod"})
    void drawOverlay(Canvas canvas, float phaseX, float phaseY);
}
