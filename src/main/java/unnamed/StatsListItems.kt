package unnamed

/** The rows of the stats screen, as MoodStatsViewModel builds them (chart, one per mood tab, summary, lock). */
sealed class StatsItem {
    abstract val enabled: Boolean
}

typealias StatsListItem = StatsItem

/** A point of the stats chart as stored (stats_chart). */
typealias ChartItem = StatsChart

/** An emotion's share in the period joined with the emotion it names. */
class EmotionItem(val stats: StatsMoodEmotion, val emotion: Emotion2)

class ChartStatsItem(val chart: List<ChartItem>, val period: MoodPeriod, override val enabled: Boolean) : StatsItem()

class EmotionStatsItem(val type: BibleMoodType, val emotions: List<EmotionItem>, override val enabled: Boolean) : StatsItem() {
    val moodType: BibleMoodType get() = type
    val feelings: List<Feeling> get() = emotions
    /** Tests that picked this tab's emotions in the period left shares for them. */
    val hasCompletedTests: Boolean get() = emotions.isNotEmpty()
}

/** A mood card's row as StatsMoodAdapter names it. */
typealias MoodStatsItem = EmotionStatsItem

/** A feeling of a mood card and its share of the period's picks. */
typealias Feeling = EmotionItem

val EmotionItem.value: Double get() = stats.value

class SummaryStatsItem(val summary: StatsEntity, override val enabled: Boolean) : StatsItem()

class LockStatsItem(val subscribed: Boolean, override val enabled: Boolean) : StatsItem()

/** The chart row as StatsChartAdapter reads it. */
typealias StatsChartItem = ChartStatsItem

/** The chart's lines: one per mood tab, and their daily mean. */
enum class StatsCategory { TOTAL, MYSELF, OTHERS, GOD }

/** A chart point of one line on one day (UTC midnight). */
class ChartEntry(val category: StatsCategory, val date: java.util.Date, val value: Double) {
    fun toChartEntry(x: Int) = com.github.mikephil.charting.data.Entry(x.toFloat(), value.toFloat())
}

/** The chart is drawn only for a period the user may see. */
val ChartStatsItem.isSubscribed: Boolean get() = enabled

/** The stored points as chart entries: orientation 0, 1, 2 are MYSELF, OTHERS, GOD; TOTAL is each day's mean of them. */
val ChartStatsItem.entries: List<ChartEntry>
    get() {
        val kinds = listOf(StatsCategory.MYSELF, StatsCategory.OTHERS, StatsCategory.GOD)
        val byKind = chart.mapNotNull { point -> kinds.getOrNull(point.orientation)?.let { ChartEntry(it, java.util.Date(point.date), point.value) } }
        val totals = chart.groupBy { it.date }.map { (day, points) -> ChartEntry(StatsCategory.TOTAL, java.util.Date(day), points.map { it.value }.average()) }
        return byKind + totals
    }
