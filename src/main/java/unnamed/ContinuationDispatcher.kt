/*
 * Base for coroutine interceptors that wraps each continuation, together with this dispatcher, in
 * a DispatchedContinuation. Subclasses supply dispatch and may override isDispatchNeeded, which
 * defaults to true. The companion key lets a context lookup by this key return the interceptor
 * only when it is a ContinuationDispatcher, and null otherwise.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

@OptIn(ExperimentalStdlibApi::class)
public abstract class ContinuationDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationDispatcher>(
        ContinuationInterceptor,
        { it as? ContinuationDispatcher }
    )
    
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)
    
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true
    
    /**
     * The unchecked cast throws ClassCastException for any continuation that was not wrapped by
     * interceptContinuation below.
     */
    public override fun releaseInterceptedContinuation(continuation: Continuation<*>) {    
        (continuation as DispatchedContinuation<*>).m()?.s()
    }
    
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = DispatchedContinuation(
        this, continuation
    )
    
    /**
     * Delegates to ContinuationInterceptor's default lookup and removal, which also handle the
     * polymorphic Key declared above.
     */
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super<ContinuationInterceptor>.get(key)
    
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super<ContinuationInterceptor>.minusKey(key)
    
    public override fun toString(): String = "${getClassSimpleName(this)}@${getHexAddress(this)}"
}
