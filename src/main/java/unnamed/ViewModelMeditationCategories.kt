/*
 * ViewModel for a meditation categories screen. It merges the stored course history with the
 * user's paid and check-up status into grouped category lists, tracks the selected tab, and turns
 * clicks into paywall, continue, status or course-select events. Data reaches the UI through
 * MediatorLiveData sources registered in the init block. Remote fetches run in viewModelScope,
 * with repository work moved to the injected IO dispatcher. The set of finished downloads comes
 * from a Flowable subscription that onReady starts.
 */
package unnamed

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.meditation.db.MeditationCourse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelMeditationCategories(
        override val clientId: Int,
        private val scheduler: SchedulerProvider,
        private val dispatcher: DispatchersProvider,
        private val preferences: PreferencesRepository,
        private val mixpanelAPI: MixpanelApi,
        application: Application) : JalvetecViewModel(application) {
    /**
     * The downloads subscription in loadDownloadedCourses is registered under the same downloads
     * key listed here.
     */
    override val types: List<ComponentKey> get() = listOf(ComponentKey.COMPANION.meditationComponent, ComponentKey.COMPANION.downloadsComponent)

    private val profileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val downloadedComponent by LazyFactory.create { appComponent.downloadsComponent() }
    private val meditationComponent by LazyFactory.create { appComponent.meditationComponent() }
    private val repoProfile by LazyFactory.create { profileComponent.profileRepository() }
    private val repoMeditation by LazyFactory.create { meditationComponent.repository() }
    private val repoDownload by LazyFactory.create { downloadedComponent.repository() }

    /**
     * Stays null until the first onUserChanged call, so only a later false-to-true change forces a
     * refetch.
     */
    private var previousPaidState: Boolean? = null
    private var selectedTitle: String? = null
    /**
     * Reading repoMeditation here and repoProfile below resolves those delegates while the
     * ViewModel is being constructed, not on first use.
     */
    private val courseList = repoMeditation.observeHistory()
    /**
     * Cleared only by a successful fetch; after that, non-forced fetchCategories calls return
     * immediately.
     */
    private var needsFetch = true

    private val continueEvent = LiveDataSource<Unit>()
    private val paywallEvent = LiveDataSource<Unit>()
    private val courseSelectEvent = LiveDataSource<Pair<Long, Long>>()
    private val courseStatusEvent = LiveDataSource<SubscriptionStatus>()

    /**
     * Replaced whole on each download emission with only the entries whose progress equals 1f;
     * fetchCourseById matches media ids against it.
     */
    private var downloadedCourses = listOf<DownloadStructure>()
    private val tabs = MutableLiveData<List<MeditationCategoryTab>>(listOf())
    private val userLiveData = repoProfile.getUserLiveData()
    /**
     * A null user maps to UserStatus(false, false).
     */
    private val userStatus = Transformations.map(userLiveData, UserStatusMapper())
    private val categories = MediatorLiveData<List<MeditationCategory>>()
    /**
     * Starts from the stored preference, so the last chosen tab is restored.
     */
    private val selectedTabId = MutableLiveData<Long>(preferences.getLastMeditateTab())
    private val selectedIndex = MediatorLiveData<Int>()
    /**
     * The emitted index is ignored; the title is looked up again from tabs and selectedTabId
     * whenever selectedIndex changes.
     */
    private val selectedTabTitle = Transformations.map(selectedIndex) { getSelectedTabName() }

    /**
     * Example: a stored state of false followed by a paid user forces a fetch that bypasses
     * needsFetch.
     */
    fun onUserChanged(user: UserProfile) {
        if (previousPaidState == false && user.isPaid) {
            fetchCategories(true)
        }
        previousPaidState = user.isPaid
    }

    /**
     * A non-temporary, unconfirmed user gets the paywall. Any other user not Paused or OnHold
     * continues, including a null user, because a null status differs from both values. Paused or
     * OnHold users get their status posted instead.
     */
    fun onContinueClicked() {
        val user = userLiveData.value

        if (user != null && !user.isTemporary && !user.isConfirmed) {
            paywallEvent.call()
        } else if (user?.subscriptionStatus != SubscriptionStatus.Paused && user?.subscriptionStatus != SubscriptionStatus.OnHold) {
            continueEvent.call()
        } else {
            courseStatusEvent.postValue(user?.subscriptionStatus)
        }
    }

    /**
     * A locked course is tracked, then goes through the same three-way branch as
     * onContinueClicked. An unlocked course is opened through fetchCourseById.
     */
    fun onCourseClicked(course: MeditationCourseItem) {
        if (course.isLocked) {
            trackLockedItem(course)
            val user = userLiveData.value
            if (user != null && !user.isTemporary && !user.isConfirmed) {
                paywallEvent.call()
            } else if (user?.subscriptionStatus != SubscriptionStatus.Paused && user?.subscriptionStatus != SubscriptionStatus.OnHold) {
                continueEvent.call()
            } else {
                courseStatusEvent.postValue(user?.subscriptionStatus)
            }
        } else fetchCourseById(course.courseId, course.categoryId)
    }

    fun favoriteCourse(course: MeditationCourseItem): Job = viewModelScope.launch(dispatcher.io) {
        repoMeditation.favoriteCourse(course.courseId)
    }

    /**
     * The refresh flag is set before the request and cleared after it, whether the request
     * succeeds, fails or throws. A non-success response is dropped without clearing needsFetch.
     * Nothing is posted to categories here; that list changes only through courseList.
     */
    fun fetchCategories(force: Boolean = false): Job = viewModelScope.launch {
        if (!force && !needsFetch) return@launch

        refreshLiveData.postValue(true)
        try {
            val response = withContext(dispatcher.io) { repoMeditation.fetchLatestRemote().toNetworkResponse() }
            if (response is ApiSuccess) {
                needsFetch = false
                withContext(dispatcher.io) {
                    val list = response.data.data.categories.map { it.toCategoryWithCourses() }
                    repoMeditation.saveCategories(list)
                }
            }
        } catch (ex: Exception) {
            handleError(ex)
        }
        refreshLiveData.postValue(false)
    }

    fun fetchCourseById(id: Long, categoryId: Long): Job = viewModelScope.launch {
        // Downloaded entries are keyed by media id, so the raw course id is converted before the
        // comparison.
        val courseId = MeditationCourse.Companion().toMediaId(id)

        // an already downloaded course is opened without loading it again
        if (downloadedCourses.any { it.mediaId == courseId }) {
            courseSelectEvent.postValue(Pair(id, categoryId))
        } else fetchData {
            val response = withContext(dispatcher.io) { repoMeditation.fetchRemoteCourses(id).toNetworkResponse() }
            // Only Failure responses are reported. Any other non-success type ends the block
            // silently and posts no event.
            if (response !is ApiSuccess) {
                if (response is Failure) handleResponseError(response)
                return@fetchData
            }
            val course = response.data.data.course.toCourseWithMeditations()
            repoMeditation.saveCourse(course)
            // Posts the id from the response's course rather than the requested id.
            courseSelectEvent.postValue(Pair(course.course.id, categoryId))
        }
    }

    private class UserStatusMapper : Function<UserProfile?, UserStatus> {
        override fun apply(user: UserProfile?): UserStatus {
            return UserStatus(
                    user != null && user.isPaid,
                    user != null && user.checkUpPassed)
        }
    }

    fun getSelectedIndex(): MediatorLiveData<Int> = selectedIndex

    /**
     * Returns -1 when tabs is null or no tab has the selected id.
     */
    fun findSelectedTabIndex() = tabs.value?.indexOfFirst { it.id == selectedTabId.value } ?: -1

    fun getSelectedTabTitle(): LiveData<String> = selectedTabTitle

    /**
     * Returns an empty string when no tab matches.
     */
    fun getSelectedTabName() = tabs.value?.firstOrNull { it.id == selectedTabId.value }?.title ?: ""

    /**
     * This observer and TabsObserver both recompute the index, so a change to either the tab id or
     * the tab list updates it. Because postValue is used, the new index arrives asynchronously.
     */
    private class SelectedTabObserver(
            private val result: MediatorLiveData<Int>,
            private val owner: ViewModelMeditationCategories
    ) : Observer<Long> {
        override fun onChanged(tabId: Long) {
            result.postValue(owner.findSelectedTabIndex())
        }

    }

    private class TabsObserver(
            private val result: MediatorLiveData<Int>,
            private val owner: ViewModelMeditationCategories
    ) : Observer<List<MeditationCategoryTab>> {
        override fun onChanged(list: List<MeditationCategoryTab>) {
            result.postValue(owner.findSelectedTabIndex())
        }

    }

    private class UserStatusObserver(
            private val result: MediatorLiveData<List<MeditationCategory>>,
            private val owner: ViewModelMeditationCategories
    ) : Observer<UserStatus> {
        /**
         * Does nothing until courseList holds a value. The course observer covers the first
         * grouping.
         */
        override fun onChanged(status: UserStatus) {
            owner.courseList.value?.let {
                result.value = owner.groupCoursesByCategory(it, status)
            }
        }
    }

    private class CoursesWithStatusObserver(
            private val result: MediatorLiveData<List<MeditationCategory>>,
            private val owner: ViewModelMeditationCategories
    ) : Observer<List<CategoryWithCourse>> {
        override fun onChanged(courses: List<CategoryWithCourse>) {
            // Falls back to the default status (unpaid, check-up not passed) while userStatus has
            // no value yet.
            result.value = owner.groupCoursesByCategory(courses, owner.userStatus.value ?: UserStatus())
        }
    }

    fun groupCoursesByCategory(
            courses: List<CategoryWithCourse>,
            userStatus: UserStatus): List<MeditationCategory> {
        // Categories keep the order in which they first appear in the course list.
        return courses.groupBy({ it.category }, { it.item }).map { (category, categoryFullList) ->
            val categoryList = ArrayList<ListItem>(categoryFullList)

            if (categoryList.isNotEmpty()) {
                // Example with items [A,B,C], check-up not passed and unpaid: the check-up item
                // goes first, giving [Checkup,A,B,C], then the subscription item goes at index 1,
                // giving [Checkup,Sub,A,B,C].
                if (!userStatus.isCheckUpPassed) {
                    categoryList.add(0, CheckupItem())
                }
                if (!userStatus.isPaid) {
                    // With check-up passed and unpaid, [A,B,C] becomes [A,B,Sub,C]. A single item
                    // [A] uses index 1 instead, giving [A,Sub], because index 2 would be out of
                    // range.
                    val index = if (userStatus.isCheckUpPassed && categoryList.size != 1) 2 else 1
                    categoryList.add(index, SubscriptionItem())
                }
            }
            MeditationCategory(category.title, category.id, category.isFeatured, false, categoryList)
        }
    }


    data class UserStatus(val isPaid: Boolean = false, val isCheckUpPassed: Boolean = false)


    fun getCategories(): MediatorLiveData<List<MeditationCategory>> {
        return categories
    }

    fun getCourseSelectEvent() = courseSelectEvent

    fun getCourseStatusEvent() = courseStatusEvent

    fun getContinueEvent() = continueEvent

    fun getPaywallEvent() = paywallEvent

    fun getUserLiveData() = userLiveData

    /**
     * Called from onReady. The subscription is tied to the downloads component key.
     */
    fun loadDownloadedCourses() {
        repoDownload.observeMeditationCourseDownloads().subscribeFlowableOnBack(scheduler) { newDownloadedCourses ->
            downloadedCourses = newDownloadedCourses.filter { it.progress == 1f }
        }.addTo(ComponentKey.COMPANION.downloadsComponent)
    }

    /**
     * Compares position by position using data-class equality on id and title, so the same tabs in
     * a different order count as changed.
     */
    fun hasTabsChanged(newTabs: List<MeditationCategoryTab>): Boolean {
        val oldTabs = tabs.value ?: listOf()
        if (newTabs.size != oldTabs.size) return true

        for (i in oldTabs.indices) {
            if (oldTabs[i] != newTabs[i]) return true
        }
        return false
    }

    fun trackScreen(mixPanelScreenName: AnalyticsParams) {
        // The title is null until selectedTabTitle is observed and selectedIndex has emitted.
        AnalyticsEvents.trackViewScreen(mixpanelAPI, mixPanelScreenName, selectedTabTitle.value)
    }

    fun setSelectedTitle(title: String) {
        // Used by the next setTabs call to select the tab with this title.
        selectedTitle = title
    }

    fun trackLockedItem(course: MeditationCourseItem): Job = viewModelScope.launch {
        val title = course.title
        // Uses an empty category name when no tab has the course's category id.
        val category = tabs.value?.firstOrNull { it.id == course.categoryId }?.title ?: ""
        AnalyticsEvents.trackContentLocked(mixpanelAPI, "meditation", AnalyticsSection.MEDITATION, title, category)
    }

    override fun onReady() {
        loadDownloadedCourses()
    }

    /**
     * Always fetches, ignoring needsFetch and the refresh flag. It saves the categories, then
     * opens the stored course through the normal click path, so locked courses still go through
     * the paywall logic.
     */
    fun tryOpenDeepLinkMeditationCourse(id: Long): Job = viewModelScope.launch {
        try {
        val response = withContext(dispatcher.io) { repoMeditation.fetchLatestRemote().toNetworkResponse() }

        if (response is ApiSuccess) {
            withContext(dispatcher.io) {
                repoMeditation.saveCategories(response.data.data.categories.map { it.toCategoryWithCourses() })
                repoMeditation.getCourse(id)?.let {
                    onCourseClicked(MeditationCourseItem.Companion.create(it, false, false, 0L))
                }
            }
        }
        } catch (ex: Exception) {
            handleError(ex)
        }
    }

    /**
     * The tab id is posted asynchronously, but the preference is written at once.
     */
    fun selectTab(tabId: Long) {
        selectedTabId.postValue(tabId)
        preferences.setLastMeditateTab(tabId)
    }

    /**
     * When a title was set, the first tab with that title is selected. Otherwise, or when no tab
     * matches, the selection is left unchanged.
     */
    fun setTabs(newTabs: List<MeditationCategoryTab>) {
        this.tabs.postValue(newTabs)

        selectedTitle?.let { title ->
            newTabs.firstOrNull { it.title == title }
                ?.let { selectTab(it.id) }
        }
    }

    data class MeditationCategoryTab(
            val id: Long,
            val title: String
    )

    /**
     * Placed after all property initializers so every source and observer target already exists.
     * distinctUntilChanged skips regrouping when an equal list or status is emitted again.
     */
    init {
        categories.addSource(Transformations.distinctUntilChanged(courseList), CoursesWithStatusObserver(categories, this))
        categories.addSource(Transformations.distinctUntilChanged(userStatus), UserStatusObserver(categories, this))
        selectedIndex.addSource(selectedTabId, SelectedTabObserver(selectedIndex, this))
        selectedIndex.addSource(tabs, TabsObserver(selectedIndex, this))
    }
}
