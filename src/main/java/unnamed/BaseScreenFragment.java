/*
 * Base for app screens: on attach it logs a screen visit through the hosting ActivityBase, and
 * once the view exists it runs initViews, initData and initListeners in that order, each an empty
 * hook for subclasses. Where a screen was opened from is kept in the fragment's argument Bundle,
 * as a destination name string and an AnalyticsSection ordinal, written by the setters and read
 * back by the getters. Other helpers look up the host activity by type, the activity's support
 * FragmentManager and the fragment tagged "FragmentPlayer", and remove fragments through that
 * manager. On view teardown releaseResources runs before the superclass, then viewCache is
 * emptied.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.main.ActivityMain;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseScreenFragment extends Fragment {
    public static final Companion COMPANION = new Companion(null);
    public AnalyticsParams analyticsParams;
    /**
     * Only emptied here, by clearViewCache after each onDestroyView; it stays null until something
     * assigns it, which clearViewCache tolerates.
     */
    public HashMap viewCache;
    /**
     * Final and empty, so getAnalyticsName yields "" unless a subclass overrides the getter.
     */
    public final String analyticsName = "";

    public static final class Companion {
        public Companion() {
            // do nothing

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public String getAnalyticsName() {
        return this.analyticsName;
    }

    /**
     * Resolves defaulted arguments before delegating to logVisit: bit 1 of mask replaces
     * analyticsName with fragment.getAnalyticsName(), bit 2 replaces params with
     * fragment.getAnalyticsParams(); with mask 3, as onAttach passes, both passed values are
     * ignored.
     */
    public static void logVisitDefaults(BaseScreenFragment fragment, String analyticsName, AnalyticsParams params,
            int mask, Object marker) {
        // Any non-null marker throws instead of logging, so callers pass null.
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: logVisitScreen");
        } else {
            // bit 1 selects the default name, bit 2 the default params
            String name;
            if ((mask & 1) != 0) {
                name = fragment.getAnalyticsName();
            } else {
                name = analyticsName;
            }

            AnalyticsParams visitParams;
            if ((mask & 2) != 0) {
                visitParams = fragment.getAnalyticsParams();
            } else {
                visitParams = params;
            }

            fragment.logVisit(name, visitParams);
        }
    }

    /** A back press offered to the shown screen first; true when the screen consumed it. */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A null analyticsName fails the check; otherwise the visit goes to ActivityBase.logVisit, and
     * is dropped when the fragment is detached or its activity is not an ActivityBase.
     */
    public void logVisit(String analyticsName, AnalyticsParams params) {
        Intrinsics.checkNotNullParameter(analyticsName, "analyticsName");
        ActivityBase activity = getBaseActivity();

        if (activity != null) {
            activity.logVisit(analyticsName, params);
        }
    }

    /**
     * Null unless the host is an ActivityMain.
     */
    public final NavigationHost getNavigationHost() {
        ActivityMain activity = getMainActivity();
        return activity != null ? activity.getNavigationState() : null;
    }

    public AnalyticsParams getAnalyticsParams() {
        return this.analyticsParams;
    }

    public final String getSourceDestinationName() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("source_destination_name") : null;
    }

    public final AnalyticsSection getSourceNavigation() {
        AnalyticsSection section;
        lookup:
        {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // The default -1 stands for no stored value; a missing key, a negative index or
                // one at or past values().length all give null, e.g. with three constants a stored
                // 2 gives the third and a stored 3 gives null.
                int index = arguments.getInt("source_navigation_name", -1);
                if (index >= 0 && AnalyticsSection.values().length > index) {
                    section = AnalyticsSection.values()[index];
                    break lookup;
                }
            }

            section = null;
        }

        return section;
    }

    public void initViews() {
        // do nothing
    }

    public void initData() {
        // do nothing
    }

    public void initListeners() {
        // do nothing
    }

    /**
     * The three hooks run after super.onViewCreated, so subclasses work on an already created
     * view, and listeners are set up last, after views and data.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.initViews();
        this.initData();
        this.initListeners();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Mask 3 picks both defaults, so the visit uses getAnalyticsName() and the analyticsParams
        // field as it stands at attach time, which is null unless set earlier.
        logVisitDefaults(this, (String) null, (AnalyticsParams) null, 3, (Object) null);
    }

    public final FragmentManager getActivityFragmentManager() {
        FragmentActivity activity = getActivity();
        return activity != null ? activity.getSupportFragmentManager() : null;
    }

    /**
     * Removes this fragment through the activity's support FragmentManager; commit schedules the
     * removal rather than running it at once, and a detached fragment does nothing.
     */
    public final void removeSelf() {
        BaseScreenFragment baseComponent = this;

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (fragmentTransaction != null) {
                    FragmentTransaction removal = fragmentTransaction.remove(baseComponent);
                    if (removal != null) {
                        removal.commit();
                    }
                }
            }
        }
    }

    /**
     * Removes the fragment tagged "FragmentPlayer", not this one; nothing happens if that tag is
     * absent or the found fragment is not a PlayerControls.
     */
    public final void removeFromPlayer() {
        BaseScreenFragment player = this.getPlayerFragment();
        if (player != null) {
            player.removeSelf();
        }

    }

    public void releaseResources() {
        // do nothing
    }

    @Override
    public void onDestroyView() {
        // Subclass cleanup runs before super.onDestroyView, while the view still exists, and the
        // cache is cleared after.
        this.releaseResources();
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Gives the passed view a copy of the background of the activity's content root; newDrawable
     * makes a separate instance from the shared constant state, so the two views do not hold one
     * Drawable object. If the root has no background the view is left as is; if the drawable has
     * no constant state, the view's background is set to null.
     */
    public final void applyActivityBackground(View $this$addBackground) {
        Intrinsics.checkNotNullParameter($this$addBackground, "$this$addBackground");

        Activity activity = getActivity();
        if (activity != null) {
            View targetRootView = activity.findViewById(android.R.id.content);
            if (targetRootView != null) {
                Drawable win = targetRootView.getBackground();
                if (win != null) {
                    Drawable.ConstantState bg = win.getConstantState();
                    $this$addBackground.setBackground(bg != null ? bg.newDrawable() : null);
                }
            }
        }

    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Stores the section's ordinal under "source_navigation_name", reusing the existing arguments
     * Bundle so other keys survive; a null section changes nothing. Stored ordinals follow
     * AnalyticsSection's declaration order, which getSourceNavigation reads back by index.
     */
    public final void setSourceNavigation(AnalyticsSection analyticsSection) {
        if (analyticsSection != null) {
            BaseScreenFragment baseComponent = this;
            Bundle arguments = baseComponent.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }

            arguments.putInt("source_navigation_name", analyticsSection.ordinal());
            Intrinsics.checkNotNullExpressionValue(arguments, "(this.arguments ?: Bundl…ce.ordinal)\n            }");
            baseComponent.setArguments(arguments);
        }

    }

    /**
     * Same pattern as setSourceNavigation for the string key "source_destination_name"; null
     * leaves arguments untouched.
     */
    public final void setSourceDestinationName(String localSource) {
        if (localSource != null) {
            BaseScreenFragment baseComponent = this;
            Bundle arguments;
            arguments = baseComponent.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }

            arguments.putString("source_destination_name", localSource);
            Intrinsics.checkNotNullExpressionValue(arguments, "(this.arguments ?: Bundl…ocalSource)\n            }");
            baseComponent.setArguments(arguments);
        }

    }

    /**
     * Null when detached, when no fragment carries the tag, or when the tagged fragment is not a
     * PlayerControls.
     */
    public final PlayerControls getPlayerFragment() {
        FragmentManager manager = getActivityFragmentManager();
        Object fragment = manager != null ? manager.findFragmentByTag("FragmentPlayer") : null;
        return fragment instanceof PlayerControls ? (PlayerControls) fragment : null;
    }

    /**
     * Type-checked cast: null when detached or hosted by another activity type.
     */
    public final ActivityBase getBaseActivity() {
        Activity targetT = this.getActivity();
        Object result;
        if (!(targetT instanceof ActivityBase)) {
            result = null;
        } else {
            result = targetT;
        }

        return (ActivityBase) result;
    }

    public final ActivityMain getMainActivity() {
        Activity targetT = this.getActivity();
        Object result;
        if (!(targetT instanceof ActivityMain)) {
            result = null;
        } else {
            result = targetT;
        }

        return (ActivityMain) result;
    }
}
