/*
 * An audio player view built on MotionLayout that moves between mini, full, background-only,
 * hidden, bottom and closed layouts, and mirrors a track's state into its child views.
 * TrackBinder.bind compares each new AudioTrack with a copy of the previous one and writes only
 * the views whose value changed. Taps, seeks, volume drags and button clicks are forwarded to one
 * PlayerListener. Shared fields tie the parts together: currentFormat decides what a tap does and
 * what the description line shows, isSeeking holds back position updates during a drag, and
 * fullMode keeps the two text-style switches from reapplying. View lookups go through a
 * per-instance cache, and a looping AnimatorSet pans and zooms the cover image.
 */
package com.jalvetec.app.views.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.jalvetec.app.R;
import com.jalvetec.app.views.CircularPlayerView;
import com.jalvetec.app.views.RoundedImageView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.DurationFormatter;
import unnamed.AndroidExtensionsKt;
import unnamed.ColorUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import androidx.constraintlayout.motion.widget.MotionScene;
import kotlin.Pair;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.jalvetec.app.data.player.models.AudioTrack;
import kotlin.TuplesKt;
import unnamed.UiExtensionsKt;
import unnamed.SeekBarListenersKt;
import kotlin.Unit;

/**
 * Custom MotionLayout player controller.
 */
public final class AudioPlayerLayout extends MotionLayout {
    /**
     * Computed on first read through calculateMaxLines with scale 0.2 and a ceiling of 2 lines.
     * Lazy keeps that first result, so it reflects the view positions at that moment and is never
     * recomputed.
     */
    public final Lazy titleMaxLinesCount;
    /**
     * Same scheme as the title count, but with scale 0.4 and a ceiling of 3 lines. It is computed
     * once, on the first applyFullTextStyle call.
     */
    public final Lazy descriptionMaxLinesCount;
    /**
     * Restarts progressAnimator whenever it ends, which makes the cover animation loop. It is
     * detached before any cancel or end, so that stopping does not immediately start the animation
     * again.
     */
    public final AnimatorListenerAdapter animatorEndListener;
    /**
     * Main-looper handler used only by the seek listeners. Clearing it at seek start drops a
     * pending isSeeking reset left over from an earlier release.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null whenever no cover animation is running; animatorEndListener checks for null before
     * restarting.
     */
    public AnimatorSet progressAnimator;
    /**
     * Tri-state: null until the first style is applied, so the first call to applyFullTextStyle or
     * applyMiniTextStyle always runs through.
     */
    public Boolean fullMode;
    /**
     * Starts as HIDED and is changed only by setFormat. toggleFormat leaves it as it is.
     */
    public PlayerFormat currentFormat = PlayerFormat.HIDED;
    /**
     * Copy of the last bound track, or null before the first bind. It is the baseline for every
     * diff in TrackBinder, the source of the description text, and the duration used to turn the
     * controller's angle into a time.
     */
    public AudioTrack currentTrack;
    /**
     * Stays true while a press that began on the background has moved no more than 50 px
     * vertically. It decides whether the release becomes a click.
     */
    public boolean pressInside = true;
    /**
     * Raw screen Y of the last ACTION_DOWN that landed inside the background bounds.
     */
    public int touchStartY;
    /**
     * Null until setEventListener is called. Every dispatch checks it first, so events before that
     * are dropped.
     */
    public PlayerListener eventListener;
    /**
     * Set from seek start until 300 ms after the seek stops. While it is set, bindPosition and
     * bindProgress skip their writes.
     */
    public boolean isSeeking;
    /**
     * Flipped by toggleFormat and set directly by setBackgroundsVisible. setFormat(BACKGROUNDS)
     * does not change it.
     */
    public boolean backgroundsVisible;
    /**
     * Pair of ARGB colors for the mini gradient. It starts as (0, 0), and the setter stores the
     * colors with their alpha already scaled.
     */
    public Pair<Integer, Integer> miniPlayerBackgroundColors = new Pair<>(0, 0);
    /**
     * Maps a view id to its View. It is created on the first findViewByIdCached call.
     */
    public HashMap viewCache;

    /**
     * Mirror states for transitions.
     */
    public enum PlayerFormat implements Parcelable {
        /**
         * Mini player.
         */
        MINI,
        /**
         * Full player.
         */
        FULL,
        /**
         * Hided player.
         */
        HIDED,
        /**
         * Closed player.
         */
        CLOSED,
        /**
         * Backgrounds state.
         */
        BACKGROUNDS,
        /**
         * Mini player at bottom.
         */
        AT_BOTTOM;

        /**
         * Parcels carry the constant's name rather than its ordinal. Reordering the constants
         * keeps old parcels readable, but renaming one does not.
         */
        public static final Creator<PlayerFormat> CREATOR = new CreatorImpl();

        @Override
        public int describeContents() {
            // No file descriptors are written, so the flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Only the name is written; CreatorImpl reads it back with valueOf.
            parcel.writeString(name());
        }

        /**
         * Rebuilds a constant from the name written by writeToParcel.
         */
        public static final class CreatorImpl implements Creator<AudioPlayerLayout.PlayerFormat> {
            @Override
            public final PlayerFormat createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and NullPointerException if the parcel holds a null string.
                return AudioPlayerLayout.PlayerFormat.valueOf(in.readString());
            }

            @Override
            public final PlayerFormat[] newArray(int size) {
                // Standard array factory required by Parcelable.Creator.
                return new AudioPlayerLayout.PlayerFormat[size];
            }
        }
    }

    /**
     * Player events dispatcher.
     */
    public interface PlayerListener {
        /**
         * Play clicked.
         */
        void onPlay();

        /**
         * Pause clicked.
         */
        void onPause();

        /**
         * Seeked.
         * @param progress Target progress
         */
        void onSeekTo(long progress);

        /**
         * Stop icon clicked
         */
        void onStopClicked();

        /**
         * Back icon clicked
         */
        void onBackClicked();

        /**
         * Volume background button clicked
         */
        void onVolumeBackgroundClicked();

        /**
         * Shuffle state changed.
         * @param isShuffled Current shuffle state.
         */
        void onShuffleChanged(boolean isShuffled);

        /**
         * Repeat state changed.
         * @param isRepeated Current repeat state.
         */
        void onRepeatChanged(boolean isRepeated);

        /**
         * Player got some user interaction.
         */
        void onInteraction();

        /**
         * Volume was modified.
         * @param mainValue Volume of the main player.
         * @param backgroundValue Volume of the background player.
         */
        void onVolumeChanged(float mainValue, float backgroundValue);
    }

    /**
     * Switches title, description and position text to the centered, multi-line full-player style
     * and swaps in the full stop icon. It returns early when fullMode is already true, so it can
     * be called repeatedly without resetting text.
     */
    public final void applyFullTextStyle() {
        Boolean bool = fullMode;
        Boolean valueOf = true;
        if (Intrinsics.areEqual(bool, valueOf)) {
            return;
        }
        fullMode = valueOf;
        TextView title = (AppCompatTextView) findViewByIdCached(R.id.tvTitle);
        // 17 is Gravity.CENTER, which centers the text both horizontally and vertically.
        title.setGravity(17);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextSize(22.0f);
        // The first call here triggers the lazy calculateMaxLines measurement, so it must come
        // after the layout has positioned trackDetails and btnBack.
        title.setMaxLines(getTitleMaxLinesCount());
        TextView description = (AppCompatTextView) findViewByIdCached(R.id.tvDescription);
        description.setGravity(17);
        description.setEllipsize(TextUtils.TruncateAt.END);
        description.setTextSize(16.0f);
        description.setMaxLines(getDescriptionMaxLinesCount());
        AudioTrack track = currentTrack;
        // In full mode the description view shows the track description; the mini style puts the
        // author there instead. bindDescription and bindAuthor follow the same split.
        description.setText(track != null ? track.getDescription() : null);
        TextView tvTrackPosition = (AppCompatTextView) findViewByIdCached(R.id.tvTrackPosition);
        Intrinsics.checkNotNullExpressionValue(tvTrackPosition, "tvTrackPosition");
        tvTrackPosition.setTextSize(18.0f);
        ((AppCompatImageView) findViewByIdCached(R.id.ivStop)).setImageResource(R.drawable.ic_full_player_stop);
    }

    /**
     * Builds a left-to-right gradient from miniPlayerBackgroundColors, rounded with the
     * suggestion-item corner radius, and gives it a 2 px opaque white stroke (-1 is the ARGB int
     * 0xFFFFFFFF).
     */
    public final void updateBackground() {
        View findViewByIdCached = findViewByIdCached(R.id.ivBackground);
        Intrinsics.checkNotNullExpressionValue(findViewByIdCached, "ivBackground");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        GradientDrawable drawable = AndroidExtensionsKt.createGradientDrawable(context, miniPlayerBackgroundColors.getFirst().intValue(), miniPlayerBackgroundColors.getSecond().intValue(), GradientDrawable.Orientation.LEFT_RIGHT, R.dimen.home_suggestion_item_corner_radius);
        drawable.setStroke(2, -1);
        Unit unit = Unit.INSTANCE;
        findViewByIdCached.setBackground(drawable);
    }

    /**
     * Mirror of applyFullTextStyle for the mini layout: single lines, start alignment, smaller
     * sizes and the mini stop icon. It returns early when fullMode is already false.
     */
    public final void applyMiniTextStyle() {
        Boolean bool = fullMode;
        Boolean valueOf = false;
        if (Intrinsics.areEqual(bool, valueOf)) {
            return;
        }
        fullMode = valueOf;
        TextView title = (AppCompatTextView) findViewByIdCached(R.id.tvTitle);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        // 8388611 is Gravity.START, so text aligns to the leading edge in both left-to-right and
        // right-to-left layouts.
        title.setGravity(8388611);
        title.setTextSize(14.0f);
        TextView description = (AppCompatTextView) findViewByIdCached(R.id.tvDescription);
        description.setMaxLines(1);
        description.setEllipsize(TextUtils.TruncateAt.END);
        description.setGravity(8388611);
        description.setTextSize(12.0f);
        AudioTrack track = currentTrack;
        // The mini layout has one secondary line, and it shows the author rather than the
        // description.
        description.setText(track != null ? track.getAuthor() : null);
        TextView tvTrackPosition = (AppCompatTextView) findViewByIdCached(R.id.tvTrackPosition);
        Intrinsics.checkNotNullExpressionValue(tvTrackPosition, "tvTrackPosition");
        tvTrackPosition.setTextSize(12.0f);
        ((AppCompatImageView) findViewByIdCached(R.id.ivStop)).setImageResource(R.drawable.ic_mini_player_stop);
    }

    /**
     * Maps each PlayerFormat to a MotionLayout constraint set and records the format afterwards.
     * MINI and CLOSED first check whether the miniToFull transition is enabled. If it is disabled,
     * the bottom-docked mini layout is used instead. For example, setFormat(MINI) with miniToFull
     * disabled shows miniPlayerAtBottom and stores AT_BOTTOM.
     */
    public final void setFormat(AudioPlayerLayout.PlayerFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        switch (format) {
            case FULL:
                transitionToState(R.id.fullPlayer);
                break;
            case MINI:
                // The gradient is rebuilt before showing the mini layout, because
                // setMiniPlayerBackgroundColors only redraws while the format is already MINI.
                updateBackground();
                MotionScene.Transition miniToFull = getTransition(R.id.miniToFull);
                Intrinsics.checkNotNullExpressionValue(miniToFull, "getTransition(R.id.miniToFull)");
                // resetToMini re-enables this transition before calling here, which makes this
                // branch pick the regular mini layout.
                if (miniToFull.isEnabled()) {
                    transitionToState(R.id.miniPlayer);
                } else {
                    transitionToState(R.id.miniPlayerAtBottom);
                    // The local format is rewritten so that currentFormat records the layout
                    // actually shown.
                    format = AudioPlayerLayout.PlayerFormat.AT_BOTTOM;
                }
                break;
            case CLOSED:
                // Closing first settles into the matching mini state and moves to closedPlayer 300
                // ms later. The cover animation is stopped right away.
                MotionScene.Transition miniToFull2 = getTransition(R.id.miniToFull);
                Intrinsics.checkNotNullExpressionValue(miniToFull2, "getTransition(R.id.miniToFull)");
                if (miniToFull2.isEnabled()) {
                    transitionToState(R.id.miniPlayer);
                } else {
                    transitionToState(R.id.miniPlayerAtBottom);
                }
                // This uses a fresh Handler rather than the handler field. A seek start, which
                // clears the field's queue, therefore cannot cancel the close.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        AudioPlayerLayout.this.transitionToState(R.id.closedPlayer);
                    }
                }, 300L);
                stopProgressAnimation();
                break;
            case BACKGROUNDS:
                transitionToState(R.id.onlyBackgrounds);
                break;
            case AT_BOTTOM:
                transitionToState(R.id.miniPlayerAtBottom);
                break;
            case HIDED:
                transitionToState(R.id.hidedMiniPlayer);
                break;
            // Every constant is handled above; this branch only keeps the switch total.
            // currentFormat is still assigned after it.
            default:
                break;
        }
        // Assigned after the switch so that the MINI fallback is stored as AT_BOTTOM.
        currentFormat = format;
    }

    /**
     * Flips between the background-only layout and the full player. currentFormat is not changed,
     * so it stays FULL, and performClick keeps routing taps back here.
     */
    public final void toggleFormat() {
        backgroundsVisible ^= true;
        if (backgroundsVisible) {
            transitionToState(R.id.onlyBackgrounds);
        } else {
            transitionToState(R.id.fullPlayer);
        }
    }

    /**
     * Estimates how many lines fit between the bottom edge of btnBack and the top of trackDetails.
     * It scales that gap, divides by the height of one measured line, and clamps the result to
     * 1..defaultLines. For example, with trackDetails at y 900 and btnBack at y 100 and height 80,
     * the gap is 720. Scale 0.2 gives 144, and a 40 px line gives 3, which the ceiling of 2 caps
     * to 2.
     */
    public final int calculateMaxLines(float scale, int defaultLines, TextPaint paint) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewByIdCached(R.id.trackDetails);
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "trackDetails");
        float y = linearLayoutCompat.getY();
        AppCompatButton appCompatButton = (AppCompatButton) findViewByIdCached(R.id.btnBack);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnBack");
        float y2 = appCompatButton.getY();
        AppCompatButton appCompatButton2 = (AppCompatButton) findViewByIdCached(R.id.btnBack);
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btnBack");
        float height = scale * (y - (y2 + appCompatButton2.getHeight()));
        // The sample text is measured only to get the height of one line in this paint.
        Size measureTextSize = UiExtensionsKt.measureTextSize(paint, "SOME TEXT");
        // If trackDetails sits above the bottom of btnBack, the gap is negative and the result is
        // clamped to 1 line.
        return Math.min(defaultLines, Math.max(1, (int) (height / measureTextSize.getHeight())));
    }

    /**
     * Same behavior as toggleFormat.
     */
    public final void toggleBackgrounds() {
        toggleFormat();
    }

    /**
     * Wires the circular controller, stop, back and background-volume buttons and the volume
     * slider to eventListener. Each callback reads eventListener when it fires, so
     * setEventListener may be called before or after this method.
     */
    public final void setupListeners() {
        final CircularPlayerView view = (CircularPlayerView) this.findViewByIdCached(R.id.playerController);
        view.setOnPlayPauseClickListener(new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean it) {
                // The view hands over the playing state from before the tap: a tap while paused plays.
                if (!it) {
                    PlayerListener eventListener = AudioPlayerLayout.this.eventListener;
                    if (eventListener != null) {
                        eventListener.onPlay();
                    }
                } else {
                    PlayerListener eventListener2 = AudioPlayerLayout.this.eventListener;
                    if (eventListener2 != null) {
                        eventListener2.onPause();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // Holds the last time written to the position label, so the label is rewritten only after
        // the drag moves more than one second. It starts at 0.
        final Ref.LongRef lastShownPosition = new Ref.LongRef();
        lastShownPosition.element = 0L;
        view.setOnProgressChangeListener(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                AudioTrack track = AudioPlayerLayout.this.currentTrack;
                // Converts the controller's current angle into a time against the track duration,
                // passing 1 when no track is bound.
                long j = view.angleToTime(track != null ? track.getDuration() : 1L);
                // For example, if 5000 ms was last shown, a move to 5800 ms leaves the label
                // unchanged, and a move to 6200 ms rewrites it.
                if (Math.abs(lastShownPosition.element - j) > 1000) {
                    lastShownPosition.element = j;
                    String duration = DurationFormatter.INSTANCE.formatDuration(j);
                    TextView tvTrackPosition = (AppCompatTextView) AudioPlayerLayout.this.findViewByIdCached(R.id.tvTrackPosition);
                    Intrinsics.checkNotNullExpressionValue(tvTrackPosition, "tvTrackPosition");
                    tvTrackPosition.setText(duration);
                }
                return Unit.INSTANCE;
            }
        });
        view.setOnStartSeekListener(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Drops a pending isSeeking reset from an earlier release, so a quick re-grab is
                // not cleared in the middle of the drag.
                AudioPlayerLayout.this.handler.removeCallbacksAndMessages(null);
                AudioPlayerLayout.this.isSeeking = true;
                return Unit.INSTANCE;
            }
        });
        view.setOnStopSeekListener(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Keeps bindPosition and bindProgress suppressed for 300 ms after release, so
                // updates arriving in that window do not overwrite the position the user chose.
                AudioPlayerLayout.this.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        AudioPlayerLayout.this.isSeeking = false;
                    }
                }, 300L);
                AudioTrack track = AudioPlayerLayout.this.currentTrack;
                // Uses the same angle-to-time conversion as the progress listener; the result is
                // the target passed to onSeekTo.
                long j = view.angleToTime(track != null ? track.getDuration() : 1L);
                PlayerListener eventListener = AudioPlayerLayout.this.eventListener;
                if (eventListener != null) {
                    eventListener.onSeekTo(j);
                }
                return Unit.INSTANCE;
            }
        });
        ((AppCompatImageView) findViewByIdCached(R.id.ivStop)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlayerListener eventListener = AudioPlayerLayout.this.eventListener;
                if (eventListener != null) {
                    eventListener.onStopClicked();
                }
            }
        });
        ((AppCompatImageView) findViewByIdCached(R.id.ivVolumeBackground)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlayerListener eventListener = AudioPlayerLayout.this.eventListener;
                if (eventListener != null) {
                    eventListener.onVolumeBackgroundClicked();
                }
            }
        });
        ((AppCompatButton) findViewByIdCached(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlayerListener eventListener = AudioPlayerLayout.this.eventListener;
                if (eventListener != null) {
                    eventListener.onBackClicked();
                }
            }
        });
        // The volume slider may be absent from the layout. The cast lookup returns null in that
        // case, and no listener is set.
        AppCompatSeekBar seekBar = (AppCompatSeekBar) findViewByIdCached(R.id.seekBarVolume);
        if (seekBar != null) {
            SeekBarListenersKt.setSimpleSeekBarListener(seekBar, new Function3<SeekBar, Integer, Boolean, Unit>() {
                @Override
                public final Unit invoke(SeekBar seekBar, Integer progress, Boolean user) {
                    Intrinsics.checkNotNullParameter(seekBar, "<anonymous parameter 0>");
                    // Only changes flagged as coming from the user are forwarded. applyVolume sets
                    // the progress from code.
                    if (user) {
                        float volume;
                        float backgroundVolume;
                        // The slider crossfades the two volumes. From 0 to 50 the main volume
                        // rises from 0 to 1 while the background stays at 1. From 50 to 100 the
                        // background falls from 1 to 0 while the main stays at 1. For example, 25
                        // gives (0.5, 1), 50 gives (1, 1), 75 gives (1, 0.5) and 100 gives (1, 0).
                        if (progress < 50) {
                            backgroundVolume = 1;
                            volume = (progress * 2.0f) / 100;
                        } else {
                            volume = 1;
                            if (progress > 50) {
                                backgroundVolume = 1 - ((progress - 50) * 2.0f) / 100;
                            } else {
                                backgroundVolume = 1;
                            }
                        }
                        PlayerListener eventListener = AudioPlayerLayout.this.eventListener;
                        if (eventListener != null) {
                            eventListener.onVolumeChanged(volume, backgroundVolume);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Returns true if user gets background sounds interface.
     * @return Can we show background sounds interface?
     */
    public final boolean isBackgroundsVisible() {
        return backgroundsVisible;
    }

    /**
     * Notifies the listener about a user interaction with the player.
     */
    public final void notifyInteraction() {
        PlayerListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onInteraction();
        }
    }

    /**
     * Starts the cover image animation from the beginning.
     */
    public final void startProgressAnimation() {
        // Delegates to restartProgressAnimation, which cancels any running animation and starts a
        // fresh one from the rest pose.
        restartProgressAnimation();
    }

    /**
     * Stops the cover image animation.
     */
    public final void stopProgressAnimation() {
        // Listeners are removed before end(), because end() fires onAnimationEnd, which would
        // otherwise restart the set through animatorEndListener. end() also jumps every property
        // to its final keyframe, which leaves the cover unscaled and untranslated.
        AnimatorSet animatorSet = progressAnimator;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }
        AnimatorSet animatorSet2 = progressAnimator;
        if (animatorSet2 != null) {
            animatorSet2.end();
        }
        // Null tells animatorEndListener and later restarts that nothing is running.
        progressAnimator = null;
    }

    /**
     * Builds four animators on ivImage that zoom it to 2x and move it around a rectangle of half
     * the display size. The pivot is placed at half the display size. The keyframes are spread
     * evenly: translations have 6 segments, and the scales rise over the first eighth and fall
     * over the last eighth. On a 1080x2400 display the path runs (0,0), (540,-1200), (540,1200),
     * (-540,1200), (-540,-1200), (540,-1200), (0,0).
     */
    private final List<ObjectAnimator> getAnimation1() {
        Size size;
        Context context = getContext();
        // Without a context or display size, a 0x0 size is used; the pivot and all translations
        // become 0, and only the zoom remains.
        if (context == null || (size = AndroidExtensionsKt.getDisplaySize(context)) == null) {
            size = new Size(0, 0);
        }
        int i = R.id.ivImage;
        RoundedImageView roundedImageView = (RoundedImageView) findViewByIdCached(i);
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "ivImage");
        roundedImageView.setPivotX(size.getWidth() / 2.0f);
        RoundedImageView roundedImageView2 = (RoundedImageView) findViewByIdCached(i);
        Intrinsics.checkNotNullExpressionValue(roundedImageView2, "ivImage");
        roundedImageView2.setPivotY(size.getHeight() / 2.0f);
        float width = size.getWidth() / 2.0f;
        float height = -size.getHeight() / 2.0f;
        return CollectionsKt.listOf(new ObjectAnimator[]{ObjectAnimator.ofFloat((RoundedImageView) findViewByIdCached(i), "translationX", 0.0f, width, width, -width, -width, width, 0.0f), ObjectAnimator.ofFloat((RoundedImageView) findViewByIdCached(i), "translationY", 0.0f, height, -height, -height, height, height, 0.0f), ObjectAnimator.ofFloat((RoundedImageView) findViewByIdCached(i), "scaleX", 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 1.0f), ObjectAnimator.ofFloat((RoundedImageView) findViewByIdCached(i), "scaleY", 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 1.0f)});
    }

    /**
     * Replaces any running cover animation with a new looping one. The old set's listeners are
     * detached before cancel(), since cancel also triggers onAnimationEnd. The new animators start
     * from explicit rest values, so the cover jumps back to its rest pose.
     */
    public final void restartProgressAnimation() {
        AnimatorSet animatorSet = this.progressAnimator;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }
        AnimatorSet animatorSet2 = this.progressAnimator;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        AnimatorSet animatorSet3 = new AnimatorSet();
        // An AnimatorSet duration applies to every child, so each full pass of all four properties
        // takes 300000 ms, which is five minutes.
        animatorSet3.setDuration(300000L);
        animatorSet3.setInterpolator(new LinearInterpolator());
        // The loop listener is attached before start(). It restarts whatever set progressAnimator
        // holds when this one ends.
        animatorSet3.addListener(this.animatorEndListener);
        animatorSet3.playTogether((Collection) getAnimation1());
        animatorSet3.start();
        Unit unit = Unit.INSTANCE;
        // Stored only after start(); stopProgressAnimation and the end listener both read this
        // field.
        this.progressAnimator = animatorSet3;
    }

    /**
     * Shows the mini player if it is hidden or at the bottom.
     */
    public final void resetToMini() {
        // Acts only from HIDED or AT_BOTTOM. Both mini transitions are enabled first, so the
        // enabled check inside setFormat(MINI) chooses the regular miniPlayer layout instead of
        // the bottom one.
        PlayerFormat playerFormat = currentFormat;
        if (playerFormat == PlayerFormat.HIDED || playerFormat == PlayerFormat.AT_BOTTOM) {
            MotionScene.Transition miniToFull = getTransition(R.id.miniToFull);
            if (miniToFull != null) {
                miniToFull.setEnable(true);
            }
            MotionScene.Transition miniToClosed = getTransition(R.id.miniToClosed);
            if (miniToClosed != null) {
                miniToClosed.setEnable(true);
            }
            setFormat(PlayerFormat.MINI);
        }
    }

    /**
     * Current player layout.
     * @return Current player layout.
     */
    public final PlayerFormat getCurrentFormat() {
        return currentFormat;
    }

    /**
     * Mini player background colors.
     * @return Mini player background colors.
     */
    public final Pair<Integer, Integer> getMiniPlayerBackgroundColors() {
        return miniPlayerBackgroundColors;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns ivBackground's bounds in this layout's coordinates. It uses findViewById
        // directly, not the cache.
        Function0<Rect> lambda = new Function0<Rect>() {
            @Override
            public final Rect invoke() {
                View ivBackground;
                ivBackground = AudioPlayerLayout.this.findViewById(R.id.ivBackground);
                return new Rect(ivBackground.getLeft(), ivBackground.getTop(), ivBackground.getRight(), ivBackground.getBottom());
            }
        };
        // Raw screen coordinates are used; both become 0 when the event is null.
        int x = event != null ? (int)event.getRawX() : 0;
        int y = event != null ? (int)event.getRawY() : 0;
        // On ACTION_DOWN outside the background bounds (edges inclusive), false is returned.
        // MotionLayout never sees that press, and the rest of the gesture is not delivered here.
        // For example, with bounds top 1800 and bottom 2000, a press at y 1500 is declined.
        if (event != null && event.getAction() == 0) {
            Rect backgroundBounds = lambda.invoke();
            int left = backgroundBounds.left;
            int right = backgroundBounds.right;
            if (left > x || right < x) {
                return false;
            }
            int top = backgroundBounds.top;
            int bottom = backgroundBounds.bottom;
            if (top > y || bottom < y) {
                return false;
            }
            touchStartY = y;
            pressInside = true;
        }
        // On ACTION_MOVE, drifting more than 50 px vertically from the press cancels the pending
        // click. For example, a start at 1900 and a move to 1840 is a 60 px drift, so no click.
        if (event != null && event.getAction() == 2 && Math.abs(touchStartY - y) > 50) {
            pressInside = false;
        }
        // On ACTION_UP, a click fires only if the press stayed inside the limit. pressInside is
        // then cleared until the next accepted press.
        if (event != null && event.getAction() == 1) {
            if (pressInside) {
                performClick();
            }
            pressInside = false;
        }
        // Accepted events still reach MotionLayout, so swipe transitions keep working alongside
        // taps.
        return super.onTouchEvent(event);
    }

    /**
     * A tap on the mini or bottom player expands it to FULL, and a tap on FULL toggles the
     * background view. Other formats fall through to the default click handling.
     */
    @Override
    public boolean performClick() {
        PlayerFormat playerFormat = currentFormat;
        if (playerFormat == PlayerFormat.MINI || playerFormat == PlayerFormat.AT_BOTTOM) {
            setFormat(PlayerFormat.FULL);
            return true;
        } else if (playerFormat != PlayerFormat.FULL) {
            return super.performClick();
        } else {
            toggleFormat();
            return true;
        }
    }

    /**
     * Set volume icon inactive.
     * @param muted Active volume background button?
     */
    public final void setBackgroundMuteStatus(boolean muted) {
        // Only the selected state changes; the icon's look comes from the view's drawable states.
        ImageView imageView = (AppCompatImageView) findViewByIdCached(R.id.ivVolumeBackground);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivVolumeBackground");
        imageView.setSelected(muted);
    }

    /**
     * Set variable is background interface active.
     * @param status Active interface.
     */
    public final void setBackgroundsVisible(boolean status) {
        // No transition happens here. The next toggleFormat flips from this value.
        backgroundsVisible = status;
    }

    /**
     * Set player event listener that uses for internal callbacks.
     * @param listener PlayerListener implementation
     */
    public final void setEventListener(AudioPlayerLayout.PlayerListener listener) {
        // Replaces any earlier listener; only one listener is held at a time.
        Intrinsics.checkNotNullParameter(listener, "listener");
        eventListener = listener;
    }

    /**
     * Set background colors of main player interface. Uses for the mini layout gradient.
     * @param value Colors pair
     */
    public final void setMiniPlayerBackgroundColors(Pair<Integer, Integer> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Both colors are stored with their alpha scaled by 0.9, and the getter returns these
        // adjusted values. The background is redrawn only in MINI; otherwise the next
        // setFormat(MINI) draws it.
        miniPlayerBackgroundColors = TuplesKt.to(ColorUtils.adjustAlpha(value.getFirst().intValue(), 0.9d), ColorUtils.adjustAlpha(value.getSecond().intValue(), 0.9d));
        if (currentFormat == PlayerFormat.MINI) {
            updateBackground();
        }
    }

    /**
     * Empty holder; its single instance is COMPANION.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion COMPANION = new Companion(null);

    /**
     * The first call runs the lazy measurement; later calls return the cached count.
     */
    private final int getTitleMaxLinesCount() {
        return ((Number) this.titleMaxLinesCount.getValue()).intValue();
    }

    private final int getDescriptionMaxLinesCount() {
        return ((Number) this.descriptionMaxLinesCount.getValue()).intValue();
    }

    /**
     * Fills in defaults from the mask: bit 2 replaces the attribute set with null, and bit 4
     * replaces the style attribute with 0. The two-argument constructor passes 4, which keeps its
     * attributes and uses style 0.
     */
    public AudioPlayerLayout(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    /**
     * Looks each id up once and reuses the View afterwards. A null result is stored but reads as a
     * miss, so a missing id is looked up again on every call.
     */
    public View findViewByIdCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Mask 4 keeps attributeSet and sets defStyleAttr to 0.
     */
    public AudioPlayerLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Only the lazies and the animation end listener are created here. None of them touches child
     * views until first used, so construction does not depend on the layout being inflated.
     */
    public AudioPlayerLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.titleMaxLinesCount = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                TextView title = (AppCompatTextView) AudioPlayerLayout.this.findViewByIdCached(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(title, "tvTitle");
                TextPaint paint = title.getPaint();
                AudioPlayerLayout audioPlayerLayout = AudioPlayerLayout.this;
                Intrinsics.checkNotNullExpressionValue(paint, "paint");
                return audioPlayerLayout.calculateMaxLines(0.2f, 2, paint);
            }
        });
        this.descriptionMaxLinesCount = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                TextView description = (AppCompatTextView) AudioPlayerLayout.this.findViewByIdCached(R.id.tvDescription);
                Intrinsics.checkNotNullExpressionValue(description, "tvDescription");
                TextPaint paint = description.getPaint();
                AudioPlayerLayout audioPlayerLayout = AudioPlayerLayout.this;
                Intrinsics.checkNotNullExpressionValue(paint, "paint");
                return audioPlayerLayout.calculateMaxLines(0.4f, 3, paint);
            }
        });
        this.animatorEndListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                AnimatorSet animatorSet = AudioPlayerLayout.this.progressAnimator;
                if (animatorSet != null) {
                    animatorSet.start();
                }
            }
        };
    }

    /** The session carries no shuffle mode, so a track is never shuffled. */
    private static boolean isShuffled(AudioTrack track) {
        return false;
    }

    /** Any repeat mode other than PlaybackStateCompat.REPEAT_MODE_NONE (0). */
    private static boolean isRepeating(AudioTrack track) {
        return track.getRepeatMode() != 0;
    }

    /** Position as a fraction of the duration, 0 while the duration is unknown. */
    private static float progressFloat(AudioTrack track) {
        // For example, position 30000 ms with duration 120000 ms gives 0.25.
        return track.getDuration() > 0 ? (float) track.getPosition() / track.getDuration() : 0f;
    }

    /** PlayerController changes its track in place, so the previous state is kept as a copy. */
    private static AudioTrack copyOf(AudioTrack t) {
        return new AudioTrack(t.getMediaId(), t.getDuration(), t.getTitle(), t.getArtist(), t.getAlbum(), t.getImageUri(),
                t.getMediaUri(), t.getAuthor(), t.getDescription(), t.isPlaying(), t.getPosition(), t.getBufferedPosition(),
                t.getHasPrevious(), t.getHasNext(), t.getErrorCode(), t.getRepeatMode(), t.getCategory());
    }

    /**
     * Inner class that reads and writes the outer view's state. Each bindX method receives the new
     * track and the previous copy, which is null on the first bind, so everything is written then.
     * A view is written only when its value differs.
     */
    public final class TrackBinder {
        public final void bindDescription(AudioTrack track, AudioTrack track2) {
            // Skipped in MINI, where the description view shows the author. applyFullTextStyle
            // fills in the description from currentTrack when switching to full.
            String description = track.getDescription();
            if (!Intrinsics.areEqual(description, track2 != null ? track2.getDescription() : null)) {
                if (currentFormat != PlayerFormat.MINI) {
                    TextView description2 = (AppCompatTextView) findViewByIdCached(R.id.tvDescription);
                    Intrinsics.checkNotNullExpressionValue(description2, "tvDescription");
                    description2.setText(description);
                }
            }
        }

        public final void bindAuthor(AudioTrack track, AudioTrack track2) {
            String author = track.getAuthor();
            // With an author, the container is made visible (0 is VISIBLE) even if the text is
            // unchanged, and the text is written only when it changed. Without one, the container
            // is hidden (8 is GONE). In MINI the description line mirrors a changed author.
            if (author != null) {
                ViewGroup viewGroup = (LinearLayoutCompat) findViewByIdCached(R.id.authorInfoContainer);
                Intrinsics.checkNotNullExpressionValue(viewGroup, "authorInfoContainer");
                viewGroup.setVisibility(0);
                if (!Intrinsics.areEqual(author, track2 != null ? track2.getAuthor() : null)) {
                    TextView textView = (AppCompatTextView) findViewByIdCached(R.id.tvAuthor);
                    Intrinsics.checkNotNullExpressionValue(textView, "tvAuthor");
                    textView.setText(author);
                    if (getCurrentFormat() == PlayerFormat.MINI) {
                        TextView description = (AppCompatTextView) findViewByIdCached(R.id.tvDescription);
                        Intrinsics.checkNotNullExpressionValue(description, "tvDescription");
                        description.setText(author);
                        return;
                    }
                    return;
                }
                return;
            }
            ViewGroup viewGroup2 = (LinearLayoutCompat) findViewByIdCached(R.id.authorInfoContainer);
            Intrinsics.checkNotNullExpressionValue(viewGroup2, "authorInfoContainer");
            viewGroup2.setVisibility(8);
        }

        /**
         * Writes the title only when it differs from the previous track's title, including on the
         * first bind.
         */
        public final void bindTitle(AudioTrack track, AudioTrack track2) {
            String title = track.getTitle();
            if (!Intrinsics.areEqual(title, track2 != null ? track2.getTitle() : null)) {
                TextView tvTitle = (AppCompatTextView) findViewByIdCached(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
                tvTitle.setText(title);
            }
        }

        /**
         * The narrator comes from the track's artist field; visibility and text follow the same
         * pattern as bindAuthor.
         */
        public final void bindNarrator(AudioTrack track, AudioTrack track2) {
            String narrator = track.getArtist();
            if (narrator != null) {
                ViewGroup viewGroup = (LinearLayoutCompat) findViewByIdCached(R.id.narratorInfoContainer);
                Intrinsics.checkNotNullExpressionValue(viewGroup, "narratorInfoContainer");
                viewGroup.setVisibility(0);
                if (!Intrinsics.areEqual(narrator, track2 != null ? track2.getArtist() : null)) {
                    TextView textView = (AppCompatTextView) findViewByIdCached(R.id.tvNarrator);
                    Intrinsics.checkNotNullExpressionValue(textView, "tvNarrator");
                    textView.setText(narrator);
                }
            } else {
                ViewGroup viewGroup2 = (LinearLayoutCompat) findViewByIdCached(R.id.narratorInfoContainer);
                Intrinsics.checkNotNullExpressionValue(viewGroup2, "narratorInfoContainer");
                viewGroup2.setVisibility(8);
            }
        }

        /**
         * Skipped while seeking, so the drag label from the progress listener is not overwritten.
         * The formatted strings are compared, so two positions that format to the same text cause
         * no write.
         */
        public final void bindPosition(AudioTrack track, AudioTrack track2) {
            if (isSeeking) {
                return;
            }
            String position = DurationFormatter.INSTANCE.formatDuration(track.getPosition());
            if (!Intrinsics.areEqual(position, track2 != null ? DurationFormatter.INSTANCE.formatDuration(track2.getPosition()) : null)) {
                TextView tvTrackPosition = (AppCompatTextView) findViewByIdCached(R.id.tvTrackPosition);
                Intrinsics.checkNotNullExpressionValue(tvTrackPosition, "tvTrackPosition");
                tvTrackPosition.setText(position);
            }
        }

        /**
         * As with position, the formatted strings are compared rather than raw milliseconds.
         */
        public final void bindDuration(AudioTrack track, AudioTrack track2) {
            String duration = DurationFormatter.INSTANCE.formatDuration(track.getDuration());
            if (!Intrinsics.areEqual(duration, track2 != null ? DurationFormatter.INSTANCE.formatDuration(track2.getDuration()) : null)) {
                TextView tvTrackDuration = (AppCompatTextView) findViewByIdCached(R.id.tvTrackDuration);
                Intrinsics.checkNotNullExpressionValue(tvTrackDuration, "tvTrackDuration");
                tvTrackDuration.setText(duration);
            }
        }

        /**
         * Reloads the cover only when the image URI changes. The main 1024x1024 request shows a
         * placeholder, runs at immediate priority, and uses 250 and 50 px requests for the same
         * URI as thumbnails while it loads. Each lambda call builds a separate request, so their
         * size overrides do not mix.
         */
        public final void bindImage(AudioTrack track, AudioTrack track3) {
            Function1<String, RequestBuilder<Drawable>> lambda = new Function1<String, RequestBuilder<Drawable>>() {
                @Override
                public final RequestBuilder<Drawable> invoke(String it) {
                    RequestBuilder<Drawable> load = Glide.with(AudioPlayerLayout.this)
                            .load(it)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Intrinsics.checkNotNullExpressionValue(load, "GlideApp.with(this@Audio\u2026skCacheStrategy.RESOURCE)");
                    return load;
                }
            };
            String coverMedium = track.getImageUri();
            if (!Intrinsics.areEqual(coverMedium, track3 != null ? track3.getImageUri() : null)) {
                RoundedImageView ivImage = (RoundedImageView) findViewByIdCached(R.id.ivImage);
                if (ivImage != null) {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) lambda.invoke(track.getImageUri())
                            .placeholder(R.drawable.catalogue_placeholder)).override(1024, 1024))
                            .thumbnail((RequestBuilder) lambda.invoke(track.getImageUri()).override(250, 250), (RequestBuilder) lambda.invoke(track.getImageUri()).override(50, 50))
                            .priority(Priority.IMMEDIATE)).into(ivImage);
                }
            }
        }

        /**
         * Reports shuffle and repeat to the listener rather than to views, on the first bind or
         * when a flag changes. With isShuffled fixed at false, shuffle is reported only on a first
         * bind.
         */
        public final void bindPlaybackFlags(AudioTrack track, AudioTrack track2) {
            boolean isShuffled = isShuffled(track);
            if (track2 == null || isShuffled != isShuffled(track2)) {
                PlayerListener eventListener = AudioPlayerLayout.this.eventListener;
                if (eventListener != null) {
                    eventListener.onShuffleChanged(isShuffled(track));
                }
            }
            boolean isRepeating = isRepeating(track);
            if (track2 == null || isRepeating != isRepeating(track2)) {
                PlayerListener eventListener2 = AudioPlayerLayout.this.eventListener;
                if (eventListener2 != null) {
                    eventListener2.onRepeatChanged(isRepeating(track));
                }
            }
        }

        /**
         * Skipped while seeking. The linear bar receives the fraction as a whole percent, and the
         * circular controller receives the raw fraction. For example, 0.257 sets the bar to 25.
         */
        public final void bindProgress(AudioTrack track, AudioTrack track2) {
            if (isSeeking) {
                return;
            }
            float progressFloat = progressFloat(track);
            if (track2 == null || progressFloat != progressFloat(track2)) {
                SeekBar sbTrackPosition = (AppCompatSeekBar) findViewByIdCached(R.id.sbTrackPosition);
                Intrinsics.checkNotNullExpressionValue(sbTrackPosition, "sbTrackPosition");
                sbTrackPosition.setProgress((int) (progressFloat(track) * 100));
                ((CircularPlayerView) findViewByIdCached(R.id.playerController)).setPlayerProgress(progressFloat(track));
            }
        }

        /**
         * Updates the controller's play state on the first bind or when it changes.
         */
        public final void bindPlaying(AudioTrack track, AudioTrack track2) {
            boolean isPlaying = track.isPlaying();
            if (track2 == null || isPlaying != track2.isPlaying()) {
                ((CircularPlayerView) findViewByIdCached(R.id.playerController)).setPlaying(track.isPlaying());
            }
        }

        /**
         * Inverse of the slider mapping. Both volumes at 0 gives 100. A main volume of 1 gives 50
         * plus 50 times (1 minus background), and otherwise the result is main times 50. For
         * example, (1, 0.5) gives 75 and (0.4, 1) gives 20.
         */
        public final void applyVolume(float mainVolume, float backgroundVolume) {
            SeekBar seekBarVolume = (AppCompatSeekBar) findViewByIdCached(R.id.seekBarVolume);
            if (seekBarVolume != null) {
                seekBarVolume.setProgress((backgroundVolume == 0.0f && mainVolume == 0.0f) ? 100 : (mainVolume == 1.0f ? MathKt.roundToInt((50 * (1 - backgroundVolume)) + 50) : MathKt.roundToInt(mainVolume * 50)));
            }
        }

        /**
         * Runs every binder against the same previous state. currentTrack is replaced only after
         * all of them have finished.
         */
        public final void bind(AudioTrack track) {
            // Throws NullPointerException for a null track before any view is touched.
            Intrinsics.checkNotNullParameter(track, "new");
            AudioTrack track2 = currentTrack;
            bindTitle(track, track2);
            bindTitle(track, track2);
            bindAuthor(track, track2);
            bindNarrator(track, track2);
            bindPosition(track, track2);
            bindDuration(track, track2);
            bindProgress(track, track2);
            bindPlaybackFlags(track, track2);
            bindImage(track, track2);
            bindDescription(track, track2);
            bindPlaying(track, track2);
            // A copy is stored so that the next bind compares against the state as it was at this
            // moment.
            currentTrack = copyOf(track);
        }
    }
}
