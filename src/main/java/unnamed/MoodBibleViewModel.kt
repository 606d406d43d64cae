package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MoodBibleViewModel(
        private val screenId: Int,
        private val dispatchersProvider: DispatchersProvider,
        private val mixpanelAPI: MixpanelApi,
        application: Application
) : JalvetecViewModel(application) {

    private val screen: ComponentKey = ComponentKey.meditationKey
    private val soulStateComponent: SoulStateComponent by LazyFactory.create {
        appComponent.soulStateComponent()
    }
    private val repositorySoulState: SoulStateDataRepository by LazyFactory.create {
        soulStateComponent.soulStateRepository()
    }

    private val emotionsLive: LiveData<List<Emotion2>> = repositorySoulState.emotionsLive()

    val emotionNamesLive: LiveData<List<BibleForMoodSection>> =
        emotionsLive.distinctUntilChanged().map { MoodSectionMapper.groupBySection(it) }

    val selectedEmotionId: SingleLiveEvent<Long> = SingleLiveEvent()

    override fun getComponentKey(): ComponentKey = screen

    override fun getScreenId(): Int = screenId

    fun selectEmotion(emotion: Emotion2) {
        // The analytics event is sent before the selection is posted, once per call.
        AnalyticsEvents.trackOpenBibleMood(mixpanelAPI, emotion.name)
        selectedEmotionId.postValue(emotion.id)
    }

    fun fetchEmotions(): Job = viewModelScope.launch(dispatchersProvider.io()) {
        fetchData(false) {
            // Only a successful response is saved; the fetched list is not posted here, and a
            // failure leaves the stored emotions unchanged.
            repositorySoulState.getEmotions().toNetworkResponse().onSuccess {
                repositorySoulState.saveEmotions(it.items)
            }
        }
    }

}
