/*
 * Mood page of the Bible pager. On initViews it creates the list adapter and asks the view model
 * to fetch emotions. initListeners then observes the grouped sections, submits them to the adapter
 * and, when a selected emotion id arrives, navigates to that emotion's readings. Each section row
 * draws its emotions on the section's gradient, and a tap goes back through selectEmotion. The
 * binding and adapter live only between onCreateView and onDestroyView.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication

/** The Bible tab's mood page (BiblePagerAdapter): the emotions of each mood tab; choosing one opens its readings. */
class BibleForMoodFragment : BaseScreenFragment() {
    private var _binding: FragmentBibleTestamentBooksBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private var adapter: SectionAdapter? = null

    /**
     * Created on first access. The throw fires when there is no activity, its application is not
     * JalveTecApplication, or appComponent is null. NONE skips locking, so access must stay on one
     * thread.
     */
    private val viewModel: MoodBibleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        (activity?.application as? JalveTecApplication)?.appComponent?.let {
            ViewModelProvider(this, it.viewModelFactory()).get(MoodBibleViewModel::class.java)
        } ?: throw NullPointerException("Call activity before it attached")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBibleTestamentBooksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        // Taps only reach the view model; navigation happens later through the selectedEmotionId
        // observer.
        adapter = SectionAdapter { viewModel.selectEmotion(it) }
        binding.bibleTestamentBooksRecyclerView.adapter = adapter
        // Called after the adapter is attached, so results can be shown as soon as they arrive.
        viewModel.fetchEmotions()
    }

    override fun initListeners() {
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so
        // they never touch a cleared binding.
        viewModel.emotionNamesLive.observe(viewLifecycleOwner, Observer { adapter?.submitList(it) })
        // Navigates each time a new id is emitted; when activityFragmentManager is null the
        // emission is dropped.
        viewModel.selectedEmotionId.observe(viewLifecycleOwner, Observer { id ->
            activityFragmentManager?.let { NavigationKt.navigateToEmotionReading(it, id, false) }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before clearing the binding frees the adapter and its rows along
        // with the view.
        binding.bibleTestamentBooksRecyclerView.adapter = null
        adapter = null
        _binding = null
    }

    /** A mood tab's title and its emotions, each on the tab's gradient. */
    private class SectionAdapter(private val onEmotion: (Emotion2) -> Unit) :
        ListAdapter<BibleForMoodSection, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<BibleForMoodSection>() {
            /**
             * Sections are matched by id, so a changed emotion list in the same section is redrawn
             * in place rather than removed and re-added.
             */
            override fun areItemsTheSame(oldItem: BibleForMoodSection, newItem: BibleForMoodSection) = oldItem.id == newItem.id
            /**
             * Relies on BibleForMoodSection equality to decide whether a row needs rebinding.
             */
            override fun areContentsTheSame(oldItem: BibleForMoodSection, newItem: BibleForMoodSection) = oldItem == newItem
        }) {

        // A bare holder is enough because the views are found again in onBindViewHolder.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_bible_mood_section, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val section = getItem(position)
            // Colors are resolved once per section and shared by every emotion row in it.
            val colors = section.getGradientColors(holder.itemView.context).map { it.color }.toIntArray()
            holder.itemView.findViewById<TextView>(R.id.bible_mood_section_title).setText(section.titleRes)
            val list = holder.itemView.findViewById<LinearLayout>(R.id.bible_mood_section_emotions)
            // Recycled holders still contain the previous section's emotion rows, so they are
            // cleared before new ones are added.
            list.removeAllViews()
            section.emotions.forEach { emotion ->
                val item = ItemMoodCheckerEmotionBinding.inflate(LayoutInflater.from(list.context), list, true)
                item.emotionTitle.text = emotion.name
                item.emotionContainer.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                // The click hands the exact emotion object to the callback, which forwards it to
                // selectEmotion.
                item.root.setOnClickListener { onEmotion(emotion) }
            }
        }
    }
}
