/*
 * Shows a list of MicrosDuration items in a RecyclerView, using each item's amount.value as its
 * view type to choose between a sleep row and a subscription row. Sleep rows show a title, action
 * and downloaded icons, and a Glide-loaded thumbnail whose success or failure sets the title
 * background. Row clicks call the constructor's select, action or subscribe callbacks. Holders are
 * sized and given listeners once when created, and the listeners read whichever item was bound
 * last. The diff callback matches only sleep items, by toMicros and categoryId.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter as BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager as DefaultPresenter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.textview.MaterialTextView
import com.jalvetec.app.R
import kotlin.random.Random

/**
 * Adapter for displaying a list of Sleep items in a RecyclerView
 */
class DwellAdapter(
    private val glideRequests: DefaultPresenter,
    private val itemWidth: Int,
    private val itemSpacing: Int,
    private val selectListener: (DwellAdapterSleep) -> Unit,
    private val actionListener: (DwellAdapterSleep) -> Unit,
    private val subscribeListener: () -> Unit
) : BaseListAdapter<MicrosDuration, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * With stable ids, getItemId must be unique across every item in the list, subscription items
     * included, because it calls toMicros on each one.
     */
    init {
        // Optimize RecyclerView performance by using stable ids
        setHasStableIds(true)
    }

    /**
     * Return stable id for optimizing RecyclerView performance
     * This expects that no two Sleep will have the same toMicros()
     */
    override fun getItemId(position: Int): Long = getItem(position).toMicros()

    /**
     * Only the values of DwellItemType.Sleep and DwellItemType.Subscription are handled in
     * onCreateViewHolder; any other amount.value makes creation throw.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).amount.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only sleep rows take item data, and the cast assumes an item with the Sleep view type is
        // a DwellAdapterSleep. Subscription holders have nothing to bind, so their rows are left
        // as created.
        when (holder) {
            is SleepViewHolder -> holder.bind(getItem(position) as DwellAdapterSleep)
        }
    }

    /**
     * View Holder Classes
     */

    inner class SubscriptionViewHolder(
        binding: ItemMeditationCategoriesBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The button callback takes no item, so it is wired once here and never rebound.
         */
        init {
            // Bind click listener
            binding.subscribeButton.setOnClickListener { subscribeListener() }
        }
    }

    /**
     * View Holder Classes
     */
    inner class SleepViewHolder(
        private val binding: ItemDwellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the first bind, so a click before then does nothing; after recycling it
         * holds the newest bound item.
         */
        private var dwell: DwellAdapterSleep? = null
        private val titleView: MaterialTextView = binding.itemDwellTitle
        private val actionIcon: AppCompatImageView = binding.itemDwellActionIcon
        private val thumbnailView: AppCompatImageView = binding.itemDwellThumbnail
        private val downloadedIcon: AppCompatImageView = binding.itemDwellDownloadedIcon
        /**
         * Title and thumbnail both lead to the select callback; the action icon is wired on its
         * own to the action callback.
         */
        private val clickableViews = listOf<android.view.View>(
            titleView,
            thumbnailView
        )

        /**
         * Runs once per holder rather than per bind; the listeners read dwell when clicked, so
         * they stay correct after rebinding.
         */
        init {
            applyLayoutSize()
            setClickListeners()
        }

        //Attach Sleep to the view and bind it
        fun bind(dwell: DwellAdapterSleep) {

            //Attach Sleep to view and bind it
            this.dwell = dwell

            // render view data
            actionIcon.setImageResource(getIconRes(dwell))
            // The new label, set below, is hidden for downloaded items even when isNew is true.
            titleView.text = dwell.title
            downloadedIcon.setVisible(dwell.isDownloaded)

            // Toggle new label
            binding.itemDwellNewLabel.setVisible(dwell.isNew && !dwell.isDownloaded)

            // Load images
            loadThumbnail(dwell.thumbnail, dwell.titleBackgroundColor)
        }

        //Load the image, icons, and background according to the data
        private fun loadThumbnail(thumbnail: String?, backgroundColor: String?) {

            // Load thumbnail
            glideRequests
                .load(thumbnail)
                .listener(object : RequestListener<Drawable> {
                    // Fires when the thumbnail cannot load.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Clears any colour left from the item this recycled row showed before.
                        titleView.background = null
                        // Returning false lets Glide go on and apply its own failure handling to
                        // thumbnailView.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The title background only changes once an image loads. A failed load
                        // clears it, so a recycled row drops its previous item's colour.
                        if (backgroundColor != null) {
                            // Color.parseColor throws IllegalArgumentException, a
                            // RuntimeException, on a string it cannot parse, which the catch below
                            // handles.
                            try {
                                titleView.setBackgroundColor(
                                    adjustAlpha(
                                        Color.parseColor(backgroundColor),
                                        0.6
                                    )
                                )
                            } catch (e: RuntimeException) {
                                // Invalid color strings clear the background
                                titleView.background = null
                            }
                        } else {
                            titleView.background = null
                        }
                        // Returning false lets Glide still put the loaded drawable into
                        // thumbnailView.
                        return false
                    }
                }).dontAnimate()
                .placeholder(generatePlaceholderImage())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(thumbnailView)
        }

        // Pick a random placeholder drawable
        private fun generatePlaceholderImage(): Int {
            val context = itemView.context
            val placeholders = context.resources.obtainTypedArray(R.array.placeholders)
            // The upper bound is exclusive, so with five entries the index is 0 to 4. An empty
            // array makes nextInt throw. Each bind may pick a different placeholder for the same
            // item.
            val index = Random.nextInt(0, placeholders.length())
            // An entry that is not a resource gives -1.
            val resId = placeholders.getResourceId(index, -1)
            // The typed array must be recycled after reading; resId is already copied out.
            placeholders.recycle()
            return resId
        }

        // select the action icon
        @DrawableRes
        private fun getIconRes(dwell: DwellAdapterSleep): Int =
            when {
                // Lock takes precedence, so an item that is both locked and a favourite shows the
                // lock icon.
                dwell.isLocked -> R.drawable.ic_lock
                dwell.isFavorite -> R.drawable.ic_favorite_new
                else -> R.drawable.ic_favorite_outline_new
            }

        //Handle clicks for the views
        private fun setClickListeners() {

            // Set click listeners
            for (view in clickableViews) {
                view.setOnClickListener {
                    dwell?.run(selectListener)
                }
            }
            // Set action button click listener
            actionIcon.setOnClickListener {
                dwell?.run(actionListener)
            }
        }

        /**
         * Apply the item size to the ViewHolder's layout params
         */
        private fun applyLayoutSize() {
            // The inflated view already has parent layout params because it was inflated with the
            // parent and attachToRoot false.
            val layoutParams = itemView.layoutParams
            // Width includes the spacing, e.g. 300 + 16 gives 316, and the height is derived from
            // that width.
            layoutParams.width = itemWidth + itemSpacing
            layoutParams.height = layoutParams.width.toWidthAspectRatio()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        DwellItemType.Sleep.value -> {
            val binding = ItemDwellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SleepViewHolder(binding)
        }
        DwellItemType.Subscription.value -> {
            val binding = ItemMeditationCategoriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SubscriptionViewHolder(binding)
        }
        else -> throw Throwable("Unknown DwellAdapterItemType")
    }

    companion object {

        /**
         * Diff callback for determining if the data for an item has changed
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MicrosDuration>() {

            // Any pair that includes a non-sleep item never counts as the same item, so such rows
            // are removed and reinserted on every submitted list.
            override fun areItemsTheSame(
                oldItem: MicrosDuration,
                newItem: MicrosDuration
            ): Boolean =
                newItem is DwellAdapterSleep &&
                        oldItem is DwellAdapterSleep &&
                        oldItem.toMicros() == newItem.toMicros() &&
                        oldItem.categoryId == newItem.categoryId

            // Relies on the items' equals to decide whether a matched row must be rebound.
            override fun areContentsTheSame(
                oldItem: MicrosDuration,
                newItem: MicrosDuration
            ): Boolean = oldItem == newItem
        }
    }
}
