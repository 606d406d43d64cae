/*
 * Reflection and stream helpers for custom Java serialization. forField builds a setter that can
 * write a declared field, including a private or final one, on an existing instance; writeMultimap
 * writes a Guava multimap as count-prefixed key groups.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import com.google.common.collect.Multimap;

public final class SerializationHelper {
    public static <T> FieldSetter<T> forField(Class<T> cls, String fieldName) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            return new FieldSetter<>(field);
        } catch (NoSuchFieldException e) {
            // A missing field is treated as a programming error and raised as AssertionError, not
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    public static final class FieldSetter<T> {
        public final Field field;

        public FieldSetter(Field field) {
            this.field = field;
            // setAccessible lets later set calls write private or final fields.
            field.setAccessible(true);
        }

        public void setInt(T instance, int value) {
            try {
                field.set(instance, value);
            } catch (IllegalAccessException impossible) {
                throw new AssertionError(impossible);
            }
        }

        public void setValue(T instance, Object value) {
            try {
                field.set(instance, value);
            } catch (IllegalAccessException impossible) {
                throw new AssertionError(impossible);
            }
        }
    }

    public static <K, V> void writeMultimap(Multimap<K, V> multimap, ObjectOutputStream stream)
            throws IOException {
        // Format: number of distinct keys, then per key the key, its value count and each value;
        // for a=[1,2], b=[3] that is 2, a, 2, 1, 2, b, 1, 3.
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry<K, Collection<V>> entry : multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (V value : entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }
}
