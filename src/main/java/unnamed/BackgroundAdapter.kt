package unnamed

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The background manager's grid (BackgroundsFragment): one square card per background, two a row in
 * the width of two [contentSize] cards and their [spacing]; a tap hands the background's id to the toggle listener
 * (the view model downloads it, or selects it once downloaded).
 */
class BackgroundAdapter(private val contentSize: Size, private val spacing: Int) :
    ListAdapter<BackgroundAdapterItem, BackgroundAdapter.BackgroundViewHolder>(BackgroundAdapterItem.DIFF_CALLBACK) {

    private var onToggle: ((Long) -> Unit)? = null

    fun setOnToggleListener(listener: (Long) -> Unit) {
        onToggle = listener
    }

    class BackgroundViewHolder(val binding: ItemBackgroundBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val holder = BackgroundViewHolder(ItemBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        val side = contentSize.width + spacing / 2
        if (side > 0) holder.binding.thumbnail.layoutParams = holder.binding.thumbnail.layoutParams.apply { width = side; height = side }
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onToggle?.invoke(getItem(position).id)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.title.text = item.title
        holder.itemView.isSelected = item.isSelected
        holder.binding.downloadButton.setProgress(item.downloadProgress)
        Glide.with(holder.itemView).load(item.thumbnail).into(holder.binding.thumbnail)
    }
}
