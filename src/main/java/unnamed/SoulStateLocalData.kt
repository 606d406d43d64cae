/*
 * Keeps the mood-checker flags in preferences and reads and writes the Room tables through the
 * DAOs of AppDatabase. The observe methods hand back the DAOs' LiveData as is. The suspend save
 * methods map the incoming lists into entities, then delete and insert inside withTransaction, so
 * each replacement commits as one unit. saveSuggestions runs outside any transaction and passes
 * each non-null part to helpers that write courses, meditations, emotions, verse links and course
 * links. The date-based stats calls first work out a midnight cutoff with Calendar and then pass
 * it to the DAO.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.jalvetec.app.data.base.AppDatabase
import com.jalvetec.app.data.dwell.api.models.ResponseDwell
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.api.models.ResponseMeditation
import com.jalvetec.app.data.meditation.api.models.ResponseMeditationCourse
import com.jalvetec.app.data.meditation.db.MeditationCourse
import java.util.Calendar
import java.util.TimeZone

/**
 * Holds no state beyond the database and preferences it is given; every call goes straight through
 * to one of them.
 */
internal class SoulStateLocalData(
        private val database: AppDatabase,
        private val repositoryPreferences: PreferencesRepository
) : SoulStateLocalSource {

    override fun isMoodChecked(): Boolean {
        return repositoryPreferences.isMoodCheckerComplete
    }

    /**
     * Only the preference changes; no database rows are touched.
     */
    override fun setMoodChecked(checked: Boolean) {
        repositoryPreferences.isMoodCheckerComplete = checked
    }

    override fun isMoodCheckerStarterShown(): Boolean {
        return repositoryPreferences.isMoodCheckerStarterShowed
    }

    override fun observeStatByPeriod(period: MoodPeriod): LiveData<StatsEntity?> {
        return database.planDao.observeByDay(period)
    }

    override fun observeQuestions(): LiveData<MenuUpdate?> {
        return database.moodDao.observeAll()
    }

    override fun observeEmotion(id: Long): LiveData<Emotion2?> {
        return database.reminderDao.observeById(id)
    }

    /**
     * Each option gets its index within its own question as its position. For example, questions
     * with 3 and 2 options give 5 option rows, at positions 0 to 2 and 0 to 1.
     */
    override suspend fun writeQuestionToDatabase(response: List<QuestionEntry>) {
        database.withTransaction {
            val options = response.flatMap { question ->
                question.options.mapIndexed { i, questionMapper -> questionMapper.toCheckUpOption(question.id, i) }
            }
            val questions = response.map { it.question }

            val ids = questions.map { it.id }
            // Rows for the incoming ids are removed from both DAOs before inserting, so a question
            // sent again replaces its earlier data instead of sitting beside it; questions are
            // inserted before their options.
            database.noteDao.deleteByIds(ids)
            database.noteRemoteDao.deleteByIds(ids)
            database.noteRemoteDao.insertAll(questions)
            database.noteDao.showOptions(options)
        }
    }

    /**
     * Replaces all stored verses and their links; new verses are written only when there are any.
     */
    override suspend fun saveEmotions(list: List<EmotionSuggestion>) {
        val entities = mapEmotionEntities(list)
        // An empty emotion list leaves every existing table as it is, instead of wiping it.
        if (entities.emotions.isNotEmpty()) {
            database.withTransaction {
                database.dailyStatsDao.deleteAll()
                database.courseProgressDao.deleteAll()

                database.reminderDao.insert(*entities.emotions.toTypedArray())
                // Links are written only together with verses; if there are no verses, both tables
                // stay empty after the deleteAll calls above.
                if (entities.verses.isNotEmpty()) {
                    database.courseProgressDao.insert(*entities.verses.toTypedArray())
                    database.dailyStatsDao.insert(*entities.links.toTypedArray())
                }
            }
        }
    }

    override suspend fun clearQuestions() {
        database.moodDao.clear()
    }

    /**
     * Drops entries older than 90 days before inserting the new ones.
     */
    override suspend fun saveStatsChart(stats: List<StatsChart>) {
        // An empty list also skips the pruning, so old entries stay until the next non-empty save.
        if (stats.isNotEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // The cutoff is local-time midnight. For example, a call at 14:30 yields midnight 90
            // days before today, and entries before that are deleted.
            calendar.add(Calendar.DAY_OF_MONTH, -90)

            database.withTransaction {
                // Pruning and inserting share one transaction, so both happen together or neither
                // does.
                database.habitLogDao.deleteBefore(calendar.time)

                database.habitLogDao.insert(*stats.toTypedArray())
            }
        }
    }

    override fun observeStatsByPeriod(period: MoodPeriod): LiveData<List<StatsChart>> {
        val calendar = Calendar.getInstance()
        // Unlike saveStatsChart, the cutoff here is midnight in UTC, not in the device's time
        // zone.
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The period becomes a day count, and the !! throws if the converter returns null. For
        // example, if it gives 7, the query reads entries since UTC midnight seven days ago.
        calendar.add(Calendar.DAY_OF_MONTH, -LocalDayConverter().toInteger(period)!!)
        return database.habitLogDao.observeSince(calendar.time)
    }

    override fun observeHomeEmotions(): LiveData<List<Emotion2>> {
        return database.reminderDao.observeEmotions()
    }

    override fun observeHome(): LiveData<List<HomeCategoryWithContent>> {
        return database.emotionDao.observeAll()
    }

    override fun observeCheckUpQuestions(): LiveData<List<QuestionWithOptions>> {
        return database.noteRemoteDao.observeWithOptions()
    }

    override fun observeDwells(period: MoodPeriod): LiveData<List<StatsMoodEmotion>> {
        return database.statsMoodEmotionDao.observeByPeriod(period)
    }

    override fun observeVerses(id: Long): LiveData<List<EmotionVerseWithPosition>> {
        return database.dailyStatsDao.observeById(id)
    }

    override suspend fun saveStat(stat: StatsEntity) {
        database.planDao.insertAll(stat)
    }

    override suspend fun saveSuggestionsQuestion(q: MenuUpdate) {
        database.moodDao.insert(q)
    }

    override suspend fun clearEmotions() {
        database.moodDao.clear()
    }

    /**
     * Flattens the categories into one list per table, and builds join rows that pair each
     * category id with the id of each of its dwells and courses.
     */
    override suspend fun saveHome(list: List<HomeCategoryMapper>) {
        val emotions = mutableListOf<HomeCategory>()
        val dwells = mutableListOf<Dwell>()
        val dwellLinks = mutableListOf<HomeCategoryRestJoin>()
        val courses = mutableListOf<MeditationCourse>()
        val courseLinks = mutableListOf<HomeCategoryMeditationCourseJoin>()
        val ids = mutableListOf<Long>()
        for (item in list) {
            val emotion = item.category
            emotions.add(emotion)
            ids.add(emotion.id)

            val itemDwells = item.dwells.map(ResponseDwell::toDwell)
            dwells.addAll(itemDwells)
            dwellLinks.addAll(itemDwells.map { HomeCategoryRestJoin(null, emotion.id, it.id) })

            val itemCourses = item.courses.map(ResponseMeditationCourse::toMeditationCourse)
            courses.addAll(itemCourses)
            courseLinks.addAll(itemCourses.map { HomeCategoryMeditationCourseJoin(null, emotion.id, it.id) })
        }

        // With no categories nothing is written, so existing rows and links are kept.
        if (emotions.isNotEmpty()) {
            database.withTransaction {
                // Only categories with incoming ids are replaced, but both join tables are cleared
                // completely. Categories missing from the list therefore keep their rows but lose
                // all their dwell and course links.
                database.emotionDao.deleteByIds(ids)
                database.emotionDao.insertAll(emotions)
                database.dwellDao.insertAll(dwells)

                database.feedBackRestJoinDao.deleteAll()
                database.feedBackRestJoinDao.insert(*dwellLinks.toTypedArray())

                // Courses are upserted and never deleted here, so courses no longer linked remain
                // stored.
                database.courseDao.insertOrUpdate(courses)
                database.feedBackDao.clear()
                database.feedBackDao.insert(*courseLinks.toTypedArray())
            }
        }
    }

    override suspend fun saveDwells(dwells: List<StatsMoodEmotion>) {
        database.statsMoodEmotionDao.insert(*dwells.toTypedArray())
    }

    /**
     * Not suspend and not in a transaction: each non-null part is written on its own, and null
     * parts are skipped, leaving their data unchanged.
     */
    override fun saveSuggestions(suggestions: ResponseSuggestions) {
        val daily = suggestions.daily
        if (daily != null) {
            saveMeditationCourse(daily)
        }

        val startCourse = suggestions.startHereCourse
        if (startCourse != null) {
            saveMeditationCourse(startCourse)
        }
        // The bible verses and the meditations go through the same steps: emotion, then its verse
        // links, then the course before the link that points at it.
        val bible = suggestions.bibleVerses
        if (bible != null) {
            saveEmotion(bible.emotion)

            val verses = bible.verses
            if (verses != null) {
                val entries = verses.map { it.verse to it.position }
                saveVerses(bible.id, entries)
            }

            val course = bible.course
            if (course != null) {
                saveMeditationCourse(course)
                saveCourseLink(bible.id, course.id)
            }
        }
        val meditations = suggestions.meditations
        if (meditations != null) {
            saveEmotion(meditations.emotion)

            val verses = meditations.verses
            if (verses != null) {
                val entries = verses.map { it.verse to it.position }
                saveVerses(meditations.id, entries)
            }

            val course = meditations.course
            if (course != null) {
                saveMeditationCourse(course)
                saveCourseLink(meditations.id, course.id)
            }
        }
    }

    /**
     * The course row is written first, then its meditations, each tagged with the course id.
     */
    private fun saveMeditationCourse(response: ResponseMeditationCourse) {
        database.courseDao.insertOrUpdate(listOf(response.toMeditationCourse()))
        database.meditationEntryDao.insertOrUpdate(response.meditations.map { (it as ResponseMeditation).toMeditation(response.id) })
    }

    fun saveEmotion(emotion: Emotion2) {
        database.reminderDao.insert(emotion)
    }

    /**
     * Clears this emotion's old links and positions, then inserts the verses and new links
     * carrying each pair's position. For example, pairs (verse 10, 0) and (verse 11, 1) give joins
     * (id, 10, 0) and (id, 11, 1).
     */
    fun saveVerses(id: Long, versesWithPositions: List<Pair<MoodCheckerEmotionVerse, Int>>) {
        database.dailyStatsDao.deleteLinksFor(id)
        database.dailyStatsDao.deletePositionsFor(id)

        val states = versesWithPositions.map { it.first }
        database.courseProgressDao.insert(*states.toTypedArray())

        val links = versesWithPositions.map { MoodCheckerEmotionVerseJoin(id, it.first.id, it.second) }
        database.dailyStatsDao.insert(*links.toTypedArray())
    }

    /**
     * Stores a single join row pairing the emotion id with the course id.
     */
    private fun saveCourseLink(id: Long, courseId: Long) {
        database.syncDao.insert(EmotionMeditationCourseJoin(id, courseId))
    }

    /**
     * Sets the visited marker through moodDao; no other table is changed.
     */
    override suspend fun markRestVisited() {
        database.moodDao.markRestsVisited()
    }

    override suspend fun markMeditationVisited() {
        database.moodDao.markMeditationsVisited()
    }
}
