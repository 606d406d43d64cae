package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BibleViewModel(
    private val appId: Int,
    private val dispatchersProvider: DispatchersProvider,
    private val preferences: PreferencesRepository,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : BaseViewModel(application) {
    private val bibleDays = listOf(
            ComponentKey.bibleCategoriesComponent,
            ComponentKey.profileComponent
    )

    private val bibleComponent: BibleComponent by LazyFactory.create { appComponent.bibleComponent() }
    private val profileComponent: ProfileComponent by LazyFactory.create { appComponent.profileComponent() }

    private val repositoryBible: Repository by LazyFactory.create { bibleComponent.repositoryBible() }
    private val repositoryProfile: ProfileRepository by LazyFactory.create { profileComponent.repositoryProfile() }
    val loading = LiveDataSource<Boolean>()

    var currentDay: Int
        private set

    init {
        currentDay = preferences.getLastBibleTab()
    }

    val user: LiveData<UserProfile> = repositoryProfile.userLiveData()

    override fun getComponentKeys(): List<ComponentKey> = bibleDays

    override fun getComponentKey(): Int = appId

    fun onUserUpdated(user: UserProfile) {
        if (repositoryProfile.isChanged(user)) {
            pendingAction?.invoke()
            // Cleared after running so a later user update does not repeat the action.
            pendingAction = null
        }
    }

    fun requestDailyPlan() = checkUserThen {
        startBibleDailyPlan()
    }

    fun fetchBible() = viewModelScope.launch(dispatchersProvider.io()) {
        fetchData(false) {
            val response = repositoryBible.fetchCategories().toNetworkResponse()
            if (response is ApiSuccess) {
                // Categories are saved only on success; any other response leaves stored ones
                // untouched.
                repositoryBible.saveCategories(response.data.categories)
            }
        }
    }

    fun setCurrentDay(day: Int) {
        // Persisted so a new instance restores this tab in init.
        preferences.setLastBibleTab(day)
        currentDay = day
    }

    fun startBibleDailyPlan() = viewModelScope.launch {
        try {
            when (val response = withContext(dispatchersProvider.io()) { repositoryBible.fetchDailyPlan().toNetworkResponse() }) {
                is ApiSuccess -> {
                    withContext(dispatchersProvider.io()) {
                        // "!= true" treats a missing user value like a user without a start date,
                        // so the start event is tracked in both cases and skipped only for a plan
                        // already started.
                        if (user.value?.hasDailyPlanStartDate() != true) {
                            AnalyticsEvents.trackStartBibleDailyPlan(mixpanelAPI)
                        }
                        repositoryProfile.startDailyPlan()
                    }
                }
                is Error -> handleError(response)
            }
        } catch (t: Throwable) {
            // Exceptions from either I/O block, including startDailyPlan, end here instead of
            // escaping the coroutine.
            handleError(t)
        }
    }

    // Runs the action now if the current user passes the check; otherwise shows loading
    // and keeps the action pending until the user is updated.
    fun checkUserThen(action: () -> Unit) {

        if (repositoryProfile.isChanged(user.value)) {
            action()
        } else {
            loading.postValue(true)
            // Only one action waits at a time; a second call before the user updates replaces the
            // first, which then never runs.
            pendingAction = { action.invoke() }
        }
    }
}
