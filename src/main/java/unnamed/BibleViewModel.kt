/*
 * Backs a Bible screen: it loads Bible books and versions through repositories, remembers the
 * selected day tab in preferences, and puts starting the daily plan behind a user check. An action
 * requested while the user fails that check is stored in pendingAction and replayed by
 * onUserUpdated once a valid user arrives, so callers must pass user changes there. Network work
 * runs on the IO dispatcher inside viewModelScope.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalvetec.app.data.profile.data.ProfileDataContract
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.bible.BibleComponent

class BibleViewModel(
    private val appId: Int,
    private val dispatchersProvider: DispatchersProvider,
    private val preferences: PreferencesRepository,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {
    private val bibleDays = listOf(
            ComponentKey.COMPANION.bibleCategoriesComponent,
            ComponentKey.COMPANION.profileComponent
    )

    private val bibleComponent: BibleComponent by LazyFactory.create { appComponent.bibleComponent() }
    private val profileComponent: ProfileComponent by LazyFactory.create { appComponent.profileComponent() }

    private val repositoryBible: BibleRepositoryApi by LazyFactory.create { bibleComponent.repositoryBible() }
    private val repositoryProfile: ProfileDataContract.Repository by LazyFactory.create { profileComponent.repositoryProfile() }
    val invalidUserEvent = LiveDataSource<Boolean>()

    var currentDay: Int
        private set

    init {
        // Restores the last chosen tab; setCurrentDay writes both preferences and this field so
        // they stay in step.
        currentDay = preferences.getLastBibleTab()
    }

    val user: LiveData<UserProfile?> = repositoryProfile.getUserLiveData()

    override val types: List<ComponentKey> get() = bibleDays

    override val clientId: Int get() = appId

    fun onUserUpdated(user: UserProfile) {
        if (repositoryProfile.isUserValid(user)) {
            // Runs the action deferred by checkUserThen, then clears it so a later valid update
            // does not run it twice; an invalid user leaves it pending.
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    fun requestDailyPlan() = checkUserThen {
        startBibleDailyPlan()
    }

    fun fetchBible() = viewModelScope.launch(dispatchersProvider.io()) {
        fetchData(false) {
            val response = repositoryBible.fetchBooks().toNetworkResponse()
            if (response is ApiSuccess) {
                // Only a success stores categories; a failure leaves the stored verses as they
                // were.
                repositoryBible.storeVerses(response.data.categories)
            }
        }
    }

    fun setCurrentDay(day: Int) {
        preferences.setLastBibleTab(day)
        currentDay = day
    }

    fun startBibleDailyPlan() = viewModelScope.launch {
        try {
            when (val response = withContext(dispatchersProvider.io()) { repositoryBible.fetchVersions().toNetworkResponse() }) {
                is ApiSuccess -> {
                    withContext(dispatchersProvider.io()) {
                        // A null user also passes this test, because null != true, so the event
                        // fires whenever no start date is known.
                        if (user.value?.hasDailyPlanStartDate() != true) {
                            AnalyticsEvents.startBibleDailyPlan(mixpanelAPI)
                        }
                        repositoryProfile.fetchProfile()
                    }
                }
                is Failure -> handleResponseError(response)
            }
        } catch (t: Throwable) {
            // Exceptions from either request or the profile refresh are handled here rather than
            // escaping the coroutine.
            handleError(t)
        }
    }

    // Runs the action now if the current user passes the check; otherwise signals the invalid user
    // and keeps the action pending until the user is updated.
    fun checkUserThen(action: () -> Unit) {

        if (repositoryProfile.isUserValid(user.value)) {
            action()
        } else {
            invalidUserEvent.postValue(true)
            pendingAction = { action.invoke() }
        }
    }
}
