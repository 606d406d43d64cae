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
 * The password recovery screen (fragment_forgot_password, ViewModelForgotPassword): the e-mail from
 * sign-in, Send asks the backend for a reset e-mail; an invalid address or a refused request shows its
 * error, a sent e-mail its notice.
 */
class ForgotPasswordFragment : BaseFragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val app = requireActivity().application as JalveTecApplication
        ViewModelProvider(this, app.appComponent.viewModelFactory()).get(ViewModelForgotPassword::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_forgot_password, container, false)

    override fun initViews() {
        val root = requireView()
        val email = ViewCompat.requireViewById<EditText>(root, R.id.etRecoveryEmail)
        email.setText(viewModel.getCurrentEmail())
        ViewCompat.requireViewById<View>(root, R.id.btnSendRecoveryEmail).setOnClickListener {
            showMessage("")
            viewModel.resendPassword(email.text.toString().trim())
        }
    }

    override fun initListeners() {
        viewModel.invalidEmailEvent.observe(viewLifecycleOwner) { showMessage(getString(R.string.auth_sign_in_validation_warning_email)) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { showMessage(it?.message ?: getString(R.string.auth_sign_in_login_error)) }
        viewModel.emailSentEvent.observe(viewLifecycleOwner) { showMessage(getString(R.string.auth_recovery_email_sent)) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { baseActivity?.setProgressVisibility(it == true) }
    }

    private fun showMessage(text: String) {
        ViewCompat.requireViewById<TextView>(requireView(), R.id.tvRecoveryMessage).text = text
    }

    companion object {
        const val TAG = "ForgotPasswordFragment"
    }
}
