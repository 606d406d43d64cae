/*
 * Drives the mood statistics screen. It inflates a view binding, gets a MoodStatsViewModel lazily
 * through StatsViewModelInitializer, and wires the view model's LiveData to a RecyclerView
 * adapter, period buttons, a subscription label and navigation. Changes to emotions, summary,
 * chart and profile state call buildStatsList, whose result comes back through getStats and is
 * submitted to the adapter. Arguments written by putSourceArgs decide where the back-home and
 * suggestion actions lead and whether a share confirmation dialog opens. The binding exists only
 * between onCreateView and onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialogNew;
import com.jalvetec.app.ui.journal.FragmentNoteEditor;
import com.jalvetec.app.ui.journal.starter.JournalsListStarter;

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

/**
 * Back, dismiss and analytics-section queries from ScreenInterface are delegated to that
 * interface's default implementations.
 */
public final class StatsFragment extends BaseScreenFragment implements ScreenInterface {

    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first getViewModel call, with no locking because of
     * LazyThreadSafetyMode.NONE, so it must be read from one thread only. The initializer throws
     * if the fragment has no activity yet.
     */
    public final Lazy viewModelDelegate;
    public HashMap viewCache;
    /**
     * Set in onCreateView and cleared in onDestroyView. It is read through getBinding, which
     * throws while it is null.
     */
    public FragmentStatsBinding binding;
    /**
     * Filled by initBackgroundFragment from the child fragment manager; it is null when no child
     * fragment with that id is attached.
     */
    public Fragment backgroundFragment;
    /**
     * Created in initAdapter and set back to null in onDestroyView; the stats observer skips
     * submission while it is null.
     */
    public StatsAdapter adapter;

    public final AnalyticsParams analyticsParams;
    public final String analyticsName;
    /**
     * Handed to StatsAdapter in initAdapter. It takes a bitmap and a flag that says whether to
     * leave space for the logo below it.
     */
    public final Function2<Bitmap, Boolean, Unit> shareCallback;

    public StatsFragment() {
        analyticsName = "moodResult";
        analyticsParams = AnalyticsParams.MOOD_RESULT;
        StatsDependencies dependencies = StatsDependencies.INSTANCE;
        // The initializer captures this fragment so that, when first used, it can reach the
        // activity's application.
        viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StatsViewModelInitializer(this));
        // A two-argument Kotlin function that wraps share, so the adapter can invoke it with a
        // Bitmap and a Boolean.
        final class ShareCallback extends Lambda implements Function2 {
            // Draws the shared bitmap over the screen background, optionally leaving room for the logo.
            public final void share(Bitmap bitmap, boolean withLogo) {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                View view = StatsFragment.this.getView();
                if (view != null) {
                    Drawable background = view.getBackground();
                    if (background != null) {
                        Context context = StatsFragment.this.getContext();
                        Bitmap logo;
                        if (context != null) {
                            // Without a context no logo is loaded. Then no extra height is added
                            // and no logo is drawn.
                            logo = ContextKt.drawableToBitmap(context, R.drawable.ic_jalvetec_screenshot_logo);
                        } else {
                            logo = null;
                        }
                        int height;
                        if (withLogo) {
                            // Example: a 1080x1920 bitmap and a 100x60 logo give 1920 + (int)(60 *
                            // 1.5) = 2010. The (int) cast truncates fractional pixels.
                            height = bitmap.getHeight() + (int) ((logo != null ? logo.getHeight() : 0) * 1.5F);
                        } else {
                            height = bitmap.getHeight();
                        }
                        // The new bitmap keeps the source's width and config; only its height can
                        // grow.
                        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), height, bitmap.getConfig());
                        Canvas canvas = new Canvas(newBitmap);
                        // The background draws with its current bounds, which after layout match
                        // the view, so anything outside the new bitmap is clipped. The screenshot
                        // is then drawn over the top-left corner.
                        background.draw(canvas);
                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                        if (logo != null) {
                            // Continuing the example: the logo is placed at x = 1080 - 150 = 930
                            // and y = 2010 - 90 = 1920, inside the added strip with a 50 px right
                            // margin. When withLogo is false, y becomes 1920 - 90 = 1830 and the
                            // logo is drawn over the screenshot itself.
                            canvas.drawBitmap(logo, bitmap.getWidth() - logo.getWidth() * 1.5F,
                                    height - logo.getHeight() * 1.5F, null);
                        }
                        Context shareContext = StatsFragment.this.getContext();
                        Unit shared;
                        if (shareContext != null) {
                            Intrinsics.checkNotNullExpressionValue(newBitmap, "newBitmap");
                            // Builds a share intent for the composed bitmap. A null context or a
                            // null intent leaves shared null, so control moves on to the
                            // plain-bitmap fallback.
                            Intent intent = ShareIntentKt.createShareIntent$default(shareContext, newBitmap, false, 2, null);
                            if (intent != null) {
                                StatsFragment.this.startActivity(intent);
                                shared = Unit.INSTANCE;
                            } else {
                                shared = null;
                            }
                        } else {
                            shared = null;
                        }
                        // Returning here skips the fallback. A null view, background, context or
                        // intent anywhere above falls through to it instead.
                        if (shared != null) {
                            return;
                        }
                    }
                }
                // Falls back to sharing the plain bitmap.
                Fragment fragment = StatsFragment.this;
                Context context = fragment.getContext();
                if (context != null) {
                    // If this also gives no intent or no context, nothing is shared and the method
                    // ends without notice.
                    Intent intent = ShareIntentKt.createShareIntent$default(context, bitmap, false, 2, null);
                    if (intent != null) {
                        fragment.startActivity(intent);
                        Unit result = Unit.INSTANCE;
                    }
                }
            }

            @Override
            public Object invoke(Object bitmap, Object withLogo) {
                // The flag is unboxed, so a null Boolean argument throws NullPointerException.
                share((Bitmap) bitmap, (Boolean) withLogo);
                return Unit.INSTANCE;
            }

            public ShareCallback() {
                super(2);
            }
        }
        shareCallback = new ShareCallback();
    }

    /**
     * The first call runs StatsViewModelInitializer; later calls return the same instance.
     */
    public final MoodStatsViewModel getViewModel() {
        return (MoodStatsViewModel) viewModelDelegate.getValue();
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled, even when no fragment manager exists and
        // nothing is popped.
        FragmentManager fragmentManager = this.getActivityFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }

        return true;
    }

    public final void onBackToHome() {
        // From the "FragmentMore" source this returns to that screen by popping. From any other
        // source, or with no source, it navigates to home.
        if (Intrinsics.areEqual(this.getSourceDestinationName(), "FragmentMore")) {
            this.onBackPressed();
        } else {
            FragmentManager fragmentManager = this.getActivityFragmentManager();
            if (fragmentManager != null) {
                NavigationKt.navigateToHome(fragmentManager);
            }
        }

    }

    public final void showShareConfirmDialog() {
        // Opens only when the argument flag is true. Missing arguments give null and a missing key
        // gives false, and both skip the dialog.
        if (Intrinsics.areEqual(this.getShowShareConfirmation(), Boolean.TRUE)) {
            FragmentManager fragmentManager = this.getActivityFragmentManager();
            if (fragmentManager != null) {
                // Yes asks the view model to share the mood result. The view model's share event
                // then closes this screen through the observer set up in initListeners.
                final class ConfirmShareCallback extends Lambda implements Function0 {
                    public final void confirm() {
                        StatsFragment.this.getViewModel().shareMoodResult();
                    }

                    @Override
                    public Object invoke() {
                        this.confirm();
                        return Unit.INSTANCE;
                    }

                    public ConfirmShareCallback() {
                        super(0);
                    }
                }
                // The builder starts from its default arguments. No gets the red color and the
                // no-op EmptyCallback; Yes gets the default color and ConfirmShareCallback.
                JalvetecAlertDialogNew.JalvetecAlertBuilder.setRightButton$default(
                        new JalvetecAlertDialogNew.JalvetecAlertBuilder(null, null, null, 7, null)
                                .setMessageTextId(R.string.social_share_mood_result_confirmation_message)
                                .setLeftButton(R.string.no, R.color.red, EmptyCallback.INSTANCE),
                        R.string.yes, null, new ConfirmShareCallback(), 2, null).show(fragmentManager);
            }
        }

    }

    public final void putSourceArgs(String source, boolean isConfirmDialogNeeded) {
        Intrinsics.checkNotNullParameter(source, "source");
        // The existing arguments bundle is reused, so keys set elsewhere survive; only these two
        // keys are overwritten.
        Bundle bundle = this.getArguments();
        Bundle arguments;
        if (bundle == null) {
            arguments = new Bundle();
        } else {
            arguments = bundle;
        }

        arguments.putString("source_destination_name", source);
        arguments.putBoolean("is_show_share_mood_confirmation_dialog", isConfirmDialogNeeded);
        Intrinsics.checkNotNullExpressionValue(arguments, "(this.arguments ?: Bundl\u2026irmationDialog)\n        }");
        // Fragment.setArguments fails once the fragment's state has been saved, so call this while
        // the fragment is still being set up.
        this.setArguments(arguments);
    }

    public final Boolean getShowShareConfirmation() {
        Bundle args = this.getArguments();
        // Bundle.getBoolean returns false when the key was never written.
        return args != null ? Boolean.valueOf(args.getBoolean("is_show_share_mood_confirmation_dialog")) : null;
    }

    /**
     * The bitmap is only as tall as the toolbar, so drawing the full-screen background into it
     * keeps just the top strip, the part behind the toolbar. Width and height must both be above
     * zero for Bitmap.createBitmap.
     */
    public final void setToolbarBackground(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        Context context = this.getContext();
        if (context != null) {
            // The tint color is composited over the drawn background. Without a context the tint
            // is skipped and the untinted strip is used.
            canvas.drawColor(ContextCompat.getColor(context, R.color.stats_dark_tint_color));
        }

        ViewGroup toolbar = this.getBinding().statsToolBar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.statsToolBar");
        toolbar.setBackground(new BitmapDrawable(this.getResources(), bitmap));
    }

    public final void updateMoodCheckerButton(boolean suggestionsButton) {
        // Passing true shows the suggestions text, and false shows the update-mood text. The
        // suggestions click in initData uses the same condition to choose between home and the
        // mood checker.
        this.getBinding().btnStatsSuggestions.setText(suggestionsButton ? R.string.mood_checker_btn_get_your_suggestions : R.string.mood_checker_btn_update_mood);
    }

    public final void updatePeriodButtons() {
        // Mapping: WEEK_4 selects the month button and WEEK_12 the quarter button. WEEK_1, any
        // other period, or no value yet selects the week button.
        MoodPeriod period = (MoodPeriod) this.getViewModel().getPeriodLiveData().getValue();
        AppCompatButton activeButton;
        if (period != null) {
            switch (period) {
                case WEEK_4:
                    activeButton = this.getBinding().btnStatsPeriodMonth;
                    Intrinsics.checkNotNullExpressionValue(activeButton, "binding.statsPeriodMonthButton");
                    break;
                case WEEK_12:
                    activeButton = this.getBinding().btnStatsPeriodQuarter;
                    Intrinsics.checkNotNullExpressionValue(activeButton, "binding.statsPeriodQuarterButton");
                    break;
                default:
                    activeButton = this.getBinding().btnStatsPeriodWeek;
                    Intrinsics.checkNotNullExpressionValue(activeButton, "binding.statsPeriodWeekButton");
                    break;
            }
        } else {
            activeButton = this.getBinding().btnStatsPeriodWeek;
            Intrinsics.checkNotNullExpressionValue(activeButton, "binding.statsPeriodWeekButton");
        }

        // Exactly one button ends up activated. For example, WEEK_12 gives week false, month false
        // and quarter true.
        Button weekButton = this.getBinding().btnStatsPeriodWeek;
        Intrinsics.checkNotNullExpressionValue(weekButton, "binding.statsPeriodWeekButton");
        weekButton.setActivated(Intrinsics.areEqual(activeButton, this.getBinding().btnStatsPeriodWeek));
        Button monthButton = this.getBinding().btnStatsPeriodMonth;
        Intrinsics.checkNotNullExpressionValue(monthButton, "binding.statsPeriodMonthButton");
        monthButton.setActivated(Intrinsics.areEqual(activeButton, this.getBinding().btnStatsPeriodMonth));
        Button quarterButton = this.getBinding().btnStatsPeriodQuarter;
        Intrinsics.checkNotNullExpressionValue(quarterButton, "binding.statsPeriodQuarterButton");
        quarterButton.setActivated(Intrinsics.areEqual(activeButton, this.getBinding().btnStatsPeriodQuarter));
    }

    public final void setupSubscriptionLabel() {
        // The product name is put into the label text and then found again at its first
        // occurrence, so the color and underline cover only that word. Example: in "Get Pro now"
        // with name "Pro", start is 4 and the spans cover positions 4 to 7.
        String subscriptionProductName = this.getResources().getString(R.string.stats_subscription_product_name);
        Intrinsics.checkNotNullExpressionValue(subscriptionProductName, "resources.getString(R.st\u2026ubscription_product_name)");
        String fullString = this.getResources().getString(R.string.stats_subscription_label, subscriptionProductName);
        Intrinsics.checkNotNullExpressionValue(fullString, "resources.getString(R.st\u2026scription_label, product)");
        Context context = this.getContext();
        Integer color;
        if (context != null) {
            color = ContextCompat.getColor(context, R.color.notification_color);
        } else {
            color = null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(fullString);
        int start = StringsKt2.indexOf$default(fullString, subscriptionProductName, 0, false, 6, null);
        if (color != null) {
            int colorValue = color.intValue();
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. The color span is skipped without a
            // context, but the underline is still applied.
            builder.setSpan(new ForegroundColorSpan(colorValue), start, subscriptionProductName.length() + start, 18);
        }

        builder.setSpan(new UnderlineSpan(), start, subscriptionProductName.length() + start, 18);
        TextView label = this.getBinding().statsUnsubscribedTextView;
        Intrinsics.checkNotNullExpressionValue(label, "binding.statsUnsubscribedTextView");
        label.setText(builder);
    }

    public final void initBackgroundFragment() {
        // Looks in the child fragment manager, so this only finds a fragment hosted inside this
        // fragment's own layout.
        Fragment fragment = this.getChildFragmentManager().findFragmentById(R.id.fragmentBackground);
        this.backgroundFragment = fragment;
    }

    public final void updateSubscriptionViews() {
        TextView label = this.getBinding().statsUnsubscribedTextView;
        Intrinsics.checkNotNullExpressionValue(label, "binding.statsUnsubscribedTextView");
        // The label's visibility follows isStatsLocked. The suggestions layout uses the subscribe
        // background while stats are locked and the suggestion background otherwise.
        ViewExtensions.setVisibilityState$default(label, this.getViewModel().isStatsLocked(), false, 2, null);
        if (this.getViewModel().isStatsLocked()) {
            this.getBinding().statsSuggestionsLayout.setBackgroundResource(R.drawable.bg_stats_subscribe_button);
        } else {
            this.getBinding().statsSuggestionsLayout.setBackgroundResource(R.drawable.bg_stats_suggestion_button);
        }

    }

    public final void initAdapter() {
        FragmentActivity activity;
        // Each of the three adapter callbacks navigates through the activity's fragment manager
        // and does nothing when that manager is null.
        final class OpenMoodCheckerCallback extends Lambda implements Function0 {
            public final void openMoodChecker() {
                FragmentManager fragmentManager = StatsFragment.this.getActivityFragmentManager();
                if (fragmentManager != null) {
                    NavigationKt.navigateToMoodChecker(fragmentManager);
                }

            }

            @Override
            public Object invoke() {
                this.openMoodChecker();
                return Unit.INSTANCE;
            }

            public OpenMoodCheckerCallback() {
                super(0);
            }
        }
        final class CreateNoteCallback extends Lambda implements Function0 {
            public final void createNote() {
                FragmentManager fragmentManager = StatsFragment.this.getActivityFragmentManager();
                if (fragmentManager != null) {
                    NavigationKt.navigateToJournalEditor(fragmentManager, FragmentNoteEditor.Mode.CREATE);
                }

            }

            @Override
            public Object invoke() {
                this.createNote();
                return Unit.INSTANCE;
            }

            public CreateNoteCallback() {
                super(0);
            }
        }
        final class OpenJournalCallback extends Lambda implements Function0 {
            public final void openJournal() {
                FragmentManager fragmentManager = StatsFragment.this.getActivityFragmentManager();
                if (fragmentManager != null) {
                    JournalsListStarter.showJournalList(fragmentManager);
                }

            }

            @Override
            public Object invoke() {
                this.openJournal();
                return Unit.INSTANCE;
            }

            public OpenJournalCallback() {
                super(0);
            }
        }
        // The screen width falls back to 0 when the fragment has no activity.
        this.adapter = new StatsAdapter(this.shareCallback, new OpenMoodCheckerCallback(), new CreateNoteCallback(),
                new OpenJournalCallback(), (activity = this.getActivity()) != null ? ContextKt.getScreenWidth(activity) : 0);
        RecyclerView recyclerView = this.getBinding().statsRecyclerView;
        // 1 is RecyclerView.VERTICAL, and false means the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container here; the fragment framework adds the returned root view
        // itself.
        this.binding = FragmentStatsBinding.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is cleared, because the recycler view can
        // only be reached through getBinding.
        RecyclerView recyclerView = this.getBinding().statsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.statsRecyclerView");
        recyclerView.setAdapter(null);
        // The adapter and binding are set to null so the destroyed views are not kept in memory
        // while the fragment lives on.
        this.adapter = (StatsAdapter) null;
        this.binding = (FragmentStatsBinding) null;
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Only a view with a background gets the toolbar listener; otherwise the toolbar keeps its
        // layout-defined background.
        Drawable background = view.getBackground();
        if (background != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new BackgroundLayoutListener(background, this, view));
            }
        }

        // WEEK_1 is set only when no period exists yet, so a period chosen earlier survives when
        // the view is recreated and the view model is kept.
        if (this.getViewModel().getPeriodLiveData().getValue() == null) {
            getViewModel().setPeriod(MoodPeriod.WEEK_1);
        }

        // Order matters: the period must be set before updatePeriodButtons reads it, and the
        // adapter must exist before buildStatsList so the stats observer has somewhere to submit.
        this.initBackgroundFragment();
        this.updatePeriodButtons();
        this.initAdapter();
        getViewModel().buildStatsList();
        this.setupSubscriptionLabel();
        // Runs on every view creation, so the dialog comes back each time while the argument flag
        // stays true.
        this.showShareConfirmDialog();
    }

    @Override
    public void initListeners() {
        LiveDataSource<Boolean> liveData = this.getViewModel().getShareEventLiveData();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // A share event, whatever its value, closes this screen by popping the back stack.
        liveData.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean data) {
                StatsFragment.this.onBackPressed();
            }
        });
        liveData = this.getViewModel().getErrorEventLiveData();
        lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // On an error event the activity's progress indicator is hidden and the user is sent to
        // home.
        liveData.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean data) {
                ActivityBase baseActivity = StatsFragment.this.getBaseActivity();
                if (baseActivity != null) {
                    baseActivity.setProgressVisibility(false);
                }

                FragmentManager fragmentManager = StatsFragment.this.getActivityFragmentManager();
                if (fragmentManager != null) {
                    NavigationKt.navigateToHome(fragmentManager);
                }

            }
        });
        // Each emitted list replaces the adapter's list; the result is dropped while the adapter
        // is null.
        this.getViewModel().getStats().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<List<? extends StatsItem>>() {
            @Override
            public final void onChanged(List<? extends StatsItem> result) {
                BaseListAdapter listAdapter = StatsFragment.this.adapter;
                if (listAdapter != null) {
                    listAdapter.submitList(result);
                }

            }
        }));
        // Emotions, summary, chart and profile state each trigger a full rebuild, which comes back
        // through the getStats observer above.
        this.getViewModel().getEmotions().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<List<? extends EmotionItem>>() {
            @Override
            public final void onChanged(List<? extends EmotionItem> emotions) {
                StatsFragment.this.getViewModel().buildStatsList();
            }
        }));
        this.getViewModel().getSummary().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<StatsEntity>() {
            @Override
            public final void onChanged(StatsEntity stats) {
                StatsFragment.this.getViewModel().buildStatsList();
            }
        }));
        this.getViewModel().getChart().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<List<? extends StatsChart>>() {
            @Override
            public final void onChanged(List<? extends StatsChart> chart) {
                StatsFragment.this.getViewModel().buildStatsList();
            }
        }));
        this.getViewModel().getStatsState().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile statsState) {
                StatsFragment.this.getViewModel().buildStatsList();
                // A profile change also refreshes the locked label and the suggestions background.
                StatsFragment.this.updateSubscriptionViews();
            }
        }));
        this.getViewModel().getLoadingLiveData().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loading) {
                Context context = StatsFragment.this.getContext();
                // Progress is toggled only when the context is an ActivityBase, and a null loading
                // value hides it.
                ActivityBase activityBase = (ActivityBase) (!(context instanceof ActivityBase) ? null : context);
                if (activityBase != null) {
                    activityBase.setProgressVisibility(loading != null ? loading.booleanValue() : false);
                }

            }
        }));
        this.getViewModel().getMoodCheckerPassed().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean passed) {
                StatsFragment fragment = StatsFragment.this;
                // A null value throws here. The button shows the suggestions text when the check
                // is passed or when the screen was opened from "FragmentMoodChecker".
                Intrinsics.checkNotNullExpressionValue(passed, "isMoodCheckerPassed");
                fragment.updateMoodCheckerButton(passed || Intrinsics.areEqual(StatsFragment.this.getSourceDestinationName(), "FragmentMoodChecker"));
            }
        }));
        // Attaching EmptyObserver makes this LiveData count as observed for the view's lifetime
        // while its values are ignored.
        this.getViewModel().getMoodCheckerAvailable().observe(this.getViewLifecycleOwner(), EmptyObserver.INSTANCE);
        liveData = this.getViewModel().getMoodCheckerEventLiveData();
        lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        liveData.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean data) {
                // First leaves this screen the same way as a back-home event, then opens reminder
                // settings with the MOOD_CHECKER reminder type.
                StatsFragment.this.onBackToHome();
                FragmentManager fragmentManager = StatsFragment.this.getActivityFragmentManager();
                if (fragmentManager != null) {
                    NavigationKt.navigateToReminderSettings$default(fragmentManager, null, ReminderType.MOOD_CHECKER, 1, null);
                }

            }
        });
        liveData = this.getViewModel().getBackHomeEventLiveData();
        lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        liveData.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean data) {
                StatsFragment.this.onBackToHome();
            }
        });
        // LiveData gives its current value to a newly active observer, so the period is also
        // tracked once each time the view is created, not only on clicks.
        this.getViewModel().getPeriodLiveData().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<MoodPeriod>() {
            @Override
            public final void onChanged(MoodPeriod period) {
                MoodStatsViewModel viewModel = StatsFragment.this.getViewModel();
                // A null period throws before it is tracked.
                Intrinsics.checkNotNullExpressionValue(period, "period");
                viewModel.trackPeriodSelected(period);
            }
        }));
    }

    @Override
    public void initData() {
        this.getBinding().btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Tells the view model whether this screen was opened from "FragmentMoodChecker".
                StatsFragment.this.getViewModel().onMoodCheckerRequested(Intrinsics.areEqual(StatsFragment.this.getSourceDestinationName(), "FragmentMoodChecker"));
            }
        });
        this.getBinding().btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // btnBack calls the view model's onShareClick rather than navigating back.
                StatsFragment.this.getViewModel().onShareClick();
            }
        });
        this.getBinding().btnStatsPeriodWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each period button sets its period and then refreshes the active button and
                // subscription views directly; the period observer only handles tracking.
                StatsFragment.this.getViewModel().setPeriod(MoodPeriod.WEEK_1);
                StatsFragment.this.updatePeriodButtons();
                StatsFragment.this.updateSubscriptionViews();
            }
        });
        this.getBinding().btnStatsPeriodMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StatsFragment.this.getViewModel().setPeriod(MoodPeriod.WEEK_4);
                StatsFragment.this.updatePeriodButtons();
                StatsFragment.this.updateSubscriptionViews();
            }
        });
        this.getBinding().btnStatsPeriodQuarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StatsFragment.this.getViewModel().setPeriod(MoodPeriod.WEEK_12);
                StatsFragment.this.updatePeriodButtons();
                StatsFragment.this.updateSubscriptionViews();
            }
        });
        this.getBinding().btnStatsSuggestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Goes to the mood checker only when the check is not passed and the screen was
                // not opened from "FragmentMoodChecker"; otherwise it goes home, matching
                // updateMoodCheckerButton's label.
                if (!Intrinsics.areEqual((Boolean) StatsFragment.this.getViewModel().getMoodCheckerPassed().getValue(), Boolean.TRUE) && !Intrinsics.areEqual(StatsFragment.this.getSourceDestinationName(), "FragmentMoodChecker")) {
                    FragmentManager fragmentManager = StatsFragment.this.getActivityFragmentManager();
                    if (fragmentManager != null) {
                        NavigationKt.navigateToMoodChecker(fragmentManager);
                    }
                } else {
                    FragmentManager fragmentManager = StatsFragment.this.getActivityFragmentManager();
                    if (fragmentManager != null) {
                        NavigationKt.navigateToHome(fragmentManager);
                    }
                }

            }
        });
        this.getBinding().statsUnsubscribedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only a confirmed profile opens the subscription screen. A missing or unconfirmed
                // profile gets the resend email dialog instead.
                UserProfile profile = (UserProfile) StatsFragment.this.getViewModel().getStatsState().getValue();
                if (profile != null && profile.isConfirmed()) {
                    Context context = StatsFragment.this.getContext();
                    if (context != null) {
                        NavigationKt.navigateToSubscription(context, AnalyticsSection.STATS);
                    }
                } else {
                    FragmentManager fragmentManager = StatsFragment.this.getActivityFragmentManager();
                    if (fragmentManager != null) {
                        NavigationKt.showResendEmailDialog(fragmentManager);
                    }
                }

            }
        });
    }

    @Override
    public String getAnalyticsName() {
        return analyticsName;
    }

    @Override
    public AnalyticsParams getAnalyticsParams() {
        return analyticsParams;
    }

    @Override
    public void logVisit(String analyticsName, AnalyticsParams params) {
        Intrinsics.checkNotNullParameter(analyticsName, "analyticsName");
        super.logVisit(analyticsName, null);
    }

    @Override
    public boolean isBackEnabled() {
        return ScreenInterface.DefaultImpls.isBackEnabled(this);
    }

    @Override
    public boolean isDismissible() {
        return ScreenInterface.DefaultImpls.isDismissible(this);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    /**
     * Called from onDestroyView; a cache that was never created is left as null.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, when the binding is
     * null.
     */
    public final FragmentStatsBinding getBinding() {
        FragmentStatsBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }


    /**
     * Static forwarders to instance members, for callers outside the class such as
     * BackgroundLayoutListener, which calls access$setToolbarBackground.
     */
    public static final void access$onBackToHome(StatsFragment $this) {
        $this.onBackToHome();
    }

    public static final void access$setToolbarBackground(StatsFragment $this, Drawable drawable, int width, int height) {
        $this.setToolbarBackground(drawable, width, height);
    }

    public static final ActivityBase access$getBaseActivity(StatsFragment $this) {
        return $this.getBaseActivity();
    }

    public static final StatsAdapter access$getAdapter$p(StatsFragment $this) {
        return $this.adapter;
    }

    public static final String access$getSourceDestinationName(StatsFragment $this) {
        return $this.getSourceDestinationName();
    }

    public static final FragmentManager access$getActivityFragmentManager(StatsFragment $this) {
        return $this.getActivityFragmentManager();
    }

    public static final MoodStatsViewModel access$getViewModel(StatsFragment $this) {
        return $this.getViewModel();
    }

    public static final void access$updatePeriodButtons(StatsFragment $this) {
        $this.updatePeriodButtons();
    }

    public static final void access$updateMoodCheckerButton(StatsFragment $this, boolean suggestionsButton) {
        $this.updateMoodCheckerButton(suggestionsButton);
    }

    public static final void access$updateSubscriptionViews(StatsFragment $this) {
        $this.updateSubscriptionViews();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
