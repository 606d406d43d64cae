/*
 * Shows suggestion tiles in a RecyclerView list, each tile being a user, group or empty entry
 * drawn as a fixed drawable whose width depends on the entry type and wide flag. The adapter
 * inflates one layout for every position, and each view holder rewrites its own layout params and
 * image on every bind, because recycled holders keep values from earlier items. Tapping a tile
 * passes the bound suggestion to the listener given to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class SuggestionAdapter(
    private val largeSize: Int,
    private val smallSize: Int,
    private val spacing: Int,
    private val selectListener: (Suggestion) -> Unit
) : BaseListAdapter<SuggestionItem, SuggestionAdapter.SuggestionViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = SuggestionDiffCallback()
    }

    /**
     * Identity is the wrapped suggestion. Contents also match only when both items are the same
     * subtype with equal isWide, so an EmptySuggestion always counts as changed and is rebound.
     */
    class SuggestionDiffCallback : DiffUtil.ItemCallback<SuggestionItem>() {
        override fun areItemsTheSame(oldItem: SuggestionItem, newItem: SuggestionItem): Boolean {
            return oldItem.suggestion == newItem.suggestion
        }

        override fun areContentsTheSame(oldItem: SuggestionItem, newItem: SuggestionItem): Boolean {
            return oldItem.suggestion == newItem.suggestion &&
                    (oldItem is UserSuggestion && oldItem.isWide == (newItem as? UserSuggestion)?.isWide ||
                    oldItem is GroupSuggestion && oldItem.isWide == (newItem as? GroupSuggestion)?.isWide)
        }
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = ItemSuggestionNonMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding)
    }

    inner class SuggestionViewHolder(binding: ItemSuggestionNonMediaBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind so that the single click listener, attached once in init, reports whichever
         * suggestion is currently shown. It is null before the first bind, and a tap is ignored
         * then.
         */
        private var item: Suggestion? = null

        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        val imageView = binding.itemSuggestionNonMediaBGImageView

        init {
            itemView.setOnClickListener {
                item?.let { selectListener(it) }
            }
        }

        fun bind(item: SuggestionItem) {
            // Height is reset on every bind because recycled holders share this layoutParams
            // object.
            layoutParams.height = smallSize.dp
            this.item = item.suggestion
            when (item) {
                is UserSuggestion -> bindUser(item)
                is GroupSuggestion -> bindGroup(item)
                is EmptySuggestion -> bindEmpty()
            }
        }

        private fun bindUser(item: UserSuggestion) {
            layoutParams.width = computeWidth(item.isWide)
            if (item.isWide) {
                imageView.setImageResource(R.drawable.pic_suggest_user_wide)
            } else {
                imageView.setImageResource(R.drawable.pic_suggest_user_tall)
            }
        }

        private fun bindGroup(item: GroupSuggestion) {
            layoutParams.width = computeWidth(item.isWide)
            if (item.isWide) {
                imageView.setImageResource(R.drawable.pic_suggest_group_wide)
            } else {
                imageView.setImageResource(R.drawable.pic_suggest_group_tall)
            }
        }

        private fun bindEmpty() {
            layoutParams.width = computeWidth(false)
            imageView.setImageResource(R.drawable.pic_suggest_invite)
        }

        /**
         * Spacing is added once for narrow tiles and twice for wide ones. For example, largeSize
         * 100, smallSize 50 and spacing 8 give 116 for wide and 58 for narrow.
         */
        private fun computeWidth(isWide: Boolean): Int {
            return if (isWide) {
                largeSize + 2 * spacing
            } else {
                smallSize + spacing
            }
        }
    }
}
