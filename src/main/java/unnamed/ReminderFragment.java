/*
 * Shows a list of reminder types backed by ReminderViewModel and opens a details screen when a
 * type is picked. The view model and the starting filter are both created lazily on first access.
 * setupViews hands the starting filter to the view model, fetches, and wires the list and close
 * buttons. observeViewModel routes list updates into the adapter, loading state into the main
 * activity's progress indicator, errors into a snackbar with a retry action, and the has-reminders
 * flag into tracking. The binding, adapter and decoration live only from onCreateView until
 * onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.main.ActivityMain;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderFragment extends BaseFragment implements ScreenInterface, NavigationHost.ButtonsHost {
    public static final Companion companion = new Companion(null);
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that span.
     */
    public ReminderBinding binding;
    /**
     * Returned by getScreenName as this screen's fixed name.
     */
    public final String screenTag = "reminder";
    /**
     * Uses LazyThreadSafetyMode.NONE, so first access must come from a single thread; the
     * initializer throws until the fragment has an activity whose application supplies a
     * component.
     */
    public final Lazy viewModelLazy;
    /**
     * Passed to the adapter, which calls it with the chosen type and a flag.
     */
    public final Function2<ReminderType, Boolean, Unit> onReminderTypeSelected;
    /**
     * Computed once and cached, so a setSelectedReminderType call made after the first
     * getInitialReminderType is not seen by it.
     */
    public final Lazy initialReminderTypeLazy;
    /**
     * Set in setupViews and cleared in onDestroyView; every use null-checks it.
     */
    public ReminderTypeAdapter adapter;
    /**
     * Held so onBottomPaddingChanged can change its bottom offset; null after onDestroyView.
     */
    public SectionDecoration itemDecoration;
    public HashMap viewCache;

    public ReminderFragment() {
        LazyFactory lazyFactory = LazyFactory.INSTANCE;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ReminderViewModelInitializer(this));
        // ====================================================================
        // Handle reminder type selection by navigating to the reminder details screen.
        // ====================================================================
        final class ReminderTypeSelectedHandler extends Lambda implements Function2 {
            /**
             * Does nothing without a host fragment manager; isMoreOption is read at selection
             * time, so the source section current at that moment is passed to navigation.
             */
            public final void invoke(ReminderType reminderType, boolean selected) {
                FragmentManager manager = ReminderFragment.this.getHostFragmentManager();
                if (manager != null) {
                    NavigationKt.navigateToReminderDetails(manager, ReminderFragment.this.isMoreOption(), reminderType, selected);
                }
            }

            @Override
            public Object invoke(Object reminderType, Object selected) {
                invoke((ReminderType) reminderType, ((Boolean) selected).booleanValue());
                return Unit.INSTANCE;
            }

            public ReminderTypeSelectedHandler() {
                // Declares an arity of two to match Function2.
                super(2);
            }
        }
        this.onReminderTypeSelected = new ReminderTypeSelectedHandler();
        // ====================================================================
        // Resolve the initial type from the arguments on first use.
        // ====================================================================
        final class InitialReminderTypeProvider extends Lambda<ReminderType> implements Function0<ReminderType> {
            @Override
            public final ReminderType invoke() {
                Bundle arguments = ReminderFragment.this.getArguments();
                String selected;
                if (arguments != null) {
                    selected = arguments.getString("extra_selected_reminder_type");
                } else {
                    selected = null;
                }
                // Falls through to null when there are no arguments, no stored string, or fromType
                // does not recognise the string.
                if (selected != null) {
                    ReminderType.Companion lookup = ReminderType.Companion;
                    ReminderType reminderType = lookup.fromType(selected);
                    if (reminderType != null) {
                        return reminderType;
                    }
                }
                return null;
            }

            public InitialReminderTypeProvider() {
                // Declares an arity of zero to match Function0.
                super(0);
            }
        }
        // Kotlin's default lazy is synchronized, unlike viewModelLazy above.
        this.initialReminderTypeLazy = LazyKt.lazy(new InitialReminderTypeProvider());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToParent because the returned view is attached by the fragment
        // machinery itself.
        this.binding = ReminderBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.getBinding().getRoot();
        this.setupRootView(root);
        return root;
    }

    @Override
    public String getScreenName() {
        return this.screenTag;
    }

    @Override
    public void attachNavigation() {
        // Registers this screen as a buttons host; detachNavigation removes it, so the two calls
        // must stay paired.
        NavigationHost navigationHost = this.getNavigationHost();
        if (navigationHost != null) {
            navigationHost.addButtonsHost(this);
        }
    }

    @Override
    public void observeViewModel() {
        // Tied to the view lifecycle owner, so updates stop with the view; a null adapter after
        // onDestroyView simply drops the list.
        getViewModel().getReminderItems().observe(this.getViewLifecycleOwner(), new Observer() {
            public final void onChanged(List<ReminderItem> list) {
                ReminderTypeAdapter listAdapter = ReminderFragment.this.adapter;
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
            }

            @Override
            public void onChanged(Object value) {
                this.onChanged((List) value);
            }
        });
        // Observed with the fragment itself as owner, unlike the other three observers; a context
        // that is not ActivityMain is ignored, and a null value hides the progress indicator.
        getViewModel().getLoadingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loading) {
                Context context = ReminderFragment.this.getContext();
                ActivityMain activityMain;
                if (context instanceof ActivityMain) {
                    activityMain = (ActivityMain) context;
                } else {
                    activityMain = null;
                }
                ActivityMain activityMain2 = activityMain;
                if (activityMain2 != null) {
                    activityMain2.setProgressVisibility(loading != null ? loading.booleanValue() : false);
                }
            }
        });
        // Uses the error's message text when present and otherwise resolves its string resource;
        // the snack action calls the view model's retry.
        getViewModel().getErrorLiveData().observe(getViewLifecycleOwner(), new Observer<ErrorResult.Error.ErrorInfo>() {
            @Override
            public final void onChanged(ErrorResult.Error.ErrorInfo error) {
                ActivityMain mainActivity = ReminderFragment.this.getMainActivity();
                if (mainActivity != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = ReminderFragment.this.getString(error.getMessageRes());
                    }
                    ActivityBase.showSnack$default(mainActivity, message, new RetryAction(getViewModel()), 0, 4, null);
                }
            }
        });
        getViewModel().getHasReminders().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean hasReminders) {
                // Null values are skipped, so tracking only hears a definite true or false.
                if (hasReminders != null) {
                    getViewModel().setMixpanelTracking(hasReminders.booleanValue());
                }
            }
        });
    }

    @Override
    public void setupViews() {
        // The filter is set before the fetch; it is null when the arguments carry no recognised
        // type.
        getViewModel().setSelectedFilter(getInitialReminderType());
        getViewModel().fetchReminders();
        getBinding().btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ReminderFragment.this.closeSheet();
            }
        });

        // Exactly one of the two close controls is visible: the back button when opened from the
        // More section, the close icon otherwise.
        ViewExtensions.setVisible$default(getBinding().reminderCloseIcon, !isMoreOption(), false, 2, null);
        ViewExtensions.setVisible$default(getBinding().btnBack, isMoreOption(), false, 2, null);
        getBinding().reminderCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ReminderFragment.this.closeSheet();
            }
        });
        // Rebuilt on every setupViews call so it never outlives the view it was made for.
        adapter = new ReminderTypeAdapter(onReminderTypeSelected);
        RecyclerView recyclerView = getBinding().reminderItemList;
        recyclerView.setAdapter(adapter);
        // The decoration is kept in a field so that onBottomPaddingChanged can change its offset
        // later.
        recyclerView.addItemDecoration(itemDecoration = new SectionDecoration(0, false, 0, false, 14, null));
    }

    @Override
    public boolean isBackButtonVisible() {
        // Matches the btnBack visibility set in setupViews.
        return isMoreOption();
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the back press by popping this screen.
        this.closeSheet();
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        return ScreenInterface.DefaultImpls.isBackEnabled(this);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    @Override
    public void clearViewCache() {
        // Null-checked because nothing in this class ever assigns the map.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void detachNavigation() {
        NavigationHost navigationHost = this.getNavigationHost();
        if (navigationHost != null) {
            navigationHost.removeButtonsHost(this);
        }
    }

    @Override
    public void onBottomPaddingChanged(int bottomInset) {
        // Offset is the inset plus a fixed dimension; for example, an inset of 48 px and a
        // dimension of 16 px give 64 px.
        SectionDecoration sectionDecoration = itemDecoration;
        if (sectionDecoration != null) {
            sectionDecoration.setBottomOffset(bottomInset + getResources().getDimensionPixelOffset(com.jalvetec.app.R.dimen.reminder_bottom_offset));
        }
        ReminderTypeAdapter reminderTypeAdapter = adapter;
        if (reminderTypeAdapter != null) {
            // Only the last item is re-bound, so the RecyclerView lays it out again with the new
            // offset; an empty list skips this.
            int itemCount = reminderTypeAdapter.getItemCount();
            if (itemCount > 0) {
                reminderTypeAdapter.notifyItemChanged(itemCount - 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is read before being set to null; reversing these steps would make
        // getBinding throw.
        super.onDestroyView();
        RecyclerView recyclerView = getBinding().reminderItemList;
        // Detaching the adapter stops the RecyclerView from keeping it past the view's life.
        recyclerView.setAdapter(null);
        adapter = null;
        itemDecoration = null;
        this.binding = null;
        clearViewCache();
    }

    public final boolean isMoreOption() {
        // Drives the close-control choice, the back-button flag and the navigation flag.
        return getSourceSection() == AnalyticsSection.MORE;
    }

    public final void setSelectedReminderType(ReminderType reminderType) {
        Bundle args;
        // A null type leaves the arguments untouched; otherwise it is stored under the key
        // InitialReminderTypeProvider reads, keeping any other existing arguments.
        if (reminderType != null) {
            args = getArguments();
            if (args == null) {
                args = new Bundle();
            }
            args.putString("extra_selected_reminder_type", reminderType.getType());
            setArguments(args);
        }
    }

    public final void closeSheet() {
        // No-op when there is no host fragment manager.
        FragmentManager manager = this.getHostFragmentManager();
        if (manager != null) {
            manager.popBackStack();
        }
    }

    public final ReminderType getInitialReminderType() {
        // May return null when no type was resolved from the arguments.
        return (ReminderType) initialReminderTypeLazy.getValue();
    }

    public final ReminderViewModel getViewModel() {
        return (ReminderViewModel) viewModelLazy.getValue();
    }

    public final ReminderBinding getBinding() {
        // Throws NullPointerException when called outside the view's lifetime.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
