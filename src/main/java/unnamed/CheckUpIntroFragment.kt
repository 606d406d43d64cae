/*
 * Shows the check-up intro screen. The binding exists from onCreateView until onDestroyView, so
 * initData and initListeners must run within that span. initData wires the close and start buttons
 * and asks the view model for the passed-users count. initListeners turns the count, the loading
 * flag and the navigation event into label text, the activity's progress indicator and a move to
 * the questionnaire. The view model is created lazily from the application component's factory.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication

/**
 * The check-up intro (fragment_check_up_intro): how many users passed the check-up; start opens the
 * questionnaire, close goes back.
 */
class CheckUpIntroFragment : BaseScreenFragment(), ScreenInterface {
    private var _binding: CheckUpIntroBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ViewModelCheckUpIntro by lazy(LazyThreadSafetyMode.NONE) {
        // Before the fragment is attached there is no activity, so first use throws with this
        // message instead of building a view model.
        val factory = (activity?.application as? JalveTecApplication)?.appComponent?.viewModelFactory()
            ?: throw NullPointerException("Call activity before it attached")
        ViewModelProvider(this, factory).get(ViewModelCheckUpIntro::class.java)
    }

    override fun getAnalyticsName(): String = "checkUpIntro"
    override fun getAnalyticsParams(): AnalyticsParams = AnalyticsParams.CHECKUP

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CheckUpIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        binding.closeButton.setOnClickListener { activityFragmentManager?.popBackStack() }
        binding.startButton.setOnOneClickListener { viewModel.onContinueClicked() }
        // The count is requested again each time initData runs.
        viewModel.fetchCheckUpPassedCount()
    }

    override fun initListeners() {
        viewModel.passedCount.observe(viewLifecycleOwner) { count ->
            binding.passedLabel.text = getString(R.string.check_up_intro_passed, count ?: 0)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            baseActivity?.setProgressVisibility(isLoading ?: false)
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // Passes this screen's tag as the questionnaire's source. If there is no fragment
            // manager, the event is dropped.
            activityFragmentManager?.let { NavigationKt.navigateToCheckUpQuestionary(it, "FragmentCheckUpIntro") }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the view is torn down first, then the stale binding reference is
        // released.
        _binding = null
    }
}
