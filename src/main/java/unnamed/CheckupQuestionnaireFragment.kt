/*
 * Shows a checkup questionnaire in a RecyclerView and connects it to ViewModelCheckUpQuestions.
 * Answer callbacks from CheckUpQuestionAdapter go into the view model, which publishes question
 * lists, answer counts, the first unanswered index and one-off navigation events back to the
 * observers registered in initListeners. The binding exists only between onCreateView and
 * onDestroyView, so every method that touches it must run inside that window. The adapter is
 * created in initViews and released in onDestroyView.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.auth.ActivityAuth

class CheckupQuestionnaireFragment : BaseScreenFragment(), ScreenInterface {

    companion object

    private var _binding: CheckupQuestionnaireBinding? = null
    private var adapter: CheckUpQuestionAdapter? = null
    private var keepGoingShown = false
    private val screenName: String = "checkUpQuestionnaire"
    private val screenType: AnalyticsParams = AnalyticsParams.CHECKUP
    /**
     * Created on first read and scoped to this fragment; it throws if the fragment has no activity
     * or the application is not a JalveTecApplication. NONE means there is no synchronization, so
     * the first read must happen on a single thread.
     */
    private val viewModel: ViewModelCheckUpQuestions by lazy(LazyThreadSafetyMode.NONE) {
        val component = (activity?.application as? JalveTecApplication)?.appComponent
            ?: throw NullPointerException("Call activity before it attached")
        val factory = component.viewModelFactory()
        ViewModelProvider(this, factory).get(ViewModelCheckUpQuestions::class.java)
    }

    /**
     * The adapter calls these two lambdas. Calling onAllAnswered makes the view model recompute
     * the first unanswered index, which the observer in initListeners turns into a scroll.
     */
    private val onAnswerSelected: (CheckUpOption, Int) -> Unit = { answer, option -> viewModel.selectAnswer(answer, option) }
    private val onAllAnswered: () -> Unit = {viewModel.updateFirstUnanswered()}

    override fun getAnalyticsName(): String = screenName
    override fun getAnalyticsParams(): AnalyticsParams = screenType
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun initData() {
        binding.backButton.setOnClickListener { activityFragmentManager?.popBackStack() }
        initOptional()
    }

    override fun initListeners() {
        // A non-empty list of three questions is submitted as four items, the fourth being the
        // footer. An empty list gets no footer and keeps the progress indicator visible.
        viewModel.checkUpItems.observe(viewLifecycleOwner, object : Observer<List<CheckUpListItem>> {
            override fun onChanged(checkUpItems: List<CheckUpListItem>) {
                val isEmpty = checkUpItems.isEmpty()
                val list = checkUpItems.toMutableList()
                // Footer item after the questions
                if(!isEmpty) list.add(CheckUpFooterItem())

                // If a list arrives while adapter is still null, this submit is skipped.
                adapter?.submitList(list)

                baseActivity?.setProgressVisibility(isEmpty)
            }
        })

        viewModel.confirmEvent.observe(viewLifecycleOwner, object : Observer<Unit?> {
            override fun onChanged(t: Unit?) {
                startActivity(Intent(requireContext(), ActivityAuth::class.java))
            }
        })

        viewModel.retryEvent.observe(viewLifecycleOwner, object : Observer<Unit?> {
            override fun onChanged(t: Unit?) {
                // The target activity is named by a string, so the class is only looked up when
                // the intent is started.
                startActivity(Intent().setClassName(requireContext(), "com.jalvetec.app.ui.profile.editor.ActivityAdditionalInfo"))
            }
        })

        viewModel.messageEvent.observe(viewLifecycleOwner, object : Observer<String?> {
            // A null value does nothing. Otherwise the browser opens first, then popBackStack runs on the
            // fragment manager.
            override fun onChanged(reportUrl: String?) {
                reportUrl?.let {
                    Logger4.tag("Checkup").log("reportUrl: $reportUrl")
                    openBrowserFromFragment(this@CheckupQuestionnaireFragment, it)
                    this@CheckupQuestionnaireFragment.activityFragmentManager?.popBackStack()
                }

            }
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                // A null value is treated as false, which hides the progress indicator.
                baseActivity?.setProgressVisibility(it ?: false)
            }
        })

        viewModel.currentUser.observe(viewLifecycleOwner, object : Observer<UserProfile?> {
            override fun onChanged(user: UserProfile?) {
                user?.let { viewModel.onUserChanged(it) }
            }
        })

        // The pair is destructured into answered and total. When either is zero, the previous
        // progress text stays unchanged.
        viewModel.answerCounts.observe(viewLifecycleOwner) { (answered, total) ->
            if (answered > 0 && total > 0) {
                updateProgress(answered, total)
            }
        }

        viewModel.firstUnansweredIndex.observe(viewLifecycleOwner) { index ->
            if (index != null && index >= 0) {
                // A null or negative index, for example when nothing is unanswered, causes no
                // scroll.
                binding.recyclerView.scrollToPosition(index)
            }
        }
    }

    override fun initViews() {
        baseActivity?.setProgressVisibility(true)
        viewModel.fetchQuestions()
        // viewModel.fetchQuestions runs before the adapter exists.
        adapter = CheckUpQuestionAdapter(onAnswerSelected, onAllAnswered)
        binding.recyclerView.setAdapter(adapter)

    }

    private fun showKeepGoingSnackbar() {
        // The snackbar is built only while the fragment has a view. INVISIBLE hides the empty
        // default text but keeps its space, and the inflated layout is added next to it.
        view?.let { v ->
            val snackbar = Snackbar.make(v, "", Snackbar.LENGTH_LONG)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

            // Hide default text
            var textView: View? = snackbarLayout.findViewById(R.id.snackbar_text)
            textView?.visibility = View.INVISIBLE

            // Inflate custom layout
            val customView = View.inflate(requireContext(), R.layout.snack_keep_going, null)

            // Remove default padding
            snackbarLayout.setPadding(0, 0, 0, 0)

            // Add custom view
            snackbarLayout.addView(customView)

            snackbar.show()
        }
    }


    private fun updateProgress(answered: Int, total: Int) {
        val text = "$answered / $total"

        binding.progressText?.text = text

        // This triggers only on exactly 30, so a jump from 29 to 31 never shows the snackbar. The
        // flag lives on this fragment instance only, so a new instance can show it again.
        if(answered == 30 && !keepGoingShown) {
            keepGoingShown = true
            showKeepGoingSnackbar()
        }
    }

    private fun initOptional() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = CheckupQuestionnaireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding still exists, because binding throws once
        // _binding is cleared on the last line.
        binding.recyclerView.setAdapter(null)
        adapter = null
        _binding = null
    }


}
