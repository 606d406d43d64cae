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
) : BaseViewModel(application) {

    override val componentKey = AppComponent.instance()
    override val clientId: Int
        get() = screenId

    private val authComponent by lazyFactory { componentKey.getAuthComponent() }
    private val profileComponent by lazyFactory { componentKey.getProfileComponent() }
    private val meditationComponent by lazyFactory { componentKey.getMeditationComponent() }
    private val repositoryAuth by lazyFactory { authComponent.getRepository() }
    private val repositoryProfile by lazyFactory { profileComponent.getRepository() }
    private val repositoryMeditation by lazyFactory { meditationComponent.getRepository() }

    private val categories = MutableLiveData<List<TutorialItem>>()
    val categoryItems: LiveData<List<TutorialItem>> = categories


    fun signInWithFacebook(facebookToken: String) = viewModelScope.launch {
        try {
            loadingLiveData.postValue(true)
            val response =
                withContext(dispatcher.io) {
                    repositoryAuth.signInWithFacebook(facebookToken).toNetworkResponse()
                }
            if (response is ApiSuccess) {
                // The success payload is assumed to be a ProfilePhotoResponse; any other type
                // throws here and reaches handleError.
                val user =
                    (response.value as ProfilePhotoResponse).data.user
                repositoryProfile.save(user)
                // Registration events fire only for newly created accounts, not for returning
                // users.
                if (user.isCreatedRecently()) {
                    logRegistrationFirebase(getApplication())
                    mixpanelAPI.trackRegistration(true)
                    mixpanelAPI.trackUserNavigation(AnalyticsEvent.LOGIN_FACEBOOK)
                }
                // The last login date is only tracked when the profile properties were updated
                if (mixpanelAPI.updateProperties(user)) {
                    mixpanelAPI.updateLastLoginDate()
                }
                repositoryMeditation.load()
            } else if (response is Failure) {
                handleResponseError(response)
            }
        } catch (e: Throwable) {
            // Catches every Throwable, including failures from the save and analytics calls, not
            // only the network request.
            handleError(e)
        } finally {
            // Runs on success, failure and cancellation alike. postValue delivers later on the
            // main thread, so if true and false both land before it runs, observers only see
            // false.
            loadingLiveData.postValue(false)
        }
    }

    fun trackLoginClose() {
        mixpanelAPI.trackUserNavigation(AnalyticsEvent.LOGIN_CLOSE)
    }

    fun setMoodCategories() {
        // Setting value directly requires the main thread.
        categories.value = listOf(
            TutorialItem.createAuthDailyItem(),
            TutorialItem.createAuthMoodCheckerItem(),
            TutorialItem.createAuthCheckUpItem(),
            TutorialItem.createAuthTailoredItem(),
            TutorialItem.createAuthJournalItem()
        )
    }

    fun setStatsCategories() {
        categories.value = listOf(
            TutorialItem.createStatsChartItem(),
            TutorialItem.createStatsMoodItem(),
            TutorialItem.createStatsSummaryItem()
        )
    }

    fun selectCategories(navigationItem: NavigationItem) {
        when (navigationItem) {
            // Any item other than MOOD falls back to the mood list.
            NavigationItem.MOOD -> setStatsCategories()
            else -> setMoodCategories()
        }
    }

    fun clearSession() {
        repositoryAuth.clearSession()
    }

}
