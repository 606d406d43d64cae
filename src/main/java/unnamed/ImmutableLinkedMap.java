/*
 * Insertion-ordered map that can be frozen. clear, put, putAll, remove and mergeFrom run
 * checkMutable first and throw UnsupportedOperationException once mutable is false. put and putAll
 * pass each key and value to Checks.checkNotNull before inserting. Equality and hashing compare
 * byte[] values by content, and copy returns a new mutable map holding the same entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * Returned by empty(); it is frozen in the static block, so writes through the checked methods
     * throw on it.
     */
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap<>();
    public boolean mutable = true;

    static {
        EMPTY.mutable = false;
    }

    public ImmutableLinkedMap() {
    }

    public ImmutableLinkedMap(Map<K, V> map) {
        super(map);
    }

    public static <K, V> ImmutableLinkedMap<K, V> empty() {
        return EMPTY;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Checks this map before looking at the argument, so merging even an empty map into a frozen
     * one throws.
     */
    public final void mergeFrom(ImmutableLinkedMap<K, V> map) {
        checkMutable();
        if (!map.isEmpty()) {
            putAll(map);
        }
    }

    /**
     * The copy starts with mutable true, so copying a frozen map yields an editable one.
     */
    public final ImmutableLinkedMap<K, V> copy() {
        return isEmpty() ? new ImmutableLinkedMap<>() : new ImmutableLinkedMap<>(this);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        Map map = (Map) o;
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj = map.get(entry.getKey());
            // byte[] values compare with Arrays.equals; if only this side is an array,
            // value.equals(obj) tests identity and fails.
            if (value instanceof byte[]) {
                if (!(obj instanceof byte[])) {
                    if (!value.equals(obj)) {
                        return false;
                    }
                } else if (!Arrays.equals((byte[]) value, (byte[]) obj)) {
                    return false;
                }
            } else if (!value.equals(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums value hash XOR key hash per entry, so insertion order does not matter; entries
        // whose XORs are 3 and 5 give 8.
        int result = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = hashCodeOf(entry.getKey());
            result += hashCodeOf(entry.getValue()) ^ keyHash;
        }
        return result;
    }

    /**
     * Byte arrays hash by content to agree with equals; EnumLite values throw
     * UnsupportedOperationException.
     */
    public static int hashCodeOf(Object o) {
        if (o instanceof byte[]) {
            return Checks.hashBytes((byte[]) o);
        }
        if (o instanceof EnumLite) {
            throw new UnsupportedOperationException();
        }
        return o.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final V put(K k, V v) {
        checkMutable();
        Checks.checkNotNull(k);
        Checks.checkNotNull(v);
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        for (Object obj : map.keySet()) {
            Checks.checkNotNull(obj);
            Checks.checkNotNull(map.get(obj));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }
}
