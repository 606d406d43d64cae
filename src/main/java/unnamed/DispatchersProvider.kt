package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app runs its work on, under the names its callers use. */
class DispatchersProvider {
    val io: CoroutineDispatcher = Dispatchers.IO

    val ioDispatcher: CoroutineDispatcher get() = io

    fun io(): CoroutineDispatcher = io

    fun b(): CoroutineDispatcher = io

    fun background(): CoroutineDispatcher = Dispatchers.Default

    fun default(): CoroutineDispatcher = Dispatchers.Default

    fun main(): CoroutineDispatcher = Dispatchers.Main
}
