/*
 * Singleton navigator built on BaseNavigator that shows a MeditationSearchFragment by replacing
 * the content of getContainerId() and recording the change on the back stack.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationSearchNavigator extends BaseNavigator {
    public static final MeditationSearchNavigator INSTANCE = new MeditationSearchNavigator();

    /**
     * Reuses a fragment already found under "FragmentMeditationSearch" instead of adding a second
     * one. The same tag string names the back stack entry.
     */
    public final void showSearchFragment(FragmentManager fragmentManager) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag("FragmentMeditationSearch");
        if (findFragmentByTag == null) {
            fragment = new MeditationSearchFragment();
        } else {
            fragment = findFragmentByTag;
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentManager.findFrag\u2026ragmentMeditationSearch()");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // setupTransaction runs first, and its returned transaction does the replace.
        // addToBackStack lets back navigation undo the replace, and commit schedules the
        // transaction rather than running it at once.
        setupTransaction(transaction).replace(getContainerId(), fragment, "FragmentMeditationSearch").addToBackStack("FragmentMeditationSearch").commit();
    }
}
