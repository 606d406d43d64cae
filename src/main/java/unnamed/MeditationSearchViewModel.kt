/*
 * Backs meditation search. A query string feeds two switchMaps, one for meditation items and one
 * for courses. A MediatorLiveData merges these with the current user: any change in items, courses
 * or user makes one of its observers rebuild the whole list through buildResults. selectResult
 * routes a tapped result: a locked one goes to handleLockedItem, which chooses a login, trial or
 * purchase event. An unlocked one posts a course id or a player item; offline, its course must be
 * saved, or an UnknownHostException goes to handleError.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.meditation.db.MeditationCourse
import com.jalvetec.app.data.player.models.PlayerItem
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class MeditationSearchViewModel(
    override val clientId: Int,
    private val dispatchersProvider: DispatchersProvider,
    application: Application,
) : JalvetecViewModel(application) {
    /**
     * The profile, downloads and meditation component keys, exposed through types.
     */
    private val components = listOf(
        ComponentKey.COMPANION.profileComponent,
        ComponentKey.COMPANION.downloadsComponent,
        ComponentKey.COMPANION.meditationComponent
    )
    private val meditationComponent by LazyFactory.create { appComponent.meditationComponent() }
    private val downloadComponent by LazyFactory.create { appComponent.downloadsComponent() }
    private val profileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val repoMeditation by LazyFactory.create { meditationComponent.repository() }
    private val repoDownloads by LazyFactory.create { downloadComponent.repository() }
    private val repoProfile by LazyFactory.create { profileComponent.profileRepository() }

    private val selectedId = LiveDataSource<Long>()
    private val busy = LiveDataSource<Boolean>()
    private val playerItem = LiveDataSource<PlayerItem>()
    private val loginEvent = LiveDataSource<Boolean>()
    private val trialEvent = LiveDataSource<Boolean>()
    private val purchaseEvent = LiveDataSource<Boolean>()
    private val currentUser = repoProfile.getUserLiveData()
    /**
     * Starts as an empty string, so both switchMaps query the repository with "" as soon as they
     * gain an observer.
     */
    private val query = MutableLiveData("")
    private val itemResults = Transformations.switchMap(query) {
        repoMeditation.observeSearchResults(it)
    }
    private val courseResults = Transformations.switchMap(query) {
        repoMeditation.observeSearchCourses(it)
    }
    /**
     * Holds the merged list. Its three sources are attached in init, and each source posts a
     * freshly built list.
     */
    private val combinedResults = MediatorLiveData<List<SearchResult>?>()

    init {
        combinedResults.addSource(itemResults, ItemListObserver(combinedResults, this))
        combinedResults.addSource(courseResults, CourseListObserver(combinedResults, this))
        combinedResults.addSource(currentUser, UserObserver(combinedResults, this))
    }

    fun getResults() = combinedResults
    fun getPlayerItem() = playerItem
    fun getLoginEvent() = loginEvent
    fun getPurchaseEvent() = purchaseEvent
    fun getSelectedId() = selectedId
    override val types get() = components
    fun getBusy() = busy
    fun getTrialEvent() = trialEvent

    fun handleLockedItem() {
        Logger4.logMessage("SEARCHM " + "handleLockedItem: ${currentUser.value}")
        // Checks run in order. A missing or recently created user gets a login event. Otherwise an
        // unused trial gets a trial event, and anything else gets a purchase event. Example: an
        // existing, not recent user with isTrialUsed true falls through to purchase.
        if (currentUser.value == null || currentUser.value?.isCreatedRecently() == true) {
            loginEvent.postValue(true)
        } else if (currentUser.value != null && currentUser.value?.isTrialUsed() == false) {
            trialEvent.postValue(true)
        } else {
            purchaseEvent.postValue(true)
        }
    }

    /**
     * Reads the current values of both result LiveData directly instead of the value handed to an
     * observer, so every rebuild sees both lists. Example: two items and no courses gives
     * HeaderItem, item, item. A list that has not emitted yet is null and treated like an empty
     * one, so it adds no header.
     */
    fun buildResults(): List<SearchResult> {
        val paid = currentUser.value?.isPaid() == true

        val itemDisplayModels = itemResults.value?.map {
            it.toSearchResult(paid)
        }
        val courseDisplayModels = courseResults.value?.map {
            it.toSearchResult(paid)
        }
        val result = mutableListOf<SearchResult>()

        if (!itemDisplayModels.isNullOrEmpty()) {
            result += HeaderItem()
            result += itemDisplayModels
        }

        if (!courseDisplayModels.isNullOrEmpty()) {
            result += CourseHeaderItem()
            result += courseDisplayModels
        }

        return result
    }

    /**
     * Runs on the io dispatcher, so every outcome is posted with postValue. Offline, a meditation
     * is checked through its courseId, because availability is only checked per saved course.
     */
    fun selectResult(item: SearchResult, isOnline: Boolean) =
        viewModelScope.launch(dispatchersProvider.io) {
            when (item) {
                is MeditationSearchResultCourse -> {
                    if (item.isLocked()) {
                        handleLockedItem()
                    } else {
                        if (isOnline) {
                            selectedId.postValue(item.id)
                        } else {
                            val result = repoDownloads.isCourseSaved(item.id)
                            if (!result) {
                                handleError(UnknownHostException())
                            } else {
                                selectedId.postValue(item.id)
                            }
                        }
                    }
                }
                is MeditationSearchResultMeditation -> {
                    if (item.isLocked()) {
                        handleLockedItem()
                    } else {
                        if (isOnline) {
                            playerItem.postValue(item.toPlayerItem())
                        } else {
                            val result = repoDownloads.isCourseSaved(item.courseId)
                            if (!result) {
                                handleError(UnknownHostException())
                            } else {
                                playerItem.postValue(item.toPlayerItem())
                            }
                        }
                    }
                }
            }
        }

    /**
     * Uses postValue, so the switchMaps see the new query later on the main thread. Several quick
     * calls can collapse into the last one.
     */
    fun setQuery(input: String) {
        query.postValue(input)
    }

    /**
     * This observer and the two below ignore the value they receive and rebuild from the view
     * model's state; they differ only in the LiveData type they observe.
     */
    internal class ItemListObserver(
        private val mediator: MediatorLiveData<List<SearchResult>?>,
        private val viewModel: MeditationSearchViewModel,
    ) : Observer<List<MeditationWithCourse>> {
        override fun onChanged(list: List<MeditationWithCourse>?) {
            mediator.postValue(viewModel.buildResults())
        }
    }

    internal class CourseListObserver(
        private val mediator: MediatorLiveData<List<SearchResult>?>,
        private val viewModel: MeditationSearchViewModel,
    ) : Observer<List<MeditationCourse>> {
        override fun onChanged(list: List<MeditationCourse>?) {
            mediator.postValue(viewModel.buildResults())
        }
    }

    internal class UserObserver(
        private val mediator: MediatorLiveData<List<SearchResult>?>,
        private val viewModel: MeditationSearchViewModel,
    ) : Observer<UserProfile> {
        override fun onChanged(user: UserProfile?) {
            mediator.postValue(viewModel.buildResults())
        }
    }
}
