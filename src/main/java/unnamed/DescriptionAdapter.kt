/*
 * Shows a list of mixed items in one item layout chosen by the caller. Each row is inflated from
 * layoutRes and bound by type: an EmotionResult sets the title and an icon image, and anything
 * else shows its toString(). Rows are diffed by plain equality, so items equal across two lists
 * are kept as they are, and any other item is treated as a removal plus an insertion.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R

/**
 * A plain list of description lines in the item layout [layoutRes]: a text (the paywall's
 * features) or an icon with its title (the mood checker's [EmotionResult]s).
 */
class DescriptionAdapter(@LayoutRes private val layoutRes: Int) :
    ListAdapter<Any, DescriptionAdapter.ViewHolder>(DIFF) {

    /**
     * Inflated with attachToRoot false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        // Uses the descriptionText child if there is one, else the root itself when the layout is
        // a single TextView; null when neither exists, and bind then skips the text.
        private val text: TextView? = view.findViewById(R.id.descriptionText) ?: view as? TextView
        private val icon: ImageView? = view.findViewById(R.id.descriptionIcon)

        fun bind(item: Any) {
            when (item) {
                is EmotionResult -> {
                    text?.setText(item.title)
                    icon?.setImageResource(item.icon)
                }
                else -> text?.text = item.toString()
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Identity and content both use equals, so an item whose fields change is never
            // reported as changed in place.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
