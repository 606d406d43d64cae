package unnamed

import com.jalvetec.app.data.soulstate.models.Emotion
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
    suspend fun getCheckUpQuestions(): Response<CheckUpQuestionsResponse>

    @POST("checkup/answers")
    suspend fun postSurvey(@Body request: SurveyRequest): Response<ReportUrlResponse>

    @GET("checkup/passed-count")
    suspend fun getSnapshot(): Response<SnapshotResponse>

    @GET("checkup/report")
    suspend fun getReportUrl(): Response<ReportUrlResponse>
}

/** The emotions the mood checker offers (`response.data.emotions`). */
class OptionsResponse(val emotions: List<Emotion>)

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

class PeriodSummary(val daysInPeriod: Int, val moodChecker: Int)

class PeriodChart(val items: List<StatsChart>)

/** The check-up questions, each with its options (stored as CheckUpQuestion / CheckUpOption). */
class CheckUpQuestionsResponse(val questions: List<QuestionEntry>)

class QuestionEntry(
    val id: Long, val position: Int, val inverted: Boolean, val text: String, val hintMin: String, val hintMax: String,
    val options: List<QuestionOption>,
)

class QuestionOption(val id: Long, val title: String, val value: Int)

/** The check-up answers sent by ViewModelCheckUpQuestions: one option per question. */
class SurveyRequest(val answers: List<AnswerRequest>)

class AnswerRequest(val questionId: Long, val optionId: Long)

/** How many users passed the check-up (`response.data.count`, ViewModelCheckUpIntro). */
class SnapshotResponse(val count: Int)
