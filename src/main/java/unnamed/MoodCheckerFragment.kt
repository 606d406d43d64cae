/*
 * Runs a mood check-in screen where the user picks emotions in a grid, one tab of mood types at a
 * time, and the fragment only mirrors state held in MoodCheckerViewModel. Clicks and back presses
 * are forwarded to the view model. Its LiveData streams drive the grid, the title, the feeling
 * circles, the buttons, navigation, snackbars and the offline dialog. The fragment also shares an
 * activity-scoped alert view model with the offline dialog, which is bound in onAttach before any
 * listener reads it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialog
import com.jalvetec.app.utils.spannable.SpannableHelper
import kotlin.math.min

class MoodCheckerFragment : BaseScreenFragment(), ScreenInterface {
    companion object {
        fun newInstance(): MoodCheckerFragment {
            return MoodCheckerFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentMoodCheckerBinding? = null
    private val binding: FragmentMoodCheckerBinding
        get() = _binding!!
    private lateinit var jalvetecAlertSharedViewModel: JalveTecAlertViewModel
    private var emotionAdapter: EmotionAdapter? = null
    private var descriptionAdapter: DescriptionAdapter? = null
    override fun getAnalyticsName(): String = "mood"
    override fun getAnalyticsParams(): AnalyticsParams = AnalyticsParams.MOOD

    /**
     * No locking is used, and the factory comes from the application component, so the first
     * access must happen after the fragment is attached to an activity.
     */
    private val viewModel: MoodCheckerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = (activity?.application as? JalveTecApplication)?.appComponent?.viewModelFactory()
            ?: throw NullPointerException("Call activity before it attached")
        ViewModelProvider(this, factory).get(MoodCheckerViewModel::class.java)
    }

    /**
     * Kept as one lambda so the emotion adapter and the view model share one click path.
     */
    private val onEmotionClick: (Emotion3) -> Unit = { emotion ->
        viewModel.toggleEmotion(emotion)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoodCheckerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both adapters are detached while the binding is still set; once _binding is null, the
        // getter would throw.
        binding.moodCheckerEmotionList.adapter = null
        emotionAdapter = null
        binding.moodCheckerDescriptionList.adapter = null
        descriptionAdapter = null
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initViewModel()
    }

    override fun initViews() {
        emotionAdapter = EmotionAdapter(
            screenWidth = activity?.getScreenWidth() ?: 0,
            itemHeight = calculateEmotionItemHeight(),
            onItemClicked = onEmotionClick
        )
        binding.moodCheckerEmotionList.adapter = emotionAdapter
        binding.moodCheckerEmotionList.addItemDecoration(
            GridSpacingDecoration(
                binding.moodCheckerEmotionList.resources
                    .getDimensionPixelOffset(R.dimen.offset_common_small_x05)
            )
        )
        descriptionAdapter = DescriptionAdapter(R.layout.item_mood_checker_description)
        binding.moodCheckerDescriptionList.adapter = descriptionAdapter
        binding.moodCheckerDescriptionList.addItemDecoration(
            SpacingItemDecoration(
                binding.moodCheckerDescriptionList.resources
                    .getDimensionPixelOffset(R.dimen.offset_common_small_x05),
                SpacingItemDecoration.SpacingOrientation.BOTTOM
            )
        )
        // The description list is filled once here and never re-submitted from a stream.
        descriptionAdapter?.submitList(viewModel.getDescriptionItems())
        binding.moodCheckerPrivacyPolicy.text = getPrivacyPolicyText()
        // Without this movement method, the clickable span in the privacy text would not react to
        // taps.
        binding.moodCheckerPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        binding.btnBack.setOnClickListener {
            viewModel.onBackClick()
        }
        // Next and finish both advance through onTabSelected, while close skips the tab through
        // onTabSkip.
        binding.moodCheckerNextButton.setOnOneClickListener {
            viewModel.onTabSelected()
        }
        binding.moodCheckerFinishButton.setOnOneClickListener {
            viewModel.onTabSelected()
        }
        binding.moodCheckerCloseButton.setOnOneClickListener {
            viewModel.onTabSkip()
        }
    }

    override fun initListeners() {
        // A null value is ignored, so the buttons keep whatever state they already have.
        viewModel.showButton.observe(viewLifecycleOwner) { hasSelection ->
            if (hasSelection != null) {
                binding.moodCheckerNextButton.isEnabled = hasSelection
                binding.moodCheckerNextButtonLabel.isEnabled = hasSelection
            }
        }
        viewModel.onSoulSeed.observe(viewLifecycleOwner) { isShowConfirmationDialog ->
            navigateToStats(
                activityFragmentManager ?: return@observe,
                "FragmentMoodChecker",
                isShowConfirmationDialog
            )
        }
        viewModel.showTutorial.observe(viewLifecycleOwner) {
            // Pops back to this screen's tag first, then continues back to home.
            activityFragmentManager?.popBackStackToTag("FragmentMoodChecker")
            activityFragmentManager?.popBackToHome()
        }
        viewModel.onClose.observe(viewLifecycleOwner) {
            activityFragmentManager?.popBackStack()
        }
        viewModel.feelings.observe(viewLifecycleOwner) { answersByType ->
            if (answersByType != null) {
                bindFeelingTargets(answersByType)
                updateCircles(answersByType)
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            baseActivity?.setProgressVisibility(isLoading ?: false)
            // A null loading value counts as not loading. This observer and showButton both set
            // the next button's enabled state, so whichever emits last decides it.
            binding.moodCheckerNextButton.isEnabled = viewModel.loadingLiveData.value != true
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // Prefers the error's own message and falls back to its string resource; the
                // snackbar action calls retry.
                val message = error.message ?: getString(error.messageRes)
                baseActivity?.showSnack(message, viewModel::retry)
            }
        }
        viewModel.onAnswersDeferred.observe(viewLifecycleOwner) {
            // A null context makes the comparison false, so the dialog appears only when the
            // device is known to be offline.
            if (it != null && context?.isNetworkAvailable() == false) {
                showNoInternetDialog()
            }
        }
        viewModel.onAuthRequired.observe(viewLifecycleOwner) {
            context?.navigateToAuth(AnalyticsSection.MOOD)
        }
        jalvetecAlertSharedViewModel.rightButtonResult.observeWithClearingValue(
            viewLifecycleOwner
        ) { buttonId: Int? ->
            if (buttonId != null &&
                buttonId == 6
            ) {
                jalvetecAlertSharedViewModel.onDismissed(6)
            }
        }

        viewModel.currentUser.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                viewModel.onUserUpdated(user)
            }
        }
        // Replaces the grid contents with each emission of the emotion list.
        viewModel.emotions.observe(viewLifecycleOwner) { emotions ->
            emotionAdapter?.submitList(emotions)
        }
        viewModel.currentTab.observe(viewLifecycleOwner) { tab ->
            if (tab != null) {
                showAnswerTitle(tab)
                context?.let {
                    // Both gradient calls need a context, so they are skipped while the fragment
                    // is detached. The adapter gets the default gradient and also a second one
                    // built with the argument 1.0.
                    emotionAdapter?.updateGradientColors(
                        tab.getGradientColors(it)
                    )
                    emotionAdapter?.setGradientColors(
                        tab.getGradientColors(
                            it,
                            1.0
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onReady()
    }

    /**
     * The system back: as the screen's back button, the previous tab, or closing on the first.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    /**
     * Writes the labels into the FeelingCircle objects of the given map before handing that same
     * map to the circles view. Types missing from the map are skipped.
     */
    private fun bindFeelingTargets(answersByType: Map<BibleMoodType, FeelingCircle>) {
        answersByType[BibleMoodType.MYSELF]?.label =
            requireContext().getString(R.string.mood_checker_with_myself)
        answersByType[BibleMoodType.OTHERS]?.label =
            requireContext().getString(R.string.mood_checker_with_others)
        answersByType[BibleMoodType.GOD]?.label =
            requireContext().getString(R.string.mood_checker_with_god)
        binding.moodCheckerCircles.setMoodCircles(answersByType)
    }

    /**
     * For example, a screen height of 2000 px and a button height of 100 px give 1000 − 300 = 700,
     * so each row gets 116 px, capped at the dimension maximum. With a 500 px screen the result is
     * −8, which is not positive, so the maximum is used; the same happens without an activity.
     */
    private fun calculateEmotionItemHeight(): Int {
        val maxHeight =
            resources.getDimensionPixelSize(R.dimen.mood_checker_emotion_item_height)
        val screenHeight =
            activity?.getScreenHeight() ?: 0
        // Half the screen minus room for three buttons, shared by six rows
        val paddingSpace = resources.getDimensionPixelSize(R.dimen.button_height) * 3
        val availableHeight = screenHeight / 2 - paddingSpace
        val minItemHeight = availableHeight.div(6)
        return if (minItemHeight > 0) min(maxHeight, minItemHeight) else maxHeight
    }

    private fun getPrivacyPolicyText(): SpannableString {
        val context = requireContext()
        val linkText = context.getString(R.string.privacy_policy_label)
        val text = SpannableString(
            context.getString(R.string.mood_checker_privacy_policy)
        )
        // The click handler reads the URL from resources only when tapped and opens it through
        // this fragment.
        val linkSpan = SpannableHelper.ClickableLinkSpan(Color.WHITE, true, object : Supplier<Unit> {
            override fun invoke() {
                val url =
                    context.getString(R.string.privacy_policy_url)
                openBrowserFromFragment(this@MoodCheckerFragment, url)
            }
        })
        // The span is given the label string rather than explicit offsets.
        text.setSpan(linkSpan, linkText)
        return text
    }

    private fun initViewModel() {
        activity?.run {
            // Scoped to the activity, so this fragment and the alert dialog share one instance.
            jalvetecAlertSharedViewModel =
                ViewModelProvider(this).get(JalveTecAlertViewModel::class.java)
        }
    }

    private fun updateButtons() {
        // On the final tab the finish button replaces next; on any other tab next is shown and
        // finish is hidden.
        if (viewModel.isFinalTab) {
            binding.moodCheckerFinishButton.setVisibilityState(true)
            binding.moodCheckerNextButton.setVisibilityState(false, false)
        } else {
            binding.moodCheckerFinishButton.setVisibilityState(false)
            binding.moodCheckerNextButton.setVisibilityState(true)
        }
    }

    private fun showAnswerTitle(type: BibleMoodType) {
        // The result of this call is placed into the answer format string. Its first occurrence in
        // the formatted text is then enlarged 1.5×.
        val fullString = rd5.k(type.keyWord)
        val answerTitle = String.format(getString(R.string.mood_checker_answer), fullString)
        val startIndex = answerTitle.indexOf(fullString)
        val endIndex = startIndex + fullString.length
        val spannable = SpannableString(answerTitle)
        spannable.setSpan(
            RelativeSizeSpan(1.5f),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.moodCheckerTitle.text = spannable
    }

    private fun updateCircles(map: Map<BibleMoodType, FeelingCircle>) {
        // True if at least one circle holds a feeling. In that case the circles replace the
        // privacy text and the description card; otherwise nothing changes.
        val hasFeelings = map.any { it.value.feelings.isNotEmpty() }
        if (hasFeelings) {
            binding.moodCheckerCircles.setVisibilityState(true)
            binding.moodCheckerPrivacyPolicy.setVisibilityState(false)
            binding.moodCheckerDescriptionCard.setVisibilityState(false)
            updateButtons()
        }
    }

    private fun showNoInternetDialog() {
        // Without a fragment manager no dialog is shown.
        val manager = activityFragmentManager ?: return
        JalvetecAlertDialog.Builder(6)
            .setTitleTextId(R.string.mood_result_no_internet_dialog_title)
            .setMessageTextId(R.string.mood_result_no_internet_dialog_text)
            .setRightButtonText(R.string.mood_result_no_internet_dialog_right_button_text)
            .show(manager)
    }
}
