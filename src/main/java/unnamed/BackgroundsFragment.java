/*
 * Screen fragment that lists backgrounds in a RecyclerView and offers a volume slider, both driven
 * by a lazily created BackgroundsViewModel. onCreateView inflates the binding, and initViews
 * builds the adapter and its spacing. initData wires refresh, back, volume and item-toggle actions
 * to the view model, and initListeners observes the view model's LiveData to update the list, the
 * refresh spinner, the error snackbar and the slider. onViewCreated syncs the slider to the stored
 * volume and starts the first fetch. The binding and adapter exist only between onCreateView and
 * onDestroyView, which unregisters from the navigation host and clears both.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvetec.app.R;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.main.ActivityMain;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundsFragment extends BaseScreenFragment implements ScreenInterface, NavigationHost.ButtonsHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Fixed to "backgrounds" in the constructor and returned as the analytics name.
     */
    public final String screenName;
    public final boolean showsToolbar = true;
    /**
     * Set in onCreateView and nulled in onDestroyView; getBinding throws outside that window, so
     * every view access must happen while the view exists.
     */
    public BackgroundsBinding binding;
    public HashMap viewCache12;
    public BackgroundAdapter adapter;
    /**
     * Holds the SectionDecoration last added by onBottomPaddingChanged, so the next call can
     * remove it first and at most one stays attached.
     */
    public SectionDecoration lastHighlight;
    /**
     * Built by ViewModelInitializer on the first getViewModel call, with no locking, so the first
     * access must come from one thread and only after the fragment is attached.
     */
    public final Lazy viewModel$delegate;
    /**
     * Computed once from the activity's item spacing; if no main activity is available at first
     * access, 0 is cached for the fragment's lifetime.
     */
    public final Lazy spacingLazy$delegate;

    /**
     * Reads the adapter created by initViews, so initViews has to run first or no toggle listener
     * is set.
     */
    @Override
    public void initData() {
        // Registered here and removed in onDestroyView, so each view lifetime registers once.
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.addButtonsHost(this);
        }

        // Pull-to-refresh only starts a fetch; the spinner is switched off by the refresh LiveData
        // observed in initListeners.
        getBinding().swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                BackgroundsFragment.this.getViewModel().startFetching();
            }
        });
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityBase mainActivity;
                if ((mainActivity = BackgroundsFragment.this.getMainActivity()) != null) {
                    mainActivity.onBackPressed();
                }
            }
        });
        final AppCompatSeekBar seekBar = getBinding().seekBarVolume;
        Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBarVolume");
        final Function3 volumeListener = new Function3() {
            public final void onVolumeChanged(SeekBar bar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(bar, "<anonymous parameter 0>");
                // Progress 0 to 100 maps linearly to volume 0.0 to 1.0; for example, 35 gives
                // 0.35.
                float volume = (float) progress / 100;
                // Icon bands are 0 for mute, 1 to 49 for min, 50 to 99 for mid and 100 for max; a
                // value outside 0 to 100 leaves the icon as it was.
                if (progress == 0) {
                    BackgroundsFragment.this.getBinding().volumeIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_sound_mute));
                } else if (1 <= progress && 50 > progress) {
                    BackgroundsFragment.this.getBinding().volumeIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_sound_min));
                } else if (50 <= progress && 100 > progress) {
                    BackgroundsFragment.this.getBinding().volumeIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_sound_mid));
                } else if (progress == 100) {
                    BackgroundsFragment.this.getBinding().volumeIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_sound_max));
                }

                // Only drags by the user write the volume back. Programmatic changes, such as the
                // 0 shown while muted, update the icon without replacing the stored volume that
                // syncVolumeProgress later restores.
                if (fromUser) {
                    BackgroundsFragment.this.getViewModel().setVolume(volume);
                }

            }

            // Passes the three boxed arguments to onVolumeChanged and returns Unit, as Function3
            // requires.
            @Override
            public Object invoke(Object bar, Object progress, Object fromUser) {
                this.onVolumeChanged((SeekBar) bar, ((Number) progress).intValue(), (Boolean) fromUser);
                return Unit.INSTANCE;
            }
        };
        BackgroundsExtensionsKt.setOnProgressChangedListener(seekBar, volumeListener);

        // A tap only asks for the volume status; the answer arrives through the getVolumeStatus
        // observer, which moves the slider.
        getBinding().volumeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BackgroundsFragment.this.getViewModel().requestVolumeStatus();
            }
        });
        // Null if initViews has not run; in that case taps on items have no handler.
        BackgroundAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setOnToggleListener(new Function1() {
                public final void onToggle(long backgroundId) {
                    BackgroundsFragment.this.getViewModel().toggleBackground(backgroundId);
                }

                @Override
                public Object invoke(Object backgroundId) {
                    this.onToggle(((Number) backgroundId).longValue());
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * Each observer is bound to the view lifecycle owner, so it stops at onDestroyView and a
     * recreated view registers fresh observers without duplicates.
     */
    @Override
    public void initListeners() {
        this.getViewModel().getBackgroundsLive().observe(this.getViewLifecycleOwner(), new Observer<List<BackgroundAdapterItem>>() {
            @Override
            public final void onChanged(List<BackgroundAdapterItem> data) {
                // A null list, or a missing adapter, leaves the shown list as is; submitList diffs
                // the new list against the current one.
                if (data != null) {
                    ListAdapter backgroundAdapter2 = BackgroundsFragment.getBackgroundAdapter(BackgroundsFragment.this);
                    if (backgroundAdapter2 != null) {
                        backgroundAdapter2.submitList(data);
                    }
                }

            }
        });
        this.getViewModel().getRefreshLiveData().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean refreshing) {
                SwipeRefreshLayout swipeRefreshLayout = BackgroundsFragment.getBindingOf(BackgroundsFragment.this).swipeRefreshLayout;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefreshLayout");
                // A null value counts as not refreshing.
                swipeRefreshLayout.setRefreshing((Boolean) (refreshing != null ? refreshing : false));
            }
        });
        this.getViewModel().getErrorLiveData().observe(this.getViewLifecycleOwner(), new Observer<ErrorResult.Error.ErrorInfo>() {
            @Override
            public final void onChanged(ErrorResult.Error.ErrorInfo errorResult) {
                ActivityMain activityMain;
                if ((activityMain = BackgroundsFragment.mainActivityOf(BackgroundsFragment.this)) != null) {
                    // A direct message wins; the string resource is looked up only when the
                    // message is null.
                    String message = errorResult.getMessage();
                    if (message == null) {
                        message = BackgroundsFragment.this.getString(errorResult.getMessageRes());
                        Intrinsics.checkNotNullExpressionValue(message, "getString(error.messageRes)");
                    }
                    // The snackbar's retry action calls retry on this fragment's view model
                    // through RetryReference.
                    ActivityBase.showSnack$default(activityMain, message, new RetryReference(BackgroundsFragment.this.getViewModel()), 0, 4, null);
                }

            }
        });
        this.getViewModel().getVolumeStatus().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean muted) {
                // Muted forces the slider to 0, unmuted reloads the stored volume, and null is
                // ignored. Both paths set progress programmatically, so the stored volume is left
                // unchanged.
                if (muted != null) {
                    muted.booleanValue();
                    if (muted) {
                        BackgroundsFragment.setVolumeProgress(BackgroundsFragment.this, 0);
                    } else {
                        BackgroundsFragment.updateVolumeProgress(BackgroundsFragment.this);
                    }
                }

            }
        });
    }

    /**
     * Builds the adapter from the activity's content size and the item spacing; the same spacing
     * also goes to a SpacingItemDecoration on the list.
     */
    @Override
    public void initViews() {
        SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefreshLayout");
        CatalogueScreenExtensionsKt.setDefaultColorScheme(swipeRefreshLayout);

        ActivityBase base = getMainActivity();
        Size size = base != null ? base.getContentSize() : null;
        Size contentSize;
        // Without a main activity or a content size, the adapter gets a 0×0 size.
        if (size != null) {
            contentSize = size;
        } else {
            contentSize = new Size(0, 0);
        }
        this.adapter = new BackgroundAdapter(contentSize, this.getSpacing());
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(this.getSpacing(), SpacingItemDecoration.SpacingOrientation.FULL));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = BackgroundsBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    /**
     * Teardown runs after super while the binding is still set; the binding is nulled last because
     * the earlier steps read it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NavigationHost navigationHost = this.getNavigationHost();
        if (navigationHost != null) {
            navigationHost.removeButtonsHost(this);
        }

        RecyclerView recyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Clearing the RecyclerView's adapter and both fields lets the destroyed view be released
        // while the fragment instance lives on.
        recyclerView.setAdapter((RecyclerView.Adapter) null);
        this.adapter = null;
        this.binding = null;
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The slider is set from the stored volume before the first fetch starts.
        this.syncVolumeProgress();
        this.getViewModel().fetchBackgrounds2();
    }

    /**
     * Both this method and getAnalyticsSection defer to the ScreenInterface default
     * implementations.
     */
    @Override
    public boolean isDismissible() {
        return ScreenInterface.DefaultImpls.isDismissible(this);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    public final int getSpacing() {
        return ((Number) this.spacingLazy$delegate.getValue()).intValue();
    }

    @Override
    public String getAnalyticsName() {
        return this.screenName;
    }

    public final BackgroundsViewModel getViewModel() {
        return (BackgroundsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Throws a NullPointerException when called before onCreateView or after onDestroyView.
     */
    public final BackgroundsBinding getBinding() {
        BackgroundsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Converts the stored volume to slider units with truncation; for example, 0.357 becomes 35.
     */
    public final void syncVolumeProgress() {
        this.setSeekBarProgress((int) (this.getViewModel().getVolume() * (float) 100));
    }

    /**
     * Replaces the previous SectionDecoration with one built for the new position, so decorations
     * do not pile up on repeated calls.
     */
    @Override
    public void onBottomPaddingChanged(int position) {
        SectionDecoration last = this.lastHighlight;
        if (last != null) {
            this.getBinding().recyclerView.removeItemDecoration(last);
        }

        SectionDecoration decoration = new SectionDecoration(position, true, 0, false, 12, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        this.getBinding().recyclerView.addItemDecoration((RecyclerView.ItemDecoration) decoration);
        this.lastHighlight = decoration;
    }

    public final void setSeekBarProgress(int value) {
        SeekBar seekBar = this.getBinding().seekBarVolume;
        Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBarVolume");
        seekBar.setProgress(value);
    }

    public boolean isToolbarShown() {
        return this.showsToolbar;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache12 != null) {
            this.viewCache12.clear();
        }

    }

    /**
     * Both lazies only capture the fragment here; the activity is not touched until first access.
     */
    public BackgroundsFragment() {
        this.screenName = "backgrounds";
        final LazyFactory lazyFactory = LazyFactory.INSTANCE;
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));
        final class SpacingInitializer extends Lambda implements Function0 {
            SpacingInitializer() {
                super(0);
            }

            public final int computeSpacing() {
                ActivityBase base = BackgroundsFragment.mainActivityOf(BackgroundsFragment.this);
                return base != null ? base.getItemSpacing() : 0;
            }

            @Override
            public Object invoke() {
                return computeSpacing();
            }
        }
        this.spacingLazy$delegate = LazyKt.lazy(new SpacingInitializer());
    }

    /**
     * Static accessors that the listeners and observers above use to reach the fragment's members.
     */
    public static final void updateVolumeProgress(BackgroundsFragment fragment) {
        fragment.syncVolumeProgress();
    }

    public static final void setVolumeProgress(BackgroundsFragment fragment, int value) {
        fragment.setSeekBarProgress(value);
    }

    public static final BackgroundsBinding getBindingOf(BackgroundsFragment fragment) {
        return fragment.getBinding();
    }

    public static final ActivityMain mainActivityOf(BackgroundsFragment fragment) {
        return fragment.getMainActivity();
    }

    public static final BackgroundAdapter getBackgroundAdapter(BackgroundsFragment fragment) {
        return fragment.adapter;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
