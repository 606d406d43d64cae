package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvetec.app.di.components.player.PlayerComponent

/**
 * The home tab's own state: whether the background sound plays (the player's stored muted flag,
 * inverted) and whether the notifications check is due (set when the user sends or answers an
 * invite, until the dialog was shown once).
 */
class HomeViewModel(
    override val clientId: Int,
    private val repositoryPreferences: PreferencesRepository,
    application: Application
) : JalvetecViewModel(application) {

    override val types: List<ComponentKey> = listOf(ComponentKey.COMPANION.playerComponent)

    private val playerComponent: PlayerComponent by LazyFactory.create { appComponent.playerComponent() }
    private val repositoryPlayer: PlayerRepository by LazyFactory.create { playerComponent.playerRepository() }

    private val backgroundSoundEnabledLive = MutableLiveData<Boolean?>()
    private val notificationCheckLive = MutableLiveData<Boolean>()

    fun backgroundSoundEnabled(): LiveData<Boolean?> = backgroundSoundEnabledLive

    fun notificationCheckRequests(): LiveData<Boolean> = notificationCheckLive

    /** Follows the stored muted flag, and asks for the notifications check when it is due. */
    fun onViewReady() {
        repositoryPlayer.getBackgroundMutedSubject()
            .subscribe { muted -> backgroundSoundEnabledLive.postValue(!muted) }
            .addTo(ComponentKey.COMPANION.playerComponent)
        notificationCheckLive.postValue(repositoryPreferences.isNeedCheckNotification)
    }

    /** Mutes or unmutes the background sound; the audio service follows the stored flag. */
    fun onBackgroundSoundClicked() {
        repositoryPlayer.togglePlayPause()
    }

    /** The dialog was shown: it is not asked for again. */
    fun onNeedCheckHandled() {
        repositoryPreferences.setNeedCheckNotification(false)
        repositoryPreferences.setNotificationDialogShowed(true)
    }
}
