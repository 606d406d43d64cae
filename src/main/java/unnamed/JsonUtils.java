/*
 * Reads an optional string from a JSONObject and turns a missing key or a JSON null into Java
 * null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
   public static final String getOptionalString(JSONObject json, String key) {
      return getStringOrNull(json, key);
   }

   public static final String getStringOrNull(JSONObject json, String key) {
      String value = null;

      try {
         // isNull is true both for a missing key and for JSON null, so getString runs only when a
         // value is present.
         value = json.isNull(key) ? null : json.getString(key);
      } catch (JSONException e) {
         // missing or null key: result stays null
      }

      return value;
   }
}
