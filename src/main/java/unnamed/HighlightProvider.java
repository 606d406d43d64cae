/*
 * Returns the ChartHighlight for a given x and y coordinate pair.
 */
package unnamed;

@SuppressWarnings("NullableProblems")
public interface HighlightProvider {
     ChartHighlight getHighlight(float x, float y);
}
