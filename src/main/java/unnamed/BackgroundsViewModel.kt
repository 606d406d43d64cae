/*
 * Backs the backgrounds screen: it loads backgrounds from the backend into a repository, follows
 * the stored backgrounds and their download records, and merges both into sorted adapter items
 * posted on backgroundsLive. Volume changes and status requests go to the audio service as
 * media-session custom actions through sendToTransport, while the muted flag flows back into
 * volumeStatus. The backgrounds and backgroundDownloads fields are shared state written by two
 * subscriptions, and each write republishes the merged list. fetchBackgrounds2 starts everything,
 * and onComponentCreated re-subscribes when a matching component is created.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackgroundsViewModel(
    override val clientId: Int,
    private val scheduler: SchedulerProvider,
    private val repositoryPreferences: PreferencesRepository,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {
    /**
     * Reports the companion's auth and dwell keys as the component keys of this view model.
     */
    override val types: List<ComponentKey> get() = components
    /**
     * Each delegate holds a factory lambda: components come from appComponent and repositories
     * from those components, and the by-properties below read through these delegates.
     */
    private val playerComponentDelegate = LazyFactory.create { appComponent.playerComponent() }
    private val downloadsComponentDelegate = LazyFactory.create { appComponent.downloadsComponent() }
    private val backgroundComponentDelegate = LazyFactory.create { appComponent.backgroundComponent() }
    private val repositoryPlayerDelegate = LazyFactory.create { playerComponent.playerRepository() }
    private val repositoryBackgroundDelegate = LazyFactory.create { backgroundComponent.backgroundRepository() }
    private val repositoryDownloadDelegate = LazyFactory.create { downloadsComponent.repository() }
    private val playerComponent by playerComponentDelegate
    private val downloadsComponent by downloadsComponentDelegate
    private val backgroundComponent by backgroundComponentDelegate
    private val repositoryPlayer by repositoryPlayerDelegate
    private val repositoryBackground by repositoryBackgroundDelegate
    private val repositoryDownload by repositoryDownloadDelegate
    val backgroundsLive = MutableLiveData<List<BackgroundAdapterItem>>()
    val volumeStatus = MutableLiveData<Boolean>()
    /**
     * Read from the player repository on every access, never cached here.
     */
    val volume: Float
        get() = repositoryPlayer.backgroundVolume
    /**
     * Latest lists from the two repository subscriptions; both start empty so publishBackgrounds
     * can run before either stream has emitted.
     */
    private var backgrounds: List<Background> = emptyList()
    private var backgroundDownloads: List<DownloadStructure> = emptyList()

    fun requestVolumeStatus() {
        // The action goes with a null bundle, so only its name tells the service what to do.
        sendToTransport { transportController -> transportController.sendCustomAction("jalvetec_action_change_background_volume_status", null) }
    }

    fun setVolume(volume: Float) {
        sendToTransport { transportController ->
            val bundle = Bundle()
            // The receiving side must read the volume under this same extra key.
            bundle.putFloat("jalvetec_extra_volume_background", volume)
            transportController.sendCustomAction("jalvetec_action_change_volume", bundle)
        }
    }

    fun downloadBackground(backgroundId: Long) {
        // The completable's result is not observed here; download state reaches this class only
        // through observeDownloads.
        ignoreCompletableOnBack(repositoryDownload.downloadBackground(backgroundId), scheduler)
    }

    fun fetchBackgrounds() {
        viewModelScope.launch {
            fetchData {
                // The network call and its conversion to a response wrapper both run on the io
                // dispatcher.
                val response = withContext(dispatchersProvider.io()) {
                    return@withContext repositoryBackground.fetchBackgrounds().toNetworkResponse()
                }
                // Success saves the backgrounds on the io dispatcher and posts nothing itself; a
                // Failure goes to handleResponseError, and any other response type is ignored.
                if (response is ApiSuccess) {
                    withContext(dispatchersProvider.io()) {
                        val backgrounds = response.data.backgrounds()
                        repositoryBackground.saveBackgrounds(backgrounds)
                    }
                } else if (response is Failure) {
                    handleResponseError(response)
                }
            }
        }
    }

    private fun publishBackgrounds() {
        val publishedBackgrounds: List<BackgroundAdapterItem>
        val list = backgrounds
        publishedBackgrounds = list
                .map { BackgroundAdapterItem.FACTORY.createItem(it, repositoryPreferences.backgroundSelectedId, backgroundDownloads) }
                .sortedWith(BackgroundComparator())
        // postValue lets the background subscriptions call this from any thread.
        backgroundsLive.postValue(publishedBackgrounds)
    }

    fun observeBackgrounds() {
        repositoryBackground.observeBackgrounds().subscribeObservableOnBack(scheduler) {
            backgrounds = it
            publishBackgrounds()
        }.addTo(ComponentKey.COMPANION.authComponent)
    }

    fun sendToTransport(block: (MediaControllerCompat.TransportControls) -> Unit) {
        playerComponent.mediaClient().connectBrowser()   // the screen's own binding to the audio service (nothing else binds it here)
        playerComponent.mediaClient().runWhenConnected { block(it) }
    }

    fun observeDownloads() {
        repositoryDownload.observeBackgroundDownloads().subscribeObservableOnBack(scheduler) {
            backgroundDownloads = it
            publishBackgrounds()
        }.addTo(ComponentKey.COMPANION.downloadsComponent)
    }

    fun observeVolumeStatus() {
        subscribeSubjectOnBack(repositoryPlayer.getBackgroundMutedSubject(), scheduler) {
            volumeStatus.postValue(it)
        }.addTo(ComponentKey.COMPANION.dwellComponent)
    }

    fun toggleBackground(backgroundId: Long) {
        // Matches by the media id derived from the background id: a finished download (progress
        // 1f) leads to removeBackground, an unfinished one does nothing, and no download at all
        // starts downloadBackground.
        val download = backgroundDownloads.find { it.mediaId == Background.companion.toMediaId(backgroundId) }
        download?.let {
            if (it.progress == 1f)
                removeBackground(backgroundId)
        } ?: run {
            downloadBackground(backgroundId)
        }
    }

    fun removeBackground(backgroundId: Long) {
        // Storing the id and republishing makes the items reflect the new selection at once.
        repositoryPreferences.backgroundSelectedId = backgroundId
        publishBackgrounds()
    }

    fun startFetching() {
        // Keeping fetchBackgrounds as retryAction lets a later retry rerun the same load; it is
        // also run once right away.
        retryAction = ::fetchBackgrounds
        retryAction?.invoke()
    }

    /** The screen's start: follows the stored backgrounds, their downloads and the volume, and loads the list from the backend. */
    fun fetchBackgrounds2() {
        onReady()
        startFetching()
    }

    override fun onReady() {
        observeVolumeStatus()
        observeDownloads()
        observeBackgrounds()
    }

    override fun onComponentCreated(component: ComponentKey) {
        super.onComponentCreated(component)
        // Only the stream tied to the created component's key is re-subscribed; any other key is
        // ignored.
        when (component.key) {
            ComponentKey.dwellKey -> observeVolumeStatus()
            ComponentKey.downloadsKey -> observeDownloads()
            ComponentKey.authKey -> observeBackgrounds()
            else -> Unit
        }
    }

    companion object {
        private val components = listOf(ComponentKey.COMPANION.authComponent, ComponentKey.COMPANION.dwellComponent)
    }

    /**
     * Orders items by position, ascending; the casts mean it works only on BackgroundAdapterItem
     * values.
     */
    private class BackgroundComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            compareValues((o1 as BackgroundAdapterItem).position, (o2 as BackgroundAdapterItem).position)
    }
}
