package unnamed

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.jalvetec.app.data.base.AppDatabase
import com.jalvetec.app.data.dwell.api.models.ResponseDwell
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.api.models.ResponseMeditationCourse
import com.jalvetec.app.data.meditation.db.MeditationCourse
import java.util.Calendar
import java.util.TimeZone

/**
 * Each write method below changes several tables. The ones that must stay consistent run inside
 * one Room transaction, so observers never see them half-updated.
 */
internal class SoulStateLocalData(
        private val database: AppDatabase,
        private val repositoryPreferences: PreferencesRepository
) : SoulStateRepository {

    override fun isOnboardingDone(): Boolean {
        return repositoryPreferences.isMoodCheckerComplete
    }

    override fun setFlag(flag: Boolean) {
        repositoryPreferences.isMoodCheckerComplete = flag
    }

    override fun isFlagSet(): Boolean {
        return repositoryPreferences.isMoodCheckerStarterShowed
    }

    override fun observeStatByPeriod(period: LocalDay): LiveData<MeditationSummary?> {
        return database.habitGoalDao.observeByPeriod(period)
    }

    override fun observeQuestions(): LiveData<SoulStateQuestion> {
        return database.soulStateQuestionDao.observeAll()
    }

    override fun observeEmotion(id: Long): LiveData<Emotion?> {
        return database.reminderDao.observeById(id)
    }

    override suspend fun writeQuestionToDatabase(response: List<QuestionEntry>) {
        database.withTransaction {
            // Each option stores its index within its question as its order, so the response's
            // option order is kept.
            val options = response.flatMap { question ->
                question.options.mapIndexed { i, questionMapper -> questionMapper.toCheckUpOption(question.id, i) }
            }
            val questions = response.map { it.question }

            // Rows in both tables are removed by the incoming question ids before reinserting, so
            // options dropped from a question don't remain. Questions whose ids are absent from
            // the response are left untouched.
            val ids = questions.map { it.id }
            database.noteDao.deleteByIds(ids)
            database.noteRemoteDao.deleteByIds(ids)
            database.noteRemoteDao.insertAll(questions)
            database.noteDao.insertAll(options)
        }
    }

    /**
     * Replaces all stored verses and their links; new verses are written only when there are any.
     */
    override suspend fun saveEmotions(list: List<EmotionSuggestion>) {
        // An empty emotion list skips the whole block, so the existing verses and links are kept
        // rather than wiped.
        val entities = mapEmotionEntities(list)
        if (entities.emotions.isNotEmpty()) {
            database.withTransaction {
                database.suggestionLinkDao.deleteAll()
                database.suggestionVerseDao.deleteAll()

                database.reminderDao.insert(*entities.emotions.toTypedArray())
                // The old verses and links are already deleted at this point, so an update that
                // has emotions but no verses leaves both tables empty.
                if (entities.verses.isNotEmpty()) {
                    database.suggestionVerseDao.insert(*entities.verses.toTypedArray())
                    database.suggestionLinkDao.insert(*entities.links.toTypedArray())
                }
            }
        }
    }

    override suspend fun clearQuestions() {
        database.soulStateQuestionDao.clear()
    }

    /**
     * Drops entries older than 90 days before inserting the new ones.
     */
    override suspend fun saveStatsChart(stats: List<HabitRecord>) {
        // An empty list also skips pruning, so old rows stay until some stats arrive.
        if (stats.isNotEmpty()) {
            // The cutoff is local midnight 90 days back. For example, a save on the 100th day of a
            // year removes rows dated before local midnight of day 10.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.add(Calendar.DAY_OF_MONTH, -90)

            database.withTransaction {
                database.habitDao.deleteBefore(calendar.time)

                database.habitDao.insert(*stats.toTypedArray())
            }
        }
    }

    override fun observeStatsByPeriod(period: LocalDay): LiveData<List<HabitRecord>> {
        val calendar = Calendar.getInstance()
        // This cutoff is UTC midnight, not local midnight. With period.value 7 it is UTC midnight
        // seven days before today's UTC date.
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DAY_OF_MONTH, -period.value)
        return database.habitDao.observeSince(calendar.time)
    }

    override fun observeHomeEmotions(): LiveData<List<Emotion?>> {
        return database.reminderDao.observeEmotions()
    }

    override fun observeHome(): LiveData<List<HomeEmotionMapper?>> {
        return database.emotionDao.observeHomeItems()
    }

    override fun observeCheckUpQuestions(): LiveData<List<CheckUpQuestionWithOptions>> {
        return database.noteRemoteDao.observeWithOptions()
    }

    override fun observeDwells(period: LocalDay): LiveData<List<DwellStat2>> {
        return database.dwellLogDao.observeByPeriod(period)
    }

    override fun observeVerses(id: Long): LiveData<List<HomeEmotionVerseMapper>> {
        return database.suggestionLinkDao.observeById(id)
    }

    override suspend fun saveStat(stat: MeditationSummary) {
        database.habitGoalDao.insert(stat)
    }

    override suspend fun saveSuggestionsQuestion(q: SoulStateQuestion) {
        database.soulStateQuestionDao.insert(q)
    }

    override suspend fun clearEmotions() {
        database.soulStateQuestionDao.clearAll()
    }

    override suspend fun saveHome(list: List<HomeCategoryMapper>) {
        val emotions = mutableListOf<HomeEmotion>()
        val dwells = mutableListOf<Dwell>()
        val dwellLinks = mutableListOf<HomeEmotionDwell>()
        val courses = mutableListOf<MeditationCourse>()
        val courseLinks = mutableListOf<HomeEmotionCourse>()
        val ids = mutableListOf<Long>()
        for (item in list) {
            val emotion = item.category
            emotions.add(emotion)
            ids.add(emotion.id)

            val itemDwells = item.dwells.map(ResponseDwell::toDwell)
            dwells.addAll(itemDwells)
            dwellLinks.addAll(itemDwells.map { HomeEmotionDwell(emotionId = emotion.id, dwellId = it.id) })

            val itemCourses = item.courses.map(ResponseMeditationCourse::toMeditationCourse)
            courses.addAll(itemCourses)
            courseLinks.addAll(itemCourses.map { HomeEmotionCourse(emotionId = emotion.id, courseId = it.id) })
        }

        // Emotions are replaced by id, but both link tables are cleared completely. Emotions
        // missing from this list therefore lose their dwell and course links. Dwells and courses
        // are only added, never removed here.
        if (emotions.isNotEmpty()) {
            database.withTransaction {
                database.emotionDao.deleteByIds(ids)
                database.emotionDao.insertAll(emotions)
                database.dwellDao.insertAll(dwells)

                database.dwellLinkDao.deleteAll()
                database.dwellLinkDao.insert(*dwellLinks.toTypedArray())

                database.courseDao.insertAll(courses)
                database.courseLinkDao.clear()
                database.courseLinkDao.insert(*courseLinks.toTypedArray())
            }
        }
    }

    override suspend fun saveDwells(dwells: List<DwellLog>) {
        database.dwellLogDao.insert(*dwells.toTypedArray())
    }

    /**
     * These writes do not share a transaction. Each insert is committed on its own, so a failure
     * partway leaves the earlier parts saved.
     */
    override fun saveSuggestions(suggestions: ApiSuggestions) {
        val daily = suggestions.daily
        if (daily != null) {
            saveMeditationCourse(daily)
        }

        val startCourse = suggestions.startHereCourse
        if (startCourse != null) {
            saveMeditationCourse(startCourse)
        }
        val bible = suggestions.bibleVerses
        if (bible != null) {
            saveEmotion(bible.emotion)

            val verses = bible.verses
            if (verses != null) {
                val entries = verses.map { it.verse to it.position }
                saveVerses(bible.id, entries)
            }

            val course = bible.course
            // The course is saved before its link, so the link's course id already has a stored
            // row.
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

    private fun saveMeditationCourse(response: ResponseMeditationCourse) {
        database.courseDao.insert(response.toMeditationCourse())
        // Each meditation is stored under the parent course's id.
        database.meditationEntryDao.insert(*response.meditations.map { it.toMeditation(response.id) }.toTypedArray())
    }

    fun saveEmotion(emotion: Emotion) {
        database.reminderDao.insert(emotion)
    }

    fun saveVerses(id: Long, versesWithPositions: List<Pair<ApiVerseState, Int>>) {
        // Existing links and positions for this id are removed first, so verses missing from the
        // new list are no longer linked to it.
        database.suggestionLinkDao.deleteLinksFor(id)
        database.suggestionLinkDao.deletePositionsFor(id)

        val states = versesWithPositions.map { it.first }
        database.suggestionVerseDao.insert(*states.toTypedArray())

        // The pair's second value is used as the link's position.
        val links = versesWithPositions.map { SuggestionLink(id, it.first.id, it.second) }
        database.suggestionLinkDao.insert(*links.toTypedArray())
    }

    private fun saveCourseLink(id: Long, courseId: Long) {
        database.syncDao.insert(SyncEntry(id, courseId))
    }

}
