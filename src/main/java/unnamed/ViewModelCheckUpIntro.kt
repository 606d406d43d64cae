/*
 * Backs a check-up intro screen. It loads how many check-ups were passed and publishes the count
 * through LiveData. On continue, it sends an intro-shown analytics event and then fires a one-shot
 * navigation event. The repository is resolved lazily through a component taken from appComponent.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelCheckUpIntro(
    private val resourceId: Int,
    private val analyticsHelper: AnalyticsTracker,
    private val dispatchersProvider: DispatchersProvider,
    application: Application,
) : JalvetecViewModel(application) {

    override val type: ComponentKey = ComponentKey.COMPANION.soulStateComponent

    private val soulStateComponent: SoulStateComponent by LazyFactory.lazyComponent { appComponent.soulStateComponent() }
    private val repositorySoulState: SoulStateDataContract.Repository by LazyFactory.lazyComponent { soulStateComponent.repository() }

    val passedCount = MutableLiveData<Int>()
    val navigationEvent = SingleLiveEvent<Unit>()

    override val clientId: Int get() = resourceId

    fun fetchCheckUpPassedCount() = viewModelScope.launch {
        fetchData {
            val response = withContext(dispatchersProvider.io()) {
                repositorySoulState.getCheckUpPassedCount().toNetworkResponse()
            }

            // A failed request still posts a count of 0. postValue is used because this may run
            // off the main thread.
            when (response) {
                is ApiSuccess -> passedCount.postValue(response.data.count)
                is Failure -> passedCount.postValue(0)
            }
        }
    }

    fun trackIntroShown() {
        analyticsHelper.IntroShownEvent().send()
    }

    fun onContinueClicked() {
        // The analytics event is sent before the navigation event fires.
        trackIntroShown()
        navigationEvent.call()
    }
}
