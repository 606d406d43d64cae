/*
 * Player screen for dwells. It adds six controls to the player layout built by the superclass:
 * download, favorite, repeat mode, sleep timer, next and previous. onCreateView creates the
 * controls in code and places them in containers found by id. initData wires clicks either to the
 * player controller (skip, repeat mode) or to the view model (download, favorite, sleep prompt).
 * initListeners observes view-model LiveData to update the buttons and to navigate. The
 * superclass's player callbacks push the enabled state, repeat mode and track changes back into
 * the controls. Every control field is null until onCreateView creates it, and any later access
 * before that throws.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalvetec.app.data.dwell.db.Dwell;
import com.jalvetec.app.data.player.models.AudioTrack;
import com.jalvetec.app.data.player.models.PlayerItem;
import com.jalvetec.app.views.player.DownloadButton;
import com.jalvetec.app.views.player.FavoriteButton;
import com.jalvetec.app.views.player.RepeatModeButton;
import com.jalvetec.app.views.player.SleepTimerButton;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DwellPlayerFragment extends PlayerControls {
    /**
     * Entry point for creating the fragment with a player item already set.
     */
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    public final String playerTag = "dwellPlayer";
    /**
     * Created in the constructor with LazyThreadSafetyMode.NONE, so there is no locking and it
     * must only be read from one thread. Its first read runs ViewModelLazyInitializer.
     */
    public final Lazy viewModelLazy;
    /**
     * These six control fields are assigned only in onCreateView, and only when the container has
     * a context. Each read checks for null and throws an uninitialized-property exception naming
     * the control.
     */
    public FavoriteButton favoriteButton;
    public DownloadButton downloadButton;
    public RepeatModeButton repeatModeButton;
    public SleepTimerButton sleepTimerButton;
    public AppCompatImageView nextButton;
    public AppCompatImageView previousButton;
    /**
     * Only cleared, in clearViewCache. A null map is skipped.
     */
    public HashMap viewCache;

    /**
     * Static accessor used by the anonymous observers. It throws instead of returning null when
     * the button was never created.
     */
    public static final DownloadButton downloadButtonOf(DwellPlayerFragment fragment) {
        DownloadButton btnDownload = fragment.downloadButton;
        if (btnDownload == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDownload");
        }

        return btnDownload;
    }

    public static final FavoriteButton favoriteButtonOf(DwellPlayerFragment fragment) {
        FavoriteButton btnFavorite = fragment.favoriteButton;
        if (btnFavorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnFavorite");
        }

        return btnFavorite;
    }

    /**
     * Can return null. The prompt observer checks for null before navigating.
     */
    public static final FragmentManager fragmentManagerOf(DwellPlayerFragment fragment) {
        return fragment.getActivityFragmentManager();
    }

    public static final DwellPlayerViewModel viewModelOf(DwellPlayerFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public String getAnalyticsName() {
        return this.playerTag;
    }

    /**
     * Runs the superclass setup first, then attaches listeners. onCreateView must already have
     * created the controls, or the first null check throws.
     */
    @Override
    public void initData() {
        super.initData();
        ImageView nextButton = this.nextButton;
        if (nextButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSkipToNext");
        }
        // Next and previous go straight to the player controller, bypassing the view model.
        nextButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DwellPlayerFragment.this.getPlayerController().skipToNext();
            }
        }));
        ImageView previousButton = this.previousButton;
        if (previousButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSkipToPrevious");
        }
        previousButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DwellPlayerFragment.this.getPlayerController().skipToPrevious();
            }
        }));
        // The repeat button reports modes through a one-argument function, not a click listener.
        RepeatModeButton repeatModeButton = this.repeatModeButton;
        if (repeatModeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRepeatMode");
        }

        // Adapts the button's callback to Function1. invoke unboxes the Number to an int, forwards
        // it to the controller, and returns Unit as the function contract requires.
        final class RepeatModeListener extends Lambda implements Function1 {
            public final void onModeChanged(int mode) {
                DwellPlayerFragment.this.getPlayerController().setRepeatMode(mode);
            }

            @Override
            public Object invoke(Object value) {
                this.onModeChanged(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            public RepeatModeListener() {
                super(1);
            }
        }

        repeatModeButton.setOnRepeatModeChangeListener(new RepeatModeListener());
        DownloadButton downloadButton = this.downloadButton;
        if (downloadButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDownload");
        }

        // A zero-argument function (super(0) sets the arity). The download click goes to the view
        // model, and progress comes back through the progress observer in initListeners.
        final class DownloadClickListener extends Lambda implements Supplier {
            public final void onDownloadClick() {
                DwellPlayerFragment.viewModelOf(DwellPlayerFragment.this).downloadCurrentDwell();
            }

            @Override
            public Object invoke() {
                this.onDownloadClick();
                return Unit.INSTANCE;
            }

            public DownloadClickListener() {
                super(0);
            }
        }

        downloadButton.setDownloadClickListener(new DownloadClickListener());
        // Clicking only asks the view model to toggle. The button's displayed state is set later
        // by the currentDwell observer.
        View favoriteButton = this.favoriteButton;
        if (favoriteButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnFavorite");
        }
        favoriteButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DwellPlayerFragment.viewModelOf(DwellPlayerFragment.this).favoriteCurrentDwell();
            }
        }));
        // A click does not open the timer directly. The view model raises promptEvent, and the
        // observer in initListeners then navigates to the sleep timer.
        View sleepTimerButton = this.sleepTimerButton;
        if (sleepTimerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSleepTimer");
        }
        sleepTimerButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DwellPlayerFragment.viewModelOf(DwellPlayerFragment.this).showPrompt();
            }
        }));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // A null progress value is passed to the button as -1.0F.
        this.getViewModel().getProgress().observe(this.getViewLifecycleOwner(), (new Observer<Float>() {
            @Override
            public final void onChanged(Float it) {
                DwellPlayerFragment.downloadButtonOf(DwellPlayerFragment.this).setProgress(it != null ? it.floatValue() : -1.0F);
            }
        }));
        // The observer is bound to the view lifecycle, so it stops receiving values after
        // onDestroyView.
        LiveDataSource paywallEvent = this.getViewModel().getPaywallEvent();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        paywallEvent.observe(owner, (new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                // Only Boolean.TRUE opens the premium screen. False and null emissions are
                // ignored.
                if (Intrinsics.areEqual(it, Boolean.TRUE)) {
                    Context context = DwellPlayerFragment.this.getContext();
                    // getContext is null once the fragment is detached, so navigation is skipped
                    // then.
                    if (context != null) {
                        NavigationKt.openPremium$default(context, null, 1, null);
                    }
                }

            }
        }));
        LiveDataSource promptEvent = this.getViewModel().getPromptEvent();
        LifecycleOwner promptOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(promptOwner, "viewLifecycleOwner");
        // This handler never reads the emitted value, so every emission opens the sleep timer when
        // a fragment manager exists.
        promptEvent.observe(promptOwner, (new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                FragmentManager manager = DwellPlayerFragment.fragmentManagerOf(DwellPlayerFragment.this);
                if (manager != null) {
                    NavigationKt.navigateToSleepTimer(manager);
                }

            }
        }));
        // Keeps the favorite button in step with the selected dwell. Null dwells leave the button
        // as it is.
        this.getViewModel().getCurrentDwell().observe(this.getViewLifecycleOwner(), (new Observer<Dwell>() {
            @Override
            public final void onChanged(Dwell it) {
                if (it != null) {
                    DwellPlayerFragment.favoriteButtonOf(DwellPlayerFragment.this).setFavorite(it.getFavorite());
                }

            }
        }));
        // Forwards each non-null user profile to the view model.
        this.getViewModel().getUserLiveData().observe(this.getViewLifecycleOwner(), (new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile it) {
                if (it != null) {
                    DwellPlayerFragment.viewModelOf(DwellPlayerFragment.this).onUserChanged(it);
                }

            }
        }));
    }

    /**
     * After the superclass handles the new item, the sleep-timer icon is refreshed from
     * SleepTimerUtils.
     */
    @Override
    public void onPlayerItemSet(PlayerItem playerItem) {
        Intrinsics.checkNotNullParameter(playerItem, "playerItem");
        super.onPlayerItemSet(playerItem);
        Context context = this.getContext();
        // With no context the argument is null, which updateSleepTimer treats as not set.
        this.updateSleepTimer(context != null ? Boolean.valueOf(SleepTimerUtils.isTimerSet(context)) : null);
    }

    /**
     * Reflects the player's current repeat mode on the button without going through the button's
     * change listener.
     */
    @Override
    public void onRepeatModeChanged(int repeatMode) {
        RepeatModeButton repeatModeButton = this.repeatModeButton;
        if (repeatModeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRepeatMode");
        }
        repeatModeButton.setCurrentMode(repeatMode);
    }

    /**
     * Selects the dwell whose id matches the new track's media id, so view-model state follows the
     * playing track.
     */
    @Override
    public void onTrackChanged(AudioTrack audioTrack) {
        Intrinsics.checkNotNullParameter(audioTrack, "audioTrack");
        super.onTrackChanged(audioTrack);
        this.getViewModel().selectDwell(audioTrack.getMediaId());
    }

    @Override
    public void setPreviousEnabled(boolean enabled) {
        ImageView previousButton = this.previousButton;
        if (previousButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSkipToPrevious");
        }
        previousButton.setEnabled(enabled);
    }

    /**
     * Only Boolean.TRUE marks the timer as set. Null and FALSE both clear it.
     */
    public final void updateSleepTimer(Boolean isTimerSet) {
        SleepTimerButton sleepTimerButton = this.sleepTimerButton;
        if (sleepTimerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSleepTimer");
        }
        sleepTimerButton.setTimerSeted(Intrinsics.areEqual(isTimerSet, Boolean.TRUE));
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        ImageView nextButton = this.nextButton;
        if (nextButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSkipToNext");
        }
        nextButton.setEnabled(enabled);
    }

    /**
     * Builds the extra controls in code and adds them to containers in the view returned by the
     * superclass. The superclass view may be null, and any container id may be missing. In those
     * cases the matching controls are created but not added.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // -1 is MATCH_PARENT on both axes, so each skip icon fills its frame container.
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-1, -1);
        // WRAP_CONTENT with weight 1. The four row buttons share this one LayoutParams instance
        // and split the row's free space equally.
        LinearLayoutCompat.LayoutParams buttonParams = new LinearLayoutCompat.LayoutParams(-2, -2, 1.0F);
        Context context;
        // Without a container context no control is created. The fields stay null, and initData
        // would then throw on its first check.
        if (container != null && (context = container.getContext()) != null) {
            DownloadButton downloadButton = new DownloadButton(context);
            downloadButton.setLayoutParams(buttonParams);
            Unit unit = Unit.INSTANCE;
            this.downloadButton = downloadButton;
            FavoriteButton favoriteButton = new FavoriteButton(context, null, 0, 0, 14, null);
            favoriteButton.setLayoutParams(buttonParams);
            this.favoriteButton = favoriteButton;
            RepeatModeButton repeatModeButton = new RepeatModeButton(context, null, 0, 0, 14, null);
            repeatModeButton.setLayoutParams(buttonParams);
            this.repeatModeButton = repeatModeButton;
            SleepTimerButton sleepTimerButton = new SleepTimerButton(context, null, 0, 0, 14, null);
            sleepTimerButton.setLayoutParams(buttonParams);
            this.sleepTimerButton = sleepTimerButton;
            // The skip icons use a colour-state-list tint, so their look follows the enabled state
            // set by setNextEnabled and setPreviousEnabled.
            AppCompatImageView nextButton = new AppCompatImageView(context);
            nextButton.setLayoutParams(frameParams);
            nextButton.setImageTintList(ContextCompat.getColorStateList(nextButton.getContext(), com.jalvetec.app.R.color.selector_player_icon));
            nextButton.setImageResource(com.jalvetec.app.R.drawable.ic_player_next);
            this.nextButton = nextButton;
            AppCompatImageView previousButton = new AppCompatImageView(context);
            previousButton.setLayoutParams(frameParams);
            previousButton.setImageTintList(ContextCompat.getColorStateList(previousButton.getContext(), com.jalvetec.app.R.color.selector_player_icon));
            previousButton.setImageResource(com.jalvetec.app.R.drawable.ic_player_next);
            // The "next" icon turned around serves as the "previous" icon
            previousButton.setRotation(180.0F);
            this.previousButton = previousButton;
            // The order of the addView calls fixes the row order: download, favorite, repeat, then
            // sleep timer.
            if (view != null) {
                ViewGroup buttonsContainer = (LinearLayoutCompat) view.findViewById(com.jalvetec.app.R.id.llButtonsContainer);
                if (buttonsContainer != null) {
                    DownloadButton download = this.downloadButton;
                    if (download == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnDownload");
                    }

                    buttonsContainer.addView(download);
                    FavoriteButton favorite = this.favoriteButton;
                    if (favorite == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnFavorite");
                    }

                    buttonsContainer.addView(favorite);
                    RepeatModeButton repeatMode = this.repeatModeButton;
                    if (repeatMode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnRepeatMode");
                    }

                    buttonsContainer.addView(repeatMode);
                    SleepTimerButton sleepTimer = this.sleepTimerButton;
                    if (sleepTimer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnSleepTimer");
                    }

                    buttonsContainer.addView(sleepTimer);
                }
            }

            // Next and previous each go into their own frame container. These are looked up
            // separately from the button row.
            if (view != null) {
                FrameLayout nextContainer;
                if ((nextContainer = (FrameLayout) view.findViewById(com.jalvetec.app.R.id.nextBtnContainer)) != null) {
                    AppCompatImageView next = this.nextButton;
                    if (next == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivSkipToNext");
                    }

                    nextContainer.addView(next);
                }
            }

            if (view != null) {
                FrameLayout previousContainer;
                if ((previousContainer = (FrameLayout) view.findViewById(com.jalvetec.app.R.id.previousBtnContainer)) != null) {
                    AppCompatImageView previous = this.previousButton;
                    if (previous == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivSkipToPrevious");
                    }

                    previousContainer.addView(previous);
                }
            }
        }

        return view;
    }

    /**
     * The first call runs the lazy initializer. That throws a NullPointerException if the fragment
     * has no activity or the application component is unavailable.
     */
    public final DwellPlayerViewModel getViewModel() {
        return (DwellPlayerViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Clears the cache map when it exists. It is called from onDestroyView after the superclass
     * has torn down the view.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Sets up the lazy view model without building it. Construction is deferred to the first
     * getViewModel call, when an activity is normally attached.
     */
    public DwellPlayerFragment() {
        LazyFactory factory = LazyFactory.INSTANCE;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazyInitializer(this));
    }

    /**
     * Reached through Companion. The DefaultConstructorMarker constructor just delegates to the
     * no-argument one.
     */
    public static final class Factory {
        /**
         * Sets the player item on the new fragment before returning it, so it is in place before
         * the fragment is added.
         */
        public final DwellPlayerFragment newInstance(PlayerItem playerItem) {
            Intrinsics.checkNotNullParameter(playerItem, "playerItem");
            DwellPlayerFragment fragment = new DwellPlayerFragment();
            fragment.setPlayerItem(playerItem);
            return fragment;
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
