package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Stand-in for the Zendesk support UI (the Zendesk SDK is not served here): showSupport opens a plain
 * support screen for a help-center visit, a new request (signed-in user) or the conversation of a
 * Zendesk message; its button writes to support by e-mail.
 */
object SupportDialogs {
    const val TAG = "support"

    @JvmStatic
    @JvmOverloads
    fun showSupport(fragmentManager: FragmentManager, messageId: Long? = null, isAuthenticated: Boolean = false) {
        SupportScreen().apply {
            arguments = Bundle().apply {
                if (messageId != null) putLong(SupportScreen.MESSAGE_ID, messageId)
                putBoolean(SupportScreen.AUTHENTICATED, isAuthenticated)
            }
        }.show(fragmentManager, TAG)
    }

    class SupportScreen : DialogFragment() {
        /** What the screen opens: "message <id>", "new request" or "help center". */
        val subject: String
            get() {
                val args = requireArguments()
                return when {
                    args.containsKey(MESSAGE_ID) -> "message ${args.getLong(MESSAGE_ID)}"
                    args.getBoolean(AUTHENTICATED) -> "new request"
                    else -> "help center"
                }
            }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val text = TextView(requireContext()).apply {
                text = "Support: $subject"
                setPadding(48, 48, 48, 48)
            }
            return AlertDialog.Builder(requireContext())
                .setView(LinearLayout(requireContext()).apply { addView(text) })
                .setPositiveButton("Contact us") { _, _ ->
                    val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@jalvetec.app"))
                        .putExtra(Intent.EXTRA_SUBJECT, subject)
                    if (mail.resolveActivity(requireContext().packageManager) != null) startActivity(mail)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }

        companion object {
            const val MESSAGE_ID = "zendesk_message_id"
            const val AUTHENTICATED = "is_authenticated"
        }
    }
}
