/*
 * Shows the tutorial carousel for the section the screen was opened from, with a page indicator
 * kept in step with scrolling. It also wires the sign-up, sign-in, close and Facebook actions. A
 * Facebook token goes to the view model. The fragment then waits on the stored user: only after a
 * token arrives does a saved, non-temporary profile open home. The binding lives from onCreateView
 * to onDestroyView. The Facebook callback is registered on the first button tap and unregistered
 * when the view goes.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.utils.spannable.SpannableHelper

/**
 * The auth screen (fragment_auth, AuthViewModel): the tutorial cards for the section it was opened from,
 * and its ways in: sign up, Facebook, sign in; close and the terms links. A Facebook sign-in opens home
 * once the signed-in profile is saved.
 */
class AuthFragment : BaseScreenFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The init methods assume it is set.
     */
    private var binding: FragmentAuthBinding? = null

    /**
     * The view model is scoped to this fragment and built by the app's factory. NONE is enough
     * because it is only touched on the main thread, and requireActivity means the first access
     * must come while the fragment is attached.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val app = requireActivity().application as JalveTecApplication
        ViewModelProvider(this, app.appComponent.viewModelFactory()).get(AuthViewModel::class.java)
    }

    /**
     * Facebook hands its login result to this manager through onActivityResult below.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /** Set by a Facebook token, so a profile already stored does not open home by itself. */
    private var signingIn = false
    /**
     * Lets onDestroyView unregister only after a registration has succeeded.
     */
    private var facebookRegistered = false

    /**
     * onSuccess sets signingIn before the sign-in call, so the user observer in initListeners can
     * open home once the profile is saved.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            signingIn = true
            viewModel.signInWithFacebook(result.accessToken.token)
        }

        override fun onCancel() {}

        override fun onError(error: FacebookException) {
            baseActivity?.showSnack(error.message ?: getString(R.string.auth_sign_in_login_error))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAuthBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initViews() {
        val binding = binding!!
        // Without an activity the sizes fall back to 0.
        val tutorial = TutorialAdapter(activity?.getScreenWidth() ?: 0, activity?.getScreenHeight() ?: 0, R.layout.item_tutorial, null)
        val indicators = CarouselIndicatorAdapter()
        with(binding.tutorialRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = tutorial
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The first fully visible card moves the indicator. During a swipe no card may
                    // be fully visible; the position is then -1 and the indicators stay as they
                    // are.
                    val position = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    val items = viewModel.categoryItems.value
                    if (position >= 0 && items != null) indicators.submitList(indicatorsOf(items, position))
                }
            })
        }
        with(binding.tutorialIndicatorRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = indicators
        }
        // Each new list of cards puts the indicator back on the first card.
        viewModel.categoryItems.observe(viewLifecycleOwner) {
            tutorial.submitList(it)
            indicators.submitList(indicatorsOf(it, 0))
        }
        val source = sourceNavigation?.name
        // The source section is matched to a NavigationItem by name. A null source, or one with no
        // item of the same name, falls back to SUBSCRIBE.
        viewModel.selectCategories(NavigationItem.values().firstOrNull { it.name == source } ?: NavigationItem.SUBSCRIBE)
        binding.termsTextView.text = SpannableHelper.instance.buildTermsAndPrivacyText(this, requireContext())
        binding.termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun indicatorsOf(items: List<TutorialItem>, selected: Int) =
        CarouselIndicatorsKt.getCarouselIndicators(items, selected, R.color.white, R.color.text_secondary)

    override fun initData() {
        val binding = binding!!
        binding.signUpButton.setOnClickListener { NavigationKt.navigateToSignUp(parentFragmentManager) }
        binding.signInTextView.setOnClickListener { NavigationKt.navigateToSignIn(parentFragmentManager) }
        binding.facebookButton.setOnClickListener {
            try {   // LoginManager throws until the Facebook SDK has started (it needs the Facebook app id)
                LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)
                // Set only after registerCallback returns, so a throwing call leaves nothing to
                // unregister.
                facebookRegistered = true
                LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
            } catch (e: FacebookException) {
                // An SDK failure shows the same snack as a failed Facebook login.
                facebookCallback.onError(e)
            }
        }
        // The auth screen may sit on the back stack (AuthNavigator) or be the activity's own
        // content. Popping or finishing covers both cases.
        binding.closeImageView.setOnClickListener {
            viewModel.trackLoginClose()
            viewModel.clearSession()
            if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else activity?.finish()
        }
    }

    override fun initListeners() {
        // A null value hides the progress indicator, as false does.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { baseActivity?.setProgressVisibility(it == true) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            baseActivity?.showSnack(it?.message ?: getString(R.string.auth_sign_in_login_error))
        }
        viewModel.repositoryProfile.getUserLiveData().observe(viewLifecycleOwner) { user ->
            if (signingIn && user != null && !user.isTemporary) {
                signingIn = false
                AppNavigator.navigateToHome(parentFragmentManager)
            }
        }
    }

    @Deprecated("Facebook's login result still comes through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first; then the callback manager takes Facebook's
        // result.
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (facebookRegistered) LoginManager.getInstance().unregisterCallback(callbackManager)
        // Releases the views. The fragment itself can outlive them on the back stack.
        binding = null
    }

    companion object {
        const val TAG = "AuthFragment"

        /** The auth screen for [source] (kept as BaseScreenFragment's source argument). */
        @JvmStatic
        fun newInstance(source: AnalyticsSection?) = AuthFragment().apply {
            // A null source is stored as -1, since ordinals start at 0.
            arguments = Bundle().apply { putInt("source_navigation_name", source?.ordinal ?: -1) }
        }
    }
}
