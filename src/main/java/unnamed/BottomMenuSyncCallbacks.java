/*
 * Keeps the bottom navigation and the player in step with the fragment stack. The constructor
 * registers the object on a FragmentManager, and each view-created, resumed and destroyed callback
 * then decides whether the bottom menu is shown or hidden and where the player sits.
 * refreshBottomMenu reads a ScreenInterface's back-enabled flag, dismissible flag and analytics
 * section, and drives HomeTransitionListener and BottomMenuListener from them. The playerControls
 * field is set when a PlayerControls view is created and cleared when it is destroyed. It feeds
 * getBottomHeight, which is reported to the listener after construction, after each resume and
 * after each destroy that changes the menu.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuSyncCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Non-null only while a PlayerControls fragment's view exists; while it is null the player
     * adds zero height.
     */
    public PlayerControls playerControls;
    public final HomeTransitionListener homeTransitionListener;
    /**
     * Invoked on every getBottomHeight call, so a changed navigation height is picked up without
     * registering again.
     */
    public Function0<Integer> bottomNavigationHeightGetter;
    public BottomMenuListener bottomMenuListener;

    public interface BottomMenuListener {
        void onBottomMenuHidden();

        void onBottomMenuShown();

        void onBottomMenuChanged(AnalyticsSection section);

        void onBottomHeightChanged(int height);
    }


    public BottomMenuSyncCallbacks(FragmentManager fragmentManager, HomeTransitionListener homeTransitionListener, Function0<Integer> bottomNavigationHeightGetter, BottomMenuListener bottomMenuListener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(homeTransitionListener, "homeTransitionListener");
        Intrinsics.checkNotNullParameter(bottomNavigationHeightGetter, "bottomNavigationHeightGetter");
        Intrinsics.checkNotNullParameter(bottomMenuListener, "bottomMenuListener");
        this.homeTransitionListener = homeTransitionListener;
        this.bottomNavigationHeightGetter = bottomNavigationHeightGetter;
        this.bottomMenuListener = bottomMenuListener;
        // Passing false limits the callbacks to fragments of this manager, leaving out fragments
        // held by child managers.
        fragmentManager.registerFragmentLifecycleCallbacks(this, false);

        // Reports a starting height before any callback fires; playerControls is still null here,
        // so this equals the navigation height.
        bottomMenuListener.onBottomHeightChanged(getBottomHeight());
    }


    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Logger4.getLogger("!!!Navigation").log("onFragmentDestroyed: " + fragment);
        // Removing the player brings the bottom nav back and drops the player's share of the
        // height before it is reported.
        if (fragment instanceof PlayerControls) {
            playerControls = null;
            homeTransitionListener.showBottomNav();
            bottomMenuListener.onBottomHeightChanged(getBottomHeight());
        } else {
            List<Fragment> currentFragments = fm.getFragments();
            Intrinsics.checkNotNullExpressionValue(currentFragments, "fm.fragments");
            Fragment next = null;
            // Walks the list from its end, so the most recently added fragment that is neither
            // PlayerControls nor MiniPlayerFragment is picked; if every fragment is
            // player-related, next stays null and nothing is refreshed.
            ListIterator<Fragment> iterator = currentFragments.listIterator(currentFragments.size());
            while (iterator.hasPrevious()) {
                Fragment it = iterator.previous();
                if (!(it instanceof PlayerControls) && !(it instanceof MiniPlayerFragment)) {
                    next = it;
                    break;
                }
            }
            Fragment lastFragment = next;



            // Обновляем нижнее меню по верхнему оставшемуся фрагменту, не относящемуся к плееру
            if (lastFragment != null && lastFragment instanceof ScreenInterface) {
                refreshBottomMenu((ScreenInterface) lastFragment);
                bottomMenuListener.onBottomHeightChanged(getBottomHeight());
            }
        }
    }


    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Logger4.getLogger("!!!Navigation").log("onFragmentResumed: " + fragment);
        // Each branch refreshes with the fragment cast to ScreenInterface; a fragment that matches
        // none of these types skips the refresh but still reaches the height report below.
        if (fragment instanceof ReminderFragment) {
            refreshBottomMenu((ScreenInterface) fragment);
        } else if (fragment instanceof HomeSubFragment) {
            refreshBottomMenu((ScreenInterface) fragment);
        } else if (fragment instanceof ReminderSimpleFragment) {
            refreshBottomMenu((ScreenInterface) fragment);
        } else if (fragment instanceof OtherMenuFragment) {
            refreshBottomMenu((ScreenInterface) fragment);
        } else if (fragment instanceof ScreenInterface) {
            refreshBottomMenu((ScreenInterface) fragment);
        }
        // Sent on every resume, whether or not the menu was refreshed.
        bottomMenuListener.onBottomHeightChanged(getBottomHeight());
    }


    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(v, "v");
        Logger4.getLogger("!!!Navigation").log("onFragmentViewCreated: " + fragment);
        if (fragment instanceof PlayerControls) {
            // Keeping the reference lets getHomeFragmentHeight count the player's height until
            // onFragmentDestroyed clears it.
            playerControls = (PlayerControls) fragment;
            homeTransitionListener.updateBottomNavVisibility(1f);
        }
    }


    public final int getBottomHeight() {
        // Takes the larger of the two heights: a nav of 56 and a player of 120 give 120, and with
        // no player the result is the nav height, since the player side is 0.
        return Math.max(bottomNavigationHeightGetter.invoke(), getHomeFragmentHeight());
    }


    public final int getHomeFragmentHeight() {
        PlayerControls playerControls = this.playerControls;
        return playerControls != null ? playerControls.getPlayerHeight() : 0;
    }

    public final void hideBottomMenu() {
        homeTransitionListener.setNavVisibilityEnabled(false);
        bottomMenuListener.onBottomMenuHidden();
    }

    public final void showBottomMenu() {
        homeTransitionListener.setNavVisibilityEnabled(true);
        bottomMenuListener.onBottomMenuShown();
    }



    /**
     * Screens with back enabled show the menu and collapse the player. Other screens hide the menu
     * and, unless they are a HomeFragment, move the player to the bottom when dismissible or hide
     * it otherwise.
     */
    public final void refreshBottomMenu(ScreenInterface fragment) {
        boolean backEnabled = fragment.isBackEnabled();
        boolean dismissible = fragment.isDismissible();
        Logger4.getLogger("!!!Navigation").log("refreshBottomMenu: " + fragment + " (" + backEnabled + ", " + dismissible + ")");
        AnalyticsSection section = fragment.getAnalyticsSection();
        // A screen with no section sends no onBottomMenuChanged call.
        if (section != null) {
            bottomMenuListener.onBottomMenuChanged(section);
        }
        if (backEnabled) {
            showBottomMenu();
            homeTransitionListener.collapsePlayer();
        } else {
            hideBottomMenu();
            if (!(fragment instanceof HomeFragment)) {
                if (dismissible) {
                    homeTransitionListener.placePlayerAtBottom();
                } else {
                    homeTransitionListener.hidePlayer(false);
                }
            }
        }

    }
}
