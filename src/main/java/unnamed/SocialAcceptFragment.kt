package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

/**
 * The social accept screen (SocialAcceptNavigator): a received invite, stored on the device by
 * ViewModelMain.checkSocialInvite, to accept or reject (SocialInviteViewModel); skip closes it. The first
 * accept before the settings were ever shown opens them (SettingsNavigator).
 */
class SocialAcceptFragment : BaseScreenFragment(), ScreenInterface, PopupFragment {

    private var binding: FragmentSocialAcceptBinding? = null

    private val viewModel: SocialInviteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, requireContext().appComponent.viewModelFactory()).get(SocialInviteViewModel::class.java)
    }

    override val isBackEnabled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSocialAcceptBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initListeners() {
        val views = binding ?: return
        views.btnSkip.setOnClickListener { close() }
        viewModel.getInvite().observe(viewLifecycleOwner) { invite ->
            invite ?: return@observe
            views.socialAcceptTitleTextView.text = invite.userName
            views.socialAcceptButton.setOnClickListener { viewModel.acceptInvite(invite, true) }
            views.socialAcceptRejectButton.setOnClickListener { viewModel.removeInvite(invite) }
        }
        viewModel.getAcceptedEvent().observe(viewLifecycleOwner) { close() }
        viewModel.getProfileAcceptedEvent().observe(viewLifecycleOwner) {
            close()   // accepted before the settings were ever shown: they open in its place
            activityFragmentManager?.let { NavigationKt.navigateToSettings(it, AnalyticsSection.SOCIAL) }
        }
        viewModel.getRemovedEvent().observe(viewLifecycleOwner) { close() }
        viewModel.requestInvite(requireArguments().getLong(KEY_INVITE_ID))
    }

    private fun close() {
        activityFragmentManager?.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val KEY_INVITE_ID = "invite_id"
    }
}
