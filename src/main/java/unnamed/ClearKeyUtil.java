package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClearKeyUtil {

    public static byte[] encodeUrlSafe(byte[] data) {
        if (k81.a >= 27) {
            return data;
        }
        return k81.c0(toUrlSafe(k81.A(data)));
    }

    public static byte[] adjustClearKeyResponse(byte[] response) {
        if (k81.a >= 27) {
            return response;
        }
        try {
            JSONObject root = new JSONObject(k81.A(response));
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
            return k81.c0(adjusted.toString());
        } catch (JSONException e) {
            s71.d("ClearKeyUtil", "Failed to adjust response data: " + k81.A(response), e);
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
