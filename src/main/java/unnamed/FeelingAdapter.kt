package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** The feelings of one mood card on the stats screen (written from StatsMoodAdapter): name and share of each, on a slice of the tab's gradient across [totalSize] px. */
class FeelingAdapter(totalSize: Int) : GradientAdapter<Feeling, FeelingAdapter.FeelingHolder>(totalSize, Diff) {

    private object Diff : DiffUtil.ItemCallback<Feeling>() {
        override fun areItemsTheSame(oldItem: Feeling, newItem: Feeling) = oldItem.emotion.id == newItem.emotion.id

        override fun areContentsTheSame(oldItem: Feeling, newItem: Feeling) = oldItem.value == newItem.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeelingHolder(EmotionStatsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FeelingHolder, position: Int) {
        val feeling = getItem(position)
        holder.binding.emotionTitle.text = "${feeling.emotion.name} ${Math.round(feeling.value * 100)}%"
        if (gradientColors.size >= 3) holder.binding.emotionContainer.background = createGradientDrawable(position, gradientColors)
    }

    class FeelingHolder(val binding: EmotionStatsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
