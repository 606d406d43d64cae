package unnamed

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R

/**
 * The stats screen's list (written from StatsFragment): the chart row through StatsChartAdapter
 * (share, journal and mood-checker buttons), one card per mood tab naming its emotions with their
 * share, the period summary (sessions and time) and, when locked, the subscription card.
 */
class StatsAdapter(
    private val shareCallback: (Bitmap, Boolean) -> Unit,
    private val openMoodChecker: () -> Unit,
    private val createNote: () -> Unit,
    private val openJournal: () -> Unit,
    private val screenWidth: Int,
) : BaseListAdapter<StatsItem, RecyclerView.ViewHolder>(Diff) {

    private val chartDelegate = StatsChartAdapter(shareCallback, createNote, openMoodChecker)

    private object Diff : DiffUtil.ItemCallback<StatsItem>() {
        override fun areItemsTheSame(oldItem: StatsItem, newItem: StatsItem) = oldItem::class == newItem::class &&
            ((oldItem as? EmotionStatsItem)?.type ?: 0) == ((newItem as? EmotionStatsItem)?.type ?: 0)

        override fun areContentsTheSame(oldItem: StatsItem, newItem: StatsItem) = oldItem === newItem
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ChartStatsItem -> 0
        is SummaryStatsItem -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> chartDelegate.createViewHolder(inflater, parent)
            1 -> SummaryHolder(ItemStatsSummaryBinding.inflate(inflater, parent, false))
            else -> CardHolder(EmotionStatsItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ChartStatsItem -> chartDelegate.bind(holder, item)
            is SummaryStatsItem -> (holder as SummaryHolder).bind(item)
            is EmotionStatsItem -> (holder as CardHolder).bind(item)
            is LockStatsItem -> (holder as CardHolder).bindLock()
        }
    }

    class SummaryHolder(private val binding: ItemStatsSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SummaryStatsItem) {
            binding.itemStatsSummarySessionsTextView.text = item.summary.totalSessions.toString()
            binding.itemStatsSummaryTimeTextView.text = item.summary.timeMeditated
        }
    }

    inner class CardHolder(private val binding: EmotionStatsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EmotionStatsItem) {
            val context = binding.root.context
            val title = when (item.type) {
                BibleMoodType.MYSELF -> context.getString(R.string.mood_checker_with_myself)
                BibleMoodType.OTHERS -> context.getString(R.string.mood_checker_with_others)
                BibleMoodType.GOD -> context.getString(R.string.mood_checker_with_god)
            }
            val names = item.emotions.joinToString(", ") { it.emotion.name }
            binding.emotionTitle.text = if (names.isEmpty()) title else "$title: $names"
            binding.root.setOnClickListener { openJournal() }
        }

        fun bindLock() {
            binding.emotionTitle.setText(R.string.stats_subscription_product_name)
            binding.root.setOnClickListener(null)
        }
    }
}
