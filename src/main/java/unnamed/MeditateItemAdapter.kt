/*
 * Shows a RecyclerView list that mixes meditation course cards with a subscription row and a
 * checkup row, picking the row layout from each item's type value. DiffUtil matches courses by
 * course and category ids, and treats any two subscription rows, or any two checkup rows, as the
 * same row. Only course rows are bound to data: their holder keeps the bound item so that click
 * listeners set up once can report the current course. The other two rows only call their
 * adapter-level callbacks.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter as BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager as DefaultPresenter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalvetec.app.R
import kotlin.random.Random

class MeditateItemAdapter(
    private val glideRequests: DefaultPresenter,
    private val cardWidth: Int,
    private val cardMargin: Int,
    private val itemClickListener: (MeditationCourseItem) -> Unit,
    private val actionClickListener: (MeditationCourseItem) -> Unit,
    private val subscribeClickListener: () -> Unit,
    private val checkupClickListener: () -> Unit
) : BaseListAdapter<ListItem, RecyclerView.ViewHolder>(diffCallback) {
    
    /**
     * Stable ids are off: getItemId below uses the item's hashCode, which changes with the item's
     * state and may collide, so rows are matched by the diff callback instead.
     */
    init {
        setHasStableIds(false)
    }
    
    companion object {
        /**
         * Equal content means no rebind, so MeditationCourseItem equality must cover every field
         * that bind() shows.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return if(oldItem is MeditationCourseItem && newItem is MeditationCourseItem) {
                    oldItem.courseId == newItem.courseId && oldItem.categoryId == newItem.categoryId
                } else {
                    oldItem is SubscriptionItem && newItem is SubscriptionItem
                        || oldItem is CheckupItem && newItem is CheckupItem
                }
            }
            
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
    
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }
    
    override fun getItemViewType(position: Int): Int {
        // The values returned here must be the ones onCreateViewHolder handles, or it throws.
        return getItem(position).type.value
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            MeditateItemType.MEDITATION_COURSE.value -> {
                val binding = MeditationCourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MeditationCourseViewHolder(binding)
            }
            MeditateItemType.CHECK_UP.value -> {
                val binding = ItemMeditationCheckupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CheckupViewHolder(binding)
            }
            MeditateItemType.SUBSCRIPTION.value -> {
                val binding = ItemMeditationCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubscriptionViewHolder(binding)
            }
            else -> throw Throwable("Unknown MeditateItemType")
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Subscription and checkup rows carry no per-item data, so they are never bound.
        if(holder is MeditationCourseViewHolder) {
            val model = getItem(position)
            // The cast relies on only MeditationCourseItem items reporting the course view type.
            holder.bind(model as MeditationCourseItem)
        }
    }
    
    inner class MeditationCourseViewHolder(binding: MeditationCourseItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val titleView = binding.title
        val actionIcon = binding.actionIcon
        val thumbnail = binding.thumbnail
        val downloadedIcon = binding.downloadedIcon
        val progressPills = binding.progress
        val newLabel = binding.newLabel
        
        /**
         * Null until the first bind(), so a click before that is ignored. Each bind replaces it,
         * so a recycled holder reports its current course.
         */
        private var item: MeditationCourseItem? = null
        /**
         * actionIcon is in this list, but setClickListeners later replaces its listener, because a
         * view keeps only one OnClickListener. So the action icon calls actionClickListener, not
         * itemClickListener.
         */
        val clickableViews = listOf(titleView, progressPills, thumbnail, actionIcon, downloadedIcon)
        
        init {
            // Sizing and listeners are set once per holder, not on each bind. This works because
            // they do not depend on the item.
            applyLayoutParams()
            setClickListeners()
        }

        fun bind(item: MeditationCourseItem) {
            this.item = item
            
            updateFavoriteIcon(item)
            updateProgress(item)
            
            titleView.text = item.title
            downloadedIcon.setVisible(item.isDownloaded)
            // The "new" label gives way to the downloaded icon: isNew=true with isDownloaded=true
            // shows only the downloaded icon.
            newLabel.setVisible(item.isNew && !item.isDownloaded)
            
            loadThumbnail(item.thumbnail, item.titleBackgroundColor)
        }

        private fun loadThumbnail(thumbnailUrl: String, backgroundColor: String?) {
            // Pick a random placeholder drawable from the placeholders array
            val typedArray = itemView.context.resources.obtainTypedArray(R.array.placeholders)
            // Random.nextInt throws if the array is empty, so R.array.placeholders must have at
            // least one entry. A new random placeholder is chosen on every bind, so a rebound row
            // can show a different one.
            val placeholder = typedArray.getResourceId(Random.nextInt(0, typedArray.length()), -1)
            // The TypedArray is only needed for the id lookup and is released right after it.
            typedArray.recycle()
            
            glideRequests.load(thumbnailUrl)
                .listener(object: RequestListener<Drawable> {
                    // Returning false keeps the default failure handling, and the title background
                    // is cleared.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        // Holders are reused, so the background must be reset here or a failed
                        // load would keep the previous course's title colour.
                        titleView.background = null
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if(backgroundColor != null) {
                            try {
                                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                                // IllegalArgumentException for anything else. That exception is
                                // the RuntimeException caught below.
                                titleView.setBackgroundColor(
                                    adjustAlpha(
                                        Color.parseColor(backgroundColor),
                                        0.6
                                    )
                                )
                            } catch (e: RuntimeException) {
                                // Malformed colour string: clear the background
                                titleView.background = null
                            }
                        } else {
                            titleView.background = null
                        }

                        // Returning false lets Glide put the drawable into the thumbnail view
                        // itself.
                        return false
                    }
                })
                .centerCrop()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(thumbnail)
        }
        
        private fun setClickListeners() {
            clickableViews.forEach { view ->
                view.setOnClickListener {
                    item?.let { nonNullItem ->
                        itemClickListener(nonNullItem)
                    }
                }
            }
            
            actionIcon.setOnClickListener {
                item?.let { actionClickListener(it) }
            }
        }

        private fun applyLayoutParams() {
            // Not null here, because the binding was inflated against the parent with attachToRoot
            // false.
            val layoutParams = itemView.layoutParams
            // The card margin is included in the row width: cardWidth 300 and cardMargin 16 give a
            // width of 316. The height is then derived from that width.
            layoutParams.width = cardWidth + cardMargin
            layoutParams.height = layoutParams.width.toWidthAspectRatio()
        }
        
        private fun updateFavoriteIcon(item: MeditationCourseItem) {
            // The lock icon wins over the favourite icon, so a locked favourite course shows the
            // lock.
            actionIcon.setImageResource(when {
                item.isLocked -> R.drawable.ic_lock
                item.isFavorite -> R.drawable.ic_favorite_new
                else -> R.drawable.ic_favorite_outline_new
            })
        }
    
        private fun updateProgress(item: MeditationCourseItem) {
            // A course with zero meditations hides the progress pills entirely, rather than
            // showing an empty progress bar.
            if(item.meditationsCount > 0) {
                progressPills.makeVisible()
            } else {
                progressPills.setGone()
            }
            
            if(progressPills.isVisible()) {
                progressPills.updateProgress(
                    item.passedMeditations,
                    item.meditationsCount
                )
            } else {
                progressPills.visibility = View.GONE
            }
        }
    }

    inner class SubscriptionViewHolder(binding: ItemMeditationCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                subscribeClickListener()
            }
        }
    }
    
    inner class CheckupViewHolder(binding: ItemMeditationCheckupBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast assumes the row lives in a RecyclerView. Only the height is set below, and the
         * width is left as the layout defines it.
         */
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        
        init {
            itemView.setOnClickListener {
                checkupClickListener()
            }
            // This uses the same width-to-height derivation as the course cards, so the checkup
            // row has the same height as a course card.
            layoutParams.height = (cardWidth + cardMargin).toWidthAspectRatio()
        }
    }
}
