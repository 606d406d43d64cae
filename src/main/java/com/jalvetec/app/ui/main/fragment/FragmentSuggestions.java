/*
 * Shows the home screen's suggestion feed in a RecyclerView and turns the view model's LiveData
 * events into navigation, snackbars and background styling. initViews builds the adapter and an
 * item decoration whose offsets come from the hosting activity; the adapter's three click
 * callbacks forward suggestions, actions and media to ViewModelSuggestions. initListeners then
 * observes the view model's streams with the view lifecycle owner, so each observer stops when the
 * view is destroyed. The binding, adapter and decoration exist only between onCreateView and
 * onDestroyView. Callbacks reach them through null checks or getBinding. Scrolling fades a
 * background view and the parent HomeFragment's header, and padding changes from the navigation
 * host reach the decoration through onBottomPaddingChanged.
 */
package com.jalvetec.app.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.main.ActivityMain;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ActionItem;
import unnamed.AnalyticsSection;
import unnamed.BaseFragment;
import unnamed.BlurMode;
import unnamed.CrashReporter;
import unnamed.DisplayUtils;
import unnamed.ErrorResult;
import unnamed.FragmentSuggestionsBinding;
import unnamed.GreetingItem;
import unnamed.HomeFragment;
import unnamed.InviteType;
import unnamed.LiveDataSource;
import unnamed.Logger4;
import unnamed.ContentSuggestion;
import unnamed.NavigationHost;
import unnamed.NavigationKt;
import unnamed.NetworkHelperKt;
import unnamed.RecyclerUtils;
import unnamed.SubscriptionStatus;
import unnamed.SuggestionItem;
import unnamed.SuggestionItemDecoration;
import unnamed.SuggestionType;
import unnamed.SuggestionAdapter2;
import unnamed.UiExtensionsKt;
import unnamed.UserProfile;
import unnamed.ViewModelDelegates;
import unnamed.ViewModelSuggestions;

/**
 * Implements NavigationHost.ButtonsHost so the host can push padding changes through
 * onBottomPaddingChanged. The fragment registers itself in setupViews and removes the registration
 * in releaseResources.
 */
public final class FragmentSuggestions extends BaseFragment implements NavigationHost.ButtonsHost {
    /**
     * Null outside the view's lifetime; code reads it through getBinding, which throws when it is
     * null.
     */
    public FragmentSuggestionsBinding binding;
    /**
     * Created in initViews and set to null in onDestroyView; every use checks for null, so a late
     * callback does nothing with it.
     */
    public SuggestionAdapter2 adapter;
    /**
     * Holds top and bottom offsets, set from the activity in initViews and again in
     * onBottomPaddingChanged; null after onDestroyView.
     */
    public SuggestionItemDecoration itemDecoration;
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Kotlin Lazy in LazyThreadSafetyMode.NONE mode: the value is built without synchronization on
     * the first getValue and then reused.
     */
    public final Lazy viewModelDelegate;

    public FragmentSuggestions() {
        ViewModelDelegates delegates = ViewModelDelegates.INSTANCE;
        // Nothing is built here. The first getViewModel call runs ViewModelInitializer, which
        // throws NullPointerException if the fragment has no activity or the application has no
        // app component, so the view model cannot be read before the fragment is attached.
        viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSuggestionsBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the view-bound objects makes getBinding fail fast after this point instead of
        // touching a destroyed view, and lets the adapter and decoration be collected.
        super.onDestroyView();
        this.adapter = null;
        this.itemDecoration = null;
        this.binding = null;
        clearViewCache();
    }

    @Override
    public void setupViews() {
        // Registers for padding callbacks; releaseResources removes this registration, so the two
        // calls stay paired.
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.addButtonsHost(this);
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtils.setupDefaults(recyclerView);
        // A click on the list itself, not on an item, is forwarded to the parent only when the
        // parent is a HomeFragment; under any other parent it is ignored.
        getBinding().recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Fragment parentFragment = FragmentSuggestions.this.getParentFragment();
                HomeFragment homeFragment = parentFragment instanceof HomeFragment ? (HomeFragment) parentFragment : null;
                if (homeFragment != null) {
                    homeFragment.onContentClicked();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Glide requests bound to this fragment, so image loads started by the adapter follow the
        // fragment's lifecycle.
        RequestManager glideRequests = Glide.with(this);
        Intrinsics.checkNotNullExpressionValue(glideRequests, "GlideApp.with(this)");
        ActivityBase mainActivity = getMainActivity();
        // Each measurement falls back to 0 when the fragment is not hosted by a main activity or
        // the activity reports no size, so the adapter then receives zeros.
        Size screenSize = mainActivity != null ? mainActivity.getScreenSize() : null;
        int screenWidth = screenSize != null ? screenSize.getWidth() : 0;
        ActivityBase mainActivity2 = getMainActivity();
        Size availableSize = mainActivity2 != null ? mainActivity2.getAvailableSize() : null;
        int availableWidth = availableSize != null ? availableSize.getWidth() : 0;
        ActivityBase mainActivity3 = getMainActivity();
        int statusBarHeight = mainActivity3 != null ? mainActivity3.getStatusBarHeight() : 0;

        // Both branches call onSuggestionClicked, so greeting items and all other suggestions
        // reach the view model the same way.
        final class ItemClickHandler extends Lambda implements Function1 {
            public final void handle(SuggestionItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof GreetingItem) {
                    FragmentSuggestions.this.getViewModel().onSuggestionClicked(it);
                } else {
                    FragmentSuggestions.this.getViewModel().onSuggestionClicked(it);
                }
            }

            @Override
            public Object invoke(Object item) {
                handle((SuggestionItem) item);
                return Unit.INSTANCE;
            }

            public ItemClickHandler() {
                super(1);
            }
        }
        ItemClickHandler itemClickHandler = new ItemClickHandler();

        final class ActionClickHandler extends Lambda implements Function1 {
            /**
             * Forwards an action item to the view model's onActionClicked; the null check throws
             * for a null item.
             */
            public final void handle(ActionItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentSuggestions.this.getViewModel().onActionClicked(it);
            }

            @Override
            public Object invoke(Object item) {
                handle((ActionItem) item);
                return Unit.INSTANCE;
            }

            public ActionClickHandler() {
                super(1);
            }
        }
        ActionClickHandler actionClickHandler = new ActionClickHandler();

        final class MediaClickHandler extends Lambda implements Function1 {
            /**
             * Forwards a content suggestion to the view model's onMediaClicked.
             */
            public final void handle(ContentSuggestion it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentSuggestions.this.getViewModel().onMediaClicked(it);
            }

            @Override
            public Object invoke(Object item) {
                handle((ContentSuggestion) item);
                return Unit.INSTANCE;
            }

            public MediaClickHandler() {
                super(1);
            }
        }
        MediaClickHandler mediaClickHandler = new MediaClickHandler();

        // All view-model calls from taps in the list pass through the three handlers given here,
        // next to the measured widths and status bar height.
        this.adapter = new SuggestionAdapter2(glideRequests, screenWidth, availableWidth, statusBarHeight,
                itemClickHandler, actionClickHandler, mediaClickHandler);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(this.adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The decoration's base offset is the status bar height from DisplayUtils. It is read from
        // the required activity, not from the main-activity value passed to the adapter.
        int decorationOffset = DisplayUtils.getStatusBarHeight(activity);
        SuggestionItemDecoration decoration = new SuggestionItemDecoration(context, decorationOffset);
        this.itemDecoration = decoration;
        // The top offset is ActivityMain's top padding, or 0 in any other activity;
        // onBottomPaddingChanged later overwrites it.
        if (decoration != null) {
            ActivityBase baseActivity = getBaseActivity();
            ActivityMain activityMain = baseActivity instanceof ActivityMain ? (ActivityMain) baseActivity : null;
            decoration.setTopOffset(activityMain != null ? activityMain.getTopPadding() : 0);
        }
        SuggestionItemDecoration currentDecoration = this.itemDecoration;
        if (currentDecoration != null) {
            // The decoration is added only after its offsets are set, so the first layout already
            // uses them.
            recyclerView.addItemDecoration(currentDecoration);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // alpha is the scrolled share of the scrollable range in percent, divided by ten.
                // Example: offset 40, range 1000 and extent 500 leave 500 scrollable, which gives
                // 8% and an alpha of 0.8. When nothing can scroll, the range is zero or negative
                // and alpha is forced to 0.
                int scrollOffset = recyclerView.computeVerticalScrollOffset();
                int scrollExtent = recyclerView.computeVerticalScrollExtent();
                int scrollableRange = recyclerView.computeVerticalScrollRange() - scrollExtent;
                float scrollPercent = scrollOffset * 100.0F / scrollableRange;
                float alpha;
                if (scrollableRange > 0) {
                    alpha = scrollPercent / 10;
                } else {
                    alpha = 0.0F;
                }
                View bgView = FragmentSuggestions.this.getBinding().bgView;
                Intrinsics.checkNotNullExpressionValue(bgView, "binding.bgView");
                // The background view's opacity is capped at 0.8, which is reached at 8% scrolled.
                bgView.setAlpha(alpha > 0.8 ? 0.8F : alpha);
                Fragment parentFragment = FragmentSuggestions.this.getParentFragment();
                HomeFragment homeFragment = parentFragment instanceof HomeFragment ? (HomeFragment) parentFragment : null;
                if (homeFragment != null) {
                    // The parent's header fades the other way, to 1 minus alpha: at alpha 0.8 it
                    // is 0.2, and from alpha 1 (10% scrolled) onward it stays at 0.
                    float maxAlpha = 1;
                    homeFragment.setHeaderAlpha(!(alpha > maxAlpha) ? maxAlpha - alpha : 0.0F);
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // distinctUntilChanged drops lists equal to the previous one, so an unchanged list does
        // not blur the background again or add another layout listener.
        LiveData distinctSuggestions = Transformations.distinctUntilChanged(getViewModel().getSuggestions());
        Intrinsics.checkNotNullExpressionValue(distinctSuggestions, "Transformations.distinctUntilChanged(this)");
        distinctSuggestions.observe(getViewLifecycleOwner(), new Observer<List<SuggestionItem>>() {
            @Override
            public final void onChanged(List<SuggestionItem> list) {
                Logger4.tag("SPEEDUP").log("suggestions: " + list.size());
                ActivityBase baseActivity = FragmentSuggestions.this.getBaseActivity();
                if (baseActivity != null) {
                    // Each new list switches the activity background to the blurred state,
                    // including lists that are not shown below.
                    baseActivity.setBackgroundState(BlurMode.Blurred);
                }
                // The list is shown only if it contains a GREETING item. A list without one is not
                // submitted, and the adapter keeps its previous contents.
                boolean hasGreeting = false;
                for (SuggestionItem item : list) {
                    if (item.getType() == SuggestionType.GREETING) {
                        hasGreeting = true;
                        break;
                    }
                }
                if (hasGreeting) {
                    SuggestionAdapter2 adapter = FragmentSuggestions.this.adapter;
                    if (adapter != null) {
                        adapter.submitList(list);
                    }
                    View view = FragmentSuggestions.this.getView();
                    if (view != null) {
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            // One-shot listener: after the next layout pass it refreshes the
                            // first, last and last non-media rows, so they are rebound once the
                            // new list is laid out.
                            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    View view2 = FragmentSuggestions.this.getView();
                                    if (view2 != null) {
                                        ViewTreeObserver viewTreeObserver2 = view2.getViewTreeObserver();
                                        if (viewTreeObserver2 != null) {
                                            // Removed before notifying, so the layout pass caused
                                            // by the notify calls does not run the refresh again.
                                            viewTreeObserver2.removeOnGlobalLayoutListener(this);
                                        }
                                    }
                                    FragmentSuggestions.this.notifyItemsUpdated();
                                }
                            });
                        }
                    }
                }
            }
        });
        // The navigation streams below are all observed with the view lifecycle owner. Most act
        // through the activity's fragment manager and drop the event when that manager is null.
        LiveDataSource emotionNavigation = getViewModel().getEmotionNavigation();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        emotionNavigation.observe(viewLifecycleOwner, new Observer<Long>() {
            @Override
            public final void onChanged(Long emotionId) {
                FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                if (activityFragmentManager != null) {
                    Intrinsics.checkNotNullExpressionValue(emotionId, "emotionId");
                    // The emotion id is unboxed for the navigation call after the null check,
                    // which throws on a null id.
                    NavigationKt.navigateToEmotionReading$default(activityFragmentManager, emotionId, false, 2, null);
                }
            }
        });
        LiveDataSource restPlayerNavigation = getViewModel().getRestPlayerNavigation();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        restPlayerNavigation.observe(viewLifecycleOwner2, new Observer<ViewModelSuggestions.NavigationRestPlayer>() {
            @Override
            public final void onChanged(ViewModelSuggestions.NavigationRestPlayer navigationRestPlayer) {
                // A player item that is not downloaded needs the network. With no context or no
                // connection, the failure goes to the crash reporter and an UnknownHostException
                // error is posted to errorEvents; the errorEvents observer below shows it as a
                // snackbar with retry. Downloaded items skip the check.
                if (navigationRestPlayer != null) {
                    if (!navigationRestPlayer.isDownloaded()) {
                        Context context = FragmentSuggestions.this.getContext();
                        if (context == null || !NetworkHelperKt.isNetworkAvailable(context)) {
                            CrashReporter instance = CrashReporter.getInstance();
                            Context context2 = FragmentSuggestions.this.getContext();
                            Context context3 = FragmentSuggestions.this.getContext();
                            // The context and network state are read again only for this log line,
                            // so the logged values can be null.
                            instance.log("E/TAG: navigateToPlayerRest: context=" + context2 + " isNetworkAvailable="
                                    + (context3 != null ? Boolean.valueOf(NetworkHelperKt.isNetworkAvailable(context3)) : null));
                            FragmentSuggestions.this.getViewModel().getErrorEvents()
                                    .postValue(new ErrorResult(new UnknownHostException()).getErrorInfo());
                            return;
                        }
                    }
                    // Reached when the item is downloaded or the network is available.
                    FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        NavigationKt.playRest(activityFragmentManager, navigationRestPlayer.getPlayerItem());
                    }
                }
            }
        });
        LiveDataSource meditationPlayerNavigation = getViewModel().getMeditationPlayerNavigation();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        meditationPlayerNavigation.observe(viewLifecycleOwner3, new Observer<ViewModelSuggestions.NavigationMeditationPlayer>() {
            @Override
            public final void onChanged(ViewModelSuggestions.NavigationMeditationPlayer navigationMeditationPlayer) {
                if (navigationMeditationPlayer != null) {
                    // Follows the same offline rule as the rest player above: not downloaded and
                    // offline means an error event and no navigation.
                    if (!navigationMeditationPlayer.isDownloaded()) {
                        Context context = FragmentSuggestions.this.getContext();
                        if (context == null || !NetworkHelperKt.isNetworkAvailable(context)) {
                            CrashReporter instance = CrashReporter.getInstance();
                            Context context2 = FragmentSuggestions.this.getContext();
                            Context context3 = FragmentSuggestions.this.getContext();
                            instance.log("E/TAG: navigateToPlayerMeditation: context=" + context2 + " isNetworkAvailable="
                                    + (context3 != null ? Boolean.valueOf(NetworkHelperKt.isNetworkAvailable(context3)) : null));
                            FragmentSuggestions.this.getViewModel().getErrorEvents()
                                    .postValue(new ErrorResult(new UnknownHostException()).getErrorInfo());
                            return;
                        }
                    }
                    FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        // The meditation type and recommendation id are passed through unchanged
                        // with the player item.
                        NavigationKt.playMeditation(activityFragmentManager, navigationMeditationPlayer.getPlayerItem(),
                                navigationMeditationPlayer.getMeditationType(), navigationMeditationPlayer.getRecommendationId());
                    }
                }
            }
        });
        LiveDataSource moodCheckerNavigation = getViewModel().getMoodCheckerNavigation();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        // Opens the mood checker for any emitted value, true or false, unlike the Boolean streams
        // below that act only on true.
        moodCheckerNavigation.observe(viewLifecycleOwner4, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                if (activityFragmentManager != null) {
                    NavigationKt.navigateToMoodChecker(activityFragmentManager);
                }
            }
        });
        LiveDataSource checkUpNavigation = getViewModel().getCheckUpNavigation();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
        checkUpNavigation.observe(viewLifecycleOwner5, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // The null check throws if the stream emits null; only true opens the check-up
                // intro, and false is ignored.
                Intrinsics.checkNotNullExpressionValue(bool, "isNavigateToCheckUp");
                if (bool) {
                    FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        // The literal "FragmentHome" is passed as the second argument.
                        NavigationKt.navigateToCheckUpIntro(activityFragmentManager, "FragmentHome");
                    }
                }
            }
        });
        LiveDataSource browserUrl = getViewModel().getBrowserUrl();
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
        browserUrl.observe(viewLifecycleOwner6, new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                // Null URLs are ignored; any other string opens the browser from this fragment.
                if (str != null) {
                    UiExtensionsKt.openBrowserFromFragment(FragmentSuggestions.this, str);
                }
            }
        });
        LiveDataSource statsNavigation = getViewModel().getStatsNavigation();
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "viewLifecycleOwner");
        statsNavigation.observe(viewLifecycleOwner7, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                Intrinsics.checkNotNullExpressionValue(bool, "isNavigateToStats");
                if (bool) {
                    FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        NavigationKt.navigateToStats$default(activityFragmentManager, "FragmentHome", false, 2, null);
                    }
                }
            }
        });
        LiveDataSource subscriptionNavigation = getViewModel().getSubscriptionNavigation();
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner8, "viewLifecycleOwner");
        // Void events carry no value, so each emission opens the subscription screen with the HOME
        // analytics section. It needs only a context, not a fragment manager.
        subscriptionNavigation.observe(viewLifecycleOwner8, new Observer<Void>() {
            @Override
            public final void onChanged(Void unused) {
                Context context = FragmentSuggestions.this.getContext();
                if (context != null) {
                    NavigationKt.navigateToSubscription(context, AnalyticsSection.HOME);
                }
            }
        });
        LiveDataSource resendEmailNavigation = getViewModel().getResendEmailNavigation();
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner9, "viewLifecycleOwner");
        resendEmailNavigation.observe(viewLifecycleOwner9, new Observer<Void>() {
            @Override
            public final void onChanged(Void unused) {
                FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                if (activityFragmentManager != null) {
                    // Each emission shows the resend-email dialog; there is no payload to check.
                    NavigationKt.showResendEmailDialog(activityFragmentManager);
                }
            }
        });
        // Observed without a distinct filter, so each emission reapplies the colors.
        getViewModel().getBackgroundDownload().observe(getViewLifecycleOwner(), new Observer<BackgroundDownload>() {
            @Override
            public final void onChanged(BackgroundDownload download) {
                if (download != null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so all three colors in the download must use a format Android
                    // accepts.
                    int backColor = Color.parseColor(download.getBackgroundColor());
                    FragmentSuggestions.this.getBinding().bgView.setBackgroundColor(backColor);
                    SuggestionAdapter2 adapter = FragmentSuggestions.this.adapter;
                    if (adapter != null) {
                        // The gradient colors reach the adapter as a from/to pair.
                        adapter.setRange(kotlin.TuplesKt.to(Color.parseColor(download.getGradientColorFrom()),
                                Color.parseColor(download.getGradientColorTo())));
                    }
                    Fragment parentFragment = FragmentSuggestions.this.getParentFragment();
                    HomeFragment homeFragment = parentFragment instanceof HomeFragment ? (HomeFragment) parentFragment : null;
                    if (homeFragment != null) {
                        // The parent's sound control is tinted with the same background color as
                        // bgView.
                        homeFragment.setBackgroundSoundTint(backColor);
                    }
                }
            }
        });
        LiveDataSource courseNavigation = getViewModel().getCourseNavigation();
        LifecycleOwner viewLifecycleOwner10 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner10, "viewLifecycleOwner");
        courseNavigation.observe(viewLifecycleOwner10, new Observer<ViewModelSuggestions.NavigationMeditationCourse>() {
            @Override
            public final void onChanged(ViewModelSuggestions.NavigationMeditationCourse navigationMeditationCourse) {
                // Follows the same offline rule as the players, but posts the error without a
                // crash-report log line.
                if (!navigationMeditationCourse.isDownloaded()) {
                    Context context = FragmentSuggestions.this.getContext();
                    if (context == null || !NetworkHelperKt.isNetworkAvailable(context)) {
                        FragmentSuggestions.this.getViewModel().getErrorEvents()
                                .postValue(new ErrorResult(new UnknownHostException()).getErrorInfo());
                        return;
                    }
                }
                FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                if (activityFragmentManager != null) {
                    // Opens the course by its id and category id.
                    NavigationKt.navigateToMeditationCourse(activityFragmentManager, navigationMeditationCourse.getId(),
                            navigationMeditationCourse.getCategoryId());
                }
            }
        });
        LiveDataSource errorEvents = getViewModel().getErrorEvents();
        LifecycleOwner viewLifecycleOwner11 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner11, "viewLifecycleOwner");
        errorEvents.observe(viewLifecycleOwner11, new Observer<ErrorResult.Error.ErrorInfo>() {
            @Override
            public final void onChanged(ErrorResult.Error.ErrorInfo errorInfo) {
                // An explicit message is used first; otherwise the message resource id is
                // resolved, so an ErrorInfo needs one of the two.
                String message = errorInfo.getMessage();
                if (message == null) {
                    message = FragmentSuggestions.this.getString(errorInfo.getMessageRes());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(error.messageRes)");
                }
                ActivityBase baseActivity = FragmentSuggestions.this.getBaseActivity();
                if (baseActivity != null) {
                    // RetryInvoker makes the snackbar action call the view model's retry, so an
                    // offline error from the navigation observers can be retried from the
                    // snackbar.
                    ActivityBase.showSnack$default(baseActivity, message,
                            new RetryInvoker(FragmentSuggestions.this.getViewModel()), 0, 4, null);
                }
            }
        });
        LiveDataSource contactsNavigation = getViewModel().getContactsNavigation();
        LifecycleOwner viewLifecycleOwner12 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner12, "viewLifecycleOwner");
        contactsNavigation.observe(viewLifecycleOwner12, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // Opens the system contacts list with ACTION_VIEW on the contacts URI, whatever
                // Boolean arrives. startActivity throws ActivityNotFoundException if no app
                // handles the intent.
                Intent intent = new Intent("android.intent.action.VIEW", ContactsContract.Contacts.CONTENT_URI);
                FragmentSuggestions.this.startActivity(intent);
            }
        });
        LiveDataSource helpNavigation = getViewModel().getHelpNavigation();
        LifecycleOwner viewLifecycleOwner13 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner13, "viewLifecycleOwner");
        helpNavigation.observe(viewLifecycleOwner13, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                Intrinsics.checkNotNullExpressionValue(bool, "isNavigate");
                if (bool) {
                    FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        // The help screen opens with its default argument.
                        NavigationKt.navigateToHelp$default(activityFragmentManager, null, 1, null);
                    }
                }
            }
        });
        getViewModel().getSocialAcceptNavigation().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public final void onChanged(Long inviteId) {
                // Null ids are skipped. The invite is marked accepted before the accept screen
                // opens, even when no fragment manager is available to open it.
                if (inviteId != null) {
                    long id = inviteId.longValue();
                    FragmentSuggestions.this.getViewModel().markAccepted();
                    FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        NavigationKt.navigateToSocialAccept(activityFragmentManager, id);
                    }
                }
            }
        });
        LiveDataSource socialNavigation = getViewModel().getSocialNavigation();
        LifecycleOwner viewLifecycleOwner14 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner14, "viewLifecycleOwner");
        socialNavigation.observe(viewLifecycleOwner14, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                Intrinsics.checkNotNullExpressionValue(bool, "isNavigate");
                if (bool) {
                    FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        // Opens the social screen with InviteType.RECEIVED.
                        NavigationKt.navigateToSocial(activityFragmentManager, InviteType.RECEIVED);
                    }
                }
            }
        });
        LiveDataSource inviteNavigation = getViewModel().getInviteNavigation();
        LifecycleOwner viewLifecycleOwner15 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner15, "viewLifecycleOwner");
        inviteNavigation.observe(viewLifecycleOwner15, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                Intrinsics.checkNotNullExpressionValue(bool, "isNavigate");
                if (bool) {
                    FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        // The invite screen opens with its default argument.
                        NavigationKt.navigateToInvite$default(activityFragmentManager, null, 1, null);
                    }
                }
            }
        });
        LiveDataSource bibleNavigation = getViewModel().getBibleNavigation();
        LifecycleOwner viewLifecycleOwner16 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner16, "viewLifecycleOwner");
        bibleNavigation.observe(viewLifecycleOwner16, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                Intrinsics.checkNotNullExpressionValue(bool, "isNavigate");
                if (bool) {
                    FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        // Opens the Bible categories only on true.
                        NavigationKt.navigateToBibleCategories(activityFragmentManager);
                    }
                }
            }
        });
        LiveDataSource aboutNavigation = getViewModel().getAboutNavigation();
        LifecycleOwner viewLifecycleOwner17 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner17, "viewLifecycleOwner");
        aboutNavigation.observe(viewLifecycleOwner17, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                Intrinsics.checkNotNullExpressionValue(bool, "isNavigate");
                if (bool) {
                    Context context = FragmentSuggestions.this.getContext();
                    if (context != null) {
                        // The about screen needs only a context and opens with its default
                        // argument.
                        NavigationKt.navigateToAbout$default(context, null, 1, null);
                    }
                }
            }
        });
        LiveData distinctUserProfile = Transformations.distinctUntilChanged(getViewModel().getUserProfile());
        Intrinsics.checkNotNullExpressionValue(distinctUserProfile, "Transformations.distinctUntilChanged(this)");
        distinctUserProfile.observe(getViewLifecycleOwner(), new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile userProfile) {
                // Each distinct non-null profile makes the view model refresh both the profile and
                // the subscription; the distinct filter keeps an equal profile from repeating
                // those calls.
                if (userProfile != null) {
                    FragmentSuggestions.this.getViewModel().refreshUserProfile();
                    FragmentSuggestions.this.getViewModel().refreshSubscription();
                }
            }
        });
        LiveDataSource subscriptionStatusEvents = getViewModel().getSubscriptionStatusEvents();
        LifecycleOwner viewLifecycleOwner18 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner18, "viewLifecycleOwner");
        subscriptionStatusEvents.observe(viewLifecycleOwner18, new Observer<SubscriptionStatus>() {
            @Override
            public final void onChanged(SubscriptionStatus subscriptionStatus) {
                FragmentManager activityFragmentManager = FragmentSuggestions.this.getActivityFragmentManager();
                if (activityFragmentManager != null) {
                    // Each status event opens the paused-subscription screen with that event's
                    // state.
                    NavigationKt.navigateToSubscriptionPaused(activityFragmentManager, subscriptionStatus.getState());
                }
            }
        });
    }

    @Override
    public void releaseResources() {
        // Detaching the adapter lets the RecyclerView release its view holders. This uses
        // getBinding, so it must run while the binding is still set.
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(null);
        // Undoes the registration made in setupViews.
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.removeButtonsHost(this);
        }
    }

    /**
     * Accessor for the binding that never returns null. It is valid only between onCreateView and
     * onDestroyView; otherwise Intrinsics.checkNotNull throws NullPointerException.
     */
    public final FragmentSuggestionsBinding getBinding() {
        FragmentSuggestionsBinding fragmentSuggestionsBinding = this.binding;
        Intrinsics.checkNotNull(fragmentSuggestionsBinding);
        return fragmentSuggestionsBinding;
    }

    public final ViewModelSuggestions getViewModel() {
        // The first call builds the view model through the lazy delegate; later calls return the
        // same instance.
        return (ViewModelSuggestions) this.viewModelDelegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model reloads on every resume, including returns from the screens opened by the
        // navigation observers.
        getViewModel().reload();
    }

    // Refreshes the first and last items and the last non-media item.
    public final void notifyItemsUpdated() {
        SuggestionAdapter2 currentAdapter = this.adapter;
        // Nothing is refreshed when there is no adapter or it is empty.
        int totalItems = currentAdapter != null ? currentAdapter.getItemCount() : 0;
        if (totalItems > 0) {
            SuggestionAdapter2 firstAdapter = this.adapter;
            if (firstAdapter != null) {
                firstAdapter.notifyItemChanged(0);
            }
            SuggestionAdapter2 lastAdapter = this.adapter;
            if (lastAdapter != null) {
                lastAdapter.notifyItemChanged(totalItems - 1);
            }
            // The non-media count comes from the view model's current list, not from the adapter,
            // so it can differ from totalItems. The bounds check keeps the index inside the
            // adapter. Example: 6 items whose last 2 are MEDIA_CATEGORY give a count of 4, so
            // positions 0, 5 and 3 are refreshed.
            int nonMediaCount = 0;
            List suggestions = (List) getViewModel().getSuggestions().getValue();
            if (suggestions != null) {
                for (Object item : suggestions) {
                    if (((SuggestionItem) item).getType() != SuggestionType.MEDIA_CATEGORY) {
                        nonMediaCount++;
                    }
                }
            }
            if (nonMediaCount > 0 && nonMediaCount <= totalItems) {
                SuggestionAdapter2 nonMediaAdapter = this.adapter;
                if (nonMediaAdapter != null) {
                    nonMediaAdapter.notifyItemChanged(nonMediaCount - 1);
                }
            }
        }
    }

    @Override
    public void onBottomPaddingChanged(int padding) {
        // The padding argument becomes the decoration's top offset.
        SuggestionItemDecoration suggestionItemDecoration = this.itemDecoration;
        if (suggestionItemDecoration != null) {
            suggestionItemDecoration.setTopOffset(padding);
        }
        SuggestionItemDecoration suggestionItemDecoration2 = this.itemDecoration;
        if (suggestionItemDecoration2 != null) {
            ActivityMain mainActivity = getMainActivity();
            // The bottom offset comes from the main activity's bottom navigation padding, or 0
            // outside a main activity.
            suggestionItemDecoration2.setBottomOffset(mainActivity != null ? mainActivity.getBottomNavPadding() : 0);
        }
        // Rebinds the edge rows so the new offsets take effect on items already on screen.
        notifyItemsUpdated();
    }

    @Override
    public void clearViewCache() {
        // A null cache is skipped, since there is nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
