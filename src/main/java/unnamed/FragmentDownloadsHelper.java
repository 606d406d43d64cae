/*
 * Opens the downloads screen. It reuses a FragmentDownloads already registered under the
 * "FragmentDownloads" tag, or creates one. It then swaps it into BaseNavigator's container inside
 * a transaction prepared by setupTransaction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDownloadsHelper extends BaseNavigator {
    public static final FragmentDownloadsHelper INSTANCE = new FragmentDownloadsHelper();

    public final void showDownloadsFragment(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Fragment fragment = fragmentManager.findFragmentByTag("FragmentDownloads");
        if (fragment == null) {
            fragment = new FragmentDownloads();
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentManager.findFrag\u2026   ?: FragmentDownloads()");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // The same tag names both the fragment and its back-stack entry, so pressing back pops
        // this screen. While the fragment stays in the manager, a later call finds it by that tag.
        setupTransaction(transaction).replace(getContainerId(), fragment, "FragmentDownloads").addToBackStack("FragmentDownloads").commit();
    }
}
