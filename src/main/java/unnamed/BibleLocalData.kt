/*
 * Implements BibleDataSource on top of the Room AppDatabase. The save methods turn API response
 * objects into entities plus join rows, then write them inside withTransaction so they commit
 * together. The observe methods return the DAO LiveData directly. The daily-plan methods store
 * days as DailyPlanDay rows and replace or remove them by day value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.jalvetec.app.data.base.AppDatabase
import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter
import com.jalvetec.app.data.bible.db.BibleChapter

class BibleLocalData(private val database: AppDatabase) : BibleDataSource {

    /**
     * Converts the book and each of its chapters, building one join row per chapter that pairs the
     * book id with the chapter id. For example, three chapters give one book row, three chapter
     * rows and three join rows. If chapters is null or empty, nothing is written, not even the
     * book.
     */
    override suspend fun saveBook(book: ResponseBibleBook) {
        val bibleBook = book.toBibleBook()

        val chapters = ArrayList<BibleChapter>()
        val dailyPlans = ArrayList<BibleBookChapterJoin>()

        book.chapters?.forEach {
            chapters += it.toBibleChapter()
            dailyPlans += BibleBookChapterJoin(
                    bibleBook.id,
                    it.id
            )
        }

        if (chapters.isNotEmpty()) {
            // The transaction makes the book, chapter and join inserts commit or fail as one unit.
            database.withTransaction {
                database.getMoodCheckerDao().insertOrUpdate(listOf(bibleBook))
                database.getBibleChapterDao().insertNew(chapters)
                database.getDownloadDao().insert(*dailyPlans.toTypedArray())
            }
        }
    }

    override fun observeChapters(bookId: Long): LiveData<List<BibleChapterItem>> {
        return database.getDownloadDao().getChapters(bookId)
    }

    /**
     * Replaces the whole stored set with the given days. Running deleteAll and insert in one
     * transaction keeps a partial set from being committed. An empty list just clears every day.
     */
    override suspend fun savePassedDailyPlan(days: List<Long>) {
        database.withTransaction {
            database.getBibleDailyPlanDao().apply {
                deleteAll()
                insert(
                        days.map {
                            DailyPlanDay(
                                    day = it
                            )
                        }
                )
            }
        }
    }

    /**
     * This is a single delete, so it runs without a transaction.
     */
    override suspend fun deleteDailyPlan(day: Long) {
        database.getBibleDailyPlanDao().apply {
            deleteDay(day)
        }
    }

    override suspend fun markChapterAsPassed(chapterId: Long) {
        database.withTransaction {
            database.getBibleChapterDao().markPassed(chapterId)
        }
    }

    /**
     * Deletes and then re-inserts the same day in one transaction, so any existing row for that
     * day is removed before the new one is written, and both steps commit together.
     */
    override suspend fun passDailyPlanDay(day: Long) {
        database.withTransaction {
            database.getBibleDailyPlanDao().apply {
                deleteDay(day)
                insert(
                        DailyPlanDay(
                                day = day
                        )
                )
            }
        }
    }

    /**
     * The day value is used as the id for a BibleCategory lookup.
     */
    override suspend fun loadReadingStats(day: Long): BibleCategory? {
        return database.getBackgroundDao().findById(day)
    }

    override fun observeChapter(chapterId: Long): LiveData<BibleChapter?> {
        return database.getBibleChapterDao().observeById(chapterId)
    }

    override fun observeChapterByNumber(chapter: Long): LiveData<BibleChapter?> {
        return database.getBibleChapterDao().observeChapter(chapter)
    }

    override fun observeChapterSummary(chapterId: Long): LiveData<BibleSelection?> {
        return database.getBibleChapterDao().observeVerses(chapterId)
    }

    override fun observeVerses(chapterNumber: Long): LiveData<List<BibleTag>> {
        return database.getBibleCategoryDao().getVersesByChapterId(chapterNumber)
    }

    override fun observeBooks(categoryId: Long): LiveData<List<BibleBook>> {
        return database.getMoodCheckerDao().observeBooks(categoryId)
    }

    /**
     * Flattens the categories into category rows, book rows and category-book join rows. A book
     * listed under two categories adds two book entries and two joins. For example, categories
     * with 3 and 0 books give 2 category rows, 3 books and 3 joins.
     */
    override suspend fun saveCategories(categories: List<ResponseBibleCategory>) {
        val bibleCategories = ArrayList<BibleCategory>()
        val bibleBooks = ArrayList<BibleBook>()
        val bibleBackgrounds = ArrayList<BibleCategoryBibleBookJoin>()

        categories.forEach { category ->
            bibleCategories += category.toBibleCategory()

            category.books.forEach { book ->
                bibleBooks += book.toBibleBook()
                bibleBackgrounds += BibleCategoryBibleBookJoin(
                        category.id,
                        book.id
                )
            }
        }

        // Nothing is saved, categories included, when no category in the input has any books.
        if (bibleBooks.isNotEmpty()) {
            database.withTransaction {
                database.getBibleBookDao().insert(bibleCategories)
                database.getMoodCheckerDao().insertOrUpdate(bibleBooks)
                database.getBackgroundDao().insert(*bibleBackgrounds.toTypedArray())
            }
        }
    }

    override fun observeBook(bookId: Long): LiveData<BibleBook?> {
        return database.getMoodCheckerDao().observeBook(bookId)
    }

    override fun observeDailyPlans(): LiveData<List<BibleDailyPlan>> {
        return database.getBibleDailyPlanDao().observeAll()
    }

    /**
     * Maps each verse to an entity and a chapter-verse join row. Unlike saveBook there is no
     * emptiness guard, so the chapter row is written even when it has no verses.
     */
    override suspend fun saveChapter(chapter: ResponseBibleChapter) {
        val bibleVerses = chapter.verses.map { verse -> verse.toEntity() }
        val bibleChapterVerseJoin = chapter.verses.map {
            BibleChapterVerseJoin(
                    chapter.id,
                    it.id
            )
        }

        database.withTransaction {
            database.getBibleChapterDao().insertNew(
                    listOf(chapter.toBibleChapter())
            )
            database.getBibleVerseDao().insert(bibleVerses)
            // The spread operator passes the join list as vararg arguments.
            database.getBibleCategoryDao().insert(*bibleChapterVerseJoin.toTypedArray())
        }
    }

}
