/*
 * Renders the stats list by view type: chart and mood rows are created and bound by two delegate
 * adapters, while summary and lock rows use holders defined here. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on the numbers 0 to 3, since binding casts to
 * the holder that its type created.
 */
package unnamed

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R

/**
 * The stats screen's list (written from StatsFragment): the chart row through StatsChartAdapter
 * (share, journal and mood-checker buttons), one card per mood tab through StatsMoodAdapter (its
 * feelings with their share, share and journal buttons), the period summary (sessions and time)
 * and, when locked, the subscription card.
 */
class StatsAdapter(
    private val shareCallback: (Bitmap, Boolean) -> Unit,
    private val openMoodChecker: () -> Unit,
    private val createNote: () -> Unit,
    private val openJournal: () -> Unit,
    private val screenWidth: Int,
) : BaseListAdapter<StatsItem, RecyclerView.ViewHolder>(Diff) {

    private val chartDelegate = StatsChartAdapter(shareCallback, createNote, openMoodChecker)
    private val moodDelegate = StatsMoodAdapter(shareCallback, openJournal, screenWidth)

    private object Diff : DiffUtil.ItemCallback<StatsItem>() {
        // Rows match by class, and mood rows also by tab type (other rows compare 0 with 0), so a
        // new ChartStatsItem updates the old chart row instead of replacing it.
        override fun areItemsTheSame(oldItem: StatsItem, newItem: StatsItem) = oldItem::class == newItem::class &&
            ((oldItem as? EmotionStatsItem)?.type ?: 0) == ((newItem as? EmotionStatsItem)?.type ?: 0)

        // Contents count as equal only for the same instance, so any rebuilt item is bound again
        // even if its values are unchanged.
        override fun areContentsTheSame(oldItem: StatsItem, newItem: StatsItem) = oldItem === newItem
    }

    /**
     * Type 2 covers LockStatsItem, the one StatsItem subclass not listed.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ChartStatsItem -> 0
        is SummaryStatsItem -> 1
        is EmotionStatsItem -> 3
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> chartDelegate.createViewHolder(inflater, parent)
            1 -> SummaryHolder(ItemStatsSummaryBinding.inflate(inflater, parent, false))
            3 -> moodDelegate.createViewHolder(inflater, parent)
            else -> CardHolder(EmotionStatsItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ChartStatsItem -> chartDelegate.bind(holder, item)
            is SummaryStatsItem -> (holder as SummaryHolder).bind(item)
            is EmotionStatsItem -> moodDelegate.bind(holder, item)
            is LockStatsItem -> (holder as CardHolder).bindLock()
        }
    }

    class SummaryHolder(private val binding: ItemStatsSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SummaryStatsItem) {
            // Only the session count and the meditated time are shown; the summary's other
            // counters are not bound here.
            binding.itemStatsSummarySessionsTextView.text = item.summary.totalSessions.toString()
            binding.itemStatsSummaryTimeTextView.text = item.summary.timeMeditated
        }
    }

    class CardHolder(private val binding: EmotionStatsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindLock() {
            binding.emotionTitle.setText(R.string.stats_subscription_product_name)
            // Removes any click listener on the card root, so the lock card does not respond to
            // taps.
            binding.root.setOnClickListener(null)
        }
    }
}
