/*
 * A MediatorLiveData whose values come from a suspending block that a BlockRunner runs in a scope
 * on the main dispatcher. Gaining an active observer asks the runner to run, and losing the last
 * one asks it to cancel. Once the runner's completion callback clears it, later changes in
 * activity do nothing.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal class CoroutineLiveData<T>(
    context: CoroutineContext,
    timeoutInMs: Long,
    @BuilderInference block: suspend LiveDataScope<T>.() -> Unit
) : MediatorLiveData<T>() {
    private var source: EmittedSource? = null
    private var blockRunner: BlockRunner<T>?

    init {
        // Parented to the context's Job, so cancelling that Job cancels the block, while a failing
        // child does not cancel its siblings.
        val supervisorJob = SupervisorJob(context[Job])
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)
        blockRunner = BlockRunner(
            liveData = this,
            block = block,
            timeoutInMs = timeoutInMs,
            scope = scope
        ) {
            blockRunner = null
        }
    }

    internal suspend fun clearSource() {
        // Disposes the previously emitted source before forgetting it, so two sources never feed
        // this LiveData at once.
        source?.disposeNow()
        source = null
    }

    override fun onActive() {
        super.onActive()
        blockRunner?.maybeRun()
    }

    override fun onInactive() {
        super.onInactive()
        blockRunner?.cancel()
    }
}
