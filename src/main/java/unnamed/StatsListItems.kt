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

class EmotionStatsItem(val type: BibleMoodType, val emotions: List<EmotionItem>, override val enabled: Boolean) : StatsItem()

class SummaryStatsItem(val summary: StatsEntity, override val enabled: Boolean) : StatsItem()

class LockStatsItem(val subscribed: Boolean, override val enabled: Boolean) : StatsItem()
