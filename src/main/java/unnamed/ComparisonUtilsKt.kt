/*
 * Null-aware comparison that puts null before any value, and a factory for natural-order
 * comparators.
 */
@file:JvmName("ComparisonUtilsKt")

package unnamed

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int =
    when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> comparingBy(): Comparator<T> = naturalOrder<T>()
