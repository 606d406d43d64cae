/*
 * Single-method listener that receives a SettingsUpdate.
 */
package unnamed;

public interface SettingsListener {
    void onSettingsChanged(SettingsUpdate settings);
}
