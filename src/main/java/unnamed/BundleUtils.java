/*
 * Helpers that write a value under the fixed key "value" by runtime type, and read a key back with
 * a type check.
 */
package unnamed;

import android.os.Bundle;

public final class BundleUtils {

    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Number) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Number) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static <T> T getValue(Bundle bundle, String key, Class<T> valueType, T defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // A wrong type throws: a stored Long read as String names the key and both classes.
        if (valueType.isAssignableFrom(value.getClass())) {
            return (T) value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, valueType.getCanonicalName(), value.getClass().getCanonicalName()));
    }
}
