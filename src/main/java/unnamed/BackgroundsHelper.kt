package unnamed

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/** What AutoPlayAdapter asks of the background picker's player: move it to a page and tell that page when it shows. */
interface PlayerViewHelper {
    interface VisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    fun setListener(listener: VisibilityListener)

    fun attach(playerView: PlayerView, mediaId: String)
}

/**
 * The background picker's (FragmentBackgrounds) one ExoPlayer: it loops the playlist of downloaded
 * backgrounds (BackgroundPlaylistController), muted since the background's sound plays through the
 * audio service, and moves to the PlayerView of the page shown, seeking to that background.
 */
class BackgroundsHelper(private val mediaProvider: BackgroundPlaylistController) : PlayerViewHelper {
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    private var listener: PlayerViewHelper.VisibilityListener? = null

    fun init(context: Context) {
        player = SimpleExoPlayer.Builder(context).build().also {
            it.volume = 0f
            it.addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    listener?.onVisibilityChanged(true)
                }
            })
            mediaProvider.attachToPlayer(it)
            it.playWhenReady = true
        }
    }

    fun release() {
        player?.release()
        player = null
        playerView = null
        listener = null
    }

    /** The page shown before hides its player view again. */
    override fun setListener(listener: PlayerViewHelper.VisibilityListener) {
        if (this.listener !== listener) this.listener?.onVisibilityChanged(false)
        this.listener = listener
    }

    override fun attach(playerView: PlayerView, mediaId: String) {
        val player = player ?: return
        PlayerView.switchTargetView(player, this.playerView, playerView)
        this.playerView = playerView
        mediaProvider.seekToMediaId(player, mediaId)
    }
}
