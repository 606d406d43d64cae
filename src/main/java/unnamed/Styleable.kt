package unnamed

import com.jalvetec.app.R

/** The attribute sets the player's custom views read (written from their callers). */
object Styleable {
    @JvmField val DownloadButton: IntArray = R.styleable.DownloadButton
    @JvmField val FavoriteButton: IntArray = R.styleable.FavoriteButton
}
