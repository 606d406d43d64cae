/*
 * A RecyclerView adapter that shows a mixed list of chapter rows and verse rows and reports taps
 * on them through the two constructor callbacks. getItemViewType picks a layout per item,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to that
 * holder's bind. The diff callback lets the base list adapter update only changed rows. Each
 * holder installs its click listener once, in init, and on each tap looks up whatever item is now
 * at its position, so a recycled holder reports the id of its current item.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class EmotionReadingAdapter(private val chapterSelector: (Long) -> Unit, private val verseSelector: (Long) -> Unit) : BaseListAdapter<EmotionReadingItem, RecyclerView.ViewHolder>(diffCallback) {
    private val VERSE_TYPE = 1
    private val CHAPTER_TYPE = 2

    companion object {
        private val diffCallback = EmotionDiffCallback()
    }

    /**
     * Items of different kinds never match, so a Verse and a Chapter that share an id are treated
     * as different items.
     */
    private class EmotionDiffCallback : DiffUtil.ItemCallback<EmotionReadingItem>() {
        override fun areItemsTheSame(oldItem: EmotionReadingItem, newItem: EmotionReadingItem): Boolean {
            if (oldItem is EmotionReadingItem.Verse && newItem is EmotionReadingItem.Verse) {
                return oldItem.id == newItem.id
            } else if (oldItem is EmotionReadingItem.Chapter && newItem is EmotionReadingItem.Chapter) {
                return oldItem.id == newItem.id
            }
            return false
        }

        override fun areContentsTheSame(oldItem: EmotionReadingItem, newItem: EmotionReadingItem): Boolean {
            if (oldItem is EmotionReadingItem.Verse && newItem is EmotionReadingItem.Verse) {
                // The underline flag and the text are compared as well, so toggling the flag or
                // editing the text makes DiffUtil rebind the verse row.
                return oldItem.id == newItem.id && oldItem.underlined == newItem.underlined && oldItem.text == newItem.text
            } else if (oldItem is EmotionReadingItem.Chapter && newItem is EmotionReadingItem.Chapter) {
                // Only the id is compared, so a chapter whose title alone changes is not rebound.
                return oldItem.id == newItem.id
            }
            return false
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not a Verse gets CHAPTER_TYPE.
        return if (getItem(position) is EmotionReadingItem.Verse) VERSE_TYPE else CHAPTER_TYPE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VERSE_TYPE) {
            val binding = ItemDailyReadingVerseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VerseViewHolder(binding)
        } else {
            val binding = ItemDailyReadingChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ChapterViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VerseViewHolder) {
            // These casts hold because the view type from getItemViewType decides which holder
            // class was created for this position.
            holder.bind(getItem(position) as EmotionReadingItem.Verse)
        } else if (holder is ChapterViewHolder) {
            holder.bind(getItem(position) as EmotionReadingItem.Chapter)
        }
    }

    inner class ChapterViewHolder(private val binding: ItemDailyReadingChapterBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            this.itemView.setOnClickListener {
                // adapterPosition is negative while the holder is being removed or waits for
                // layout, and this check keeps getItem from being called with such a value.
                if (this.adapterPosition >= 0 && this.adapterPosition < itemCount) {
                    // If the item at this position is no longer a Chapter, the tap is ignored.
                    val item = getItem(this.adapterPosition) as? EmotionReadingItem.Chapter ?: return@setOnClickListener
                    chapterSelector.invoke(item.id)
                }
            }
        }

        fun bind(item: EmotionReadingItem.Chapter) {
            val view = binding.itemEmotionReadingChapterTitle
            view.text = item.title
        }
    }

    inner class VerseViewHolder(private val binding: ItemDailyReadingVerseBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            this.itemView.setOnClickListener {
                if (this.adapterPosition >= 0 && this.adapterPosition < itemCount) {
                    val item = getItem(this.adapterPosition) as? EmotionReadingItem.Verse ?: return@setOnClickListener
                    verseSelector.invoke(item.id)
                }
            }
        }

        fun bind(item: EmotionReadingItem.Verse) {
            val view = binding.itemEmotionReadingVerse
            view.text = createStyledText(item)
        }

        fun createStyledText(item: EmotionReadingItem.Verse): SpannableStringBuilder {
            val verseText = item.text
            // Underlines all but the last character when the verse is flagged
            val ssb = SpannableStringBuilder(verseText)
            if (item.underlined) {
                // The span ends at length minus one. For the text "Amen." of length 5, the span
                // covers indices 0 to 4, which underlines "Amen" and leaves the final period
                // plain.
                ssb.setSpan(
                    UnderlineSpan(),
                    0,
                    item.text.length - 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            return ssb
        }
    }
}
