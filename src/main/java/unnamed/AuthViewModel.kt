/*
 * Signs a user in with a Facebook token, saves the returned profile, records analytics and
 * schedules a meditation sync; it also publishes lists of tutorial items for the screen. The auth,
 * profile and meditation repositories are reached through components obtained from appComponent.
 * Sign-in runs in viewModelScope and posts the loading state as true before the network call and
 * false when it ends. The category list is held in one private mutable field and exposed
 * read-only.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthViewModel(
    private val screenId: Int,
    private val dispatcher: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {

    override val types = listOf(ComponentKey.COMPANION.authComponent, ComponentKey.COMPANION.profileComponent, ComponentKey.COMPANION.meditationComponent)
    override val clientId: Int
        get() = screenId

    private val authComponent by LazyFactory { appComponent.authComponent() }
    private val profileComponent by LazyFactory { appComponent.profileComponent() }
    private val meditationComponent by LazyFactory { appComponent.meditationComponent() }
    private val repositoryAuth by LazyFactory { authComponent.repositoryAuth() }
    val repositoryProfile by LazyFactory { profileComponent.profileRepository() }
    private val repositoryMeditation by LazyFactory { meditationComponent.repository() }

    /**
     * Each set call replaces the whole list; observers see only categoryItems.
     */
    private val categories = MutableLiveData<List<TutorialItem>>()
    val categoryItems: LiveData<List<TutorialItem>> = categories


    fun signInWithFacebook(facebookToken: String) = viewModelScope.launch {
        try {
            loadingLiveData.postValue(true)
            val response =
                withContext(dispatcher.io()) {
                    repositoryAuth.signInWithFacebook(facebookToken).toNetworkResponse()
                }
            if (response is ApiSuccess<ProfilePhotoResponse>) {
                val user =
                    (response.data as ProfilePhotoResponse).data.user!!.profile!!
                repositoryProfile.saveUser(user)
                // Registration events are logged only for recently created users, so a returning
                // user's login records none.
                if (user.isCreatedRecently()) {
                    RegistrationAnalyticsKt.logRegistrationFirebase(getApplication())
                    AnalyticsEvents.registration(mixpanelAPI, true)
                    AnalyticsEvents.userNavigation(mixpanelAPI, AnalyticsEvent2.LOGIN_FACEBOOK)
                }
                // The last login date is only tracked when the profile properties were updated
                if (MixpanelPeopleKt.updateProperties(mixpanelAPI, user)) {
                    MixpanelPeopleKt.updateLastLoginDate(mixpanelAPI)
                }
                // Reached only on success, after the profile is saved.
                repositoryMeditation.scheduleSync()
            } else if (response is Failure) {
                handleResponseError(response)
            }
        } catch (e: Throwable) {
            // Catching Throwable also covers failures from the network call and saveUser.
            handleError(e)
        } finally {
            // Runs after success, failure and exceptions alike, so loading is always reset.
            loadingLiveData.postValue(false)
        }
    }

    /**
     * Records only the close navigation event.
     */
    fun trackLoginClose() {
        AnalyticsEvents.userNavigation(mixpanelAPI, AnalyticsEvent2.LOGIN_CLOSE)
    }

    fun setMoodCategories() {
        // setValue must be called on the main thread.
        categories.value = listOf(
            TutorialItem.Companion().createAuthDailyItem(),
            TutorialItem.Companion().createAuthMoodCheckerItem(),
            TutorialItem.Companion().createAuthCheckUpItem(),
            TutorialItem.Companion().createAuthTailoredItem(),
            TutorialItem.Companion().createAuthJournalItem()
        )
    }

    fun setStatsCategories() {
        categories.value = listOf(
            TutorialItem.Companion().createStatsChartItem(),
            TutorialItem.Companion().createStatsMoodItem(),
            TutorialItem.Companion().createStatsSummaryItem()
        )
    }

    fun selectCategories(navigationItem: NavigationItem) {
        when (navigationItem) {
            NavigationItem.MOOD -> setStatsCategories()
            else -> setMoodCategories()
        }
    }

    /**
     * Only the auth repository is called; this view model's own state is unchanged.
     */
    fun clearSession() {
        repositoryAuth.clearSession()
    }

}
