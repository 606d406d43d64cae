/*
 * Converts base64 text between the standard and URL-safe alphabets in request and response bytes,
 * but only when Util.SDK_INT is below 27. From 27 up, both byte methods return their argument
 * unchanged.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

public final class ClearKeyUtil {

    public static byte[] encodeUrlSafe(byte[] data) {
        if (Util.SDK_INT >= 27) {
            return data;
        }
        // Decodes as UTF-8, swaps '+' to '-' and '/' to '_', and re-encodes, so "ab+c/" becomes
        // "ab-c_".
        return Util.getUtf8Bytes(toUrlSafe(Util.fromUtf8Bytes(data)));
    }

    public static byte[] adjustClearKeyResponse(byte[] response) {
        if (Util.SDK_INT >= 27) {
            return response;
        }
        try {
            JSONObject root = new JSONObject(Util.fromUtf8Bytes(response));
            // Rebuilds the JSON as text rather than editing root: each entry of the keys array
            // becomes one object, with commas between entries and two of its strings passed
            // through fromUrlSafe.
            StringBuilder adjusted = new StringBuilder("{\"keys\":[");
            JSONArray keys = root.getJSONArray("keys");
            for (int i = 0; i < keys.length(); i++) {
                if (i != 0) {
                    adjusted.append(",");
                }
                JSONObject key = keys.getJSONObject(i);
                adjusted.append("");
                adjusted.append(fromUrlSafe(key.getString("")));
                adjusted.append("");
                adjusted.append(fromUrlSafe(key.getString("")));
                adjusted.append("");
                adjusted.append(key.getString(""));
                adjusted.append("\"}");
            }
            adjusted.append("]}");
            return Util.getUtf8Bytes(adjusted.toString());
        } catch (JSONException e) {
            // A missing keys array or a non-object entry ends up here, and the original bytes are
            // returned.
            Log.e("ClearKeyUtil", "Failed to adjust response data: " + Util.fromUtf8Bytes(response), e);
            return response;
        }
    }

    public static String toUrlSafe(String base64) {
        return base64.replace('+', '-').replace('/', '_');
    }

    public static String fromUrlSafe(String base64UrlSafe) {
        return base64UrlSafe.replace('-', '+').replace('_', '/');
    }

}
