package unnamed

import android.graphics.Color
import kotlin.math.roundToInt

/** [color] with its alpha scaled by [factor] (0..1): the tint behind a card title. */
fun adjustAlpha(color: Int, factor: Double): Int =
    Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))

/** The height of a catalogue card this wide: cards are 4:3 (width:height). */
fun Int.toWidthAspectRatio(): Int = this * 3 / 4

/** This text with every case-insensitive occurrence of [searchQuery] drawn in [color] (the search rows). */
fun String.highlightMatches(searchQuery: String, color: Int): CharSequence {
    val text = android.text.SpannableString(this)
    if (searchQuery.isEmpty()) return text
    var start = indexOf(searchQuery, ignoreCase = true)
    while (start >= 0) {
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, start + searchQuery.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(searchQuery, start + searchQuery.length, ignoreCase = true)
    }
    return text
}

/** Shows the lock on a locked search row and hides it otherwise. */
fun android.widget.ImageView.setLockIcon(locked: Boolean) {
    setImageResource(com.jalvetec.app.R.drawable.ic_lock)
    setVisible(locked)
}
