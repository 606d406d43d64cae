/*
 * Converts Open Graph share actions, share objects and value lists into org.json structures.
 * toJSONValue dispatches by type: it recurses through toJSONObject for nested objects and
 * toJSONArray for lists, and hands photos to a serializer supplied by the caller. Every method
 * first returns null if CrashShieldHandler marks this class as crashing. Each one also catches any
 * Throwable, reports it to the handler and returns null instead of throwing.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OpenGraphJsonUtil {
    /**
     * Lets the caller decide how each photo is written as JSON.
     */
    public interface SharePhotoSerializer {
        JSONObject serialize(SharePhoto sharePhoto);
    }

    /**
     * Converts each element in list order, so the array mirrors the list index by index.
     */
    public static JSONArray toJSONArray(List list, SharePhotoSerializer sharePhotoSerializer) {
        if (CrashShieldHandler.isObjectCrashing(OpenGraphJsonUtil.class)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            for (Object item : list) {
                array.put(toJSONValue(item, sharePhotoSerializer));
            }
            return array;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, OpenGraphJsonUtil.class);
            return null;
        }
    }

    /**
     * Copies every key of the action, with each value converted by toJSONValue.
     */
    public static JSONObject toJSONObject(ShareOpenGraphAction shareOpenGraphAction, SharePhotoSerializer sharePhotoSerializer) {
        if (CrashShieldHandler.isObjectCrashing(OpenGraphJsonUtil.class)) {
            return null;
        }
        try {
            JSONObject result = new JSONObject();
            for (String key : shareOpenGraphAction.keySet()) {
                result.put(key, toJSONValue(shareOpenGraphAction.get(key), sharePhotoSerializer));
            }
            return result;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, OpenGraphJsonUtil.class);
            return null;
        }
    }

    /**
     * Used both for top-level objects and for objects nested inside other values.
     */
    public static JSONObject toJSONObject(ShareOpenGraphObject shareOpenGraphObject, SharePhotoSerializer sharePhotoSerializer) {
        if (CrashShieldHandler.isObjectCrashing(OpenGraphJsonUtil.class)) {
            return null;
        }
        try {
            JSONObject result = new JSONObject();
            for (String key : shareOpenGraphObject.keySet()) {
                result.put(key, toJSONValue(shareOpenGraphObject.get(key), sharePhotoSerializer));
            }
            return result;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, OpenGraphJsonUtil.class);
            return null;
        }
    }

    public static Object toJSONValue(Object value, SharePhotoSerializer sharePhotoSerializer) {
        if (CrashShieldHandler.isObjectCrashing(OpenGraphJsonUtil.class)) {
            return null;
        }
        try {
            if (value == null) {
                // Null becomes JSONObject.NULL, so the key is kept; put with a plain null would
                // remove it from a JSONObject.
                return JSONObject.NULL;
            }
            if ((value instanceof String) || (value instanceof Boolean) || (value instanceof Double) || (value instanceof Float) || (value instanceof Integer) || (value instanceof Long)) {
                // Strings, booleans and the listed number types are valid JSON values, so they
                // pass through unchanged.
                return value;
            }
            if (value instanceof SharePhoto) {
                if (sharePhotoSerializer != null) {
                    return sharePhotoSerializer.serialize((SharePhoto) value);
                }
                // Without a serializer a photo becomes null, which drops its key when stored in a
                // JSONObject.
                return null;
            } else if (value instanceof ShareOpenGraphObject) {
                return toJSONObject((ShareOpenGraphObject) value, sharePhotoSerializer);
            } else {
                if (value instanceof List) {
                    return toJSONArray((List) value, sharePhotoSerializer);
                }
                // Any other type throws; the catch below reports it and returns null.
                throw new IllegalArgumentException("Invalid object found for JSON serialization: " + value.toString());
            }
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, OpenGraphJsonUtil.class);
            return null;
        }
    }
}
