/*
 * Shows background videos as pages of a ViewPager2 backed by an AutoPlayAdapter, and keeps the
 * visible page in step with a background id held in BackgroundsViewModel2. The view model and the
 * BackgroundsHelper are both created lazily. The helper is built from the view model's background
 * cache, so the first helper access also creates the view model. onCreateView initialises the
 * helper and inflates the binding, initViews builds the adapter and the page callback, and
 * initListeners observes the video list and the selected id; onDestroyView releases the helper and
 * drops the adapter and binding. Item clicks go to an optional click listener and to a
 * HomeFragment parent.
 */
package com.jalvetec.app.ui.background.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.AutoPlayAdapter;
import unnamed.BackgroundVideo;
import unnamed.BackgroundsHelper;
import unnamed.BackgroundsViewModel2;
import unnamed.BaseScreenFragment;
import unnamed.CoverModel;
import unnamed.FragmentBackgroundsBinding;
import unnamed.HomeFragment;
import unnamed.LazyFactory;
import unnamed.Logger4;
import unnamed.Supplier;

public final class FragmentBackgrounds extends BaseScreenFragment {

    /**
     * Chosen in attachListener: the parent fragment if it implements HostListener, otherwise the
     * context if it does; it stays unchanged when neither does.
     */
    public HostListener listener;
    /**
     * Set in onCreateView and cleared in onDestroyView; it is read through getBinding, which
     * throws while it is null.
     */
    public FragmentBackgroundsBinding binding;
    /**
     * Created in initViews and nulled in onDestroyView, which is why every callback checks it for
     * null before use.
     */
    public AutoPlayAdapter adapter;
    /**
     * Optional; set by setClickListener and invoked with the fragment's root view on each item
     * click.
     */
    public View.OnClickListener clickListener;
    public HashMap findViewCache;
    public final Lazy viewModelDelegate;
    public final Lazy helperDelegate;

    public FragmentBackgrounds() {
        super();
        LazyFactory factory = LazyFactory.INSTANCE;
        // LazyThreadSafetyMode.NONE skips locking, so this delegate must not be initialised from
        // several threads at once.
        viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));
        final class HelperInitializer extends Lambda<BackgroundsHelper> implements Supplier<BackgroundsHelper> {
            @Override
            public final BackgroundsHelper get() {
                return new BackgroundsHelper(FragmentBackgrounds.accessViewModel(FragmentBackgrounds.this).getBackgroundCache());
            }

            public HelperInitializer() {
                super(0);
            }
        }
        // Uses the synchronized default mode. Building the helper reads the view model, so it
        // needs the same attached activity and application that ViewModelInitializer requires.
        helperDelegate = LazyKt.lazy(new HelperInitializer());
    }

    /**
     * Static accessors used by the nested callbacks; accessBinding goes through getBinding and
     * therefore throws once the view is destroyed.
     */
    public static final AutoPlayAdapter accessAdapter(FragmentBackgrounds backgrounds) {
        return backgrounds.adapter;
    }

    public static final FragmentBackgroundsBinding accessBinding(FragmentBackgrounds backgrounds) {
        return backgrounds.getBinding();
    }

    public static final View.OnClickListener accessClickListener(FragmentBackgrounds backgrounds) {
        return backgrounds.clickListener;
    }

    public static final BackgroundsViewModel2 accessViewModel(FragmentBackgrounds backgrounds) {
        return backgrounds.getViewModel();
    }

    public interface HostListener {
    }

    public final void setClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        clickListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener lookup runs after super.onAttach, so the parent fragment and the context
        // are already available.
        attachListener(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The helper is initialised with the context before the binding is inflated; a first
        // access here also creates the view model.
        BackgroundsHelper helper = getHelper();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        helper.init(context);
        binding = FragmentBackgroundsBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is released first, then the pager's adapter is detached and both references
        // are dropped. getBinding must run here before binding is set to null.
        getHelper().release();
        ViewPager2 recycler = getBinding().backgroundsRecycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "binding.backgroundsRecycler");
        recycler.setAdapter(null);
        adapter = null;
        binding = null;
        clearViewCache();
    }

    @Override
    public void initViews() {
        // Runs on each item click: the optional click listener receives the fragment's view, and
        // the parent is notified only when it is a HomeFragment.
        final class ItemClickCallback extends Lambda implements Supplier {
            public final void handleClick() {
                View.OnClickListener onClickListener = FragmentBackgrounds.accessClickListener(FragmentBackgrounds.this);
                if (onClickListener != null) {
                    onClickListener.onClick(FragmentBackgrounds.this.getView());
                }
                Fragment parentFragment = FragmentBackgrounds.this.getParentFragment();
                HomeFragment homeFragment = (HomeFragment) (!(parentFragment instanceof HomeFragment) ? null : parentFragment);
                if (homeFragment != null) {
                    homeFragment.onBackgroundClicked();
                }
            }

            @Override
            public Object get() {
                handleClick();
                return Unit.INSTANCE;
            }

            public ItemClickCallback() {
                super(0);
            }
        }
        // Maps each BackgroundVideo to the CoverModel the adapter displays by delegating to the
        // view model.
        final class CoverProvider extends Lambda<CoverModel> implements Function1<BackgroundVideo, CoverModel> {
            @Override
            public final CoverModel invoke(BackgroundVideo background) {
                Intrinsics.checkNotNullParameter(background, "background");
                return FragmentBackgrounds.accessViewModel(FragmentBackgrounds.this).buildCoverModel(background);
            }

            public CoverProvider() {
                super(1);
            }
        }
        adapter = new AutoPlayAdapter(getHelper(), new ItemClickCallback(), new CoverProvider());
        ViewPager2 recycler = getBinding().backgroundsRecycler;
        recycler.setAdapter(adapter);
        // On each page change, marks the page as selected in the adapter, updates the view model's
        // sync time for that page's background and schedules auto play. Negative positions are
        // ignored, and a null item lookup skips only the sync-time update.
        recycler.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position >= 0) {
                    AutoPlayAdapter currentAdapter = FragmentBackgrounds.accessAdapter(FragmentBackgrounds.this);
                    if (currentAdapter != null) {
                        currentAdapter.setSelectedPosition(position);
                        BackgroundVideo background = currentAdapter.getItemAt(position);
                        if (background != null) {
                            FragmentBackgrounds.accessViewModel(FragmentBackgrounds.this).updateSyncTime(background.getBackgroundId());
                        }
                        // The mask 2 makes the delay use its declared default, so the 0L passed
                        // here is not used.
                        AutoPlayAdapter.scheduleAutoPlay$default(currentAdapter, position, 0L, 2, null);
                    }
                }
            }
        });
    }

    /**
     * Detaches the adapter from the pager but keeps the adapter and binding references, unlike
     * onDestroyView.
     */
    @Override
    public void releaseResources() {
        ViewPager2 recycler = getBinding().backgroundsRecycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "binding.backgroundsRecycler");
        recycler.setAdapter(null);
    }

    @Override
    public void initListeners() {
        // Each new list replaces the adapter items with a mutable copy, then jumps without
        // animation to the page of the selected id; when findPositionById returns null, the page
        // is left unchanged.
        getViewModel().getBackgroundVideos().observe(getViewLifecycleOwner(), new Observer<List<BackgroundVideo>>() {
            @Override
            public final void onChanged(List<BackgroundVideo> list) {
                if (list != null) {
                    AutoPlayAdapter currentAdapter = FragmentBackgrounds.accessAdapter(FragmentBackgrounds.this);
                    if (currentAdapter != null) {
                        currentAdapter.setItems(CollectionsKt.toMutableList(list));
                    }
                    AutoPlayAdapter positionAdapter = FragmentBackgrounds.accessAdapter(FragmentBackgrounds.this);
                    if (positionAdapter != null) {
                        Number position = positionAdapter.findPositionById(FragmentBackgrounds.this.getSelectedBackgroundId());
                        if (position != null) {
                            int intValue = position.intValue();
                            FragmentBackgrounds.accessBinding(FragmentBackgrounds.this).backgroundsRecycler.setCurrentItem(intValue, false);
                        }
                    }
                }
            }
        });
        // The emitted value is treated as the selected background id. The pager is re-synced only
        // when that value is null or differs from the id on the current page. Example: the current
        // page shows id 5 and 7 arrives, so the page holding 7, say position 2, is marked selected
        // and shown without animation. A null value makes getSelectedBackgroundId fall back to its
        // default id.
        getViewModel().getDownloadedBytes().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public final void onChanged(Long selectedId) {
                AutoPlayAdapter currentAdapter = FragmentBackgrounds.accessAdapter(FragmentBackgrounds.this);
                if (currentAdapter != null) {
                    ViewPager2 recycler = FragmentBackgrounds.accessBinding(FragmentBackgrounds.this).backgroundsRecycler;
                    Intrinsics.checkNotNullExpressionValue(recycler, "binding.backgroundsRecycler");
                    BackgroundVideo current = currentAdapter.getItemAt(recycler.getCurrentItem());
                    if (current != null) {
                        long currentId = current.getBackgroundId();
                        if (selectedId == null || currentId != selectedId.longValue()) {
                            Number position = currentAdapter.findPositionById(FragmentBackgrounds.this.getSelectedBackgroundId());
                            if (position != null) {
                                int intValue = position.intValue();
                                currentAdapter.setSelectedPosition(intValue);
                                FragmentBackgrounds.accessBinding(FragmentBackgrounds.this).backgroundsRecycler.setCurrentItem(intValue, false);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView.
     */
    public final FragmentBackgroundsBinding getBinding() {
        FragmentBackgroundsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Reads the same LiveData that the second observer in initListeners watches, so both agree on
     * the selected id.
     */
    public final long getSelectedBackgroundId() {
        Long value = (Long) getViewModel().getDownloadedBytes().getValue();
        // 21 is used while no background id has been selected
        return value != null ? value.longValue() : 21L;
    }

    /**
     * The parent fragment takes precedence over the context. When neither implements HostListener,
     * listener keeps its previous value and the miss is only logged.
     */
    public final void attachListener(Context context) {
        Fragment parentFragment = getParentFragment();
        boolean parentIsHost = parentFragment instanceof HostListener;
        Unit attached = null;
        HostListener host = (HostListener) (!parentIsHost ? null : parentFragment);
        if (host != null) {
            listener = host;
            attached = Unit.INSTANCE;
        } else if ((HostListener) (!(context instanceof HostListener) ? null : context) != null) {
            listener = (HostListener) context;
            attached = Unit.INSTANCE;
        }
        if (attached == null) {
            Logger4.log("Listener not implemented");
            Unit unit = Unit.INSTANCE;
        }
    }

    public final BackgroundsHelper getHelper() {
        return (BackgroundsHelper) helperDelegate.getValue();
    }

    public final BackgroundsViewModel2 getViewModel() {
        return (BackgroundsViewModel2) viewModelDelegate.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
