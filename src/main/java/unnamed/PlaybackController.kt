/*
 * Turns media session commands into calls on two MediaPlayerControllers, one for music and one for
 * the background. Play, pause, seek, skip, stop and repeat act on the music player; custom actions
 * set volumes, report a background mute toggle, or fade the music out. Commands that need the
 * owning service, such as starting a media id or stopping, are passed on through listeners. Each
 * listener holds one function that its set call replaces, and an unset listener leaves only the
 * player call.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat

/**
 * The media session's callback in AudioService (written from its callers): transport controls go to
 * the music player, custom actions to the background player and the sleep-timer fade; the service
 * listens through the set*Listener members.
 */
class PlaybackController(
    private val context: Context,
    private val playerMusic: MediaPlayerController,
    private val playerBackground: MediaPlayerController,
    private val dispatchersProvider: DispatchersProvider,
    private val preferences: PreferencesRepository
) : MediaSessionCompat.Callback() {
    private var onPlayListener: ((String, Long?, Boolean?, Boolean?, Long?) -> Unit)? = null
    private var onStopListener: (() -> Unit)? = null
    private var repeatModeListener: ((Int) -> Unit)? = null
    private var volumeListener: ((Float) -> Unit)? = null
    private var extraListener: ((Float) -> Unit)? = null
    private var muteListener: (() -> Unit)? = null
    private var muteChangedListener: (() -> Unit)? = null
    /**
     * Gates onPlay only; setCanPlay switches it, and while it is false a session play command does
     * nothing.
     */
    private var canPlay = true
    /**
     * A main-looper handler that schedules the fade steps, so the volume changes run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun setOnPlayListener(listener: (String, Long?, Boolean?, Boolean?, Long?) -> Unit) { onPlayListener = listener }
    fun setOnStopListener(listener: () -> Unit) { onStopListener = listener }
    fun setRepeatModeListener(listener: (Int) -> Unit) { repeatModeListener = listener }
    fun setVolumeListener(listener: (Float) -> Unit) { volumeListener = listener }
    fun setExtraListener(listener: (Float) -> Unit) { extraListener = listener }
    fun setMuteListener(listener: () -> Unit) { muteListener = listener }
    fun setMuteChangedListener(listener: () -> Unit) { muteChangedListener = listener }

    fun setCanPlay(canPlay: Boolean) {
        this.canPlay = canPlay
    }

    fun reportPositionAndPause() = playerMusic.reportPositionAndPause()

    override fun onPlay() {
        if (canPlay) playerMusic.play()
    }

    override fun onPause() = playerMusic.reportPositionAndPause()

    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
        // A null media id is dropped without calling the listener.
        mediaId ?: return
        // Extras that lack a key reach the listener as null rather than the Bundle default of 0 or
        // false.
        onPlayListener?.invoke(
            mediaId,
            extras?.longOrNull(EXTRA_PLAYLIST_ID),
            extras?.booleanOrNull(EXTRA_HAS_NEXT),
            extras?.booleanOrNull(EXTRA_HAS_PREVIOUS),
            extras?.longOrNull(EXTRA_INDEX)
        )
    }

    override fun onSeekTo(pos: Long) = playerMusic.setPosition(pos)

    override fun onSkipToNext() = playerMusic.skipToNext()

    override fun onSkipToPrevious() = playerMusic.skipToPrevious()

    /**
     * Pauses first, then tells the service through the stop listener.
     */
    override fun onStop() {
        playerMusic.reportPositionAndPause()
        onStopListener?.invoke()
    }

    override fun onSetRepeatMode(repeatMode: Int) {
        playerMusic.setRepeatMode(repeatMode)
        repeatModeListener?.invoke(repeatMode)
    }

    override fun onCustomAction(action: String?, extras: Bundle?) {
        when (action) {
            ACTION_CHANGE_VOLUME -> {
                // the player's slider sends the music's volume too (the background manager only the background's)
                extras?.takeIf { it.containsKey(EXTRA_VOLUME) }?.getFloat(EXTRA_VOLUME)?.let {
                    // Reached only when the extras hold EXTRA_VOLUME, so a message that carries
                    // just the background volume leaves the music alone.
                    playerMusic.volume = it
                    volumeListener?.invoke(it)
                }
                extras?.getFloat(EXTRA_VOLUME_BACKGROUND)?.let {
                    playerBackground.volume = it
                    extraListener?.invoke(it)
                }
            }
            ACTION_CHANGE_BACKGROUND_VOLUME_STATUS -> {
                muteListener?.invoke()
                muteChangedListener?.invoke()
            }
            ACTION_FADE_VOLUME -> fadeVolume()
        }
    }

    /** The sleep timer's end: the music fades out over [FADE_MS], pauses, and gets its volume back. */
    private fun fadeVolume() {
        // Read once, so every step scales from the level before the fade.
        val volume = playerMusic.volume
        // Clears pending steps of an earlier fade, and anything else on this handler, so two fades
        // never overlap.
        handler.removeCallbacksAndMessages(null)
        // Step k runs at FADE_MS*k/FADE_STEPS ms: with volume 0.8, step 3 fires at 1500 ms and
        // sets 0.8*7/10 = 0.56, and step 10 at 5000 ms pauses and restores 0.8, so the next play
        // starts at the old level.
        for (step in 1..FADE_STEPS) {
            handler.postDelayed({
                if (step < FADE_STEPS) {
                    playerMusic.volume = volume * (FADE_STEPS - step) / FADE_STEPS
                } else {
                    playerMusic.reportPositionAndPause()
                    playerMusic.volume = volume
                }
            }, FADE_MS * step / FADE_STEPS)
        }
    }

    private fun Bundle.longOrNull(key: String) = if (containsKey(key)) getLong(key) else null
    private fun Bundle.booleanOrNull(key: String) = if (containsKey(key)) getBoolean(key) else null

    companion object {
        const val EXTRA_PLAYLIST_ID = "jalvetec_extra_playlist_id"
        const val EXTRA_HAS_NEXT = "jalvetec_extra_has_next"
        const val EXTRA_HAS_PREVIOUS = "jalvetec_extra_has_previous"
        const val EXTRA_INDEX = "jalvetec_extra_index"
        const val EXTRA_VOLUME_BACKGROUND = "jalvetec_extra_volume_background"
        const val EXTRA_VOLUME = "jalvetec_extra_volume"
        const val ACTION_CHANGE_VOLUME = "jalvetec_action_change_volume"
        const val ACTION_CHANGE_BACKGROUND_VOLUME_STATUS = "jalvetec_action_change_background_volume_status"
        const val ACTION_FADE_VOLUME = "calmly_action_fade_volume"
        private const val FADE_STEPS = 10
        private const val FADE_MS = 5000L
    }
}
