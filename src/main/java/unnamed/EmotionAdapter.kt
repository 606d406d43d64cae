/*
 * Shows the mood checker's emotions as cards whose backgrounds come from gradient colours handled
 * by GradientAdapter, split into three divisions. Each bind chooses a colour list by the emotion's
 * state. Selected cards use the list given to setGradientColors, other cards use the adapter's own
 * gradientColors, and disabled cards are faded to 0.4 alpha.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.data.bible.models.GradientColor

/**
 * The mood checker's emotion cards (written from MoodCheckerFragment): each card is a slice of the
 * tab's gradient, the picked card uses the full-strength colours, the rest of its group is dimmed.
 */
class EmotionAdapter(
    screenWidth: Int,
    private val itemHeight: Int,
    private val onItemClicked: (Emotion3) -> Unit,
) : GradientAdapter<Emotion3, EmotionAdapter.EmotionViewHolder>(screenWidth, DIFF) {

    private val selectedColors = mutableListOf<GradientColor>()

    init {
        setDivisions(3)
    }

    /** The colours of picked cards. */
    fun setGradientColors(colors: List<GradientColor>) {
        selectedColors.clear()
        selectedColors.addAll(colors)
        // Selected cards read their colours at bind time, so every visible row is rebound to pick
        // up the new list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EmotionViewHolder(ItemMoodCheckerEmotionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EmotionViewHolder, position: Int) = holder.bind(getItem(position), position)

    inner class EmotionViewHolder(private val binding: ItemMoodCheckerEmotionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(emotion: Emotion3, position: Int) {
            binding.root.layoutParams = binding.root.layoutParams.apply { height = itemHeight }
            binding.emotionTitle.text = emotion.name
            val colors = if (emotion.state == ResultKind.Selected) selectedColors else gradientColors
            // With fewer than three colours the background is left unchanged, for example before
            // setGradientColors has ever been called.
            if (colors.size >= 3) binding.emotionContainer.background = createGradientDrawable(position, colors)
            binding.root.alpha = if (emotion.state == ResultKind.Disabled) 0.4f else 1f
            binding.root.isSelected = emotion.state == ResultKind.Selected
            binding.root.setOnClickListener { onItemClicked(emotion) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Emotion3>() {
            override fun areItemsTheSame(oldItem: Emotion3, newItem: Emotion3) = oldItem.id == newItem.id
            // This is always false, so each submitted list rebinds every card that stays, and a
            // changed state redraws even when the other fields match.
            override fun areContentsTheSame(oldItem: Emotion3, newItem: Emotion3) = false
        }
    }
}
