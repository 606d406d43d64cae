/*
 * Shows a subscription management screen whose status label switches to the on-hold text when the
 * fragment arguments carry that status. A back button pops the host back stack, and a manage
 * button opens the store's subscription page in an external activity. The view binding exists only
 * between onCreateView and onDestroyView, so getBinding, setupViews and setupListeners must run
 * inside that window. Back presses from the button and from the system both pop the host fragment
 * manager's stack.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.jalvetec.app.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ManageSubscriptionFragment extends BaseFragment implements ScreenInterface {
    public static final Companion Companion = new Companion(null);
    /**
     * Non-null only while the view exists; read it through getBinding, which fails when it is
     * null.
     */
    public SubscriptionBinding binding;
    /**
     * May stay null, so clearViewCache checks for that before clearing.
     */
    public HashMap viewCache;
    public final String screenName = "";

    // Accessors used by the click listeners.
    public static final FragmentManager managerOf(ManageSubscriptionFragment fragment) {
        return fragment.getHostFragmentManager();
    }

    public static final void openSubscriptions(ManageSubscriptionFragment fragment) {
        fragment.openGooglePlay();
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public boolean isBackEnabled() {
        return ScreenInterface.DefaultImpls.isBackEnabled(this);
    }

    @Override
    public boolean isDismissible() {
        return ScreenInterface.DefaultImpls.isDismissible(this);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the returned root to the fragment machinery, and the
        // binding is kept so the later setup calls can reach its views.
        this.binding = SubscriptionBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        setupRootView(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed, and any getBinding call from now until the next onCreateView throws.
        this.binding = null;
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final SubscriptionBinding getBinding() {
        SubscriptionBinding subscriptionBinding = this.binding;
        // Throws a NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(subscriptionBinding);
        return subscriptionBinding;
    }

    @Override
    public void setupViews() {
        Bundle arguments = getArguments();
        // A missing bundle and a missing key both give null, and then the label keeps its layout
        // text.
        String subscriptionStatus = arguments != null ? arguments.getString("subscription_status") : null;
        if (subscriptionStatus != null) {
            SubscriptionStatus.Companion companion = SubscriptionStatus.Companion;
            Intrinsics.checkNotNullExpressionValue(subscriptionStatus, "status");
            // Only the OnHold status changes the label; every other parsed status leaves the
            // default text.
            if (companion.fromString(subscriptionStatus) == SubscriptionStatus.OnHold) {
                getBinding().statusLabel.setText(R.string.subscription_paused_on_hold_label);
            }
        }
    }

    @Override
    public void setupListeners() {
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentManager manager = ManageSubscriptionFragment.managerOf(ManageSubscriptionFragment.this);
                // Without a host manager the click does nothing.
                if (manager != null) {
                    manager.popBackStack();
                }
            }
        });
        getBinding().manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ManageSubscriptionFragment.openSubscriptions(ManageSubscriptionFragment.this);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        FragmentManager manager = getHostFragmentManager();
        if (manager != null) {
            manager.popBackStack();
        }
        // Returns true even when there is no manager, so the back press counts as handled either
        // way.
        return true;
    }

    public final void openGooglePlay() {
        try {
            // An implicit VIEW intent opens the store's subscription page for this app's package.
            Intent it = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?package=com.jalvetec.app"));
            startActivity(it);
        } catch (ActivityNotFoundException exception) {
            Logger4.tag("BILLING").log("Can not open GooglePlay: " + exception.getMessage());
        }
    }
}
