/*
 * Pushes values from a coroutine into a CoroutineLiveData on the main thread.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LiveDataScopeImpl<T>(
    var target: CoroutineLiveData<T>,
    context: CoroutineContext
) : LiveDataScope<T> {

    /**
     * Main.immediate is added last, so it replaces any dispatcher already in the given context.
     */
    private val coroutineContext: CoroutineContext = context + Dispatchers.Main.immediate

    override suspend fun emit(value: T) {
        withContext(coroutineContext) {
            target.clearSource()
            target.value = value
        }
    }
}
