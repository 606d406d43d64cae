/*
 * Caches one string preference: the first getValue reads SharedPreferences, later reads return the
 * cached field, and setValue writes to both.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefStringCache {
  public final String key;
  public String value;
  public boolean loaded;
  public final PreferenceStore preferences;

  // defaultValue is not used; a missing entry reads as null.
  public PrefStringCache(PreferenceStore preferences, String key, String defaultValue) {
    this.preferences = preferences;
    ArgumentChecks.checkNotEmpty(key);
    this.key = key;
  }

  public final String getValue() {
    if (!loaded) {
      // The flag is set even when the stored value is null, so a missing key is read only once.
      loaded = true;
      value = preferences.getPrefs().getString(key, null);
    }
    return value;
  }

  public final void setValue(String s) {
    SharedPreferences.Editor e = preferences.getPrefs().edit();
    e.putString(key, s);
    e.apply();
    // The cache is updated without waiting for apply's asynchronous write.
    value = s;
  }
}
