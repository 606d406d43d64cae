/*
 * Backs a dwell player screen. The selected id drives a switchMap that observes the dwell from the
 * repository. Download progress for that id is looked up in the latest downloads list. Download
 * and favorite both go through runIfUnlocked, which runs them at once for a valid user; otherwise
 * it posts a paywall event and parks the action in pendingAction until onUserChanged replays it.
 * loadDownloads starts when the downloads component is created, and again on restart.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.dwell.db.Dwell
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DwellPlayerViewModel(
    private val componentKeyValue: Int,
    private val scheduler: SchedulerProvider,
    private val dispatcher: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {
    private val component = ComponentKey.COMPANION.dwellComponent
    private val dwellComponent by LazyFactory { appComponent.dwellComponent }
    private val profileComponent by LazyFactory { appComponent.profileComponent }
    private val downloadsComponent by LazyFactory { appComponent.downloadsComponent }
    private val repositoryDwell by LazyFactory { dwellComponent.repository() }
    private val repositoryProfile by LazyFactory { profileComponent.profileRepository() }
    private val repositoryDownload by LazyFactory { downloadsComponent.repository() }

    private val userLiveData = repositoryProfile.getUserLiveData()

    private val progress = MutableLiveData<Float>()
    private val dwellId = MutableLiveData<Long>()
    private var downloads: List<DownloadStructure> = listOf()
    private val paywallEvent = SingleLiveEvent<Boolean>()
    private val promptEvent = SingleLiveEvent<Boolean>()

    /**
     * Re-subscribes to the repository each time dwellId changes. Its value stays null until an
     * observer is active and a dwell arrives, and in that case the download and favorite actions
     * do nothing.
     */
    private val currentDwell = Transformations.switchMap(dwellId) {
        repositoryDwell.observeDwell(it)
    }

    /**
     * Runs the action stored by runIfUnlocked once the new user passes isUserValid, then clears it
     * so it runs at most once. An invalid user leaves it pending.
     */
    fun onUserChanged(user: UserProfile) {
        if (repositoryProfile.isUserValid(user)) {
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    fun getCurrentDwell() = currentDwell

    fun downloadCurrentDwell() {
        runIfUnlocked {
            currentDwell.value?.run {
                repositoryDownload.downloadDwell(this.getId())
                    .subscribeCompletableOnBack(scheduler)
                    .ignore()
            }
        }
    }

    /**
     * Ids that fail to parse are ignored, as are ids equal to the current one. Re-selecting the
     * same dwell therefore neither restarts the switchMap nor recomputes progress.
     */
    fun selectDwell(id: String) {
        val dwellIdParsed = Dwell.ids.parseDwellId(id)
        if (dwellIdParsed != null &&
            (dwellId.value == null || dwellIdParsed != dwellId.value)
        ) {
            dwellId.value = dwellIdParsed
            updateProgress()
        }
    }

    fun favoriteCurrentDwell() {
        runIfUnlocked {
            viewModelScope.launch {
                // The repository favorite call runs on the io dispatcher; the launch itself uses
                // viewModelScope.
                withContext(dispatcher.io()) {
                    currentDwell.value?.run {
                        repositoryDwell.favoriteDwell(this.getId())
                    }
                }
            }
        }
    }

    fun getProgress() = progress
    fun getPaywallEvent() = paywallEvent
    fun getPromptEvent() = promptEvent
    fun getScheduler() = scheduler
    fun getUserLiveData() = userLiveData

    /**
     * Only the latest blocked action is kept. A second blocked call replaces the first in
     * pendingAction, so only that one is replayed.
     */
    fun runIfUnlocked(action: () -> Unit) {
        if (repositoryProfile.isUserValid(userLiveData.value)) {
            action()
        } else {
            paywallEvent.postValue(true)
            pendingAction = { action() }
        }
    }

    /**
     * The subscription is added to the disposable container for the downloads component. Each
     * emission replaces downloads wholesale and recomputes progress for the selected dwell.
     */
    fun loadDownloads() {
        getComponentDisposable(ComponentKey.COMPANION.downloadsComponent).add(
            repositoryDownload.observeDwellDownloads()
                .subscribeFlowableOnBack(scheduler) {
                    downloads = it
                    updateProgress()
                }
        )
    }

    fun showPrompt() {
        promptEvent.postValue(true)
    }

    /**
     * Posts the progress of the first download whose mediaId matches the selected dwell, or -1f
     * when none matches. For example, before loadDownloads delivers anything, downloads is empty
     * and progress becomes -1f. Nothing is posted while no dwell is selected.
     */
    fun updateProgress() {
        dwellId.value?.run {
            progress.postValue(
                downloads.firstOrNull() {
                    it.mediaId == Dwell.ids.mediaIdFor(this)
                }?.progress ?: -1f
            )
        }
    }

    override val clientId get() = componentKeyValue

    /**
     * loadDownloads runs only when the downloads component is created; any other component reaches
     * only the superclass handler.
     */
    override fun onComponentCreated(component: ComponentKey) {
        super.onComponentCreated(component)
        if (component == ComponentKey.COMPANION.downloadsComponent) loadDownloads()
    }

    override fun restart() {
        loadDownloads()
    }

    override val type get() = component
}
