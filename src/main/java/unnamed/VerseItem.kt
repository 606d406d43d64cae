package unnamed

/** The rows of the emotion reading list as ViewModelEmotionReading builds them: a verse (selectable) or its chapter's header. */
sealed class VerseItem {
    class VerseItemSelected(val id: Long, val verse: String, val isSelected: Boolean = false) : VerseItem()

    class VerseItemHeader(val number: Long, val name: String) : VerseItem()
}
