/*
 * Turns the ReminderDetailsItem list into rows. getItemViewType maps each item class to an
 * ItemViewType, onCreateViewHolder builds the matching holder, and onBindViewHolder casts back to
 * it, so those three must agree. Holders only forward taps and picker changes to the four
 * constructor callbacks; the list itself changes only through submitList and the DIFF callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R

/** A time of day picked on the details screen (its header was tapped). */
data class TimeSelection(val timeOfDayType: DayPeriod, val time: TimeOfDay)

/** The row kinds of the reminder details list; [type] is the adapter's view type. */
enum class ItemViewType(val type: Int) {
    /**
     * These numbers are the view types; getItemViewType and onCreateViewHolder compare against
     * them, so each must stay distinct.
     */
    HEADER(0),
    TIME_PICKER(1),
    BUTTON(2)
}

/**
 * The reminder details list (ReminderDetailsFragment): per time of day a header (tap: expand and
 * switch on; its check: switch off) and, when expanded, its time picker; then the save button.
 */
class ReminderAdapter(
    private val onTypeSelected: (TimeSelection) -> Unit,
    private val onTimeSelected: (DayPeriod, TimeOfDay) -> Unit,
    private val onTimeOfDayTypeSelected: (DayPeriod) -> Unit,
    private val onSaveRequested: () -> Unit,
    @Suppress("unused") private val glideRequests: Any?,
) : ListAdapter<ReminderDetailsItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Any item that is neither a header nor a time item, such as ReminderSwitchItem, gets the
     * button type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is TimeOfDayHeaderItem -> ItemViewType.HEADER.type
        is TimeOfDayTimeItem -> ItemViewType.TIME_PICKER.type
        else -> ItemViewType.BUTTON.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemViewType.HEADER.type -> HeaderHolder(inflater.inflate(R.layout.item_reminder_details_time_of_day, parent, false))
            ItemViewType.TIME_PICKER.type -> PickerHolder(ItemReminderDetailsTimePickerBinding.inflate(inflater, parent, false))
            else -> ButtonHolder(ReminderDetailsButtonBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The casts hold because the view type came from the same item; an item of another
     * ReminderDetailsItem type would get a ButtonHolder and be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is TimeOfDayHeaderItem -> (holder as HeaderHolder).bind(item)
            is TimeOfDayTimeItem -> (holder as PickerHolder).bind(item)
            is ReminderSwitchItem -> (holder as ButtonHolder).bind(item)
        }
    }

    inner class HeaderHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        private val title: AppCompatTextView = view.findViewById(R.id.itemReminderDetailsTimeOfDayTitle)
        private val time: AppCompatTextView = view.findViewById(R.id.itemReminderDetailsTimeOfDayTime)
        private val check: AppCompatImageView = view.findViewById(R.id.itemReminderDetailsTimeOfDayCheckIcon)

        fun bind(item: TimeOfDayHeaderItem) {
            title.text = item.timeOfDayType.name
            time.text = item.time.format()
            check.isSelected = item.enabled
            // Activated mirrors expanded, so state-based drawables on the row can show it open.
            itemView.isActivated = item.expanded
            itemView.setOnClickListener { onTypeSelected(TimeSelection(item.timeOfDayType, item.time)) }
            // The check acts as a toggle. On an enabled period it reports the period for switching
            // off; on a disabled one it does the same as tapping the header, which reports the
            // period with its current time.
            check.setOnClickListener {
                if (item.enabled) onTimeOfDayTypeSelected(item.timeOfDayType)
                else onTypeSelected(TimeSelection(item.timeOfDayType, item.time))
            }
        }
    }

    inner class PickerHolder(private val binding: ItemReminderDetailsTimePickerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TimeOfDayTimeItem) {
            binding.timePicker.selectedTime = Pair(item.time.hour, item.time.minute)
            // Each change reports this row's period with the new pair: for example, the pair (7,
            // 45) is reported as TimeOfDay(7, 45) together with item.timeOfDayType.
            binding.timePicker.setOnValueChangeListener { onTimeSelected(item.timeOfDayType, TimeOfDay(it.first, it.second)) }
        }
    }

    inner class ButtonHolder(private val binding: ReminderDetailsButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReminderSwitchItem) {
            binding.button.isEnabled = item.enabled
            binding.button.setOnClickListener { onSaveRequested() }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ReminderDetailsItem>() {
            // Header and time rows keep their identity per period, so a changed time, enabled flag
            // or expanded flag rebinds the same row instead of removing and inserting it; other
            // rows match by class alone.
            override fun areItemsTheSame(oldItem: ReminderDetailsItem, newItem: ReminderDetailsItem) = when (oldItem) {
                is TimeOfDayHeaderItem -> newItem is TimeOfDayHeaderItem && oldItem.timeOfDayType == newItem.timeOfDayType
                is TimeOfDayTimeItem -> newItem is TimeOfDayTimeItem && oldItem.timeOfDayType == newItem.timeOfDayType
                else -> oldItem.javaClass == newItem.javaClass
            }

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ReminderDetailsItem, newItem: ReminderDetailsItem) = oldItem == newItem
        }
    }
}
