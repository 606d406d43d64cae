package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication

/**
 * The sign-in screen (fragment_sign_in): e-mail and password go to ViewModelSignIn; once the signed-in
 * (not temporary) profile is saved, home opens; an invalid e-mail or a refused sign-in shows its error.
 * Forgot password keeps the e-mail typed and opens the recovery screen.
 */
class SignInFragment : BaseFragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val app = requireActivity().application as JalveTecApplication
        ViewModelProvider(this, app.appComponent.viewModelFactory()).get(ViewModelSignIn::class.java)
    }

    /** Set by the sign-in tap, so a profile already stored does not open home by itself. */
    private var signingIn = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_in, container, false)

    override fun initViews() {
        val root = requireView()
        val email = ViewCompat.requireViewById<EditText>(root, R.id.signInEmail)
        val password = ViewCompat.requireViewById<EditText>(root, R.id.signInPassword)
        email.setText(viewModel.getStoredEmail())
        ViewCompat.requireViewById<View>(root, R.id.signInButton).setOnClickListener {
            showError("")
            signingIn = true
            viewModel.attemptSignIn(email.text.toString().trim(), password.text.toString())
        }
        ViewCompat.requireViewById<View>(root, R.id.signInForgotPasswordTextView).setOnClickListener {
            viewModel.requestPasswordReset(email.text.toString().trim())
        }
    }

    override fun initListeners() {
        viewModel.loginError.observe(viewLifecycleOwner) {
            if (it == true) showError(getString(R.string.auth_sign_in_validation_warning_email))
        }
        viewModel.resetEmailSent.observe(viewLifecycleOwner) {
            if (it == true) ForgotPasswordNavigator.INSTANCE.show(parentFragmentManager)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showError(it?.message ?: getString(R.string.auth_sign_in_login_error))
        }
        viewModel.repositoryProfile.getUserLiveData().observe(viewLifecycleOwner) { user ->
            if (signingIn && user != null && !user.isTemporary) {
                signingIn = false
                AppNavigator.navigateToHome(getActivityFragmentManager())
            }
        }
    }

    private fun showError(text: String) {
        ViewCompat.requireViewById<TextView>(requireView(), R.id.signInError).text = text
    }

    companion object {
        const val TAG = "SignInFragment"
    }
}
