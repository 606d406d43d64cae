package unnamed

import com.google.gson.annotations.SerializedName

/** One chosen emotion of a mood answer (RequestMoodAnswers.emotions): the emotion and its place within its type. */
data class MoodEmotion(
    @SerializedName("emotionId") val emotionId: Long,
    @SerializedName("position") val position: Int,
)
