/*
 * Shows meditation and course search results under header rows, with matches of the current query
 * highlighted. Each item's type.type picks one of four holders. Header rows show only a title.
 * Result rows show a highlighted title, a subtitle, a lock icon and a Glide-loaded image, and a
 * tap passes the item to selectListener. Assigning searchInput rebinds every row so the
 * highlighting follows the query. The diff callback matches rows by id and compares their contents
 * with equals.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter as BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager as GlideRequests
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalvetec.app.R
import kotlin.properties.Delegates

private typealias SelectCallback = (searchResult: MeditationSearchResult) -> Unit

class MeditationSearchAdapter(
    private val glideRequests: GlideRequests,
    @ColorRes val highlightColor: Int,
    private val selectListener: SelectCallback,
) : BaseListAdapter<MeditationSearchResult, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Delegates.observable runs this callback on every assignment, even when the value is
     * unchanged. A full rebind is needed because the query is not part of any item, so DiffUtil
     * cannot see that the highlighting has changed.
     */
    var searchInput: String by Delegates.observable("") { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The item id is also what the diff callback uses to match rows.
     */
    override fun getItemId(position: Int): Long = getItem(position).id
    override fun getItemViewType(position: Int): Int = getItem(position).type.type

    inner class MeditationResultViewHolder(
        private val binding: ItemSearchMeditationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is -1 while the holder is detached from a position, for example
                // during a removal. The upper bound guards against the list having shrunk, so
                // getItem is never called out of range.
                if (adapterPosition >= 0 && itemCount > adapterPosition) {
                    val item = getItem(adapterPosition)
                    selectListener(item)
                }
            }
        }

        fun bind(item: MeditationSearchResultMeditation) {
            // The local variable shadows the color-resource property and holds the resolved color
            // int. It is resolved per bind from the view's context.
            val highlightColor = ContextCompat.getColor(itemView.context, highlightColor)
            binding.itemMeditationSearchTitle.text = item.title.highlightMatches(
                searchQuery = searchInput,
                color = highlightColor,
            )

            // The meditation subtitle is formatted into the string resource without highlighting.
            binding.itemMeditationSearchSubTitle.text =
                itemView.resources.getString(R.string.meditation_search_meditation_subtitle,
                    item.subtitle)

            binding.itemMeditationSearchLockIcon.setLockIcon(item.locked)

            // DiskCacheStrategy.RESOURCE stores the decoded, transformed image on disk, so the
            // center-cropped result is reused rather than recomputed.
            glideRequests.load(item.imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.itemMeditationSearchImage)
        }

    }

    inner class CourseResultViewHolder(
        private val binding: ItemSearchMeditationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (adapterPosition >= 0 && itemCount > adapterPosition) {
                    val item = getItem(adapterPosition)
                    selectListener(item)
                }
            }
        }

        fun bind(item: MeditationSearchResultCourse) {
            val highlightColor = ContextCompat.getColor(itemView.context, highlightColor)
            binding.itemMeditationSearchTitle.text = item.title.highlightMatches(
                searchQuery = searchInput,
                color = highlightColor,
            )

            // Unlike meditation rows, the course subtitle is highlighted as well, and it is
            // cleared when absent.
            val subtitle = item.subtitle
            if (subtitle != null) {
                val text = itemView.resources.getString(R.string.meditation_search_course_subtitle,
                    subtitle)
                binding.itemMeditationSearchSubTitle.text = text.highlightMatches(
                    searchQuery = searchInput,
                    color = highlightColor,
                )
            } else {
                // Holders are recycled, so without clearing, a course without a subtitle would
                // keep the previous row's text.
                binding.itemMeditationSearchSubTitle.text = null
            }

            binding.itemMeditationSearchLockIcon.setLockIcon(item.locked)

            glideRequests.load(item.imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.itemMeditationSearchImage)
        }

    }

    /**
     * A nested rather than inner class, because a header row needs no adapter state and has no
     * click handling.
     */
    class CourseHeaderViewHolder(
        private val binding: ItemSearchMeditationHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MeditationSearchResultCourseHeader) {
            binding.itemMeditationSearchHeaderTitle.text = item.title
        }
    }

    class MeditationHeaderViewHolder(
        private val binding: ItemSearchMeditationHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MeditationSearchResultMeditationHeader) {
            binding.itemMeditationSearchHeaderTitle.text = item.title
        }
    }

    /**
     * The when has no else branch, so an unexpected holder is left unbound. Each cast relies on
     * onCreateViewHolder having made that holder for the item's own type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MeditationHeaderViewHolder -> holder.bind(getItem(position) as MeditationSearchResultMeditationHeader)
            is CourseHeaderViewHolder -> holder.bind(getItem(position) as MeditationSearchResultCourseHeader)
            is MeditationResultViewHolder -> holder.bind(getItem(position) as MeditationSearchResultMeditation)
            is CourseResultViewHolder -> holder.bind(getItem(position) as MeditationSearchResultCourse)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The four type values map one to one onto holders, and two layouts are shared between
        // header and result pairs. Any other value throws.
        return when (viewType) {
            MeditationSearchResultItemType.MeditationHeader.type -> MeditationHeaderViewHolder(ItemSearchMeditationHeaderBinding.inflate(inflater, parent, false))
            MeditationSearchResultItemType.CourseHeader.type -> CourseHeaderViewHolder(ItemSearchMeditationHeaderBinding.inflate(inflater, parent, false))
            MeditationSearchResultItemType.Meditation.type -> MeditationResultViewHolder(ItemSearchMeditationBinding.inflate(inflater, parent, false))
            MeditationSearchResultItemType.Course.type -> CourseResultViewHolder(ItemSearchMeditationBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown MeditationSearchResultItemType")
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MeditationSearchResult>() {
            override fun areItemsTheSame(
                oldItem: MeditationSearchResult,
                newItem: MeditationSearchResult,
            ): Boolean = oldItem.id == newItem.id

            // Equal contents skip the rebind. A change to the query alone is not covered here; it
            // is handled by the searchInput observer.
            override fun areContentsTheSame(
                oldItem: MeditationSearchResult,
                newItem: MeditationSearchResult,
            ): Boolean = oldItem == newItem
        }
    }
}
