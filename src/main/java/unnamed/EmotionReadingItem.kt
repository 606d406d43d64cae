package unnamed

/** The rows EmotionReadingAdapter shows: a verse (underlined when selected) or a chapter that opens Bible for mood. */
sealed class EmotionReadingItem {
    class Verse(val id: Long, val text: String, val underlined: Boolean) : EmotionReadingItem()

    class Chapter(val id: Long, val title: String) : EmotionReadingItem()
}
