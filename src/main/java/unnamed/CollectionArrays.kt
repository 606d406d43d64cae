/*
 * Copies a collection's elements into an object array, coping with an iterator that yields fewer
 * or more elements than size reported. Both functions size the array from size, fill it from the
 * iterator, grow it by about half when more elements arrive, and trim or null-mark it when fewer
 * do. The one-argument form returns the shared EMPTY_ARRAY for empty input, while the other reuses
 * the caller's array when it is large enough.
 */
package unnamed

import java.util.Arrays

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    // Empty or already exhausted collections share EMPTY_ARRAY instead of allocating.
    if (size == 0) return EMPTY_ARRAY
    val it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var r = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        r[i] = it.next()
        if (++i >= r.size) {
            if (!it.hasNext()) {
                return r
            }
            // the collection yielded more elements than it reported, so grow by about half
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            r = Arrays.copyOf(r, newSize)
        } else if (!it.hasNext()) {
            // Fewer elements than reported: the result is trimmed to the count actually read.
            return Arrays.copyOf(r, i)
        }
    }
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    var r = array
    val size = size
    if (size == 0) {
        // For an empty collection the caller's array comes back with null in slot 0 marking the
        // end.
        if (r.isNotEmpty())
            r[0] = null
        return r
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (r.isNotEmpty())
            r[0] = null
        return r
    }
    if (size <= r.size) {
    } else {
        // If the array is too small, a new one of the same component type is made with the
        // reported size.
        r = java.lang.reflect.Array.newInstance(
            r.javaClass.componentType,
            size
        ) as Array<Any?>
    }
    var i = 0
    while (true) {
        r[i] = it.next()
        if (++i >= r.size) {
            if (!it.hasNext()) {
                return r
            }
            // the collection yielded more elements than it reported, so grow by about half
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            r = Arrays.copyOf(
                r,
                newSize
            )
        } else if (!it.hasNext()) {
            // A reused caller array gets null right after the last element, while a freshly
            // allocated one is trimmed instead.
            if (r === array) {
                r[i] = null
            } else {
                r = Arrays.copyOf(r, i)
            }
            return r
        }
    }
}

val EMPTY_ARRAY = arrayOfNulls<Any>(0)
