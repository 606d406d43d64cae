package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.EditorModel.GoToChurchTarget

class EditorViewModel(
    private val layoutResId: Int,
    private val scheduler: Scheduler,
    private val analyticsHelper: AnalyticsTracker,
    application: Application
) : JalvetecViewModel(application) {
    private val componentKey: ComponentKey = ComponentKey.editor()

    override fun getComponentKey(): ComponentKey = componentKey

    /**
     * The component and repository resolve on first access, not at construction.
     */
    private val editorComponent by Injector.inject { getAppComponent().editorComponent() }
    private val repositoryEditor by Injector.inject { editorComponent.repository() }

    private var started = false

    private val firstEvent = LiveDataSource<Unit>()
    private val repeatEvent = LiveDataSource<Unit>()
    private val skipEvent = LiveDataSource<Unit>()

    override fun layoutResource(): Int = layoutResId

    override fun restart() {
        super.restart()
        // Reloading runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { repositoryEditor.load() }
    }

    fun reset() {
        // Clearing the flag makes the next advance() emit firstEvent again.
        started = false
        repositoryEditor.clear()
    }

    fun skip() {
        skipEvent.call()
    }

    /**
     * The first call after creation or reset() sets started and emits firstEvent. Every later call
     * emits repeatEvent.
     */
    fun advance() = if (started) repeatEvent.call() else firstEvent.apply { started = true }.call()

    fun getSelectedAnswer() = repositoryEditor.answer()

    fun getSkipEvent() = skipEvent
    fun getRepeatEvent() = repeatEvent
    fun getFirstEvent() = firstEvent

    fun getLocationName() = repositoryEditor.location()?.name().orEmpty()

    fun getLocationAddress() = repositoryEditor.address()?.text().orEmpty()

    /**
     * This only records analytics. Storing the answer is up to the caller.
     */
    fun applyAnswer(answer: GoToChurchTarget) {
        when (answer) {
            GoToChurchTarget.NO -> AnalyticsTracker.Events.attendChurchNo
            GoToChurchTarget.YES -> AnalyticsTracker.Events.attendChurchYes
            GoToChurchTarget.SKIP -> AnalyticsTracker.Events.attendChurchSkip
        }.run { analyticsHelper.EventTracker().track(this) }
    }

    fun trackFirstStep() {
        analyticsHelper.EventTracker().track(AnalyticsTracker.Events.attendChurchChurch)
    }

    fun trackSecondStep() {
        analyticsHelper.EventTracker().track(AnalyticsTracker.Events.attendChurchCity)
    }

    fun chooseAnswer(isYes: Boolean) {
        val answer = if (isYes) GoToChurchTarget.YES else GoToChurchTarget.NO
        applyAnswer(answer)
        repositoryEditor.setAnswer(answer)
    }

    fun skipAnswer() {
        val answer = GoToChurchTarget.SKIP
        // The answer is stored before the skip event fires, so skip observers already see SKIP.
        repositoryEditor.setAnswer(answer)
        applyAnswer(answer)
        skip()
    }
}
