package unnamed

/** The rows EmotionReadingAdapter shows: a verse (underlined when selected) or a chapter that opens Bible for mood. */
sealed class EmotionReadingItem {
    open class Verse(val id: Long, val text: String, val underlined: Boolean) : EmotionReadingItem()

    open class Chapter(val id: Long, val title: String) : EmotionReadingItem()
}
