/*
 * Home screen that inflates its layout, routes taps on the background-sound button and its row to
 * a view model, and reflects that view model's enabled state and notification-check requests. When
 * a check is requested and the social notification channel is off, it offers a dialog that opens
 * the app settings. The screen switches its MotionLayout between the show and hide states in two
 * legs through an intermediate hideByAlpha state. A transition listener chains the second leg and
 * picks its duration. Child fragments call the public hooks to fade the header, retint the button
 * or toggle the background.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialogNew

class HomeFragment : BaseScreenFragment(), ScreenInterface {

    /**
     * The view model is scoped to this fragment and created with the factory from the view-models
     * component, which the registry builds if absent. It is not thread-safe, so it is meant for
     * the main thread. First use before the fragment is attached throws with the given message.
     */
    private val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activity?.application?.let { it as? JalveTecApplication }?.let { application ->
            val appViewModelsComponent = application.appComponent.componentProvider().getViewModelsComponent()
            ViewModelProvider(this, appViewModelsComponent.userSession()).get(HomeViewModel::class.java)
        } ?: throw NullPointerException("Call activity before it attached")
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one instance. A detached
     * fragment fails on the cast instead of with a custom message.
     */
    private val sharedViewModel: ViewModelDeepLinkHandler by lazy(LazyThreadSafetyMode.NONE) {
        (activity?.application as JalveTecApplication).let { application ->
            val appViewModelsComponent = application.appComponent.componentProvider().getViewModelsComponent()
            ViewModelProvider(requireActivity(), appViewModelsComponent.userSession()).get(ViewModelDeepLinkHandler::class.java)
        }
    }

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentHomeBinding? = null

    override fun getAnalyticsName(): String = "home"
    override fun getAnalyticsParams(): AnalyticsParams = AnalyticsParams.HOME_PAGE
    override val analyticsSection: AnalyticsSection? = NavigationItem.HOME.tab

    /**
     * Both views send the same event; the view model decides what a tap does.
     */
    override fun initData() {
        binding.btnBackgroundSound.setOnClickListener {
            viewModel.onBackgroundSoundClicked()
        }
        binding.homeBackgroundSoundLinearLayout.setOnClickListener {
            viewModel.onBackgroundSoundClicked()
        }
    }

    @SuppressLint("InlinedApi")
    override fun initListeners() {
        // A null value counts as disabled.
        viewModel.backgroundSoundEnabled().observe(viewLifecycleOwner) { enabled ->
            binding.btnBackgroundSound.isSelected = enabled ?: false
        }
        // The request is reported handled only after the dialog is shown. When notifications are
        // already on or there is no fragment manager, onNeedCheckHandled is not called.
        viewModel.notificationCheckRequests().observe(viewLifecycleOwner) { needCheckNotifications ->
            if (needCheckNotifications) {
                // With no context, the channel counts as disabled and the dialog path is taken.
                val notificationEnabled = context?.let {
                    NotificationChannels.isChannelEnabled(it, R.string.social_notification_channel_id)
                } ?: false
                if (!notificationEnabled) {
                    activityFragmentManager?.let {
                        JalvetecAlertDialogNew
                            .JalvetecAlertBuilder()
                            .setTitleTextId(R.string.social_notification_dialog_title)
                            .setMessageTextId(R.string.social_notification_dialog_message)
                            .setLeftButton(R.string.cancel, R.color.red) {
                            }
                            .setRightButton(R.string.settings_title, null) {
                                // The context is read again when the button is clicked. If it or
                                // the settings intent is null, nothing starts.
                                context?.let { context ->
                                    context.createAppSettingsIntent()?.let { intent ->
                                        startActivity(intent)
                                    }
                                }
                            }
                            .show(it)
                        viewModel.onNeedCheckHandled()
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back from home asks "are you sure" first; its "yes" closes the activity. Returning true
        // reports the press as consumed.
        mainActivity?.showAreYouSureDialog()
        return true
    }

    /**
     * Throws outside the view lifecycle; isBackgroundShown catches this.
     */
    private val binding: FragmentHomeBinding
        get() = _binding!!

    /**
     * Acts only when the layout is at rest (progress 0 or 1), so taps during an animation are
     * ignored. It runs the first leg from show to hideByAlpha, and the listener then finishes at
     * hide.
     */
    private fun hideBackground() {
        if (binding.homeMotionLayout.progress != 0f && binding.homeMotionLayout.progress != 1f) return
        binding.homeMotionLayout.setTransition(R.id.show, R.id.hideByAlpha)
        binding.homeMotionLayout.transitionToState(R.id.hideByAlpha)
        // Navigation and player are hidden when the animation starts, not when it ends.
        mainActivity?.hideBottomNavigation()
        playerFragment?.hidePlayer()
    }

    /**
     * The alpha is also written into the show constraint set, so reaching show again keeps the
     * faded value instead of restoring the set's own alpha. If the set is missing, only the view
     * changes.
     */
    private fun setBackgroundSoundAlpha(alpha: Float) {
        binding.homeBackgroundSoundLinearLayout.alpha = alpha
        binding.homeMotionLayout.getConstraintSet(R.id.show)?.apply {
            setAlpha(R.id.homeBackgroundSoundLinearLayout, alpha)
        }
    }

    /** The feed (FragmentSuggestions, hosted in homeSuggestionsFragment) fades the header as it scrolls. */
    fun setHeaderAlpha(alpha: Float) = setBackgroundSoundAlpha(alpha)

    /** A tap on the feed's free area hides the screen's content to show the background, or brings it back. */
    fun onContentClicked() {
        // isBackgroundShown is false both at hide and mid-animation. In the mid-animation case,
        // showBackground returns early through its guard.
        if (isBackgroundShown) hideBackground() else showBackground()
    }

    /** A tap on the background picker (FragmentBackgrounds, behind the feed) does the same. */
    fun onBackgroundClicked() = onContentClicked()

    /**
     * A single colour replaces the whole tint list, so the selected state set from
     * backgroundSoundEnabled does not change the tint.
     */
    fun setBackgroundSoundTint(@ColorInt color: Int) {
        binding.btnBackgroundSound.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun showBackground() {
        if (binding.homeMotionLayout.progress != 0f && binding.homeMotionLayout.progress != 1f) return
        binding.homeMotionLayout.setTransitionListener(transitionListener)
        // First leg from hide to hideByAlpha. Because it starts at hide, the listener finishes at
        // show over 700 ms.
        binding.homeMotionLayout.setTransition(R.id.hide, R.id.hideByAlpha)
        binding.homeMotionLayout.transitionToState(R.id.hideByAlpha)
        mainActivity?.showBottomNavigation()
        playerFragment?.showPlayer()
    }

    /**
     * True only while the layout rests in show. Any other state, including hideByAlpha, or a
     * missing view gives false.
     */
    val isBackgroundShown: Boolean
        get() = runCatching {
            binding.homeMotionLayout.currentState == R.id.show
        }.getOrElse {
            false
        }

    private val transitionListener = object : MotionLayout.TransitionListener {
        // Records which end the first leg left from. Starts true.
        private var isShowing: Boolean = true

        // Second legs start at hideByAlpha, which matches neither case, so the flag keeps the
        // value the first leg set.
        override fun onTransitionStarted(motionLayout: MotionLayout, startStateId: Int, endStateId: Int) {
            when (startStateId) {
                R.id.hide -> {
                    isShowing = false
                }

                R.id.show -> {
                    isShowing = true
                }
            }
        }

        override fun onTransitionChange(motionLayout: MotionLayout, startStateId: Int, endStateId: Int, progress: Float) {
        }

        // Only arrival at hideByAlpha chains a leg; arrival at hide or show ends the toggle. For
        // example, leaving show sets isShowing true, then hideByAlpha leads on to hide in 100 ms.
        // Leaving hide leads on to show in 700 ms.
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            if (currentId == R.id.hideByAlpha) {
                if (isShowing) {
                    binding.homeMotionLayout.setTransition(R.id.hideByAlpha, R.id.hide)
                    binding.homeMotionLayout.setTransitionDuration(100)
                } else {
                    binding.homeMotionLayout.setTransition(R.id.hideByAlpha, R.id.show)
                    binding.homeMotionLayout.setTransitionDuration(700)
                }
                binding.homeMotionLayout.transitionToEnd()
            }
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to the container here; the fragment framework adds it.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding stays usable during the base class's teardown.
        _binding = null
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before any toggle, so the first leg's start and completion reach the listener.
        binding.homeMotionLayout.setTransitionListener(transitionListener)
        sharedViewModel.refresh()
        viewModel.onViewReady()
    }

    companion object
}
