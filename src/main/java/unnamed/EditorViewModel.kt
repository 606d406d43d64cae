/*
 * Drives a multi-step attendance question. The advance method fires a one-time first event, and
 * fires a repeat event on every later call. The reset method re-arms that and clears the
 * repository location. The answer methods store the choice in the editor repository and log a
 * matching analytics button event. Observers read the three event sources through the getters. The
 * location name and address come from the repository's city and church, and fall back to empty
 * strings.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.EditorState.GoToChurchTarget

class EditorViewModel(
    private val layoutResId: Int,
    private val scheduler: SchedulerProvider,
    private val analyticsHelper: AnalyticsTracker,
    application: Application
) : JalvetecViewModel(application) {
    private val componentKey: ComponentKey = ComponentKey.COMPANION.profileEditorComponent

    override val type: ComponentKey get() = componentKey

    private val editorComponent by Injector.inject { appComponent.editorComponent() }
    private val repositoryEditor by Injector.inject { editorComponent.repository() }

    /**
     * Gate for advance. It is false until the first advance call, and only reset sets it back to
     * false.
     */
    private var started = false

    private val firstEvent = LiveDataSource<Unit>()
    private val repeatEvent = LiveDataSource<Unit>()
    private val skipEvent = LiveDataSource<Unit>()

    override val clientId: Int get() = layoutResId

    override fun restart() {
        super.restart()
        // Saved fields reload in a coroutine tied to the view model scope, so restart returns
        // before the reload finishes.
        viewModelScope.launch { repositoryEditor.initSavedFields() }
    }

    fun reset() {
        started = false
        repositoryEditor.clearLocation()
    }

    fun skip() {
        skipEvent.call()
    }

    /**
     * The first call after construction or reset fires firstEvent and sets started, and every
     * later call fires repeatEvent. Example: advance, advance, reset, advance fires first, repeat,
     * then first.
     */
    fun advance() = if (started) repeatEvent.call() else firstEvent.apply { started = true }.call()

    fun getSelectedAnswer() = repositoryEditor.goToChurch

    fun getSkipEvent() = skipEvent
    fun getRepeatEvent() = repeatEvent
    fun getFirstEvent() = firstEvent

    fun getLocationName() = repositoryEditor.getCity()?.name.orEmpty()

    fun getLocationAddress() = repositoryEditor.getChurch()?.vicinity.orEmpty()

    /**
     * This only tracks the analytics event for the answer. Storing it is done by chooseAnswer and
     * skipAnswer.
     */
    fun applyAnswer(answer: GoToChurchTarget) {
        when (answer) {
            GoToChurchTarget.NO -> AnalyticsTracker.ChurchEvents.__attendChurchNo
            GoToChurchTarget.YES -> AnalyticsTracker.ChurchEvents.__attendChurchYes
            GoToChurchTarget.SKIP -> AnalyticsTracker.ChurchEvents.__attendChurchSkip
        }.run { analyticsHelper.ButtonTracker().trackButton(this) }
    }

    fun trackFirstStep() {
        analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.ChurchEvents.__attendChurchChurch)
    }

    fun trackSecondStep() {
        analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.ChurchEvents.__attendChurchCity)
    }

    fun chooseAnswer(isYes: Boolean) {
        val answer = if (isYes) GoToChurchTarget.YES else GoToChurchTarget.NO
        applyAnswer(answer)
        repositoryEditor.goToChurch = answer
    }

    /**
     * Unlike chooseAnswer, this also fires skipEvent, after the answer is stored and tracked.
     */
    fun skipAnswer() {
        val answer = GoToChurchTarget.SKIP
        repositoryEditor.goToChurch = answer
        applyAnswer(answer)
        skip()
    }
}
