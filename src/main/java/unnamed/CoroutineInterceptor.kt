/*
 * Defines a coroutine context element that intercepts and releases continuations, keyed by its
 * companion Key; lookup and removal of the element both go through the same key matching.
 */
package unnamed

public interface CoroutineInterceptor : CoroutineContext.Element {

    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    public fun <T> interceptContinuation(continuation: Continuation<in T>): Continuation<T>

    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // For an AbstractCoroutineContextKey, a match needs isSubKey on this element's key plus a
        // non-null tryCast result; any other key matches only when it is identical to Key.
        if (key is AbstractCoroutineContextKey<*, *>) {
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        return if (Key === key) this as E else null
    }

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyContext else this
        }
        return if (Key === key) EmptyContext else this
    }

    public companion object Key : CoroutineContext.Key<CoroutineInterceptor>
}
