/*
 * Builds and publishes the cover and blurred-cover images for the selected background, along with
 * a blur mode and analytics hooks. initBackground runs postNewBackground on the IO dispatcher
 * under a mutex. postNewBackground skips repeat requests and otherwise calls
 * updateBackgroundImage, which posts models from the component's cache. On a cache miss,
 * createCoverModel loads the download, fills both cache entries and calls postNewBackground again.
 * lastRequestedId and loadedBackgroundId are the shared state that decides when work is skipped.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.di.components.background.BackgroundComponent
import com.jalvetec.app.di.components.player.PlayerComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BackgroundCoverViewModel(
        private val screenId: Int,
        private var analyticsHelper: AnalyticsTracker,
        private var mixpanelAPI: MixpanelApi,
        repoPreferences: PreferencesRepository,
        private val dispatchersProvider: DispatchersProvider,
        application: Application
) : JalvetecViewModel(application) {

    private val menuItems: List<ComponentKey> =
            listOf(ComponentKey.COMPANION.playerComponent, ComponentKey.COMPANION.backgroundComponent)
    private val playerComponent: PlayerComponent by LazyFactory.create {
        appComponent.playerComponent()
    }
    private val backgroundComponent: BackgroundComponent by LazyFactory.create {
        appComponent.backgroundComponent()
    }
    /**
     * Map taken from backgroundComponent, keyed by a prefix plus a background id; createCoverModel
     * writes it and updateBackgroundImage reads it.
     */
    private val coversModelCache: HashMap<String, CoverModel> by LazyFactory.create {
        backgroundComponent.coversModelCache()
    }

    private val repoPlayer: PlayerRepository by LazyFactory.create {
        playerComponent.playerRepository()
    }
    private val repoBackground: BackgroundDataRepository by LazyFactory.create {
        backgroundComponent.backgroundRepository()
    }

    private val backgroundIdLive: LiveData<Long> = repoPreferences.backgroundIdData

    /**
     * Set on every postNewBackground call that is not skipped, even when no model can be built
     * afterwards.
     */
    private var lastRequestedId: Long? = null
    /**
     * Set only when a blurred entry is found in the cache, so a failed load leaves it unchanged
     * and a later request for the same id is tried again.
     */
    private var loadedBackgroundId: Long? = null
    private val coverModelLive: MutableLiveData<CoverModel> = MutableLiveData()

    val coverModel: MutableLiveData<CoverModel>
        get() = coverModelLive

    val blurredCoverModel: MutableLiveData<CoverModel>
        get() = blurredCoverModelLive

    val backgroundId: LiveData<Long>
        get() = backgroundIdLive

    override val types: List<ComponentKey>
        get() = menuItems

    override val clientId: Int
        get() = screenId

    fun trackScreen(screenName: AnalyticsParams, extra: String? = null) {
        AnalyticsEvents.trackViewScreen(mixpanelAPI, screenName, extra)
    }

    fun trackAnalyticsEvent(screenName: String) {
        analyticsHelper.ScreenTracker().track(screenName)
    }

    private val blurredCoverModelLive: MutableLiveData<CoverModel> = MutableLiveData()
    /**
     * Starts as Blurred until setBackgroundType posts another mode.
     */
    private val backgroundTypeMutable: MutableLiveData<BlurMode> =
            MutableLiveData(BlurMode.Blurred)
    private val backgroundType: LiveData<BlurMode> = backgroundTypeMutable

    val backgroundTypeLive: LiveData<BlurMode>
        get() = backgroundType

    companion object {
        private const val TAG = "ViewModelBase"
        val prefix: String
            get() = COVER_PREFIX

        private const val COVER_PREFIX = "cover_"
        private const val BLURRED_COVER_PREFIX = "blurred_cover_"
    }

    suspend fun createCoverModel(id: Long) {
        val download: BackgroundDownload? = repoBackground.getBackgroundDownloadNow(id)
        // A null download or a null filled model leaves the cache and the LiveData untouched.
        download?.toFilledModel()?.let {
            val application = getApplication<JalveTecApplication>()
            coversModelCache[BLURRED_COVER_PREFIX + it.backgroundId] =
                    CoverModel.createBlurred(application, it)
            coversModelCache[COVER_PREFIX + it.backgroundId] =
                    CoverModel.createCover(application, it)
            // Re-enters postNewBackground so the entries just cached get posted. For example,
            // requesting 7 on an empty cache sets lastRequestedId to 7 and misses, so both keys
            // are filled here. If the filled model's backgroundId is 7, the second pass still runs
            // because loadedBackgroundId is not yet 7; it then hits the cache and sets
            // loadedBackgroundId.
            postNewBackground(it.backgroundId)
        }
    }

    /**
     * Serializes initBackground calls so their reads and writes of the two id fields do not
     * interleave. kotlinx Mutex is not reentrant, and the nested postNewBackground call from
     * createCoverModel takes no lock, so it runs inside the outer hold.
     */
    private val backgroundMutex = Mutex()

    fun initBackground(id: Long): Job {
        return viewModelScope.launch(dispatchersProvider.io()) {
            backgroundMutex.withLock { postNewBackground(id) }
        }
    }

    suspend fun postNewBackground(id: Long) {
        // Skipped only when this id is both the last requested and the loaded one
        if (loadedBackgroundId == null ||
                        loadedBackgroundId != id ||
                        (lastRequestedId == null || lastRequestedId != id)
        ) {
            lastRequestedId = id
            updateBackgroundImage(id)
        }
    }

    fun setBackgroundType(value: BlurMode) {
        // postValue can be called from any thread and delivers the value to observers on the main
        // thread.
        backgroundTypeMutable.postValue(value)
    }
    fun setPlayerEnabled(enabled: Boolean) {
        repoPlayer.setPlayerEnabled(enabled)
    }

    suspend fun updateBackgroundImage(id: Long) {
        // For id 7 the keys are "blurred_cover_7" and "cover_7"; blurredCoverModel gets the first
        // entry and coverModel the second.
        val backgroundId: String = BLURRED_COVER_PREFIX + id
        val coverId: String = COVER_PREFIX + id
            if (coversModelCache.containsKey(backgroundId)) {
                // postValue is used because this code runs on the IO dispatcher when it is reached
                // through initBackground.
                blurredCoverModel.postValue(coversModelCache[backgroundId])
                loadedBackgroundId = id
                if (coversModelCache.containsKey(coverId)) {
                    coverModel.postValue(coversModelCache[coverId])
                }
            } else {
                createCoverModel(id)
            }
    }
}
