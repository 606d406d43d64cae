package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app's classes are handed (written from its callers). */
class DispatchersProvider {
    val io: CoroutineDispatcher = Dispatchers.IO
}
