package unnamed

/** The rows SoulStateLocalData.saveEmotions writes for the emotions the backend sent. */
class EmotionEntities(
    val emotions: List<Emotion2>,
    val verses: List<MoodCheckerEmotionVerse>,
    val links: List<MoodCheckerEmotionVerseJoin>,
)

/** Each emotion as a mood_checker_emotion row, its verses (each once) and its verse links with their recommended positions. */
fun mapEmotionEntities(list: List<EmotionSuggestion>): EmotionEntities {
    val emotions = list.map {
        Emotion2(it.emotionId, it.name, it.categoryText, it.value, it.position, it.orientation, it.color, it.conjunction, it.coefficient, it.soundUrl, it.duration)
    }
    val verses = list.flatMap { it.verses.orEmpty() }.distinctBy { it.id }.map {
        MoodCheckerEmotionVerse(it.id, it.text, it.bookId, it.language, it.location, it.chapterId, it.chapterTitle, it.position)
    }
    val links = list.flatMap { emotion ->
        emotion.verses.orEmpty().map { MoodCheckerEmotionVerseJoin(emotion.emotionId, it.id, it.recommendedPosition) }
    }
    return EmotionEntities(emotions, verses, links)
}

/** An emotion as the mood checker offers it on a tab (one pick per type and group). */
class Emotion3(
    val id: Long,
    val name: String,
    val type: String,
    val groupId: Int,
    val position: Int,
    val intensity: Float,
) {
    /** How the mood checker shows it: the pick of its group, another pick's neighbour, or neither. */
    var state: ResultKind = ResultKind.Neutral

    fun toEntry() = Emotion3Entry(id, this)

    /** The emotion as one answer of the mood request, at its position within its type. */
    fun toAnswer(position: Int) = MoodEmotion(id, position)
}

/**
 * A stored emotion as the mood checker offers it: its category is the tab's key word, its
 * coefficient the group of which one may be picked (the table has no group column), its value the intensity.
 */
fun Emotion2.toEmotion() = Emotion3(id, name, category, coefficient, position, value.toFloat())

/** A picked emotion as SoulStateRepository.calculateScore weighs it. */
class Emotion3Entry(val id: Long, val emotion: Emotion3)
