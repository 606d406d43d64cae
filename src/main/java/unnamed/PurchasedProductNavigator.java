package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * Opens PurchasedProductFragment with the bought product's title. It stays off the back stack: the paywall
 * goes back right after opening it (SubscriptionFragment), and that back press must not undo it.
 */
public final class PurchasedProductNavigator extends BaseNavigator {
    public static final PurchasedProductNavigator INSTANCE = new PurchasedProductNavigator();

    public final void show(FragmentManager fragmentManager, String productTitle) {
        PurchasedProductFragment fragment = new PurchasedProductFragment();
        Bundle arguments = new Bundle();
        arguments.putString(PurchasedProductFragment.KEY_PRODUCT_TITLE, productTitle);
        fragment.setArguments(arguments);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentPurchasedProduct")
                .commit();
    }
}
