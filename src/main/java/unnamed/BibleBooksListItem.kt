package unnamed

/** One section of a testament's book list: its books, painted with the section's gradient (BibleTestamentBooksAdapter). */
data class BibleBooksListItem(val section: BibleSection, val books: List<BibleBook>)
