/*
 * Backs a screen of dwells grouped by category with selectable tabs. The repository's dwell stream
 * and the user profile both feed a mediator that rebuilds the category groups, adding an upsell
 * item for known non-subscribed users. Unlocked items go straight to playRequests. A locked item
 * fires the upsell, posts the subscription status, or is deferred into pendingAction, which runs
 * after the next successful refresh. Tab selection lives in selectedTabId, is written to
 * preferences, and is resolved against the current tab list into an index and a title.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.dwell.db.Dwell
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelDwellCategories(
    override val clientId: Int,
    private val dispatcher: DispatchersProvider,
    private val preferences: PreferencesRepository,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(application) {

    /**
     * [onUserChanged] Refreshes the dwells when the user becomes subscribed
     *
     * [checkUpdatedDwell] Posts a play request, unless it was triggered right after a favorite toggle
     *
     * [pendingAction] Runs after the dwells have been refreshed successfully
     *
     * [requestDwellPlayback] Decides whether an audio can be played.
     * An unlocked audio is posted as a [Pair] together with its position
     *
     * [favorite] Toggles the favorite state on the IO dispatcher
     *
     * [innerFavoriteDwell] Toggles the favorite state and marks that the next update comes from it
     *
     */

    private var requestedTabTitle: String? = null

    /**
     * lastUser starts null, so the first profile never triggers a refresh, even a subscribed one.
     * Only a later change from not subscribed to subscribed refreshes.
     */
    fun onUserChanged(user: UserProfile) {

        if (lastUser == false && user.subscribed) {
            refreshDwells()
        }
        lastUser = user.subscribed
    }

    fun checkUpdatedDwell(mediaId: String, position: Long) = viewModelScope.launch {

        // A single favorite toggle swallows one update. The flag is cleared here so that the
        // following update plays normally.
        if (isFavoriting) {
            isFavoriting = false
        } else {
            playRequests.postValue(Pair(mediaId, position))
        }

    }

    fun requestDwellPlayback(dwellMediaId: String, locked: Boolean, position: Long) {

        if (locked) {

            trackLockedItem(dwellMediaId, position)

            val user = userLive.value

            // A null user fails the first branch, and its status reads as null, which passes the
            // second. So with no profile loaded, playback is deferred, not upsold.
            when {
                user != null && !user.hasPremiumAccess && !user.hasTrialAccess -> {
                    upsellTrigger.call()
                }

                user?.status != SubscriptionStatus.Paused && user?.status != SubscriptionStatus.OnHold -> {

                    // The request is kept and replayed only after innerRefreshDwells saves fresh
                    // data, so the dwell is rechecked with up-to-date lock state.
                    pendingAction = {
                        checkUpdatedDwell(dwellMediaId, position)
                    }
                    playbackTrigger.call()
                }

                else -> {
                    statusEvent.postValue(user?.status)
                }

            }

            // Without this return, a locked item would also reach playRequests and play anyway.
            return

        }

        playRequests.postValue(Pair(dwellMediaId, position))

    }

    private val dwellComponent by LazyFactory { appComponent.dwellComponent }

    private val profileComponent by LazyFactory { appComponent.profileComponent }

    private val repoDwell by LazyFactory {
        dwellComponent.repository()
    }

    private val repoProfile by LazyFactory {
        profileComponent.profileRepository()
    }

    /**
     * Read and written from both the main and IO dispatchers; it is a plain field with no
     * synchronization.
     */
    private var isFavoriting = false
    /**
     * Null means no profile has been seen yet, which differs from false (seen and not subscribed).
     */
    private var lastUser: Boolean? = null

    fun favorite(id: Long) = viewModelScope.launch {
        withContext(dispatcher.io) {
            innerFavoriteDwell(id)
        }
    }

    suspend fun innerFavoriteDwell(id: Long) {
        // The flag is set before the toggle and is cleared again if the toggle throws.
        isFavoriting = true
        try {
            repoDwell.favoriteDwell(id)
        } catch (e: Throwable) {
            // Failures while toggling are reported.
            isFavoriting = false
            if (e is Exception) handleError(e)
        }
    }

    /**
     * Kotlin initializes properties in declaration order, so these two must stay above dwellItems,
     * whose addSource calls read them.
     */
    private val dwellsLive = repoDwell.observeDwells()

    val userLive = repoProfile.getUserLiveData()

    /**
     * The user is a source too, because the upsell placement depends on the subscribed flag, not
     * only on the dwell list.
     */
    private val dwellItems = MediatorLiveData<List<DwellGroup>>().apply {

        addSource(dwellsLive) {
            postValue(groupDwells())
        }

        addSource(userLive) {
            postValue(groupDwells())
        }

    }

    private fun groupDwells(): List<DwellGroup> {
        val dwells = dwellsLive.value.orEmpty()

        return dwells
            .groupBy(DwellSummary::category)
            .map { (category, newDwells) ->
                DwellGroup(
                    title = category.title,
                    categoryId = category.id,
                    dwells = newDwells
                        .map(DwellSummary::dwell)
                        .toMutableList<MicrosDuration>()
                        .apply {

                            // Only non-subscribed users get an upsell item inside the group
                            if (isEmpty() || userLive.value?.subscribed != false) {
                                return@apply
                            }

                            // Index 1 appends after a lone dwell. Otherwise the upsell becomes the
                            // third entry: [a, b, c] becomes [a, b, Upsell, c].
                            add(
                                index = when {
                                    size == 1 -> 1
                                    else -> 2
                                },
                                element = UpsellItem()
                            )

                        }
                )
            }

    }

    val playRequests = MoodLiveData<Pair<String, Long>>()

    fun getDwellItems(): MediatorLiveData<List<DwellGroup>> {

        return dwellItems

    }

    /**
     * Seeded from the same preference that selectTab writes, so the last chosen tab is selected
     * again on creation.
     */
    private val selectedTabId = MutableLiveData(preferences.lastSleepTab)

    val playbackTrigger = MoodLiveData<Unit>()
    val upsellTrigger = MoodLiveData<Unit>()

    val statusEvent = MoodLiveData<SubscriptionStatus>()

    private val tabs = MutableLiveData<List<SleepCategoryTab>>(emptyList())

    /**
     * Recomputed when either the selected id or the tab list changes. The tab list starts empty,
     * so the index starts at -1.
     */
    val selectedTabIndexLive = MediatorLiveData<Int>().apply {
        addSource(selectedTabId) {
            postValue(findSelectedTabIndex())
        }
        addSource(tabs) {
            postValue(findSelectedTabIndex())
        }
    }

    val selectedTabTitleLive: LiveData<String> = selectedTabIndexLive.map {
        findSelectedTabTitle()
    }

    fun refreshDwells() {
        // The refresh is stored in retryAction before it runs, so that field holds the same call.
        retryAction = ::innerRefreshDwells
        retryAction?.invoke()
    }

    fun setRequestedTabTitle(title: String) {
        requestedTabTitle = title
    }

    fun triggerPlayback() {
        playbackTrigger.call()
    }

    fun innerRefreshDwells() {
        viewModelScope.launch {

            // The loading flag is posted true here and false at the end, on success, Failure or a
            // caught exception alike.
            refreshLiveData.postValue(true)

            try {

                val response = withContext(dispatcher.io) {
                    repoDwell.fetchDwells().toNetworkResponse()
                }

                when (response) {
                    is ApiSuccess -> {

                        withContext(dispatcher.io) {
                            repoDwell.saveDwells(response.data.categories)
                        }

                        // pendingAction is cleared only after a successful save. After a Failure
                        // or an exception, it stays in place for the next refresh.
                        pendingAction?.invoke()
                        pendingAction = null

                    }

                    is Failure -> {

                    }

                }

            } catch (e: Exception) {
                handleError(e)
            }

            refreshLiveData.postValue(false)

        }
    }

    fun hasTabsChanged(newTabs: List<SleepCategoryTab>): Boolean {
        val currentTabs = tabs.value.orEmpty()

        // The size check comes first, so the indexed loop below never reads past the end of
        // newTabs. The element comparison uses data class equality, so a renamed tab with the same
        // id counts as changed.
        if (newTabs.size != currentTabs.size) {
            return true
        }

        currentTabs.indices.forEach { index ->
            if (currentTabs[index] != newTabs[index]) {
                return true
            }
        }

        return false
    }

    fun trackScreen(mixPanelScreenName: AnalyticsParams) {

        AnalyticsEvents.trackViewScreen(
            mixpanelAPI,
            mixPanelScreenName,
            selectedTabTitleLive.value
        )

    }

    fun playDeepLinkDwell(dwellId: Long) = viewModelScope.launch {

        val response = try {
            withContext(dispatcher.io) {
                repoDwell.fetchDwells().toNetworkResponse()
            }
        } catch (e: Exception) {
            handleError(e)
            // A failed fetch stops the deep link. Nothing is played, and the error goes to
            // handleError.
            return@launch
        }

        when (response) {
            is ApiSuccess -> {
                repoDwell.saveDwells(response.data.categories)

                // If the saved data has no dwell with this id, the deep link ends silently.
                val dwell = repoDwell.getDwell(dwellId) ?: return@launch

                // Position -1 is passed because there is no tab context. Lock checks still apply
                // through requestDwellPlayback.
                requestDwellPlayback(dwell.mediaId, dwell.locked, -1)

            }

            is Failure -> {

            }
        }
    }

    fun findSelectedTabIndex(): Int {

        // Returns -1 both when tabs is null and when no tab matches the selected id.
        return tabs.value?.indexOfFirst { it.id == selectedTabId.value } ?: -1

    }

    fun trackLockedItem(mediaId: String, position: Long) = viewModelScope.launch {

        // An unparsable media id or an unknown dwell drops the analytics event without error.
        val id = Dwell.ids.parseDwellId(mediaId)?.toLong() ?: return@launch

        val dwell = repoDwell.getDwell(id) ?: return@launch

        // The tab title is found by matching the position argument against tab ids. If none
        // matches, an empty string is sent.
        AnalyticsEvents.trackContentLocked(
            mixpanelAPI,
            "sleep",
            AnalyticsSection.REST,
            dwell.title,
            tabs.value?.firstOrNull { it.id == position }?.title.orEmpty()
        )

    }

    fun findSelectedTabTitle(): String {

        // An empty string, not null, when nothing matches, so selectedTabTitleLive always emits a
        // String.
        return tabs.value?.firstOrNull { it.id == selectedTabId.value }?.title.orEmpty()

    }

    fun selectTab(id: Long) {

        selectedTabId.postValue(id)

        // The preference is written synchronously, while selectedTabId updates later through
        // postValue.
        preferences.lastSleepTab = id

    }

    fun setTabs(newTabs: List<SleepCategoryTab>) {

        tabs.postValue(newTabs)

        val requestedTab = requestedTabTitle ?: return

        // Matches against newTabs directly, since tabs.postValue has not been applied yet.
        // requestedTabTitle is never cleared, so every later setTabs call selects that title again
        // when it is present.
        newTabs.firstOrNull { it.title == requestedTab }?.let {
            selectTab(it.id)
        }

    }

    override val type: ComponentKey
        get() = ComponentKey.COMPANION.bibleCategoriesComponent

    data class SleepCategoryTab(val id: Long, val title: String)

}
