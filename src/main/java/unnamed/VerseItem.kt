package unnamed

/** The rows of the emotion reading list as ViewModelEmotionReading builds them: EmotionReadingAdapter's verse (selectable) and chapter header rows. */
sealed interface VerseItem {
    class VerseItemSelected(id: Long, val verse: String, val isSelected: Boolean = false) : EmotionReadingItem.Verse(id, verse, isSelected), VerseItem

    class VerseItemHeader(val number: Long, val name: String) : EmotionReadingItem.Chapter(number, name), VerseItem
}
