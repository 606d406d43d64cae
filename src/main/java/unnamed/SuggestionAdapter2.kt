/*
 * Renders a list of SuggestionItem in a RecyclerView by handing view creation and binding to one
 * delegate per SuggestionType. Each delegate is keyed by that type's getType() integer. The same
 * integer is returned as the view type, so onCreateViewHolder and onBindViewHolder resolve to the
 * same delegate for a row. List diffing matches rows by type identity and id and compares contents
 * by equality. setRange stores a derived pair, asks for a full rebind, and pushes the pair into
 * the delegates.
 */
package unnamed

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import androidx.recyclerview.widget.RecyclerView

class SuggestionAdapter2(
    glideRequests: RequestManager,
    cellWidth: Int,
    cellHeight: Int,
    cellSpacing: Int,
    selectListener: (SuggestionItem) -> Unit,
    nonMediaSelectListener: (ActionItem) -> Unit,
    mediaSelectListener: (ContentSuggestion) -> Unit,
) : ListAdapter<SuggestionItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Starts as (0, 0) and is replaced with a new Pair, never mutated, by setRange.
     */
    private var selectedRange: Pair<Int, Int>

    /**
     * Capacity 11 matches the eleven delegates registered in init; if two types shared a getType()
     * value, the later put would overwrite the earlier one.
     */
    private val delegates: SparseArray<SuggestionDelegate> = SparseArray<SuggestionDelegate>(11)

    init {
        this.selectedRange = Pair(0, 0)
        // Stable ids rely on getItemId returning the same value for an item across list updates;
        // here that value is the item's id.
        setHasStableIds(true)
        val delegateArray = this.delegates
        delegateArray.put(SuggestionType.DAILY.getType(), DailySuggestionDelegate(glideRequests, selectListener))
        delegateArray.put(SuggestionType.MEDITATION.getType(), MeditationSuggestionDelegate(glideRequests, selectListener))
        // This delegate receives the pair held at construction time, which is (0, 0).
        delegateArray.put(SuggestionType.BIBLE.getType(), BibleSuggestionDelegate(selectListener, this.selectedRange))
        delegateArray.put(SuggestionType.MOOD_CHECKER.getType(), MoodCheckerSuggestionDelegate(selectListener))
        delegateArray.put(SuggestionType.GREETING.getType(), GreetingSuggestionDelegate())
        // Both category delegates get the cell width, height and spacing along with their own
        // listener, separate from selectListener.
        delegateArray.put(
            SuggestionType.NON_MEDIA_CATEGORY.getType(),
            NonMediaCategorySuggestionDelegate(cellWidth, cellHeight, cellSpacing, nonMediaSelectListener)
        )
        delegateArray.put(
            SuggestionType.MEDIA_CATEGORY.getType(),
            MediaCategorySuggestionDelegate(glideRequests, cellWidth, cellHeight, cellSpacing, mediaSelectListener)
        )
        delegateArray.put(
            SuggestionType.SOCIAL_NOTIFICATION.getType(),
            SocialNotificationSuggestionDelegate(glideRequests, selectListener)
        )
        delegateArray.put(SuggestionType.SOCIAL.getType(), SocialSuggestionDelegate(selectListener))
        delegateArray.put(
            SuggestionType.DAILY_BIBLE.getType(),
            DailyBiblePlanSuggestionDelegate(selectListener)
        )
        delegateArray.put(SuggestionType.START_HERE.getType(), StartHereSuggestionDelegate(selectListener))
    }

    public fun setRange(value: Pair<Int, Int>) {
        // Each component goes through ColorUtils.adjustAlpha with 0.9, so an input (a, b) is
        // stored as (adjustAlpha(a, 0.9), adjustAlpha(b, 0.9)).
        this.selectedRange = Pair<Int, Int>(
            ColorUtils.adjustAlpha(value.first, 0.9),
            ColorUtils.adjustAlpha(value.second, 0.9)
        )
        // Marks every row as changed, with no item-level change information.
        notifyDataSetChanged()
        val delegateArray = this.delegates
        // Each cast assumes the delegate stored under that key in init is still of that class; a
        // missing key yields null from get, and the cast then throws.
        if (delegateArray.size() != 0) {
            (delegateArray.get(SuggestionType.DAILY.getType()) as DailySuggestionDelegate).setRange(this.selectedRange)
            (delegateArray.get(SuggestionType.MEDITATION.getType()) as MeditationSuggestionDelegate).setRange(this.selectedRange)
            (delegateArray.get(SuggestionType.BIBLE.getType()) as BibleSuggestionDelegate).setRange(this.selectedRange)
            (delegateArray.get(SuggestionType.MOOD_CHECKER.getType()) as MoodCheckerSuggestionDelegate).setRange(this.selectedRange)
            (delegateArray.get(SuggestionType.GREETING.getType()) as GreetingSuggestionDelegate).setRange(this.selectedRange)
            (delegateArray.get(SuggestionType.NON_MEDIA_CATEGORY.getType()) as NonMediaCategorySuggestionDelegate).setRange(this.selectedRange)
            (delegateArray.get(SuggestionType.MEDIA_CATEGORY.getType()) as MediaCategorySuggestionDelegate).setRange(this.selectedRange)
            (delegateArray.get(SuggestionType.SOCIAL_NOTIFICATION.getType()) as SocialNotificationSuggestionDelegate).setRange(this.selectedRange)
            (delegateArray.get(SuggestionType.SOCIAL.getType()) as SocialSuggestionDelegate).setRange(this.selectedRange)
            (delegateArray.get(SuggestionType.DAILY_BIBLE.getType()) as DailyBiblePlanSuggestionDelegate).setRange(this.selectedRange)
        }
    }

    public override fun getItemId(position: Int): Long {
        // With stable ids, two items sharing an id would be treated as the same row.
        return this.getItem(position).id.toLong()
    }

    public override fun getItemViewType(position: Int): Int {
        // This integer is also the key into delegates, which ties creation and binding of a row to
        // one delegate.
        return this.getItem(position).type.getType()
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val delegateArray = this.delegates
        // get returns null for a type with no registered delegate, and the bind call would then
        // throw.
        val delegate = delegateArray.get(this.getItemViewType(position))
        delegate.bind(holder, this.getItem(position))
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = this.delegates.get(viewType)
        // The inflater comes from the parent's context, so inflated views pick up that context's
        // theme.
        val inflater = LayoutInflater.from(parent.getContext())
        return delegate.createViewHolder(inflater, parent)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SuggestionItem> =
            object : DiffUtil.ItemCallback<SuggestionItem>() {
                public override fun areContentsTheSame(
                    oldItem: SuggestionItem,
                    newItem: SuggestionItem
                ): Boolean {
                    // Relies on SuggestionItem.equals; changing it changes when a matched row is
                    // rebound.
                    return oldItem == newItem
                }

                public override fun areItemsTheSame(oldItem: SuggestionItem, newItem: SuggestionItem): Boolean {
                    // A match needs the same type instance (===) and equal ids. For example, two
                    // items with id 5 but different types count as distinct rows, so DiffUtil
                    // removes one and inserts the other.
                    return if (oldItem.type === newItem.type && oldItem.id
                            .equals(newItem.id)
                    ) true else false
                }
            }
    }
}
