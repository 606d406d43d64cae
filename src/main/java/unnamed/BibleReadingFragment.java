/*
 * Shows one Bible chapter as a verse list with book and chapter titles, audio controls and share
 * and journal buttons, all driven by a lazily built view model. onCreateView inflates the binding,
 * and onViewCreated sets up the list and loads the chapter from the arguments once. initData wires
 * button clicks to view model calls, and initListeners binds view model data back to the views.
 * Sharing renders the selected verse into a bitmap over the screen background through
 * buildVerseLayout, renderVerse and composeShareBitmap. The binding exists only from onCreateView
 * until onDestroyView, which also detaches the adapter and the buttons host.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.app.JalveTecApplication;
import com.jalvetec.app.data.universal.models.ReadableVerse;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.journal.starter.JournalsListStarter;
import com.jalvetec.app.views.GradientStrokeContainer;

import java.net.UnknownHostException;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Displays reading panel with current bible verse and bible share panel buttons
 */
public final class BibleReadingFragment extends BaseScreenFragment implements ScreenInterface, NavigationHost.ButtonsHost {

    public static final Companion Companion = new Companion(null);

    /**
     * Returned as the analytics name of this screen.
     */
    public final String screenName = "bibleReading";
    /**
     * Starts false and is returned by isBackEnabled.
     */
    public boolean backEnabled;

    /**
     * Set in setupRecyclerView and cleared in onDestroyView, so list updates that arrive while it
     * is null are dropped.
     */
    public VerseAdapter adapter;
    /**
     * Holds the inflated views only while the view exists; getBinding throws when it is null.
     */
    public FragmentBibleReadingBinding binding;
    public HashMap viewCache;
    /**
     * Built on first getViewModel call by ViewModelInitializer. Mode NONE means there is no
     * locking, so it must be read from one thread, here the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));

    /**
     * Passed to every verse row through the adapter; a row tap makes that verse the view model's
     * selected verse.
     */
    public final Function1<ReadableVerse, Unit> verseClickHandler = new VerseClickHandler();

    private final class VerseClickHandler extends Lambda implements Function1 {
        VerseClickHandler() {
            super(1);
        }

        public final void onVerseClick(ReadableVerse readableVerse) {
            Intrinsics.checkNotNullParameter(readableVerse, "verse");
            getViewModel().selectVerse(readableVerse);
        }

        @Override
        public Object invoke(Object verse) {
            onVerseClick((ReadableVerse) verse);
            return Unit.INSTANCE;
        }
    }

    @Override
    public String getAnalyticsName() {
        return screenName;
    }

    @Override
    public void initData() {
        // Registers for bottom padding changes; onDestroyView removes the same registration.
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.addButtonsHost(this);
        }
        getBinding().closeButton.setOnClickListener(v -> getViewModel().showPrompt());
        // Sharing needs a context and a selected verse. If renderVerse returns null, no share
        // intent starts and nothing is logged.
        getBinding().shareButtons.shareButton.setOnClickListener(v -> {
            Context context = getContext();
            if (context != null) {
                ReadableVerse verse = (ReadableVerse) getViewModel().getCurrentSelectedVerse().getValue();
                if (verse != null) {
                    Intrinsics.checkNotNullExpressionValue(context, "localContext");
                    Intrinsics.checkNotNullExpressionValue(verse, "verse");
                    Bitmap bitmap = renderVerse(context, verse);
                    if (bitmap != null) {
                        startActivity(ShareIntentHelper.createShareIntent$default(context, bitmap, false, 2, null));
                        getViewModel().logAnalyticsButton(AnalyticsTracker.PressEvents.instance.getShareOnTheBible());
                        reportVerseShared();
                    }
                }
            }
        });
        // Logs the press and hands the selected verse id to the view model; nothing opens here
        // directly.
        getBinding().shareButtons.journalButton.setOnClickListener(v -> {
            getViewModel().logAnalyticsButton(AnalyticsTracker.PressEvents.instance.getJournalOnTheBible());
            getViewModel().updateSelectedVerseId();
        });
        getBinding().nextChapter.setOnClickListener(v -> getViewModel().playNextChapter());
        getBinding().prevChapter.setOnClickListener(v -> getViewModel().playPreviousChapter());
        // The button is selected while the chapter plays (see the chapterPassedTrigger observer),
        // so a selected tap pauses with no network check. An unselected tap starts playback only
        // when online, or when there is no context to check with. When offline, an
        // UnknownHostException goes to the view model's error handling.
        getBinding().playPauseButton.setOnClickListener(view -> {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            if (view.isSelected()) {
                getViewModel().togglePlaybackForChapter();
            } else {
                Context context = getContext();
                if ((context == null || NetworkHelperKt.isNetworkAvailable(context))) {
                    onPlaybackRequested();
                    getViewModel().togglePlaybackForChapter();
                } else {
                    getViewModel().handleError(new UnknownHostException());
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // Every observer below uses the view lifecycle owner, so it stops when the view is
        // destroyed and is added again with the next view.
        getViewModel().getFilteredVerses().observe(getViewLifecycleOwner(), verses -> {
            VerseAdapter verseAdapter = adapter;
            if (verseAdapter != null) {
                verseAdapter.submitList(verses);
            }
        });
        ViewModelBibleReading viewModel = getViewModel();
        viewModel.getCurrentChapter().observe(getViewLifecycleOwner(), new Observer<BibleSelection>() {
            @Override
            public void onChanged(BibleSelection bibleSelection) {
                if (bibleSelection != null) {
                    BibleReadingFragment.this.bindBookInfo(bibleSelection);
                }
            }
        });
        // The arrow shows only when a neighbouring chapter exists and auto scroll is on. With no
        // previous chapter or auto scroll off, it is hidden.
        getViewModel().getPreviousChapter().observe(getViewLifecycleOwner(), previousChapter -> {
            AppCompatImageView appCompatImageView = getBinding().prevChapter;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.bibleReadingPrevChapter");
            ViewExtensions.setVisibilityState$default(appCompatImageView, (previousChapter != null && getViewModel().isAutoScroll()), false, 2, null);
        });
        getViewModel().getNextChapter().observe(getViewLifecycleOwner(), nextChapter -> {
            AppCompatImageView appCompatImageView = getBinding().nextChapter;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.bibleReadingNextChapter");
            ViewExtensions.setVisibilityState$default(appCompatImageView, (nextChapter != null && getViewModel().isAutoScroll()), false, 2, null);
        });
        // Both share and journal containers follow one flag: enabled while a verse is selected. A
        // null flag fails the not-null check and throws.
        getViewModel().getSelectedVerseFlag().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnabled) {
                GradientStrokeContainer gradientStrokeContainer = getBinding().shareButtons.shareButtonContainer;
                Intrinsics.checkNotNullExpressionValue(gradientStrokeContainer, "binding.bibleReadingShar…iner.shareButtonContainer");
                Intrinsics.checkNotNullExpressionValue(isEnabled, "isEnabled");
                gradientStrokeContainer.setEnabled(isEnabled);
                GradientStrokeContainer gradientStrokeContainer2 = getBinding().shareButtons.journalButtonContainer;
                Intrinsics.checkNotNullExpressionValue(gradientStrokeContainer2, "binding.bibleReadingShar…er.journalButtonContainer");
                gradientStrokeContainer2.setEnabled(isEnabled.booleanValue());
            }
        });
        LiveDataSource<ReadableVerse> verseEvent = getViewModel().getVerseEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // A non-null verse event opens the journal list for that verse.
        verseEvent.observe(viewLifecycleOwner, new Observer<ReadableVerse>() {
            @Override
            public void onChanged(ReadableVerse readableVerse) {
                if (readableVerse != null) {
                    BibleReadingFragment.this.openJournalsList(readableVerse);
                }
            }
        });
        LiveDataSource<Boolean> refreshEvent = getViewModel().getRefreshEvent();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // Any value of this event, true or false, sends the user to the auth screen when a context
        // is present.
        refreshEvent.observe(viewLifecycleOwner2, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                Context context = getContext();
                if (context != null) {
                    NavigationKt.navigateToAuth$default(context, null, 1, null);
                }
            }
        });
        // Mirrors playback into the button's selected state. Only Boolean.TRUE selects it; false
        // or null clears it.
        getViewModel().getChapterPassedTrigger().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlaying) {
                ImageButton imageButton = getBinding().playPauseButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "binding.bibleReadingPlayPauseButton");
                imageButton.setSelected(Intrinsics.areEqual(isPlaying, Boolean.TRUE));
            }
        });
        // Observed only so this data stays active while the view is shown; its values are ignored.
        getViewModel().getBibleActive().observe(getViewLifecycleOwner(), EmptyBooleanObserver.INSTANCE);
        LiveDataSource<Unit> dialogEvent = getViewModel().getDialogEvent();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        dialogEvent.observe(viewLifecycleOwner3, new Observer<Unit>() {
            @Override
            public void onChanged(Unit b) {
                closeReader();
            }
        });
        LiveDataSource<Boolean> promptEvent = getViewModel().getPromptEvent();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        // Closes the reader first, then opens the reminder settings for the Bible reminder type on
        // the activity's fragment manager.
        promptEvent.observe(viewLifecycleOwner4, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                closeReader();
                FragmentManager activityFragmentManager = BibleReadingFragment.this.getActivityFragmentManager();
                if (activityFragmentManager != null) {
                    NavigationKt.navigateToReminderSettings$default(activityFragmentManager, null, ReminderType.BIBLE, 1, null);
                }
            }
        });
        // Each non-null user profile is handed back to the view model.
        getViewModel().getUserLiveData().observe(getViewLifecycleOwner(), new Observer<UserProfile>() {
            @Override
            public void onChanged(UserProfile userProfile) {
                if (userProfile != null) {
                    getViewModel().handleUser(userProfile);
                }
            }
        });
        LiveDataSource<ErrorResult.Error.ErrorInfo> errorLiveData = getViewModel().getErrorLiveData();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
        // Shows the error's own text when present, otherwise the string resource it names. If
        // there is no base activity, nothing is shown.
        errorLiveData.observe(viewLifecycleOwner5, new Observer<ErrorResult.Error.ErrorInfo>() {
            @Override
            public void onChanged(ErrorResult.Error.ErrorInfo error) {
                String message = error.getMessage();
                if (message == null) {
                    message = getString(error.getMessageRes());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(error.messageRes)");
                }
                ActivityBase baseActivity = BibleReadingFragment.this.getBaseActivity();
                if (baseActivity != null) {
                    ActivityBase.showSnack$default(baseActivity, message, null, 0, 6, null);
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // The back key (BaseScreenFragment.onBackPressed) closes the reader as its close button does,
        // offering the prompt where its rule says; the press is taken here.
        getViewModel().showPrompt();
        // Returning true marks the back press as handled, so it goes no further.
        return true;
    }

    /**
     * Moves the share buttons row up by animating its bottom margin to the given spacing.
     */
    @Override
    public void onBottomPaddingChanged(int spacing) {
        LinearLayout linearLayout = getBinding().shareButtons.buttonsContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.bibleReadingShar…tainer.llButtonsContainer");
        JournalListViews.animateBottomMargin(linearLayout, spacing);
    }

    /**
     * Places the verse bitmap centred on the background, tinted, and crops a window around it. The
     * crop is the verse size plus padding on each side, clamped to the background. Both input
     * bitmaps are recycled, so callers must not use them afterwards. Example: verse 1000x400,
     * padding 48, background 1080x1920 gives crop size min(1096,1080)=1080 by min(496,1920)=496.
     * The origin is left 540-500=40, so x=max(40-48,0)=0, and top 960-200=760, so y=712.
     */
    public final Bitmap composeShareBitmap(Context context, Bitmap bitmap, Bitmap background) {
        float highlightPadding = getHighlightPadding();
        float width = ((float) bitmap.getWidth()) + (2.0f * highlightPadding);
        float width2 = (float) background.getWidth();
        float min = Math.min(width, width2);
        float height = ((float) bitmap.getHeight()) + (2.0f * highlightPadding);
        float height2 = (float) background.getHeight();
        float min2 = Math.min(height, height2);
        float left = (float) ((((double) width2) * 0.5d) - (((double) ((float) bitmap.getWidth())) * 0.5d));
        float top = (float) ((((double) height2) * 0.5d) - (((double) ((float) bitmap.getHeight())) * 0.5d));
        Canvas canvas = new Canvas(background);
        // The tint is painted before the verse is drawn, so only the background is tinted and the
        // centred text stays on top.
        canvas.drawColor(ContextCompat.getColor(context, R.color.dark_tint_color));
        canvas.drawBitmap(bitmap, left, top, null);
        float max = Math.max(left - highlightPadding, 0.0f);
        float max2 = Math.max(top - highlightPadding, 0.0f);
        int cropWidth = (int) min;
        int cropHeight = (int) min2;
        Bitmap resultBitmap = Bitmap.createBitmap(background, (int) max, (int) max2, cropWidth, cropHeight);
        bitmap.recycle();
        background.recycle();
        Intrinsics.checkNotNullExpressionValue(resultBitmap, "resultBitmap");
        return resultBitmap;
    }

    /**
     * Stops audio only if this chapter is the one playing, then pops the activity's back stack.
     * Without a fragment manager, the reader stays open.
     */
    public final void closeReader() {
        if (getViewModel().isCurrentChapterPlaying()) {
            getViewModel().stopIfPlaying();
        }
        FragmentManager activityFragmentManager = getActivityFragmentManager();
        if (activityFragmentManager != null) {
            activityFragmentManager.popBackStack();
        }
    }

    /**
     * Draws the verse text over the screen background; returns null when there is nothing to draw.
     */
    public final Bitmap renderVerse(Context context, ReadableVerse verse) {
        // Returns null for a zero-size layout, and when the activity, its content view or that
        // view's background is missing. Otherwise the background drawable is drawn at its minimum
        // size, and the text is added before composeShareBitmap crops the result.
        CanvasLayoutDrawer drawer = CanvasLayoutDrawer.INSTANCE;
        StaticLayout layout = buildVerseLayout(context, verse);
        if (layout.getHeight() > 0 && layout.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            // Offset 0 draws the text from the top of its own bitmap.
            drawer.draw(new Canvas(bitmap), 0, layout);
            Activity activity = getActivity();
            if (activity != null) {
                View content = activity.findViewById(android.R.id.content);
                if (content != null) {
                    Drawable background = content.getBackground();
                    if (background != null) {
                        Bitmap backgroundBitmap = Bitmap.createBitmap(background.getMinimumWidth(),
                                background.getMinimumHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(backgroundBitmap);
                        background.draw(canvas);
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                        Intrinsics.checkNotNullExpressionValue(backgroundBitmap, "backgroundBitmap");
                        return composeShareBitmap(context, bitmap, backgroundBitmap);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Lays out the verse text to fit the verse list: its measured width, white anti-aliased 16sp
     * text, centred, cut with an ellipsis at the end. The line cap is the list height divided by
     * the text size in pixels. Example: a 1600 px list at 48 px text allows (int) 33.3 = 33 lines.
     */
    public final StaticLayout buildVerseLayout(Context context, ReadableVerse verse) {
        ViewGroup viewGroup = getBinding().verseList;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.bibleReadingVerseList");
        int measuredWidth = viewGroup.getMeasuredWidth();
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        float applyDimension = TypedValue.applyDimension(2, 16.0f, resources.getDisplayMetrics());
        ViewGroup viewGroup2 = getBinding().verseList;
        Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.bibleReadingVerseList");
        float maxLines = ((float) viewGroup2.getHeight()) / applyDimension;
        TextPaint textPaint = new TextPaint(1);
        textPaint.setColor(-1);
        textPaint.setTextSize(applyDimension);
        textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_regular));
        StaticLayout build = StaticLayout.Builder.obtain(verse.getText(), 0, verse.getText().length(), textPaint, measuredWidth).setEllipsize(TextUtils.TruncateAt.END).setMaxLines((int) maxLines).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        Intrinsics.checkNotNullExpressionValue(build, "StaticLayout.Builder\n   …TER)\n            .build()");
        return build;
    }

    /**
     * Throws before onCreateView and after onDestroyView, when the binding is null.
     */
    public final FragmentBibleReadingBinding getBinding() {
        FragmentBibleReadingBinding fragmentBibleReadingBinding = binding;
        Intrinsics.checkNotNull(fragmentBibleReadingBinding);
        return fragmentBibleReadingBinding;
    }

    /**
     * Returns 24dp in pixels, for example 63 px at density 2.625. Without a context it returns 24
     * as it stands, unconverted.
     */
    public final float getHighlightPadding() {
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "nnContext");
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "nnContext.resources");
            return TypedValue.applyDimension(1, 24.0f, resources.getDisplayMetrics());
        }
        return 24.0f;
    }

    /** A play tap while online: reported like the other reader buttons. */
    public final void onPlaybackRequested() {
        getViewModel().logAnalyticsButton(AnalyticsTracker.PressEvents.instance.getPressBible());
    }

    public final void setupRecyclerView() {
        // Each row click goes through verseClickHandler to the view model's selected verse.
        adapter = new VerseAdapter(verse -> {
            verseClickHandler.invoke(verse);
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = getBinding().verseList;
        recyclerView.setAdapter(adapter);
        // Adds vertical spacing of offset_common_small between verse rows.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelOffset(R.dimen.offset_common_small), SpacingItemDecoration.SpacingOrientation.VERTICAL));
    }

    /**
     * Logs the share with the selected verse's location, or with null when no verse is selected.
     */
    public final void reportVerseShared() {
        ReadableVerse verse = (ReadableVerse) getViewModel().getCurrentSelectedVerse().getValue();
        String reference = verse != null ? verse.getLocation() : null;
        getViewModel().logAnalyticsShare(reference);
    }

    public final void openJournalsList(ReadableVerse verse) {
        FragmentManager activityFragmentManager = getActivityFragmentManager();
        if (activityFragmentManager != null) {
            JournalsListStarter.showJournalListDefault(JournalsListStarter.INSTANCE, activityFragmentManager, verse, null,
                    JournalsListStarter.Parent.BIBLE_READING, 4, null);
        }
    }

    /**
     * Writes into the existing arguments when present, so other keys survive. The daily plan id is
     * stored only when not null, and the verse range only when not empty. Example: (12, null, "")
     * stores only chapter id 12, and onViewCreated then reads daily plan -1 and range null.
     */
    public final void setVerseArguments(long chapterId, Long dailyPlanId, String verseRange) {
        Intrinsics.checkNotNullParameter(verseRange, "verseRange");
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        Bundle bundle = arguments;
        bundle.putLong("extra_bible_chapter_id", chapterId);
        if (dailyPlanId != null) {
            bundle.putLong("extra_bible_daily_plan_id", dailyPlanId.longValue());
        }
        if ((verseRange.length() > 0)) {
            bundle.putString("extra_bible_verse_range", verseRange);
        }
        Intrinsics.checkNotNullExpressionValue(bundle, "(this.arguments ?: Bundl…)\n            }\n        }");
        setArguments(bundle);
    }

    /**
     * Fills titles and shows the play button only when the chapter's sound URL is non-null and
     * non-empty. If audio is already playing when the chapter changes, it switches to the new
     * chapter's media, or stops when that chapter has no audio.
     */
    public final void bindBookInfo(BibleSelection bibleSelection) {
        TextView textView = getBinding().bookName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.bibleReadingBookName");
        textView.setText(bibleSelection.getBook().getTitle());
        TextView textView2 = getBinding().chapterName;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.bibleReadingChapterName");
        textView2.setText(bibleSelection.getChapterTitle());
        CharSequence audioUrl = bibleSelection.getChapter().getSoundUrl();
        boolean hasAudio = true;
        if (!(audioUrl != null && audioUrl.length() > 0)) {
            hasAudio = false;
        }
        AppCompatImageButton appCompatImageButton = getBinding().playPauseButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.bibleReadingPlayPauseButton");
        ViewExtensions.setVisibilityState$default(appCompatImageButton, hasAudio, false, 2, null);
        if (Intrinsics.areEqual(getViewModel().getChapterPassedTrigger().getValue(), Boolean.TRUE)) {
            if (hasAudio) {
                getViewModel().playMediaId(bibleSelection.getChapter().getMediaId());
            } else {
                getViewModel().stopIfPlaying();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentBibleReadingBinding.inflate(layoutInflater, viewGroup, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached while the binding is still set; the binding is cleared last,
        // because getBinding would throw after that.
        RecyclerView recyclerView = getBinding().verseList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.bibleReadingVerseList");
        recyclerView.setAdapter(null);
        this.adapter = null;
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            // Pairs with the registration made in initData.
            navigationHost.removeButtonsHost(this);
        }
        this.binding = null;
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs on every new view, because onDestroyView dropped the previous adapter.
        setupRecyclerView();
        // Loading happens only while the view model holds no chapter id, so later views on the
        // same view model keep the loaded chapter. Missing arguments become -1 ids and a null
        // range.
        if (getViewModel().getCurrentChapterId().getValue() == null) {
            ViewModelBibleReading viewModel = getViewModel();
            viewModel.onReady();   // observes the player, as nothing else starts it
            Bundle arguments = getArguments();
            long chapterId = arguments != null ? arguments.getLong("extra_bible_chapter_id", -1) : -1;
            // True unless the screen was reached from the daily plan section.
            boolean notFromDailyPlan = getSourceNavigation() != AnalyticsSection.BIBLE_DAILY_PLAN;
            Bundle arguments2 = getArguments();
            long dailyPlanId = arguments2 != null ? arguments2.getLong("extra_bible_daily_plan_id", -1) : -1;
            Bundle arguments3 = getArguments();
            viewModel.loadChapter(chapterId, notFromDailyPlan, dailyPlanId, arguments3 != null ? arguments3.getString("extra_bible_verse_range") : null);
        }
    }

    @Override
    public boolean isBackEnabled() {
        return this.backEnabled;
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    public final ViewModelBibleReading getViewModel() {
        // The first call runs ViewModelInitializer; later calls return the same instance.
        return (ViewModelBibleReading) this.viewModel.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Builds the view model from the application's component. It throws NullPointerException when
     * there is no activity, when the application is not JalveTecApplication, or when it has no
     * component.
     */
    public static final class ViewModelInitializer extends Lambda implements Supplier {
        public final Fragment fragment;

        public ViewModelInitializer(Fragment fragment2) {
            super(0);
            this.fragment = fragment2;
        }

        @Override
        public final ViewModel invoke() {
            Activity activity = fragment.getActivity();
            Application application = activity != null ? activity.getApplication() : null;
            JalveTecApplication jalveTecApplication = application instanceof JalveTecApplication
                    ? (JalveTecApplication) application : null;
            if (jalveTecApplication != null) {
                AppComponent appComponent = jalveTecApplication.getAppComponent();
                if (appComponent != null) {
                    return new ViewModelFactory(fragment, appComponent.viewModelFactory()).get(ViewModelBibleReading.class);
                }
            }
            // Reached when there is no activity, the application is not the app's own application
            // class, or it has no component.
            throw new NullPointerException("Call activity before it attached");
        }
    }

    /**
     * Keeps the observed data active without reacting to its values.
     */
    public static final class EmptyBooleanObserver<T> implements Observer<Boolean> {
        public static final EmptyBooleanObserver INSTANCE = new EmptyBooleanObserver<>();

        @Override
        public final void onChanged(Boolean bool) {
        }
    }

    /**
     * Draws a text layout on a canvas shifted down by offsetY. Saving and restoring around the
     * translation leaves the caller's canvas transform unchanged. invoke unboxes the offset and
     * forwards to draw.
     */
    public static final class CanvasLayoutDrawer extends Lambda implements Function3 {
        public static final CanvasLayoutDrawer INSTANCE = new CanvasLayoutDrawer();

        public CanvasLayoutDrawer() {
            super(3);
        }

        @Override
        public Object invoke(Object canvas, Object offsetY, Object layout) {
            draw((Canvas) canvas, ((Number) offsetY).intValue(), (StaticLayout) layout);
            return Unit.INSTANCE;
        }

        public final void draw(Canvas canvas, int offsetY, StaticLayout staticLayout) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(staticLayout, "textLayout");
            int save = canvas.save();
            canvas.translate(0.0f, (float) offsetY);
            staticLayout.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates the fragment with its chapter arguments set through setVerseArguments; the verse
         * range must be non-null, and an empty range is not stored.
         */
        public final BibleReadingFragment newInstance(long chapterId, Long dailyPlanId, String verseRange) {
            Intrinsics.checkNotNullParameter(verseRange, "verseRange");
            BibleReadingFragment bibleReadingFragment = new BibleReadingFragment();
            bibleReadingFragment.setVerseArguments(chapterId, dailyPlanId, verseRange);
            return bibleReadingFragment;
        }
    }
}
