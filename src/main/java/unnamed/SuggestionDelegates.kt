/*
 * Delegates that create and bind home feed view holders, one class per card kind. Plain cards
 * share the item_suggestion layout through CardSuggestionDelegate, the mood and Bible plan cards
 * inflate their own layouts, and the row delegates fill a horizontal scroller with cells at bind
 * time. Every class derives from RangeSuggestionDelegate, whose colour pair paints each card or
 * cell as it is bound. Click listeners read the holder's current item or the cell's own data, so
 * recycled holders report what they show now.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.jalvetec.app.R

/*
 * The card delegates of SuggestionAdapter2, one per SuggestionType. Each one inflates its card and
 * binds one item kind; the colour range (from the selected background) paints the card's gradient.
 */

/** Creates and binds the view holders of one card kind. */
interface SuggestionDelegate {
    /**
     * Called for each bind of a holder that this delegate created. The item has to be of the kind
     * the delegate handles, because implementations cast both arguments.
     */
    fun bind(holder: RecyclerView.ViewHolder, item: SuggestionItem)

    /**
     * Builds a holder without data; any listener set here must read the bound item at tap time.
     */
    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder
}

/** A delegate whose cards take the gradient of the selected background's colours. */
abstract class RangeSuggestionDelegate(private var range: Pair<Int, Int> = Pair(0, 0)) : SuggestionDelegate {
    /**
     * Only affects cards bound afterwards, because paint reads the range at bind time; views
     * already on screen keep the old gradient until they are rebound.
     */
    fun setRange(value: Pair<Int, Int>) {
        range = value
    }

    /**
     * Passes both range colours, the LEFT_RIGHT orientation and the corner radius dimension to
     * createGradientDrawable and sets the result as the background. With the default Pair(0, 0),
     * both colours passed are 0.
     */
    protected fun paint(view: View) {
        view.background = view.context.createGradientDrawable(range.first, range.second,
            GradientDrawable.Orientation.LEFT_RIGHT, R.dimen.home_suggestion_category_item_corner_radius)
    }
}

/** The plain card (item_suggestion): title, description, icon, new and passed labels; a tap selects the item. */
abstract class CardSuggestionDelegate<T : SuggestionItem>(
    private val selectListener: (SuggestionItem) -> Unit,
    range: Pair<Int, Int> = Pair(0, 0),
) : RangeSuggestionDelegate(range) {

    class CardViewHolder(val binding: ItemSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind; it stays null until the first bind, so an earlier tap does nothing.
         */
        var item: SuggestionItem? = null
    }

    /**
     * The listener is attached once per holder and reads holder.item when tapped, so after
     * recycling it passes the item bound last.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        CardViewHolder(ItemSuggestionBinding.inflate(inflater, parent, false)).also { holder ->
            holder.itemView.setOnClickListener { holder.item?.let(selectListener) }
        }

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: RecyclerView.ViewHolder, item: SuggestionItem) {
        // Throws ClassCastException when the holder was built by another delegate.
        holder as CardViewHolder
        holder.item = item
        paint(holder.binding.itemSuggestionBackground)
        // T is erased, so this cast is unchecked here; a wrong item type fails only once the
        // subclass's bindCard receives it.
        bindCard(holder.binding, item as T)
    }

    protected abstract fun bindCard(binding: ItemSuggestionBinding, item: T)

    /**
     * Hides the description when it is null or empty, and shows each label only when its flag is
     * true, so callers that omit the flags get neither label.
     */
    protected fun ItemSuggestionBinding.show(title: CharSequence?, description: CharSequence?, isNew: Boolean = false, isPassed: Boolean = false) {
        tvTitle.text = title
        tvDescription.text = description
        tvDescription.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemSuggestionNewLabel.visibility = if (isNew) View.VISIBLE else View.GONE
        itemSuggestionPassedLabel.visibility = if (isPassed) View.VISIBLE else View.GONE
    }
}

/**
 * Built without a range, so its cards stay at Pair(0, 0) until setRange is called.
 */
class DailySuggestionDelegate(private val glideRequests: RequestManager, selectListener: (SuggestionItem) -> Unit) :
    CardSuggestionDelegate<DailyCourseItem>(selectListener) {
    override fun bindCard(binding: ItemSuggestionBinding, item: DailyCourseItem) {
        // Passing !isNew as isPassed shows exactly one of the new and passed labels.
        binding.show(item.title, item.subtitle, item.isNew, !item.isNew)
        glideRequests.load(item.thumbnail).into(binding.ivIcon)
    }
}

class MeditationSuggestionDelegate(private val glideRequests: RequestManager, selectListener: (SuggestionItem) -> Unit) :
    CardSuggestionDelegate<MeditationSuggestionItem>(selectListener) {
    override fun bindCard(binding: ItemSuggestionBinding, item: MeditationSuggestionItem) {
        binding.show(item.title, item.subtitle, item.isNew, !item.isNew)
        glideRequests.load(item.thumbnail).into(binding.ivIcon)
    }
}

/**
 * The only plain card delegate that takes its colour range in the constructor.
 */
class BibleSuggestionDelegate(selectListener: (SuggestionItem) -> Unit, range: Pair<Int, Int>) :
    CardSuggestionDelegate<BibleVersesItem>(selectListener, range) {
    override fun bindCard(binding: ItemSuggestionBinding, item: BibleVersesItem) {
        // The verse text fills the title, and the null description hides the description view.
        binding.show(item.text, null, item.isNew, !item.isNew)
    }
}

class StartHereSuggestionDelegate(selectListener: (SuggestionItem) -> Unit) :
    CardSuggestionDelegate<StartHereItem>(selectListener) {
    override fun bindCard(binding: ItemSuggestionBinding, item: StartHereItem) {
        val context = binding.root.context
        // Fixed strings from resources: nothing from the item is shown, and both labels stay
        // hidden.
        binding.show(context.getString(R.string.suggestion_start_here_title), context.getString(R.string.suggestion_start_here_description))
    }
}

class SocialNotificationSuggestionDelegate(private val glideRequests: RequestManager, selectListener: (SuggestionItem) -> Unit) :
    CardSuggestionDelegate<NotificationItem>(selectListener) {
    override fun bindCard(binding: ItemSuggestionBinding, item: NotificationItem) {
        // The title and text come from the notification; no label is shown.
        binding.show(item.title, item.text)
    }
}

class SocialSuggestionDelegate(selectListener: (SuggestionItem) -> Unit) :
    CardSuggestionDelegate<SocialInviteItem>(selectListener) {
    override fun bindCard(binding: ItemSuggestionBinding, item: SocialInviteItem) {
        val context = binding.root.context
        binding.show(context.getString(R.string.suggestion_invite_title), context.getString(R.string.suggestion_invite_description))
    }
}

/** The mood card (item_suggestion_mood), shown while the mood is required; it opens the mood checker. */
class MoodCheckerSuggestionDelegate(private val selectListener: (SuggestionItem) -> Unit) : RangeSuggestionDelegate() {
    /**
     * Keeps the bound item for the click listener set in createViewHolder.
     */
    class MoodViewHolder(val binding: ItemSuggestionMoodBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: SuggestionItem? = null
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        MoodViewHolder(ItemSuggestionMoodBinding.inflate(inflater, parent, false)).also { holder ->
            holder.itemView.setOnClickListener { holder.item?.let(selectListener) }
        }

    /**
     * Only the gradient and two fixed strings change per bind; the item is kept for the tap and
     * not read otherwise.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: SuggestionItem) {
        holder as MoodViewHolder
        holder.item = item
        paint(holder.binding.backgroundGradient)
        holder.binding.title.setText(R.string.suggestion_mood_checker_title)
        holder.binding.description.setText(R.string.suggestion_mood_checker_description)
    }
}

/** The Bible daily plan card (item_suggestion_daily_bible): the plan's title; the passed label once completed. */
class DailyBiblePlanSuggestionDelegate(private val selectListener: (SuggestionItem) -> Unit) : RangeSuggestionDelegate() {
    class PlanViewHolder(val binding: ItemSuggestionDailyBibleBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: SuggestionItem? = null
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        PlanViewHolder(ItemSuggestionDailyBibleBinding.inflate(inflater, parent, false)).also { holder ->
            holder.itemView.setOnClickListener { holder.item?.let(selectListener) }
        }

    override fun bind(holder: RecyclerView.ViewHolder, item: SuggestionItem) {
        holder as PlanViewHolder
        // Throws ClassCastException for any other item kind.
        item as BibleDailyPlanItem
        holder.item = item
        paint(holder.binding.itemSuggestionBackgroundGradient)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDescription.setText(R.string.suggestion_bible_plan_description)
        // An inactive plan counts as completed here and shows the passed label.
        holder.binding.itemSuggestionPassedLabel.visibility = if (item.isActive) View.GONE else View.VISIBLE
    }
}

/** A row of cells built in code inside a horizontal scroll view; each cell is cellWidth wide and cellHeight tall. */
abstract class RowSuggestionDelegate(private val cellWidth: Int, private val cellHeight: Int, private val cellSpacing: Int) :
    RangeSuggestionDelegate() {
    /**
     * The scroll view is the item view, and the row inside it holds the cells.
     */
    class RowViewHolder(val scroll: HorizontalScrollView, val row: LinearLayout) : RecyclerView.ViewHolder(scroll)

    /**
     * Built in code rather than inflated; the cells are added on each bind, not here.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val scroll = HorizontalScrollView(parent.context).apply {
            // RecyclerView.LayoutParams are needed because the scroll view is a direct child of
            // the RecyclerView: full width, and as tall as its content.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            isHorizontalScrollBarEnabled = false
            addView(row)
        }
        return RowViewHolder(scroll, row)
    }

    /**
     * Every cell, the first one included, gets cellSpacing before it: three 120 px cells with 16
     * px spacing span 3 × (16 + 120) = 408 px.
     */
    protected fun RowViewHolder.addCell(cell: View) {
        row.addView(cell, LinearLayout.LayoutParams(cellWidth, cellHeight).apply { marginStart = cellSpacing })
    }
}

/** The mood card: the check-up (or its report, once passed) and the stats as two cells; a tap sends the cell's action. */
class NonMediaCategorySuggestionDelegate(
    cellWidth: Int, cellHeight: Int, cellSpacing: Int,
    private val nonMediaSelectListener: (ActionItem) -> Unit,
) : RowSuggestionDelegate(cellWidth, cellHeight, cellSpacing) {
    override fun bind(holder: RecyclerView.ViewHolder, item: SuggestionItem) {
        holder as RowViewHolder
        item as MoodCheckItem
        // Cleared first because holders are recycled; without this, the cells of earlier binds
        // would pile up.
        holder.row.removeAllViews()
        val context = holder.itemView.context
        // A passed check-up turns its cell into the report action, while the cell's strings stay
        // the same either way.
        val checkUp = if (item.isCheckUpPassed) SuggestionActionType.CHECK_UP_REPORT else SuggestionActionType.CHECK_UP
        // Always two cells, check-up then stats, each a freshly inflated item_suggestion card.
        listOf(
            Triple(checkUp, R.string.suggestion_check_up_title, R.string.suggestion_check_up_description),
            Triple(SuggestionActionType.STATS, R.string.suggestion_mood_title, R.string.suggestion_mood_description),
        ).forEach { (action, title, description) ->
            val binding = ItemSuggestionBinding.inflate(LayoutInflater.from(context), holder.row, false)
            paint(binding.itemSuggestionBackground)
            binding.tvTitle.setText(title)
            binding.tvDescription.setText(description)
            binding.itemSuggestionNewLabel.visibility = View.GONE
            binding.itemSuggestionPassedLabel.visibility = View.GONE
            // Each tap wraps the cell's action in a new ActionItem.
            binding.root.setOnClickListener { nonMediaSelectListener(ActionItem(action)) }
            holder.addCell(binding.root)
        }
    }
}

/** A home category row: a media card per course or rest sound, with its lock and new labels; a tap selects the content. */
class MediaCategorySuggestionDelegate(
    private val glideRequests: RequestManager,
    cellWidth: Int, cellHeight: Int, cellSpacing: Int,
    private val mediaSelectListener: (ContentSuggestion) -> Unit,
) : RowSuggestionDelegate(cellWidth, cellHeight, cellSpacing) {
    override fun bind(holder: RecyclerView.ViewHolder, item: SuggestionItem) {
        holder as RowViewHolder
        item as MediaCategoryItem
        // The same reset as the mood row; an empty items list leaves the row empty.
        holder.row.removeAllViews()
        item.items.forEach { content ->
            val binding = ItemSuggestionMediaBinding.inflate(LayoutInflater.from(holder.itemView.context), holder.row, false)
            binding.titleView.text = content.title
            binding.lockView.visibility = if (content.isLocked) View.VISIBLE else View.GONE
            binding.newView.visibility = if (content.isNew) View.VISIBLE else View.GONE
            // Glide loads the content image into the background view of the new cell.
            glideRequests.load(content.imageUrl).into(binding.backgroundView)
            binding.root.setOnClickListener { mediaSelectListener(content) }
            holder.addCell(binding.root)
        }
    }
}
