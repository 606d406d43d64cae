/*
 * A RecyclerView adapter for menu rows. Assigning items replaces the list and redraws every row.
 * Each holder sets the row's text and icon, enables or disables the row, and installs a click
 * listener that forwards only enabled items to onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

/** The More tab's menu rows (item_menu): icon, text; a tap on an enabled row hands the row to [onItemClick]. */
class MoreAdapter(private val onItemClick: (MainMenu.MenuItem) -> Unit) : RecyclerView.Adapter<MoreAdapter.MenuViewHolder>() {

    /**
     * Every assignment triggers notifyDataSetChanged, even for an equal list, because no diff is
     * computed.
     */
    var items: List<MainMenu.MenuItem> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) = holder.bind(items[position])

    inner class MenuViewHolder(private val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MainMenu.MenuItem) {
            binding.tvMenuText.text = item.text
            binding.ivMenuIcon.setImageResource(item.icon)
            binding.root.isEnabled = item.isEnabled
            // The listener captures this bind's item and checks isEnabled again, so a tap on a
            // disabled row does nothing. Rebinding a recycled holder replaces the listener, so the
            // old item is never reported.
            binding.root.setOnClickListener { if (item.isEnabled) onItemClick(item) }
        }
    }
}
