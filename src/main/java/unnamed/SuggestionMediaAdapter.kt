/*
 * Shows suggestion media as RecyclerView tiles whose size and image depend on how many items the
 * list holds. Each holder takes its width from the item count and loads its image through Glide
 * with a randomly chosen placeholder. Once the image is ready, it tints the title strip from the
 * item's color string. A tap passes the tapped item to selectListener. When the list size changes,
 * onCurrentListChanged rebinds every row, so widths and image choices follow the new count even
 * for rows the diff keeps.
 */
package unnamed

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.RequestManager as DefaultPresenter
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalvetec.app.R
import kotlin.random.Random

/**
 * singleItemWidth, itemWidth and spacing are only combined in computeWidth, and spacing also sets
 * each row's height through toPixels.
 */
class SuggestionMediaAdapter(
    private val glideRequests: DefaultPresenter,
    private val singleItemWidth: Int,
    private val spacing: Int,
    private val itemWidth: Int,
    private val selectListener: (SuggestionMedia) -> Unit
) :
    BaseListAdapter<SuggestionMedia, SuggestionMediaAdapter.SuggestionMediaViewHolder>(
        diffCallback
    ) {
    override fun onBindViewHolder(holder: SuggestionMediaViewHolder, position: Int) {
        val item: SuggestionMedia = getItem(position)
        holder.bind(item)
    }

    // Each row's width and image follow the item count, so a new count rebinds the rows the diff keeps.
    override fun onCurrentListChanged(previousList: List<SuggestionMedia>, currentList: List<SuggestionMedia>) {
        if (previousList.size != currentList.size) notifyItemRangeChanged(0, currentList.size)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SuggestionMediaViewHolder {
        val inflate: ItemSuggestionMediaBinding = ItemSuggestionMediaBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return SuggestionMediaViewHolder(inflate)
    }

    inner class SuggestionMediaViewHolder(private val binding: ItemSuggestionMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The root is inflated against the RecyclerView parent with attachToRoot false, so it
         * carries RecyclerView.LayoutParams. bind changes this same object on every bind.
         */
        private val layoutParams: RecyclerView.LayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        private val titleView: AppCompatTextView = binding.titleView
        private val backgroundImage: AppCompatImageView = binding.backgroundView

        init {
            itemView.setOnClickListener(View.OnClickListener {
                // The check only rules out positions past the end. A lookup that throws anyway,
                // such as for a holder with no current position, is logged under the SCROLLHOME
                // tag instead of reaching the click caller.
                if (adapterPosition < itemCount) {
                    try {
                        getItem(adapterPosition)?.let { it -> selectListener(it) }
                    } catch (e: Throwable) {
                        Logger4.tag("SCROLLHOME").error("adapterPosition error: " + e.message)
                    }
                }
            })
        }

        fun bind(item: SuggestionMedia) {
            layoutParams.width = computeWidth()
            layoutParams.height = toPixels(spacing.toFloat())
            titleView.text = item.title
            // A lone item uses its single-item URL because its tile is much wider than in a
            // multi-item list.
            loadImage(
                if (itemCount == 1) item.singleImageUrl else item.imageUrl,
                item.backgroundColor
            )
            val lockView: View = binding.lockView
            // The lock and new badges follow the item's flags on every bind, so a recycled view
            // does not keep the previous item's state.
            lockView.setVisibilityState(item.isLocked)
            val newView: View = binding.newView
            newView.setVisibilityState(item.isNew)
        }

        fun loadImage(media: String?, background: String?) {
            // Each load picks a random entry from the placeholders array. getResourceId falls back
            // to -1 when the entry is not a resource. The TypedArray is recycled as soon as the id
            // has been read.
            val arrayIds: TypedArray = itemView.resources.obtainTypedArray(R.array.placeholders)
            val fallbackId: Int = arrayIds.getResourceId(
                Random.nextInt(0, arrayIds.length()),
                -1
            )
            arrayIds.recycle()
            glideRequests
                .load(media)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        titleView.setBackground(null)
                        // Returning false leaves the failure to Glide's normal handling. The title
                        // background is cleared so that a tint from the view's previous item does
                        // not remain.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The title strip is tinted only once the image is ready. A null color
                        // or a string that parseColor rejects clears it.
                        if (background != null) {
                            try {
                                val backgroundColor: Int = Color.parseColor(background)
                                titleView.setBackgroundColor(ColorUtils.adjustAlpha(backgroundColor, 0.6))
                            } catch (e: RuntimeException) {
                                // malformed color string: clear the background
                                titleView.setBackground(null)
                            }
                        } else {
                            titleView.setBackground(null)
                        }
                        // Returning false lets Glide still put the drawable into backgroundImage.
                        return false
                    }
                })
                .dontAnimate()
                .placeholder(fallbackId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(backgroundImage)
        }

        /**
         * Width depends on the item count. For example, with singleItemWidth 300 and itemWidth
         * 100, a single item is 300 + 2 × 100 = 500. With spacing 40, two items are 140 each, and
         * three or more items are 40 each.
         */
        fun computeWidth(): Int {
            return when (itemCount) {
                1 -> {
                    singleItemWidth + itemWidth * 2
                }
                2 -> spacing + itemWidth
                else -> spacing
            }
        }
    }



    companion object {
        private val diffCallback: DiffUtil.ItemCallback<SuggestionMedia> =
            object : DiffUtil.ItemCallback<SuggestionMedia>() {
                // Identity includes the premium flag, so an item whose isPremium changes is
                // treated as removed and inserted rather than updated.
                override fun areItemsTheSame(
                    oldItem: SuggestionMedia,
                    newItem: SuggestionMedia
                ): Boolean {
                    return oldItem.id == newItem.id && oldItem.category == newItem.category && oldItem.isPremium == newItem.isPremium
                }

                override fun areContentsTheSame(
                    oldItem: SuggestionMedia,
                    newItem: SuggestionMedia
                ): Boolean {
                    // Only identity and the lock and new flags are compared. A change to the
                    // title, URLs or color alone does not rebind the row.
                    return oldItem.id == newItem.id && oldItem.category == newItem.category && oldItem.isLocked == newItem.isLocked && oldItem.isNew == newItem.isNew && oldItem.isPremium == newItem.isPremium
                }
            }
    }
}
