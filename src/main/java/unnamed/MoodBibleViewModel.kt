/*
 * Exposes emotions from the soul-state repository grouped into sections for display, and reports
 * which emotion the user picks. emotionNamesLive maps the repository's observed list through
 * MoodSectionMapper. selectEmotion logs an analytics event and posts the chosen id. fetchEmotions
 * loads emotions on the IO dispatcher and saves them only when the response is an ApiSuccess.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent

class MoodBibleViewModel(
        private val screenId: Int,
        private val dispatchersProvider: DispatchersProvider,
        private val mixpanelAPI: MixpanelApi,
        application: Application
) : JalvetecViewModel(application) {

    private val screen: ComponentKey = ComponentKey.COMPANION.soulStateComponent
    private val soulStateComponent: SoulStateComponent by LazyFactory.create {
        appComponent.soulStateComponent()
    }
    private val repositorySoulState: SoulStateDataRepository by LazyFactory.create {
        soulStateComponent.soulStateRepository()
    }

    private val emotionsLive: LiveData<List<Emotion2>> = repositorySoulState.observeEmotions()

    /**
     * distinctUntilChanged drops an emitted list that equals the previous one, so grouping reruns
     * only when the content changes.
     */
    val emotionNamesLive: LiveData<List<BibleForMoodSection>> =
        emotionsLive.distinctUntilChanged().map { MoodSectionMapper.groupBySection(it) }

    val selectedEmotionId: SingleLiveEvent<Long> = SingleLiveEvent()

    override val type: ComponentKey get() = screen

    override val clientId: Int get() = screenId

    fun selectEmotion(emotion: Emotion2) {
        AnalyticsEvents.openBibleMood(mixpanelAPI, emotion.name)
        selectedEmotionId.postValue(emotion.id)
    }

    fun fetchEmotions(): Job = viewModelScope.launch(dispatchersProvider.io()) {
        fetchData(false) {
            val response = repositorySoulState.loadEmotions().toNetworkResponse()
            // Any response that is not a success is ignored, which leaves the stored emotions as
            // they were.
            if (response is ApiSuccess) repositorySoulState.saveEmotions(response.data.emotions)
        }
    }

}
