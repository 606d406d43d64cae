/*
 * Shows the verses and, when available, the sound track for one emotion. The emotion id and
 * recommendation flag are written into the arguments by Factory and read back by lazy delegates on
 * first use. onCreateView inflates the binding, and onViewCreated disables the share buttons and
 * passes the id and flag to selectVerse. The observers set up in initListeners then update the
 * title, play button, verse list, chapter navigation, journal list, share image and error
 * snackbar. Clicks and row callbacks only post requests to the view model. The binding and adapter
 * exist only between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.data.soulstate.models.Emotion;
import com.jalvetec.app.data.universal.models.ReadableVerse;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.journal.starter.JournalsListStarter;
import com.jalvetec.app.ui.soulstate.suggestions.ViewModelEmotionReading;
import com.jalvetec.app.views.GradientStrokeContainer;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmotionReadingFragment extends BaseScreenFragment implements ScreenInterface {

    /**
     * Single shared Factory. Build instances through newInstance so the arguments hold the id,
     * because the emotionId provider throws when there are no arguments.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Resolved on the first getViewModel call through ViewModelLazyInit. LazyThreadSafetyMode.NONE
     * adds no locking, so it assumes access from one thread.
     */
    public final Lazy viewModel$delegate;
    /**
     * Read once and cached. The arguments must be set before the first read, or requireNonNull
     * throws a NullPointerException with the message below.
     */
    public final Lazy emotionId$delegate;
    public final Lazy isRecommendation$delegate;
    /**
     * Assigned in onCreateView and nulled in onDestroyView. Read it through getBinding, which
     * fails while it is null.
     */
    public EmotionReadingBinding binding;
    /**
     * Created in initViews with the two callbacks and nulled in onDestroyView. The verse-list
     * observer checks it for null before submitting.
     */
    public EmotionReadingAdapter adapter;
    public HashMap viewCache11;
    public boolean interactive;
    /**
     * Handed to the adapter. It forwards the row's id to postChapterId; the chapterId observer
     * below acts on that id.
     */
    public final Function1<Long, Unit> onEmotionSelect;
    /**
     * Handed to the adapter. It forwards the row's id to toggleVerse.
     */
    public final Function1<Long, Unit> onEmotionDeselect;

    public EmotionReadingFragment() {
        super();
        LazyFactory INSTANCE = LazyFactory.INSTANCE;
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this));

        // Reads the required emotion id from the arguments
        final class EmotionIdProvider extends Lambda implements Function0 {
            /**
             * A Bundle that lacks the key yields its default of 0 rather than failing, so only
             * entirely missing arguments throw.
             */
            public final long emotionId() {
                Bundle arguments = EmotionReadingFragment.this.getArguments();
                Objects.requireNonNull(arguments, "Emotion id is null");
                return arguments.getLong("_extra_emotion_id");
            }

            @Override
            public Object invoke() {
                return emotionId();
            }

            public EmotionIdProvider() {
                super(0);
            }
        }
        this.emotionId$delegate = LazyKt.lazy(new EmotionIdProvider());

        // Reads the optional recommendation flag, false when there are no arguments
        final class RecommendationFlagProvider extends Lambda implements Function0 {
            public final boolean recommendation() {
                Bundle arguments = EmotionReadingFragment.this.getArguments();
                return arguments != null ? arguments.getBoolean("_extra_is_recommendation", false) : false;
            }

            @Override
            public Object invoke() {
                return recommendation();
            }

            public RecommendationFlagProvider() {
                super(0);
            }
        }
        this.isRecommendation$delegate = LazyKt.lazy(new RecommendationFlagProvider());

        final class EmotionSelectCallback extends Lambda implements Function1 {
            public final void select(long id) {
                EmotionReadingFragment.viewModelOf(EmotionReadingFragment.this).postChapterId(id);
            }

            @Override
            public Object invoke(Object id) {
                // The id arrives boxed, and casting to Number unboxes it whatever numeric wrapper
                // is passed.
                select(((Number) id).longValue());
                return Unit.INSTANCE;
            }

            public EmotionSelectCallback() {
                super(1);
            }
        }
        this.onEmotionSelect = new EmotionSelectCallback();

        final class EmotionDeselectCallback extends Lambda implements Function1 {
            public final void deselect(long id) {
                EmotionReadingFragment.viewModelOf(EmotionReadingFragment.this).toggleVerse(id);
            }

            @Override
            public Object invoke(Object id) {
                deselect(((Number) id).longValue());
                return Unit.INSTANCE;
            }

            public EmotionDeselectCallback() {
                super(1);
            }
        }
        this.onEmotionDeselect = new EmotionDeselectCallback();
    }

    @Override
    public void initData() {
        // Back is delegated to the hosting ActivityBase. Nothing happens when getBaseActivity
        // returns null.
        this.getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                final ActivityBase baseActivity = EmotionReadingFragment.baseActivityOf(EmotionReadingFragment.this);
                if (baseActivity != null) {
                    baseActivity.onBackPressed();
                }
            }
        });
        this.getBinding().btnPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The selected state is set by the trackPlaying observer, so an unselected button
                // means not playing. The start path checks the network first, while the selected
                // path only toggles.
                if (!v.isSelected()) {
                    final Context context = EmotionReadingFragment.this.getContext();
                    // With no context the network check is skipped and playback is attempted. With
                    // a context but no network, an UnknownHostException goes to handleError and
                    // playback is not started.
                    if (context == null || NetworkHelperKt.isNetworkAvailable(context)) {
                        // A paused emotion track resumes; otherwise the emotion's track starts.
                        if (EmotionReadingFragment.viewModelOf(EmotionReadingFragment.this).hasConjunction()) {
                            EmotionReadingFragment.viewModelOf(EmotionReadingFragment.this).play();
                        } else {
                            EmotionReadingFragment.viewModelOf(EmotionReadingFragment.this).togglePlayback();
                        }
                    }

                    else {
                        EmotionReadingFragment.viewModelOf(EmotionReadingFragment.this).handleError(new UnknownHostException());
                    }
                }

                else {
                    EmotionReadingFragment.viewModelOf(EmotionReadingFragment.this).togglePlayback();
                }

            }
        });
        this.getBinding().llButtonsContainer.journalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EmotionReadingFragment.viewModelOf(EmotionReadingFragment.this).shareSelectedVerses();
            }
        });
        this.getBinding().llButtonsContainer.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EmotionReadingFragment.viewModelOf(EmotionReadingFragment.this).postShareText();
            }
        });
    }

    @Override
    public void initListeners() {
        // Every observer here is bound to the view lifecycle owner, so each one stops at
        // onDestroyView and is registered afresh for a new view instead of piling up. A null
        // emotion is ignored.
        this.getViewModel().getEmotion().observe(this.getViewLifecycleOwner(), new Observer<Emotion>() {
            @Override
            public final void onChanged(Emotion emotion) {
                if (emotion != null) {
                    EmotionReadingFragment.bindEmotionOf(EmotionReadingFragment.this, emotion);
                }

            }
        });
        this.getViewModel().getTrackPlaying().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean playing) {
                final ImageButton btnPlayPause = EmotionReadingFragment.bindingOf(EmotionReadingFragment.this).btnPlayPause;
                // areEqual treats null as false, so an unset value shows the not-playing state.
                btnPlayPause.setSelected(Intrinsics.areEqual(playing, Boolean.TRUE));
            }
        });
        this.getViewModel().getCombinedVerses().observe(this.getViewLifecycleOwner(), new Observer<List<VerseItem>>() {
            @Override
            public final void onChanged(List<VerseItem> items) {
                // The adapter is null before initViews and after onDestroyView, and lists arriving
                // then are dropped. submitList diffs the new list against the current one.
                final ListAdapter adapter = EmotionReadingFragment.adapterOf(EmotionReadingFragment.this);
                if (adapter != null) {
                    adapter.submitList(items);
                }

            }
        });
        final LiveDataSource chapterIdData = this.getViewModel().getChapterId();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        chapterIdData.observe(viewLifecycleOwner, new Observer<Long>() {
            @Override
            public final void onChanged(Long chapterId) {
                final FragmentManager childFragmentManagerOf = EmotionReadingFragment.childFragmentManagerOf(EmotionReadingFragment.this);
                if (childFragmentManagerOf != null) {
                    // Opens the chapter through the manager that getActivityFragmentManager
                    // returns, tagged with the BIBLE_FOR_MOOD analytics section.
                    NavigationKt.navigateToBibleChapter$default(childFragmentManagerOf, chapterId, AnalyticsSection.BIBLE_FOR_MOOD, null, null, 12, null);
                }
            }
        });
        final LiveDataSource shareTextData = this.getViewModel().getShareText();
        final LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        shareTextData.observe(viewLifecycleOwner1, new Observer<String>() {
            @Override
            public final void onChanged(String text) {
                // A null text is ignored here, and shareText also ignores an empty one.
                if (text != null) {
                    EmotionReadingFragment.shareTextOf(EmotionReadingFragment.this, text);
                }

            }
        });
        final LiveDataSource verseData = this.getViewModel().getShareVerse();
        final LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        verseData.observe(viewLifecycleOwner2, new Observer<ReadableVerse>() {
            @Override
            public final void onChanged(ReadableVerse verse) {
                final FragmentManager childFragmentManagerOf = EmotionReadingFragment.childFragmentManagerOf(EmotionReadingFragment.this);
                if (childFragmentManagerOf != null) {
                    // Opens the journal list for the posted verse through the activity-level
                    // fragment manager.
                    JournalsListStarter.showJournalList$default(JournalsListStarter.INSTANCE, childFragmentManagerOf, verse, null, null, 12, null);
                }

            }
        });
        this.getViewModel().getHasSelectedVerses().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isEnabled) {
                EmotionReadingFragment.setShareButtonsEnabledOf(EmotionReadingFragment.this, isEnabled);
            }
        });
        final LiveDataSource errorData = this.getViewModel().getErrorLiveData();
        final LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
        errorData.observe(viewLifecycleOwner3, new Observer<ErrorResult.Error.ErrorInfo>() {
            @Override
            public final void onChanged(ErrorResult.Error.ErrorInfo errorInfo) {
                // Uses the message text when present and otherwise falls back to the string
                // resource id.
                String string3 = errorInfo.getMessage();
                if (string3 == null) {
                    string3 = EmotionReadingFragment.this.getString(errorInfo.getMessageRes());
                }

                final ActivityBase baseActivityOf = EmotionReadingFragment.baseActivityOf(EmotionReadingFragment.this);
                if (baseActivityOf != null) {
                    ActivityBase.showSnack$default(baseActivityOf, string3, null, 0, 6, null);
                }

            }
        });
    }

    @Override
    public void initViews() {
        // Recreated for each new view because onDestroyView drops it. The callbacks are built once
        // in the constructor, so the same lambdas survive view recreation.
        this.adapter = new EmotionReadingAdapter(this.onEmotionSelect, this.onEmotionDeselect);
        final RecyclerView emotionReadingVerseList = this.getBinding().emotionReadingVerseList;
        emotionReadingVerseList.setAdapter(this.adapter);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    @Override
    public boolean isDismissible() {
        return this.interactive;
    }

    @Override
    public boolean onBackPressed() {
        // Always false, so this screen never reports a visit.
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        return ScreenInterface.DefaultImpls.isBackEnabled(this);
    }

    /**
     * Renders text as a padded image: each side gets getPaddingPx, so a 900x600 px layout at
     * density 3 (72 px padding) gives a 1044x744 bitmap. The content view's background is drawn
     * first with its current bounds, then the text is drawn shifted by the padding. Returns null
     * when the layout has zero width or height, such as when the verse list has not been measured
     * yet.
     */
    public final Bitmap createShareBitmap(final Context context, final String s) {
        final StaticLayout textLayout = this.buildTextLayout(context, s);
        int n;
        if (textLayout.getHeight() > 0 && textLayout.getWidth() > 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        if (n == 0) {
            final Bitmap bitmap = Bitmap.createBitmap(textLayout.getWidth() + (int)this.getPaddingPx() * 2, textLayout.getHeight() + (int)this.getPaddingPx() * 2, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            final Activity activity = this.getActivity();
            if (activity != null) {
                final View viewById = activity.findViewById(android.R.id.content);
                if (viewById != null) {
                    final Drawable background = viewById.getBackground();
                    if (background != null) {
                        background.draw(canvas);
                    }
                }
            }
            canvas.save();
            canvas.translate(this.getPaddingPx(), this.getPaddingPx());
            textLayout.draw(canvas);
            canvas.restore();
            return bitmap;
        }
        return null;
    }

    // 24dp, or a plain 24 when the fragment has no context
    public final float getPaddingPx() {
        final Context context = this.getContext();
        float applyDimension;
        if (context != null) {
            final Resources resources = context.getResources();
            // Scales by display density, e.g. 24dp at density 3.0 gives 72 px. Callers cast to
            // int, which drops any fraction.
            applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, resources.getDisplayMetrics());
        }
        else {
            applyDimension = 24.0f;
        }
        return applyDimension;
    }

    /**
     * Lays the text out at the verse list's measured width in 16sp white Nunito Light, ending in
     * an ellipsis. Lines are capped at the list height divided by the text size, e.g. a 1200 px
     * list with 48 px text (16sp at scale 3) allows 25 lines.
     */
    public final StaticLayout buildTextLayout(final Context context, final String s) {
        final ViewGroup viewGroup = this.getBinding().emotionReadingVerseList;
        final int measuredWidth = viewGroup.getMeasuredWidth();
        final Resources resources = context.getResources();
        final float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, resources.getDisplayMetrics());
        final ViewGroup viewGroup2 = this.getBinding().emotionReadingVerseList;
        final float n = viewGroup2.getHeight() / applyDimension;
        final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setColor(-1);
        textPaint.setTextSize(applyDimension);
        textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_light));
        return StaticLayout.Builder.obtain(s, 0, s.length(), textPaint, measuredWidth).setEllipsize(TextUtils.TruncateAt.END).setMaxLines((int)n).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
    }

    /**
     * Empty text is ignored. Otherwise the text becomes a bitmap and, if one is produced, is sent
     * through a share intent. requireContext throws when detached, while the later getContext
     * lookup just skips sharing when null.
     */
    public final void shareText(final String s) {
        if (s.length() == 0) {
            return;
        }
        final Context requireContext = this.requireContext();
        final Bitmap shareBitmap = this.createShareBitmap(requireContext, s);
        if (shareBitmap != null) {
            final Context context = this.getContext();
            if (context != null) {
                final Intent shareIntent = ShareIntentHelper.createShareIntent$default(context, shareBitmap, false, 2, null);
                if (shareIntent != null) {
                    this.startActivity(shareIntent);
                }
            }
        }
    }

    /**
     * checkNotNull throws when this is called before onCreateView or after onDestroyView.
     */
    public final EmotionReadingBinding getBinding() {
        final EmotionReadingBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final void bindEmotion(final Emotion emotion) {
        // The play button is shown only when the emotion has a sound URL, and the title embeds the
        // emotion's display name.
        if (emotion.hasSoundUrl()) {
            final ImageButton btnPlayPause = this.getBinding().btnPlayPause;
            btnPlayPause.setVisibility(View.VISIBLE);
        }
        else {
            final ImageButton btnPlayPause2 = this.getBinding().btnPlayPause;
            btnPlayPause2.setVisibility(View.GONE);
        }
        final TextView tvFeelingTitle = this.getBinding().tvFeelingTitle;
        tvFeelingTitle.setText(this.getString(R.string.suggestions_bible_daily_reading_feeling, emotion.getDisplayName()));
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle state) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        this.binding = EmotionReadingBinding.inflate(layoutInflater, viewGroup, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is still read after super.onDestroyView. Detaching the adapter and nulling
        // both fields drops the references to the destroyed view hierarchy.
        super.onDestroyView();
        this.getBinding().emotionReadingVerseList.setAdapter(null);
        this.adapter = null;
        this.binding = null;
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        final RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            // Forces a full rebind of every verse row on each resume.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both share buttons start disabled until the hasSelectedVerses observer reports
        // otherwise.
        this.setShareButtonsEnabled(false);
        // onReady runs only while trackPlaying has no value. A view recreated on a view model that
        // already reported playback state does not call it again.
        if (this.getViewModel().getTrackPlaying().getValue() == null) {
            this.getViewModel().onReady();   // observes the player once, as nothing else starts it
        }
        // Runs on every view creation. This is usually the first read of the id and flag, so
        // missing arguments fail here.
        this.getViewModel().selectVerse(this.getEmotionId(), this.isRecommendation());
    }

    public final void setShareButtonsEnabled(final boolean enabled) {
        // The share and journal containers are always enabled or disabled together.
        final GradientStrokeContainer shareButtonContainer = this.getBinding().llButtonsContainer.shareButtonContainer;
        shareButtonContainer.setEnabled(enabled);
        final GradientStrokeContainer journalButtonContainer = this.getBinding().llButtonsContainer.journalButtonContainer;
        journalButtonContainer.setEnabled(enabled);
    }

    public final long getEmotionId() {
        // The delegate stores a boxed Long; it is unboxed here through Number.
        return ((Number) this.emotionId$delegate.getValue()).longValue();
    }

    public final ViewModelEmotionReading getViewModel() {
        return (ViewModelEmotionReading) this.viewModel$delegate.getValue();
    }

    public final boolean isRecommendation() {
        return (Boolean) this.isRecommendation$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        final HashMap viewCache11 = this.viewCache11;
        if (viewCache11 != null) {
            viewCache11.clear();
        }
    }

    /**
     * These static helpers forward to the instance. The listeners and lambdas above go through
     * them rather than the members.
     */
    public static final ActivityBase baseActivityOf(final EmotionReadingFragment emotionReadingFragment) {
        return emotionReadingFragment.getBaseActivity();
    }

    public static final EmotionReadingAdapter adapterOf(final EmotionReadingFragment emotionReadingFragment) {
        return emotionReadingFragment.adapter;
    }

    public static final EmotionReadingBinding bindingOf(final EmotionReadingFragment emotionReadingFragment) {
        return emotionReadingFragment.getBinding();
    }

    /**
     * Returns the manager from getActivityFragmentManager, not the fragment's child fragment
     * manager.
     */
    public static final FragmentManager childFragmentManagerOf(final EmotionReadingFragment emotionReadingFragment) {
        return emotionReadingFragment.getActivityFragmentManager();
    }

    public static final ViewModelEmotionReading viewModelOf(final EmotionReadingFragment emotionReadingFragment) {
        return emotionReadingFragment.getViewModel();
    }

    public static final void bindEmotionOf(final EmotionReadingFragment emotionReadingFragment, final Emotion emotion) {
        emotionReadingFragment.bindEmotion(emotion);
    }

    public static final void shareTextOf(final EmotionReadingFragment emotionReadingFragment, final String s) {
        emotionReadingFragment.shareText(s);
    }

    public static final void setShareButtonsEnabledOf(final EmotionReadingFragment emotionReadingFragment, final boolean b) {
        emotionReadingFragment.setShareButtonsEnabled(b);
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * The key strings must match the ones the lazy providers read, or the id falls back to
         * Bundle's default.
         */
        public final EmotionReadingFragment newInstance(final long n, final boolean b) {
            final EmotionReadingFragment emotionReadingFragment = new EmotionReadingFragment();
            final Bundle bundle = new Bundle();
            bundle.putLong("_extra_emotion_id", n);
            bundle.putBoolean("_extra_is_recommendation", b);
            final Unit unit = Unit.INSTANCE;
            emotionReadingFragment.setArguments(bundle);
            return emotionReadingFragment;
        }

        /**
         * Extra constructor that ignores its marker argument; FACTORY is built through it with
         * null.
         */
        public Factory(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
