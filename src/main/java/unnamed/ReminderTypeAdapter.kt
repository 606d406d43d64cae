/*
 * Shows reminder types in a list whose rows are diffed by type, so a new list only rebinds rows
 * whose item changed. Each row shows the type's icon, title and button background. The row and
 * both buttons carry the active flag. Both buttons call the one callback, with true from daily and
 * false from weekly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R

/**
 * The reminder types (ReminderFragment): each row shows its type and whether it is active; its
 * daily and weekly buttons open the type's details ([onSelected] gets the type and true for daily).
 */
class ReminderTypeAdapter(private val onSelected: (ReminderType, Boolean) -> Unit) :
    ListAdapter<ReminderItem, ReminderTypeAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reminder_type, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: AppCompatImageView = view.findViewById(R.id.itemReminderIcon)
        private val name: AppCompatTextView = view.findViewById(R.id.itemReminderName)
        private val daily: AppCompatButton = view.findViewById(R.id.itemReminderDailyButton)
        private val weekly: AppCompatButton = view.findViewById(R.id.itemReminderWeeklyButton)

        // Runs on every bind, recycled rows included, so both listeners are set again here to
        // capture this row's current item instead of the one the row showed before.
        fun bind(item: ReminderItem) {
            icon.setImageResource(item.type.icon)
            name.setText(item.type.title)
            // Every bind writes both flags from isActive, so a recycled row that showed an active
            // item is cleared when it shows an inactive one.
            itemView.isActivated = item.isActive
            for (button in listOf(daily, weekly)) {
                button.setBackgroundResource(item.type.buttonIcon)
                button.isSelected = item.isActive
            }
            daily.setOnClickListener { onSelected(item.type, true) }
            weekly.setOnClickListener { onSelected(item.type, false) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ReminderItem>() {
            // Rows match by type alone, so an item whose active flag flips counts as the same row
            // and is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: ReminderItem, newItem: ReminderItem) = oldItem.type == newItem.type
            override fun areContentsTheSame(oldItem: ReminderItem, newItem: ReminderItem) = oldItem == newItem
        }
    }
}
