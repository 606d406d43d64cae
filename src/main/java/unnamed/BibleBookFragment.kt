/*
 * Shows one Bible book's title and its chapter grid. The book id and gradient colors arrive as
 * arguments from show, and once the view exists the book id goes to the view model. The view
 * model's book and chapters LiveData then feed the title and the chapter adapter. A chapter tap
 * logs the reading and opens that chapter, and the view references are dropped together with the
 * view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.bible.models.GradientColor

/**
 * One Bible book (opened from BibleTestamentBooksFragment): its title and its chapters, fetched
 * from `bible/book/{id}` through ViewModelBibleBook; a chapter opens the reader.
 */
class BibleBookFragment : BaseScreenFragment(), ScreenInterface {

    override fun getAnalyticsName(): String = "bible_book"
    override val analyticsSection: AnalyticsSection = AnalyticsSection.BIBLE

    /**
     * Built on first use without locking, so it is read only from the main thread. The factory
     * comes from the application's component, and the call throws if the fragment has no activity
     * yet.
     */
    private val viewModel: ViewModelBibleBook by lazy(LazyThreadSafetyMode.NONE) {
        val factory = (activity?.application as? JalveTecApplication)?.appComponent?.viewModelFactory()
            ?: throw NullPointerException("Call activity before it attached")
        ViewModelProvider(this, factory).get(ViewModelBibleBook::class.java)
    }

    /**
     * Gives -1 when the arguments or the key are missing.
     */
    private val bookId: Long get() = arguments?.getLong(EXTRA_BOOK_ID, -1L) ?: -1L
    private var adapter: ChapterAdapter? = null
    private var titleView: TextView? = null

    private val onChapterClick = object : Function1<BibleChapterItem, Unit> {
        override fun invoke(item: BibleChapterItem) {
            viewModel.logBibleReading(item.chapter)
            // Navigation is skipped when the activity's fragment manager is null.
            activityFragmentManager?.let {
                NavigationKt.navigateToBibleChapter(it, item.chapter.id, AnalyticsSection.BIBLE_BOOK, null, "")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bible_book, container, false)

    override fun initViews() {
        val root = requireView()
        titleView = root.findViewById(R.id.bibleBookTitle)
        // The adapter is sized from the screen width in pixels and takes the gradient colors
        // passed to show; a missing list leaves its colors unchanged.
        adapter = ChapterAdapter(resources.displayMetrics.widthPixels, onChapterClick).also { chapters ->
            arguments?.getParcelableArrayList<GradientColor>(EXTRA_GRADIENT)?.let { chapters.gradientColors.addAll(it) }
            root.findViewById<RecyclerView>(R.id.bibleBookChaptersList).adapter = chapters
        }
    }

    override fun initListeners() {
        // Observing with viewLifecycleOwner ends both observers with the view, so a view rebuilt
        // from the back stack does not pile up duplicate observers.
        viewModel.bookLiveData.observe(viewLifecycleOwner, Observer { book -> titleView?.text = book?.title })
        viewModel.chaptersLiveData.observe(viewLifecycleOwner, Observer { adapter?.submitList(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectChapter(bookId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        titleView = null
    }

    companion object {
        private const val EXTRA_BOOK_ID = "extra_bible_book_id"
        private const val EXTRA_GRADIENT = "extra_bible_book_gradient"
        private const val TAG = "BibleBookFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, bookId: Long, gradient: List<GradientColor>) {
            val fragment = BibleBookFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_BOOK_ID, bookId)
                    // Copied into an ArrayList because the bundle stores parcelable lists only as
                    // an ArrayList.
                    putParcelableArrayList(EXTRA_GRADIENT, ArrayList(gradient))
                }
            }
            BibleCategoriesNavigator.INSTANCE.setupTransaction(fragmentManager.beginTransaction())
                .replace(BibleCategoriesNavigator.INSTANCE.containerId, fragment, TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}
