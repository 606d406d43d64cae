/*
 * Backs the screen shown after a meditation ends. It exposes the user profile and a course loaded
 * by id, saves the user's rating of the meditation, and reports finished or dismissed events to
 * two analytics sinks. Repositories are created lazily through their components, and the two flags
 * are read from preferences once, when the view model is built. rateMeditation reads the title
 * from meditationCourse, so getMeditationCourse should have delivered a course before rating.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelMeditationFinished(
    override val clientId: Int,
    private val repoPreferences: PreferencesRepository,
    private val dispatcher: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    private val analyticsHelper: AnalyticsTracker,
    application: Application
) : JalvetecViewModel(application) {
    override val types: List<ComponentKey> get() = listOf(ComponentKey.COMPANION.downloadsComponent)
    private val profileComponentLazy = LazyFactory.create { appComponent.profileComponent() }
    private val profileComponent by profileComponentLazy

    private val meditationComponentLazy = LazyFactory.create { appComponent.meditationComponent() }
    private val meditationComponent by meditationComponentLazy

    private val repositoryProfileLazy = LazyFactory.create { profileComponent.profileRepository() }
    private val repositoryProfile by repositoryProfileLazy

    private val repositoryMeditationLazy = LazyFactory.create { meditationComponent.repository() }
    private val repositoryMeditation by repositoryMeditationLazy

    /**
     * Read at construction, so building the view model already forces creation of the profile
     * component and its repository.
     */
    private val profileLiveData = repositoryProfile.getUserLiveData()

    private val enabled: Boolean = repoPreferences.isMoodCheckerComplete()

    /**
     * Kept as a var so markRated can update it without reading preferences again; enabled is never
     * changed after construction.
     */
    private var rated: Boolean = repoPreferences.isAppRateShowed()


    private val meditationCourseMutableLiveData = MutableLiveData<MeditationCourse>()
    val meditationCourse: LiveData<MeditationCourse>
        get() = meditationCourseMutableLiveData


    fun fetchProfile(): Job =
        viewModelScope.launch {
            fetchData {
                repositoryProfile.fetchProfile()
            }
        }

    /**
     * Runs the lookup on the IO dispatcher, so the result is delivered with postValue. A null
     * course leaves the previous value in place, and errors are only logged.
     */
    fun getMeditationCourse(id: Long) {
        viewModelScope.launch {
            try {
                withContext(dispatcher.io()) {
                    repositoryMeditation.getCourse(id)?.let {
                        meditationCourseMutableLiveData.postValue(it)
                    }
                }
            } catch (t: Throwable) {
                Logger4.tag("RATE").log("getMeditationCourse($id): ${t.message}")
            }

        }
    }

    val profile: LiveData<UserProfile?> = profileLiveData


    fun trackMeditationFinished() {
        AnalyticsEvents.meditationFinished(mixpanelAPI)
        analyticsHelper.onMeditationFinished()
    }

    val isRated: Boolean
        get() = rated

    val isEnabled: Boolean
        get() = enabled

    /**
     * Nothing happens when rating is zero or negative, meditationId is null, or fromMediaId yields
     * null, e.g. rating 0 saves nothing.
     */
    fun rateMeditation(meditationId: String?, rating: Int, show: Boolean, isFollowUp: Boolean) {
        if (rating > 0) {
            val id = meditationId?.let { Meditation.Companion().fromMediaId(it) }

            if (id != null) {
                viewModelScope.launch {
                    try {
                        // Saving the rating goes on even if the scope is cancelled
                        withContext(dispatcher.io() + NonCancellable) {
                            // Falls back to a blank title when no course has been posted yet.
                            val title = meditationCourse.value?.title ?: ""
                            repositoryMeditation.rateMeditation(id, rating, title, show, isFollowUp)
                        }
                    } catch (t: Throwable) {
                        Logger4.tag("RATE").log("rateMeditation: ${t.message}")
                    }
                }
            }
        }
    }

    /**
     * Writes the preference and then the cached flag, so isRated is true immediately and on the
     * next construction.
     */
    fun markRated() {
        repoPreferences.setAppRateShowed(true)
        rated = true
    }


    fun trackMeditationDismissed() {
        AnalyticsEvents.meditationDismissed(mixpanelAPI)
        analyticsHelper.onMeditationDismissed()
    }
}
