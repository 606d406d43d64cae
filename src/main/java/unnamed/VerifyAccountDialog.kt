package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jalvetec.app.app.JalveTecApplication

/**
 * After sign-up, and as the confirmation after "Resend e-mail" (RESENT: the e-mail is sent again here):
 * asks the user to verify the account from the e-mail; opens a mail app, or OK / close mark it seen
 * (markVerified) and the dialog closes on that result.
 */
class VerifyAccountDialog : DialogFragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val app = requireActivity().application as JalveTecApplication
        ViewModelProvider(this, app.appComponent.viewModelFactory()).get(VerifyAccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogVerifyAccountBinding.inflate(inflater, container, false)
        binding.btnOpenMailApp.setOnClickListener {
            viewModel.openMailApp()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(intent, null))
            dismiss()
        }
        binding.btnOkThanks.setOnClickListener { viewModel.markVerified() }
        binding.ivClose.setOnClickListener { viewModel.markVerified() }
        if (savedInstanceState == null && arguments?.getBoolean(RESENT) == true) viewModel.resendEmail()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.verifyResult.observe(viewLifecycleOwner) { if (it == true) dismiss() }
    }

    companion object {
        const val TAG = "VerifyAccountDialog"
        const val RESENT = "resent"
    }
}
