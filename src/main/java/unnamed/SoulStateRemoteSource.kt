package unnamed

import com.jalvetec.app.data.dwell.api.models.ResponseDwell
import com.jalvetec.app.data.meditation.api.models.ResponseMeditationCourse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The soul-state (mood, check-up) endpoints, as SoulStateRepository and the soul-state view models call them. */
interface SoulStateRemoteSource {
    @GET("mood/emotions")
    suspend fun getOptions(): Response<OptionsResponse>

    @POST("mood/answers")
    suspend fun getDetails(@Body requestMoodAnswers: RequestMoodAnswers): Response<DetailsResponse>

    @GET("mood/emotions/{id}/verses")
    suspend fun getVerses(@Path("id") emotionId: Long): Response<EmotionVersesResponse>

    @GET("mood/stats")
    suspend fun getPeriodSummary(@Query("period") days: Int): Response<PeriodSummaryResponse>

    @GET("checkup/questions")
    suspend fun getCheckUpQuestions(): Response<List<QuestionEntry>>

    @POST("checkup/answers")
    suspend fun postSurvey(@Body request: SurveyRequest): Response<ReportUrlResponse>

    @GET("checkup/passed-count")
    suspend fun getSnapshot(): Response<SnapshotResponse>

    @GET("checkup/report")
    suspend fun getReportUrl(): Response<ReportUrlResponse>

    /** The home feed's daily response (ViewModelSuggestions). */
    @GET("suggestions/daily")
    suspend fun getSuggestions(): Response<ResponseSuggestions>

    /** The home feed's categories, each with its dwells and courses. */
    @GET("home/categories")
    suspend fun getHome(): Response<List<HomeCategoryMapper>>

    /** Marks a recommended verse or meditation of the daily response as passed. */
    @POST("suggestions/{id}/pass")
    suspend fun submitEntry(@Path("id") recommendationId: Long, @Query("type") type: String): Response<Unit>

    /** New rests and meditations for the main menu's badges (ViewModelMain). */
    @GET("menu/updates")
    suspend fun getMenuUpdates(): Response<MenuUpdatesResponse>
}

/** The emotions the mood checker offers (`response.data.emotions`), each with its verses. */
class OptionsResponse(val emotions: List<EmotionSuggestion>)

/** One emotion as the backend sends it, with the verses recommended for it (stored by SoulStateLocalData.saveEmotions). */
class EmotionSuggestion(
    val emotionId: Long, val name: String, val categoryText: String, val value: Int, val position: Int,
    val orientation: String, val color: String, val conjunction: String, val coefficient: Int,
    val duration: Long, val soundUrl: String?, val verses: List<EmotionVerse>?,
)

/** A home category with its content, as GET home/categories sends it (SoulStateLocalData.saveHome). */
class HomeCategoryMapper(val category: HomeCategory, val dwells: List<ResponseDwell>, val courses: List<ResponseMeditationCourse>)

/** `response.data.menuItems` of GET menu/updates. */
class MenuUpdatesResponse(val menuItems: MenuUpdate)

/** The answer to sent mood answers: whether they grew a new soul seed (`response.data.soulSeed`). */
class DetailsResponse(val soulSeed: Boolean)

/** The verses of an emotion, stored as MoodCheckerEmotionVerse with their join's recommended position. */
class EmotionVersesResponse(val verses: List<EmotionVerse>)

class EmotionVerse(
    val id: Long, val text: String, val bookId: Long, val language: String, val location: String,
    val chapterId: Long, val chapterTitle: String, val position: String, val recommendedPosition: Int,
)

/** Stats of a period computed by the backend from the stored answers: summary, chart points, emotion shares. */
class PeriodSummaryResponse(val summary: PeriodSummary, val chart: PeriodChart?, val emotions: List<StatsMoodEmotion>?)

class PeriodSummary(
    val daysInPeriod: Int, val moodChecker: Int, val totalSessions: Int = 0, val timeMeditated: String? = null,
    val bible: Int = 0, val rest: Int = 0, val meditation: Int = 0,
) {
    /** The summary as stored (stats_entity), keyed by its period. */
    val stats: StatsEntity
        get() = StatsEntity(LocalDayConverter().fromInteger(daysInPeriod), totalSessions, timeMeditated.orEmpty(), bible, rest, meditation, moodChecker)
}

class PeriodChart(val items: List<StatsChart>)

class QuestionEntry(
    val id: Long, val position: Int, val inverted: Boolean, val text: String, val hintMin: String, val hintMax: String,
    val options: List<QuestionOption>,
) {
    /** The question as stored (check_up_question). */
    val question: CheckUpQuestion get() = CheckUpQuestion(id, position, inverted, text, hintMin, hintMax)
}

class QuestionOption(val id: Long, val title: String, val value: Int) {
    /** The option as stored (check_up_option), ordered by its place within its question. */
    fun toCheckUpOption(questionId: Long, ordering: Int) = CheckUpOption(title, value, questionId, ordering)
}

/** The check-up answers sent by ViewModelCheckUpQuestions: one option per question. */
class SurveyRequest(val answers: List<AnswerRequest>)

class AnswerRequest(val questionId: Long, val optionId: Long)

/** How many users passed the check-up (`response.data.count`, ViewModelCheckUpIntro). */
class SnapshotResponse(val count: Int)
