package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class MeditationSearchNavigator extends j74 {
    public static final MeditationSearchNavigator INSTANCE = new MeditationSearchNavigator();

    /**
     * Reuses a fragment already found under "FragmentMeditationSearch" instead of adding a second
     * one. The same tag string is passed to g before the transaction is finished with h().
     */
    public final void showSearchFragment(FragmentManager fragmentManager) {
        Fragment fragment;
        qa5.f(fragmentManager, "fragmentManager");
        Fragment findFragmentByTag = fragmentManager.j0("FragmentMeditationSearch");
        if (findFragmentByTag == null) {
            fragment = new MeditationSearchFragment();
        } else {
            fragment = findFragmentByTag;
        }
        qa5.e(fragment, "fragmentManager.findFrag\u2026ragmentMeditationSearch()");
        ee transaction = fragmentManager.n();
        qa5.e(transaction, "fragmentManager.beginTransaction()");
        a(transaction).q(c(), fragment).g("FragmentMeditationSearch").h();
    }
}
