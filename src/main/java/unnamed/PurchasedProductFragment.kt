/*
 * Inflates the layout, fills its name text from the title argument and wires the back button. The
 * binding exists only between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The purchased-product screen the paywall opens after a purchase (PurchasedProductNavigator): the
 * product's title under "product_title", and back.
 */
class PurchasedProductFragment : BaseFragment(), ScreenInterface {
    private var binding: LifetimeSubscriptionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LifetimeSubscriptionsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun setupListeners() {
        // Returns early when no view exists, so a call after onDestroyView does nothing.
        val binding = binding ?: return
        binding.nameTextView.text = arguments?.getString(KEY_PRODUCT_TITLE)
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared once the view is gone, so the fragment keeps no reference to destroyed views.
        binding = null
    }

    companion object {
        const val KEY_PRODUCT_TITLE = "product_title"
    }
}
