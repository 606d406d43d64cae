/*
 * Opens a dialog that collects the current, new and repeated password and hands them to
 * ViewModelChangePassword. The fields are built in code, and the view model is scoped to the
 * dialog fragment through the application component's factory. Its LiveData drive the dialog:
 * field errors, a toast for other failures, and dismissal once the password has changed. Save
 * reads the three fields on each tap and calls changePassword.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication

/** Opens the profile editor's change-password dialog ([Screen], run by ViewModelChangePassword). */
object ChangePasswordDialog {
    /**
     * Each call adds a new Screen under this tag.
     */
    fun show(manager: FragmentManager) = Screen().show(manager, "ChangePasswordDialog")

    /** Current, new and repeated password; a mismatch or a weak password is shown on its field, success closes it. */
    class Screen : DialogFragment() {
        // Created on first use in onCreateDialog, on the main thread, so no locking is needed.
        // Scoping it to this fragment keeps one instance for the dialog's life.
        private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
            val app = requireActivity().application as JalveTecApplication
            ViewModelProvider(this, app.appComponent.viewModelFactory()).get(ViewModelChangePassword::class.java)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The hint order fixes which field is which: the destructuring below takes them as
            // current, new and repeat.
            val fields = listOf(R.string.profile_current_password, R.string.profile_new_password, R.string.profile_repeat_password)
                .map { hint ->
                    EditText(requireContext()).apply {
                        setHint(hint)
                        // Combining the text class with the password variation hides the typed
                        // characters.
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                }
            val (current, new, repeat) = fields
            // The fragment itself is the observer's owner, because onCreateDialog runs without a
            // fragment view.
            viewModel.newPassMismatch.observe(this) { repeat.error = getString(R.string.auth_sign_up_validation_warning_password_not_match) }
            viewModel.weakPasswordError.observe(this) { new.error = getString(R.string.auth_sign_up_validation_warning_password) }
            viewModel.errorLiveData.observe(this) {
                // Shows the error's own message if it has one, otherwise the string resource it
                // carries.
                Toast.makeText(requireContext(), it.message ?: getString(it.messageRes), Toast.LENGTH_LONG).show()
            }
            viewModel.passwordChanged.observe(this) { dismiss() }
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.fragment_profile_change_password)
                .setView(LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                    fields.forEach { addView(it) }
                })
                .setPositiveButton(R.string.profile_save, null)
                .create()
            // Dialog buttons exist only once the dialog is shown, so the Save listener is attached
            // here. Passing null to setPositiveButton and then replacing the button's listener
            // stops the default close on tap. The dialog stays open until passwordChanged calls
            // dismiss.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    viewModel.changePassword(current.text.toString(), new.text.toString(), repeat.text.toString())
                }
            }
            return dialog
        }
    }
}
