/*
 * Shows one list of social invites, sent or received, as the invite_type argument chooses. It
 * starts a backend fetch through SocialViewModel, then observes the list from whichever of two
 * other view models matches the type and submits it to a SocialInviteAdapter. The adapter's
 * accept, remove and resend callbacks route back to those view models or to the invite screen. All
 * three view models come from one provider, so they share this fragment's ViewModelStore.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvetec.app.R

/**
 * The social list (SocialNavigator): the invites the user sent (who supports the user) or received
 * (whom the user supports), loaded from the backend by SocialViewModel. A pending received invite
 * can be accepted; any invite can be removed; a sent one can be sent again (SocialInviteFragment).
 */
class SocialFragment : BaseFragment(), ScreenInterface, OtherMenuFragment {

    private var adapter: SocialInviteAdapter? = null

    /**
     * With no argument the type is SENT. A string that is not an InviteType name makes valueOf
     * throw. The argument is read again on each access.
     */
    private val inviteType: InviteType
        get() = arguments?.getString(KEY_INVITE_TYPE)?.let { InviteType.valueOf(it) } ?: InviteType.SENT

    private val provider by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, requireContext().appComponent.viewModelFactory())
    }
    private val socialViewModel by lazy(LazyThreadSafetyMode.NONE) { provider.get(SocialViewModel::class.java) }
    private val supportedByYouViewModel by lazy(LazyThreadSafetyMode.NONE) { provider.get(SupportedByYouViewModel::class.java) }
    private val supportsYouViewModel by lazy(LazyThreadSafetyMode.NONE) { provider.get(ViewModelSocialSupportsYou::class.java) }

    /**
     * Only RECEIVED reads supportedByYouViewModel; SENT and every other type read
     * supportsYouViewModel.items.
     */
    private val invites: LiveData<List<SocialInviteModel>>
        get() = if (inviteType == InviteType.RECEIVED) supportedByYouViewModel.invites else supportsYouViewModel.items

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_social, container, false).apply { setupRootView(this) }

    override fun setupViews() {
        adapter = SocialInviteAdapter(
            callback { supportedByYouViewModel.acceptInvite(it, true) },
            callback { remove(it) },
            callback { NavigationKt.navigateToSocialInvite(parentFragmentManager, it.id, AnalyticsSection.SOCIAL) },
            Glide.with(this),
        )
        requireView().findViewById<RecyclerView>(R.id.socialRecyclerView).adapter = adapter
        socialViewModel.fetchInvites()
    }

    private fun callback(action: (SocialInviteData) -> Unit) = object : Function1<SocialInviteData, Unit> {
        override fun invoke(p1: SocialInviteData) = action(p1)
    }

    private fun remove(invite: SocialInviteData) {
        // Picks the view model by the same type test as invites, so a removal goes to the view
        // model whose list is shown.
        if (inviteType == InviteType.RECEIVED) supportedByYouViewModel.removeInvite(invite)
        else supportsYouViewModel.removeInvite(invite)
    }

    override fun observeViewModel() {
        invites.observe(viewLifecycleOwner) { adapter?.submitList(it) }
    }

    override fun onDestroyView() {
        // Detaching the adapter and dropping the field let the adapter and its Glide request
        // manager go with the destroyed view.
        requireView().findViewById<RecyclerView>(R.id.socialRecyclerView).adapter = null
        adapter = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_INVITE_TYPE = "invite_type"
    }
}
