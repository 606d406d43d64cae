/*
 * Drives the More tab: it inflates a RecyclerView of menu items, fills it from ViewModelMore, and
 * routes taps and view model events to navigation, dialogs, a share intent and logout. onAttach
 * has to run before initListeners, because it fetches the activity-scoped alert view model that
 * initListeners reads; ViewModelMore itself is created lazily on the first getViewModel call. The
 * binding and adapter exist only between onCreateView and onDestroyView, and every observer is
 * tied to the view lifecycle. initData registers the fragment with the navigation host and
 * releaseResources removes it. The anonymous observers reach fragment state through the static
 * getXOf helpers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.main.ActivityMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreTabFragment extends BaseFragment implements FragmentCallbacks, NavigationHost.Listener {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Constant true returned by shouldRetain; tabType and menuTab below are likewise fixed answers
     * for getTabId and getCategory.
     */
    public final boolean retained = true;
    public final NavigationItem tabType = NavigationItem.MORE;
    public final ModuleCategory menuTab = ModuleCategory.MORE;

    /**
     * Holds the ViewModelMore; LazyThreadSafetyMode.NONE adds no synchronization around its first
     * creation.
     */
    public final Lazy viewModel;
    /**
     * Set only by initViewModel from onAttach. It stays null if the host context is not an
     * ActivityBase, and each checked read below then throws UninitializedPropertyAccessException.
     */
    public JalveTecAlertViewModel alertViewModel;
    /**
     * Non-null only from initViews until onDestroyView; the observers skip their updates while it
     * is null.
     */
    public MoreAdapter adapter;
    /**
     * Assigned in onCreateView and cleared in onDestroyView; getBinding throws outside that
     * window.
     */
    public MoreBinding binding;
    public HashMap cachedViews;

    public MoreTabFragment() {
        ViewModelDelegates delegates = ViewModelDelegates.INSTANCE;
        // Created lazily. The first getViewModel() throws if the fragment has no
        // JalveTecApplication-backed activity yet.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MoreViewModelInitializer(this));
    }

    /**
     * These static helpers are what the anonymous observer and handler classes below call to reach
     * the fragment's state.
     */
    public static final ActivityMain getMainActivityOf(MoreTabFragment fragment) {
        return fragment.getMainActivity();
    }

    public static final MoreAdapter getAdapterOf(MoreTabFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Same check as in initListeners: it throws if onAttach never set the alert view model.
     */
    public static final JalveTecAlertViewModel getAlertViewModel(MoreTabFragment fragment) {
        JalveTecAlertViewModel sharedViewModel = fragment.alertViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecAlertSharedViewModel");
        }
        return sharedViewModel;
    }

    public static final FragmentManager getFragmentManagerOf(MoreTabFragment fragment) {
        return fragment.getActivityFragmentManager();
    }

    public static final ViewModelMore getViewModelOf(MoreTabFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void openMoreSheetOf(MoreTabFragment fragment) {
        fragment.openMoreSheet();
    }

    @Override
    public ModuleCategory getCategory() {
        return menuTab;
    }

    @Override
    public final void initData() {
        // Registration here is undone in releaseResources, so the two calls must stay paired or
        // the host keeps a reference to a released tab.
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.addListener(this);
        }
    }

    @Override
    public final void initListeners() {
        // Each menu group list replaces the adapter's items; a null list, or an update that
        // arrives after the adapter is gone, is dropped.
        getViewModel().getMenuGroups().observe(getViewLifecycleOwner(), new Observer<List<MainMenu.MenuItem>>() {
            @Override
            public final void onChanged(List<MainMenu.MenuItem> list) {
                if (list != null) {
                    MoreAdapter adapter = MoreTabFragment.getAdapterOf(MoreTabFragment.this);
                    if (adapter != null) {
                        adapter.setItems(list);
                    }
                }
            }
        });

        LiveDataSource menuActionEvent = getViewModel().getMenuActionEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        menuActionEvent.observe(viewLifecycleOwner, new Observer<Pair<? extends NavigationItem, ? extends Map<String, String>>>() {
            @Override
            public final void onChanged(Pair<? extends NavigationItem, ? extends Map<String, String>> event) {
                if (event != null) {
                    NavigationItem navItem = event.getFirst();
                    Map<String, String> map = event.getSecond();

                    // Only REMINDER_SETTINGS is handled here. Every other item goes to
                    // MoreMenuRoutes.open with its parameter map, and only when the main activity
                    // is available.
                    switch (navItem) {
                        case REMINDER_SETTINGS:
                            // Logged-in users get the reminder settings screen. Because the break
                            // sits inside this branch, they never reach openLogin, even when no
                            // fragment manager is available.
                            if (MoreTabFragment.getViewModelOf(MoreTabFragment.this).isLoggedIn()) {
                                FragmentManager fm = MoreTabFragment.getFragmentManagerOf(MoreTabFragment.this);
                                if (fm != null) {
                                    AppNavigator.showReminderSettings(fm, NavigationItem.MORE, null, 2, null);
                                }
                                break;
                            }
                            // Logged-out users are sent to the login screen instead.
                            Context ctx = MoreTabFragment.this.requireContext();
                            AppNavigator.openLogin(ctx, null, 1, null);
                            break;
                        default:
                            ActivityMain mainActivity = MoreTabFragment.getMainActivityOf(MoreTabFragment.this);
                            if (mainActivity != null) {
                                MoreMenuRoutes.open(mainActivity, navItem, map);
                            }
                            break;
                    }
                }
            }
        });

        // Observed with the view's lifecycle, like the observers above.
        getViewModel().getSubscribeEvent().observe(getViewLifecycleOwner(), new Observer<kotlin.Unit>() {
            @Override
            public final void onChanged(kotlin.Unit unused) {
                MoreTabFragment.openMoreSheetOf(MoreTabFragment.this);
            }
        });

        getViewModel().getActionEvent().observe(getViewLifecycleOwner(), new Observer<kotlin.Unit>() {
            @Override
            public final void onChanged(kotlin.Unit unused) {
                // Builds a plain-text ACTION_SEND intent with a subject and body from string
                // resources and starts it directly, without a chooser.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(com.jalvetec.app.R.string.main_navigation_share_subject));
                intent.putExtra(Intent.EXTRA_TEXT, getString(com.jalvetec.app.R.string.main_navigation_share_text));
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        // Each alert observer re-reads and re-checks the field, so a missing alert view model
        // throws here before any alert observer is registered.
        JalveTecAlertViewModel sharedViewModel = this.alertViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecAlertSharedViewModel");
        }

        LiveDataExtensions.observeEvent(MoreMenuRoutes.result(sharedViewModel, MoreMenuRoutes.LOGOUT_ALERT), getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                if (it != null) {
                    // A result of 1 on the logout alert logs out, hands the logOut result to
                    // afterLogout, and then resets the shared alert state; other results are
                    // ignored.
                    if (it == 1) {
                        MoreMenuRoutes.afterLogout(MoreTabFragment.this, MoreTabFragment.getViewModelOf(MoreTabFragment.this).logOut());
                        MoreMenuRoutes.reset(MoreTabFragment.getAlertViewModel(MoreTabFragment.this));
                    }
                }
            }
        });
        sharedViewModel = this.alertViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecAlertSharedViewModel");
        }

        LiveDataExtensions.observeEvent(MoreMenuRoutes.result(sharedViewModel, MoreMenuRoutes.CONFIRM_ALERT), getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                if (it != null) {
                    // On the confirm alert, a result of 1 only resets the shared alert state.
                    if (it == 1) {
                        MoreMenuRoutes.reset(MoreTabFragment.getAlertViewModel(MoreTabFragment.this));
                    }
                }
            }
        });
        sharedViewModel = this.alertViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecAlertSharedViewModel");
        }

        LiveDataExtensions.observeEvent(MoreMenuRoutes.result(sharedViewModel, MoreMenuRoutes.NOTICE_ALERT), getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                if (it != null) {
                    // The notice alert handles a result of 1 the same way: it only resets the
                    // shared alert state.
                    if (it == 1) {
                        MoreMenuRoutes.reset(MoreTabFragment.getAlertViewModel(MoreTabFragment.this));
                    }
                }
            }
        });
        this.getViewModel().getUserState().observe(this.getViewLifecycleOwner(), new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile user) {
                // Menu groups are rebuilt on every user update, including null, while
                // onUserUpdated only ever sees a non-null user.
                MoreTabFragment.getViewModelOf(MoreTabFragment.this).updateMenuGroups(user);
                if (user != null) {
                    MoreTabFragment.getViewModelOf(MoreTabFragment.this).onUserUpdated(user);
                }
            }
        });
    }

    @Override
    public final void initViews() {
        // Adapts the click callback to Kotlin's Function1 for MoreAdapter. The generic invoke
        // casts its argument to a menu item, forwards that item's navigation item to the view
        // model, and returns Unit.
        final class MenuItemClickHandler extends Lambda implements Function1 {
            public final void invoke(MainMenu.MenuItem menuItem) {
                MoreTabFragment.getViewModelOf(MoreTabFragment.this).onMenuItemSelected(menuItem.getNavigationItem());
            }

            @Override
            public Object invoke(Object o) {
                invoke((MainMenu.MenuItem) o);
                return Unit.INSTANCE;
            }

            MenuItemClickHandler() {
                super(1);
            }
        }
        this.adapter = new MoreAdapter(new MenuItemClickHandler());
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = requireContext();
        // Converts a 1dp divider to pixels, and the int cast truncates the result; for example,
        // density 2.75 gives 2.75, which becomes 2 px.
        float dividerHeight = UiExtensionsKt.dipToPx(1.0F, context);
        recyclerView.addItemDecoration(new DividerDecoration(context, (int) dividerHeight));
        recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final boolean onBackPressed() {
        // Back always switches to the HOME tab and returns true, so the press is consumed even
        // when no main activity is found.
        ActivityMain mainActivity = this.getMainActivity();
        if (mainActivity != null) {
            mainActivity.selectNavItem(NavigationItem.HOME);
        }

        return true;
    }

    @Override
    public final void releaseResources() {
        // Undoes initViews and initData by clearing the RecyclerView's adapter and unregistering
        // from the navigation host.
        getBinding().recyclerView.setAdapter(null);
        NavigationHost navigationHost = this.getNavigationHost();
        if (navigationHost != null) {
            navigationHost.removeListener(this);
        }

    }

    @Override
    public boolean shouldRetain() {
        return retained;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an ActivityBase host gets the alert view model; any other context leaves the field
        // unset.
        ActivityBase activityBase = !(context instanceof ActivityBase) ? null : (ActivityBase) context;
        if (activityBase != null) {
            initViewModel(activityBase);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = MoreBinding.inflate(inflater, container, false);
        MoreBinding b = binding;
        Intrinsics.checkNotNull(b);
        return b.getRoot();
    }

    @Override
    public void onDestroyView() {
        // After the super call the adapter and binding are dropped so they no longer hold the
        // destroyed views; a later onCreateView and initViews build them again.
        super.onDestroyView();
        adapter = null;
        binding = null;
        clearViewCache();
    }

    @Override
    public boolean isTrackScreen() {
        return FragmentCallbacks.DefaultImpls.isTrackScreen(this);
    }

    @Override
    public NavigationItem getTabId() {
        return tabType;
    }

    public final void initViewModel(FragmentActivity activity) {
        // The provider is scoped to the activity, so fragments of the same activity that ask for
        // this class share one instance.
        ViewModel model = new ViewModelProvider(activity).get(JalveTecAlertViewModel.class);
        alertViewModel = (JalveTecAlertViewModel) model;
    }

    public final ViewModelMore getViewModel() {
        return (ViewModelMore) viewModel.getValue();
    }

    @Override
    public void updateBadge(int count) {
        MoreAdapter currentAdapter = this.adapter;
        // Index of the last adapter row, floored at 0: 5 items give 4, and an empty or missing
        // adapter gives 0.
        int position = currentAdapter != null ? Math.max(currentAdapter.getItemCount() - 1, 0) : 0;
        Iterable decorations = UiExtensionsKt.getItemDecorations(getBinding().recyclerView);
        ArrayList l = new ArrayList();
        for (Object element : decorations) {
            if (element instanceof SectionDecoration) {
                l.add(element);
            }
        }
        // Reuses a SectionDecoration from the filtered list when CollectionsKt.firstOrNull returns one; otherwise adds
        // a new one, so repeated calls do not stack decorations.
        SectionDecoration decoration = (SectionDecoration) CollectionsKt.firstOrNull(l);
        if (decoration != null) {
            decoration.setCount(count);
        } else {
            SectionDecoration newItem = new SectionDecoration(count, false, 0, false, 14, null);
            getBinding().recyclerView.addItemDecoration(newItem);
        }
        // Notifies a change at that position so the row redraws after the count has changed.
        RecyclerView.Adapter it = this.adapter;
        if (it != null) {
            it.notifyItemChanged(position);
        }
    }

    /**
     * Called from the subscribe event observer; shows the resend-email dialog only when the
     * activity's fragment manager is available.
     */
    public final void openMoreSheet() {
        FragmentManager fragmentManager = getActivityFragmentManager();
        if (fragmentManager != null) {
            AppNavigator.showResendEmailDialog(fragmentManager);
        }
    }

    public final MoreBinding getBinding() {
        MoreBinding currentBinding = binding;
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    @Override
    public void clearViewCache() {
        // When cachedViews is null, clearing does nothing.
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }
    }

    /**
     * Empty holder with no state; the marker constructor only delegates to the no-arg constructor.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
