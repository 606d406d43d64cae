package unnamed;

/**
 * Holds only static helpers.
 */
public final class ViewHelper {
    // Default handler for a float value callback; does nothing
    public static void onValueChanged(ValueListener listener, float value) {
    }
}
