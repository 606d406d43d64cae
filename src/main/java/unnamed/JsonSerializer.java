package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a T into a JSON tree, given its declared type.
 */
public interface JsonSerializer<T> {
    JsonElement serialize(T t, Type type, JsonSerializationContext jsonSerializationContext);
}
