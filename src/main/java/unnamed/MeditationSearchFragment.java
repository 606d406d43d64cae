/*
 * Search screen for meditations. Each text change is sent to the adapter, for highlighting, and to
 * the view model as the query. View-model LiveData streams then fill the result list or pop this
 * screen and open the next destination: course, playback, auth, resend dialog or subscription.
 * Binding and adapter exist only between onCreateView and onDestroyView. getBinding fails outside
 * that window, and adapter users null-check instead. The view model is created on first
 * getViewModel through MeditationSearchFragment$ViewModelInitializer, which needs the fragment
 * attached to an activity whose application supplies an app component.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jalvetec.app.R;
import com.jalvetec.app.data.player.models.PlayerItem;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.views.JalvetecEditText;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeditationSearchFragment extends BaseScreenFragment implements ScreenInterface {
    public static final Companion companion = new Companion(null);
    /**
     * Built once in the constructor and handed to each new adapter in initViews, so it outlives
     * view recreation.
     */
    public final Function1<SearchResult, Unit> itemClickListener;
    /**
     * Uses LazyThreadSafetyMode.NONE, so there is no locking and first access is expected from a
     * single thread. It is created in the constructor but not evaluated there, since the
     * initializer throws while the fragment has no activity.
     */
    public final Lazy viewModelLazy;
    /**
     * Null before initViews and after onDestroyView; every reader checks for null.
     */
    public MeditationSearchAdapter adapter;
    /**
     * Set in onCreateView and cleared in onDestroyView. Read it through getBinding, which asserts
     * it is present.
     */
    public MeditationSearchBinding binding;
    public HashMap viewCache;
    public final String screenName = "search_meditation";
    public final AnalyticsParams screenType = AnalyticsParams.SEARCH_MEDITATION;

    @Override
    public String getAnalyticsName() {
        return this.screenName;
    }

    @Override
    public AnalyticsParams getAnalyticsParams() {
        return this.screenType;
    }

    @Override
    public void initData() {
        // Every edit in the search field is routed to SearchInputListener.onInputChanged.
        getBinding().meditationSearchName.setSingleTextChangeListener(new SearchInputListener());
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MeditationSearchFragment.this.dismissKeyboardAndBack();
            }
        });
    }

    public MeditationSearchFragment() {
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MeditationSearchFragment$ViewModelInitializer(this));
        this.itemClickListener = new ResultSelectListener();
    }

    public static final void access$dismissKeyboardAndBack(MeditationSearchFragment fragment) {
        fragment.dismissKeyboardAndBack();
    }

    public static final ActivityBase access$getBaseActivity(MeditationSearchFragment fragment) {
        return fragment.getBaseActivity();
    }

    public static final MeditationSearchAdapter access$getAdapter$p(MeditationSearchFragment fragment) {
        return fragment.adapter;
    }

    public static final FragmentManager access$getActivityFragmentManager(MeditationSearchFragment fragment) {
        return fragment.getActivityFragmentManager();
    }

    public static final MeditationSearchViewModel access$getViewModel(MeditationSearchFragment fragment) {
        return fragment.getViewModel();
    }

    final class SearchInputListener extends Lambda implements Function1 {
        public SearchInputListener() {
            super(1);
        }

        @Override
        public Object invoke(Object input) {
            onInputChanged((String) input);
            return Unit.INSTANCE;
        }

        /**
         * The adapter receives the raw input so it can mark matches with the highlight colour
         * given in initViews. The query then goes to the view model even when the adapter is
         * already gone.
         */
        public final void onInputChanged(String input) {
            Intrinsics.checkNotNullParameter(input, "input");
            MeditationSearchAdapter meditationSearchAdapter = MeditationSearchFragment.this.adapter;
            if (meditationSearchAdapter != null) {
                meditationSearchAdapter.setSearchInput(input);
            }
            MeditationSearchFragment.this.getViewModel().setQuery(input);
        }
    }

    final class ResultSelectListener extends Lambda implements Function1 {
        public ResultSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object searchResult) {
            selectItem((SearchResult) searchResult);
            return Unit.INSTANCE;
        }

        /**
         * The second argument is false when the fragment has no context, which covers a detached
         * fragment as well as no network.
         */
        public final void selectItem(SearchResult item) {
            Intrinsics.checkNotNullParameter(item, "item");
            MeditationSearchViewModel viewModel = MeditationSearchFragment.this.getViewModel();
            Context context = MeditationSearchFragment.this.getContext();
            viewModel.selectResult(item, context != null && NetworkHelperKt.isNetworkAvailable(context));
        }
    }

    @Override
    public void initListeners() {
        // Each emitted list replaces the adapter contents through submitList. An emission that
        // arrives while the adapter is null is dropped.
        getViewModel().getResults().observe(getViewLifecycleOwner(), new Observer<List<? extends SearchResult>>() {
            @Override
            public final void onChanged(List<? extends SearchResult> list) {
                MeditationSearchAdapter meditationSearchAdapter = MeditationSearchFragment.this.adapter;
                if (meditationSearchAdapter != null) {
                    meditationSearchAdapter.submitList((List<SearchResult>) list);
                }
            }
        });
        LiveData busy = getViewModel().getBusy();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        busy.observe(viewLifecycleOwner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isBusy) {
                // areEqual against true ignores both false and null emissions.
                if (Intrinsics.areEqual(isBusy, true)) {
                    MeditationSearchFragment.this.dismissKeyboardAndBack();
                }
            }
        });
        LiveData selectedId = getViewModel().getSelectedId();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // For a non-null id, the search screen is popped and the meditation course is opened with
        // that id and -4L. The fragment manager is fetched again for each step and null-checked
        // each time.
        selectedId.observe(viewLifecycleOwner2, new Observer<Long>() {
            @Override
            public final void onChanged(Long it) {
                if (it != null) {
                    long meditationId = it.longValue();
                    FragmentManager fragmentManager = MeditationSearchFragment.this.getActivityFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                    FragmentManager activityFragmentManager = MeditationSearchFragment.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        NavigationKt.navigateToMeditationCourse(activityFragmentManager, meditationId, -4L);
                    }
                }
            }
        });
        LiveData playerItem = getViewModel().getPlayerItem();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        // For a non-null item, the search screen is popped, the course for the item's playlist is
        // opened, and then playback of the item is requested. The three steps run in this order
        // and each is skipped if the activity's fragment manager is null.
        playerItem.observe(viewLifecycleOwner3, new Observer<PlayerItem>() {
            @Override
            public final void onChanged(PlayerItem it) {
                if (it != null) {
                    FragmentManager fragmentManager = MeditationSearchFragment.this.getActivityFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                    FragmentManager activityFragmentManager = MeditationSearchFragment.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        NavigationKt.navigateToMeditationCourse(activityFragmentManager, it.getPlaylistId(), null);
                    }
                    FragmentManager activityFragmentManager2 = MeditationSearchFragment.this.getActivityFragmentManager();
                    if (activityFragmentManager2 != null) {
                        NavigationKt.playMeditation$default(activityFragmentManager2, it, null, 2, null);
                    }
                }
            }
        });
        LiveData errorLiveData = getViewModel().getErrorLiveData();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        errorLiveData.observe(viewLifecycleOwner4, new Observer<ErrorResult.Error.ErrorInfo>() {
            @Override
            public final void onChanged(ErrorResult.Error.ErrorInfo errorInfo) {
                // A direct message text wins. Otherwise the string resource from the error is
                // resolved, and the snackbar shows only while a base activity is present.
                String message = errorInfo.getMessage();
                if (message == null) {
                    MeditationSearchFragment meditationSearchFragment = MeditationSearchFragment.this;
                    message = meditationSearchFragment.getString(errorInfo.getMessageRes());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(error.messageRes)");
                }
                ActivityBase baseActivity = MeditationSearchFragment.this.getBaseActivity();
                if (baseActivity != null) {
                    ActivityBase.showSnack$default(baseActivity, message, null, 0, 6, null);
                }
            }
        });
        LiveData purchaseEvent = getViewModel().getPurchaseEvent();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
        purchaseEvent.observe(viewLifecycleOwner5, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isNavigate) {
                // A null emission throws here, so this stream must only carry non-null values. A
                // true value pops this screen and opens auth.
                Intrinsics.checkNotNullExpressionValue(isNavigate, "isNavigate");
                if (isNavigate.booleanValue()) {
                    FragmentManager fragmentManager = MeditationSearchFragment.this.getActivityFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                    Context context = MeditationSearchFragment.this.getContext();
                    if (context != null) {
                        NavigationKt.navigateToAuth$default(context, null, 1, null);
                    }
                }
            }
        });
        LiveData resendEvent = getViewModel().getTrialEvent();
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
        resendEvent.observe(viewLifecycleOwner6, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isNavigate) {
                // Same contract as the purchase stream, but true pops this screen and shows the
                // resend-email dialog.
                Intrinsics.checkNotNullExpressionValue(isNavigate, "isNavigate");
                if (isNavigate.booleanValue()) {
                    FragmentManager fragmentManager = MeditationSearchFragment.this.getActivityFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                    FragmentManager activityFragmentManager = MeditationSearchFragment.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        NavigationKt.showResendEmailDialog(activityFragmentManager);
                    }
                }
            }
        });
        LiveData loginEvent = getViewModel().getLoginEvent();
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "viewLifecycleOwner");
        loginEvent.observe(viewLifecycleOwner7, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isNavigate) {
                // Same contract again, but true pops this screen and opens the subscription screen
                // for the MEDITATION section.
                Intrinsics.checkNotNullExpressionValue(isNavigate, "isNavigate");
                if (isNavigate.booleanValue()) {
                    FragmentManager fragmentManager = MeditationSearchFragment.this.getActivityFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                    Context context = MeditationSearchFragment.this.getContext();
                    if (context != null) {
                        NavigationKt.navigateToSubscription(context, AnalyticsSection.MEDITATION);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The Glide request manager is tied to this fragment, so image loads started by the
        // adapter follow the fragment's lifecycle.
        RequestManager glideRequests = Glide.with(this);
        Intrinsics.checkNotNullExpressionValue(glideRequests, "GlideApp.with(this)");
        this.adapter = new MeditationSearchAdapter(glideRequests, R.color.search_highlight_color, this.itemClickListener);
        // The field is reset before focusing so the keyboard opens on a fresh input each time the
        // view is built.
        getBinding().meditationSearchName.resetEditTextState();
        View focusEditText = getBinding().meditationSearchName.focusEditText();
        if (focusEditText != null) {
            UiExtensionsKt.showKeyboard(focusEditText);
        }
        RecyclerView recyclerView = getBinding().meditationSearchResults;
        recyclerView.setAdapter(this.adapter);
        // Every result item gets bottom spacing equal to this dimension in pixels.
        int itemOffset = recyclerView.getResources().getDimensionPixelSize(R.dimen.meditation_search_item_offset);
        recyclerView.addItemDecoration(new SpacingItemDecoration(itemOffset, SpacingItemDecoration.SpacingOrientation.BOTTOM));
    }

    @Override
    public boolean onBackPressed() {
        // Goes back through the activity's back stack; the press is always handled here.
        FragmentManager activityFragmentManager = getActivityFragmentManager();
        if (activityFragmentManager != null) {
            activityFragmentManager.popBackStack();
        }
        return true;
    }

    /**
     * The first call runs MeditationSearchFragment$ViewModelInitializer and throws if the fragment
     * is not yet attached; later calls return the cached instance.
     */
    public final MeditationSearchViewModel getViewModel() {
        return (MeditationSearchViewModel) this.viewModelLazy.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    @Override
    public boolean isDismissible() {
        return ScreenInterface.DefaultImpls.isDismissible(this);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned root to the
        // container itself.
        this.binding = MeditationSearchBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "this@apply");
        applyActivityBackground(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // The binding is still read after super.onDestroyView. This works only because it is
        // cleared afterwards.
        super.onDestroyView();
        RecyclerView recyclerView = getBinding().meditationSearchResults;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.meditationSearchResults");
        // Detaching the adapter stops the RecyclerView and adapter from keeping references to each
        // other after the view is gone.
        recyclerView.setAdapter(null);
        this.adapter = null;
        this.binding = null;
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final MeditationSearchBinding getBinding() {
        MeditationSearchBinding meditationSearchBinding = this.binding;
        // checkNotNull throws when called before onCreateView or after onDestroyView, so every
        // caller must run while the view exists.
        Intrinsics.checkNotNull(meditationSearchBinding);
        return meditationSearchBinding;
    }

    /**
     * Used by the back button and by the busy stream. It hides the keyboard from the search field
     * before asking the activity to handle back, and it needs a live binding.
     */
    public final void dismissKeyboardAndBack() {
        Context context = getContext();
        JalvetecEditText jalvetecEditText = getBinding().meditationSearchName;
        Intrinsics.checkNotNullExpressionValue(jalvetecEditText, "binding.meditationSearchName");
        UiExtensionsKt.hideKeyboardFromView(context, jalvetecEditText);
        ActivityBase baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.onBackPressed();
        }
    }
}
