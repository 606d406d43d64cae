package unnamed

/**
 * Counts the elements in each group of this grouping, keyed by group in the order
 * in which the keys first appear.
 */
public inline fun <T, K> Grouping<T, K>.eachCount(): Map<K, Int> {
    val result = LinkedHashMap<K, Int>()
    sourceIterator().forEach { element ->
        val key = keyOf(element)
        // A key not yet seen counts as 0, so its first element stores 1.
        result[key] = (result[key] ?: 0) + 1
    }
    return result
}
