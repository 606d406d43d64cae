/*
 * Renders one mood statistics card per item in a RecyclerView. Each holder picks its title and
 * placeholder image from the mood type. It decides whether the card is empty from completed tests
 * and feeling values, and shows or hides the share button, journal button, list and placeholder to
 * match. The feelings go into a nested list adapter that receives limit. The share button
 * snapshots the card into a bitmap and passes it to the share callback.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.jalvetec.app.R

class StatsMoodAdapter(
    private val shareListener: (Bitmap, Boolean) -> Unit,
    private val journalListener: () -> Unit,
    private val limit: Int
) : AdapterDelegate {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): MoodViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        return MoodViewHolder(ItemStatsMoodBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Only mood holders get bound, and the item is cast to MoodStatsItem for them.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: StatsItem) {
        (holder as? MoodViewHolder)?.bind(item as MoodStatsItem)
    }

    inner class MoodViewHolder(binding: ItemStatsMoodBinding) : RecyclerView.ViewHolder(binding.root) {
        private val title: AppCompatTextView = binding.itemStatsMoodTitle
        private val emptyTextView: AppCompatTextView = binding.itemStatsMoodEmptyTextView
        private val placeholder: ShapeableImageView = binding.itemStatsMoodPlaceholder
        private val shareButton: AppCompatButton = binding.itemStatsMoodShareButton
        private val feelingList: RecyclerView = binding.itemStatsMoodFeelingTable
        private val journalButton: AppCompatButton = binding.itemStatsMoodJournalButton

        /**
         * Each holder has one nested adapter that is reused across binds, and limit is passed to
         * it unchanged.
         */
        private val feelingAdapter = FeelingAdapter(limit)

        init {
            feelingList.apply {
                addItemDecoration(SpacingItemDecoration(itemView.resources.getDimensionPixelOffset(R.dimen.offset_common_small_x05), SpacingItemDecoration.SpacingOrientation.VERTICAL))
                adapter = feelingAdapter
            }

            shareButton.setOnClickListener {
                // Every share from this card passes true as the callback's second argument.
                captureBitmap()?.apply { shareListener.invoke(this, true) }
            }

            journalButton.setOnClickListener {
                journalListener.invoke()
            }
        }

        // Captures the item down to the top of the share button
        private fun captureBitmap(): Bitmap? {
            // The full card is drawn onto a canvas of this size, so whatever lies below the
            // button's top edge is clipped out of the image.
            val width = itemView.width
            val height = shareButton.top
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                itemView.draw(Canvas(this))
            }
        }

        fun bind(item: MoodStatsItem) {
            // Each of the three mood types sets its own title and placeholder image. The mood type
            // also supplies the gradient colours for the feeling list further down.
            when (item.moodType) {
                BibleMoodType.MYSELF -> {
                    title.setText(R.string.stats_mood_self_title)
                    placeholder.setImageResource(2131231023)
                }

                BibleMoodType.OTHERS -> {
                    title.setText(R.string.stats_mood_others_title)
                    placeholder.setImageResource(2131231022)
                }

                BibleMoodType.GOD -> {
                    title.setText(R.string.stats_mood_god_title)
                    placeholder.setImageResource(2131231021)
                }
            }

            // The card counts as empty when no tests were completed or when every feeling is at or
            // below 0.1001. An empty feelings list also counts as empty.
            val isEmptyByThreshold = allBelowThreshold(item.feelings)
            val isEmptyByCompletedTests = !item.hasCompletedTests
            val isEmpty = isEmptyByThreshold || isEmptyByCompletedTests

            // The empty-data label is only shown once tests were completed
            if (isEmptyByCompletedTests) {
                emptyTextView.text = ""
            } else {
                val string = itemView.context.getString(R.string.stats_mood_empty_data_label)
                emptyTextView.text = string.trim()
            }

            if (isEmpty) {
                // A dimmed title marks an empty card. Full opacity is set back on rebind because
                // holders get recycled.
                title.alpha = .4f
            } else {
                title.alpha = 1f
            }

            // Visibility is set both ways on every bind so a recycled holder drops the previous
            // item's state. The placeholder and empty label show exactly when the data views are
            // hidden.
            emptyTextView.setVisibleAnimated(isEmpty)
            shareButton.setVisibilityState(!isEmpty, false)
            journalButton.setVisibilityState(!isEmpty, false)
            feelingList.setVisibilityState(!isEmpty, false)
            placeholder.setVisibleAnimated(isEmpty)

            // The list is submitted even for empty cards, so the hidden nested list still holds
            // the current feelings.
            feelingAdapter.submitList(item.feelings)
            feelingAdapter.updateGradientColors(item.moodType.getGradientColors(itemView.context, 1.0))
        }

        private fun allBelowThreshold(list: List<Feeling>): Boolean =
            !list.any { it.value > 0.1001 }
    }

    companion object {
    }
}
