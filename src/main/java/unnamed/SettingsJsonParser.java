/*
 * Parses settings JSON by choosing a parser from its settings_version field and running that
 * parser with the stored source.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsJsonParser {
    public final SettingsSource settingsSource;

    public SettingsJsonParser(SettingsSource settingsSource) {
        this.settingsSource = settingsSource;
    }

    public static SettingsSpi createSpi(int version) {
        // Only version 3 selects the V3 parser; any other number, such as 1 or 4, falls back to
        // V2.
        return version != 3 ? new SettingsV2Parser() : new SettingsV3Parser();
    }

    public AppSettings parseSettings(JSONObject json) throws JSONException {
        return createSpi(json.getInt("settings_version")).parse(this.settingsSource, json);
    }
}
