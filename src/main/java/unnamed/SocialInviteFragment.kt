/*
 * Collects a friend's name and a message, has ViewModelSocialInvite create the invite, and when
 * the view model posts the resulting link shows it and opens a system share chooser for it. With
 * an invite id in its arguments, the send button asks the view model to delete that invite instead
 * of sending, and sending then happens when inviteSent emits. initListeners must run once the view
 * exists, since it calls requireView and ties its observers to the view lifecycle.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jalvetec.app.R

/**
 * The send-invite screen (SocialInviteNavigator): a friend's name and a message; Send creates the
 * invite (ViewModelSocialInvite) and shares its link. Opened for an older invite (its id), that
 * invite is deleted first and the new one takes its place.
 */
class SocialInviteFragment : BaseScreenFragment(), ScreenInterface, PopupFragment {

    private val viewModel: ViewModelSocialInvite by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, requireContext().appComponent.viewModelFactory()).get(ViewModelSocialInvite::class.java)
    }

    /**
     * Checked with containsKey because Bundle.getLong returns 0 for a missing key; without the
     * check, a screen opened with no id would try to delete invite 0.
     */
    private val oldInviteId: Long?
        get() = arguments?.takeIf { it.containsKey(KEY_INVITE_ID) }?.getLong(KEY_INVITE_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_social_invite, container, false)

    private fun send() {
        val view = view ?: return
        viewModel.invite(view.findViewById<EditText>(R.id.socialInviteNameEditText).text.toString(),
            view.findViewById<EditText>(R.id.socialInviteMessageEditText).text.toString())
    }

    override fun initListeners() {
        requireView().findViewById<View>(R.id.socialInviteSendButton).setOnClickListener {
            oldInviteId?.let { viewModel.deleteOldInvite(it) } ?: send()
        }
        viewModel.inviteSent.observe(viewLifecycleOwner) { send() }
        viewModel.inviteResultLive.observe(viewLifecycleOwner) { link ->
            requireView().findViewById<TextView>(R.id.socialInviteMessageLinkTextView).text = link
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(share, null))
        }
    }

    companion object {
        const val KEY_INVITE_ID = "invite_id"
    }
}
