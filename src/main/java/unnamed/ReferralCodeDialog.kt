/*
 * Builds an AlertDialog holding one text field prefilled from the arguments that showWithCode
 * stores. Each Continue tap sends the trimmed text to the view model, and the dialog watches
 * referralCodeLiveData to hand an accepted code on and close. showWithCode must run before the
 * dialog is created, since onCreateDialog reads KEY_CODE and KEY_EDITABLE from those arguments.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication

/**
 * The referral-code dialog: the typed code goes to ViewModelReferralDialog; an accepted code (the
 * server echoes it) closes the dialog, a rejected one leaves it open.
 */
class ReferralCodeDialog : DialogFragment() {

    /**
     * Created on first read, in onCreateDialog, and scoped to this dialog fragment through the app
     * component's factory; requireActivity throws if it is read while detached.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val app = requireActivity().application as JalveTecApplication
        ViewModelProvider(this, app.appComponent.viewModelFactory()).get(ViewModelReferralDialog::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            setText(arguments?.getString(KEY_CODE).orEmpty())
            // With no arguments or no stored flag, the field stays editable.
            isEnabled = arguments?.getBoolean(KEY_EDITABLE, true) ?: true
        }
        viewModel.referralCodeLiveData.observe(this) { code ->
            if (code != null) {
                // The screen that opened the dialog (the profile editor) takes the accepted code.
                parentFragmentManager.fragments.filterIsInstance<ReferralCodeListener>().forEach { it.onCodeEntered(code) }
                dismiss()
            }
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.auth_sign_up_referral_code)
            .setView(input)
            .setPositiveButton(R.string.auth_sign_up_button_continue, null)
            .create()
        dialog.setOnShowListener {
            // The click listener is replaced after show because AlertDialog's own button handler
            // would dismiss on every tap; this way only an accepted code closes the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                viewModel.checkReferralCode(input.text.toString().trim())
            }
        }
        return dialog
    }

    fun showWithCode(code: String?, editable: Boolean, fragmentManager: FragmentManager?) {
        arguments = Bundle().apply {
            putString(KEY_CODE, code)
            putBoolean(KEY_EDITABLE, editable)
        }
        fragmentManager?.let { show(it, TAG) }
    }

    interface ReferralCodeListener {
        fun onCodeEntered(code: String)
    }

    companion object {
        const val TAG = "ReferralCodeDialog"
        private const val KEY_CODE = "referral_code"
        private const val KEY_EDITABLE = "referral_code_editable"
    }
}
