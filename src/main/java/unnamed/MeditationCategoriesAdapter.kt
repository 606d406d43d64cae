/*
 * Shows each MeditationCategory as one page holding a vertical RecyclerView, and on bind hands the
 * category's items to that page's own MeditateItemAdapter. The seven constructor values go
 * unchanged to every page's inner adapter, so all pages share the same card size and callbacks.
 * The bottom padding stored by updatePosition is only read when a page is bound, so pages bound
 * afterwards pick it up while pages already bound keep their old padding until they are bound
 * again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager

/**
 * The pages of the meditation catalogue (MeditationCategoriesFragment's ViewPager2): one category per page, its cards
 * in a grid shown by MeditateItemAdapter. Written from the fragment's calls.
 */
class MeditationCategoriesAdapter(
    private val glideRequests: RequestManager,
    private val cardWidth: Int,
    private val cardMargin: Int,
    private val onCourseSelected: (MeditationCourseItem) -> Unit,
    private val onCourseToggled: (MeditationCourseItem) -> Unit,
    private val onSubscribe: () -> Unit,
    private val onCheckup: () -> Unit,
) : ListAdapter<MeditationCategory, MeditationCategoriesAdapter.PageHolder>(DIFF) {

    /** Room under the last row of every page (the player bar), in pixels. */
    private var bottomPadding = 0

    init {
        // Stable ids are the category ids from getItemId, so two categories with the same id in
        // one list would clash.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).id

    fun updatePosition(position: Int) {
        // Only stores the value; no page is rebound here.
        bottomPadding = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(ItemVerticalRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) = holder.bind(getItem(position))

    inner class PageHolder(binding: ItemVerticalRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        private val list = binding.recyclerView
        private val adapter = MeditateItemAdapter(glideRequests, cardWidth, cardMargin, onCourseSelected, onCourseToggled, onSubscribe, onCheckup)

        init {
            list.adapter = adapter
            // Lets cards scroll through the bottom padding instead of being cut off at it.
            list.clipToPadding = false
        }

        fun bind(category: MeditationCategory) {
            list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, bottomPadding)
            adapter.submitList(category.items)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<MeditationCategory>() {
            override fun areItemsTheSame(oldItem: MeditationCategory, newItem: MeditationCategory) = oldItem.id == newItem.id
            // Contents count as equal when the item lists are equal, so a category whose title
            // alone changes is not rebound.
            override fun areContentsTheSame(oldItem: MeditationCategory, newItem: MeditationCategory) = oldItem.items == newItem.items
        }
    }
}
