/*
 * Adds meditation-specific behaviour to the shared player controls. It puts download, favourite
 * and journal buttons into the player's button row and wires their clicks to the view model. It
 * then turns the view model's LiveData events into navigation: the finish screen, reminder
 * settings, the subscription screen or the journal list. The meditation type travels in the
 * fragment arguments under "_extra_meditation_type" and falls back to STANDARD. onPlayerItemSet
 * caches the item's daily flag, tailored flag and playlist id, which are later used to open the
 * finish screen. The view model is created lazily on its first read, so that read must come after
 * the fragment is attached to an activity.
 */
package com.jalvetec.app.ui.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalvetec.app.data.player.models.AudioTrack;
import com.jalvetec.app.data.player.models.PlayerItem;
import com.jalvetec.app.ui.journal.starter.JournalsListStarter;
import com.jalvetec.app.views.player.AudioPlayerLayout;
import com.jalvetec.app.views.player.DownloadButton;
import com.jalvetec.app.views.player.FavoriteButton;

import java.util.HashMap;

import unnamed.LiveDataSource;
import unnamed.NavigationKt;
import unnamed.PlayerControls;
import unnamed.AnalyticsSection;
import unnamed.ReminderType;
import unnamed.UiExtensionsKt;
import unnamed.UserProfile;
import unnamed.ViewModelMeditationPlayer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentMeditationPlayer extends PlayerControls {

    public final String screenName;
    /**
     * Built with LazyThreadSafetyMode.NONE, which adds no locking, so the view model must be read
     * from a single thread. The first read runs MeditationPlayerViewModelInitializer.
     */
    public final Lazy viewModelDelegate;

    /**
     * These three views are created only in onCreateView when a container with a context is given;
     * until then they are null and the access helpers throw.
     */
    public DownloadButton downloadButton;
    public FavoriteButton favoriteButton;
    public AppCompatImageView btnJournal;
    /**
     * Holds the player item's isDaily value, set in onPlayerItemSet and passed to the finish
     * screen.
     */
    public boolean hasAccess;
    /**
     * Holds the player item's isTailored value, for the same finish-screen call.
     */
    public boolean isPremium;
    /**
     * The playlist id of the current player item; it stays null until onPlayerItemSet runs.
     */
    public Long itemId;
    public HashMap viewCache;
    public static final FragmentMeditationPlayer.Companion companion = new FragmentMeditationPlayer.Companion(null);
    /** The feed's recommendation that a RECOMMENDED meditation answers (PlayerNavigator sets it). */
    public static final String EXTRA_RECOMMENDATION_ID = "_extra_recommendation_id";

    public FragmentMeditationPlayer() {
        screenName = "meditationPlayer";
        viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MeditationPlayerViewModelInitializer(this));
    }

    /**
     * Throws UninitializedPropertyAccessException naming "btnDownload" when the button was never
     * created. The static helpers from here on let the anonymous listener classes reach private
     * state and methods.
     */
    public static final DownloadButton accessDownloadButton(FragmentMeditationPlayer player) {
        DownloadButton button = player.downloadButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDownload");
        }
        return button;
    }

    public static final FavoriteButton accessFavoriteButton(FragmentMeditationPlayer player) {
        FavoriteButton button = player.favoriteButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnFavorite");
        }
        return button;
    }

    public static final Long accessItemId(FragmentMeditationPlayer player) {
        return player.itemId;
    }

    public static final FragmentManager accessNavigationManager(FragmentMeditationPlayer player) {
        return player.getActivityFragmentManager();
    }

    public static final MeditationType accessMeditationType(FragmentMeditationPlayer player) {
        return player.getMeditationType();
    }

    public static final ViewModelMeditationPlayer accessViewModel(FragmentMeditationPlayer player) {
        return player.getViewModel();
    }

    public static final boolean accessHasAccess(FragmentMeditationPlayer player) {
        return player.hasAccess;
    }

    public static final boolean accessIsPremium(FragmentMeditationPlayer player) {
        return player.isPremium;
    }

    public static final void accessShowDialog(FragmentMeditationPlayer player, ReminderType type) {
        player.showDialog(type);
    }

    public static final void accessApplyPlayerItem(FragmentMeditationPlayer player, PlayerItem item, MeditationType type) {
        player.applyPlayerItem(item, type);
    }

    public static final void accessHandleFinishStatus(FragmentMeditationPlayer player,
            ViewModelMeditationPlayer.MeditationDailyFinishStatus finishStatus) {
        player.handleFinishStatus(finishStatus);
    }

    public static final void accessSetSessionCount(FragmentMeditationPlayer player, int count) {
        player.setSessionCount(count);
    }

    @Override
    public String getAnalyticsName() {
        return screenName;
    }

    /**
     * super.initData runs first, then the three click handlers are attached. The buttons must
     * already exist from onCreateView, or the first null check throws.
     */
    @Override
    public void initData() {
        super.initData();
        DownloadButton download = this.downloadButton;
        if (download == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDownload");
        }
        // Adapts the download button's click callback, which is a Kotlin Function0, so that a
        // click calls the view model's favoriteCurrentMeditation.
        final class DownloadClick extends Lambda implements Function0 {
            public final void handleClick() {
                FragmentMeditationPlayer.accessViewModel(FragmentMeditationPlayer.this).favoriteCurrentMeditation();
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            /**
             * Arity 0 matches Function0, which takes no arguments.
             */
            public DownloadClick() {
                super(0);
            }
        }
        download.setDownloadClickListener(new DownloadClick());
        View favorite = this.favoriteButton;
        if (favorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnFavorite");
        }
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentMeditationPlayer.accessViewModel(FragmentMeditationPlayer.this).favoriteCurrentMeditationCourse();
            }
        });
        ImageView journal = btnJournal;
        if (journal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnJournal");
        }
        journal.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The journal tap only signals the view model. The journal list itself opens when
                // the view model's verse LiveData, observed in initListeners, emits.
                FragmentMeditationPlayer.accessViewModel(FragmentMeditationPlayer.this).showVerse();
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        getViewModel().getFavorite().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean favorite) {
                // A null value is shown as not favourite.
                FragmentMeditationPlayer.accessFavoriteButton(FragmentMeditationPlayer.this)
                        .setFavorite(favorite != null ? favorite.booleanValue() : false);
            }
        });
        getViewModel().getCompletionFraction().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float progress) {
                // A null progress is passed as -1.0F, a value outside the 0 to 1 fraction range.
                FragmentMeditationPlayer.accessDownloadButton(FragmentMeditationPlayer.this)
                        .setProgress(progress != null ? progress.floatValue() : -1.0F);
            }
        });
        // As on the rest player: the view model reads the user's access at the end and on favourite.
        getViewModel().getUser().observe(getViewLifecycleOwner(), new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile user) {
                // Null user values are dropped, so the view model only sees real profiles.
                if (user != null) {
                    FragmentMeditationPlayer.accessViewModel(FragmentMeditationPlayer.this).onUserChanged(user);
                }
            }
        });
        LiveDataSource finishEvents = getViewModel().getFinishStatus();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        finishEvents.observe(viewLifecycleOwner, new Observer<ViewModelMeditationPlayer.MeditationFinishStatus>() {
            @Override
            public final void onChanged(ViewModelMeditationPlayer.MeditationFinishStatus event) {
                // A null event is ignored. Otherwise the finish screen opens with the event's next
                // item and media id plus the values cached in onPlayerItemSet. The reminder check
                // still runs when the fragment manager is null.
                if (event != null) {
                    FragmentManager manager = FragmentMeditationPlayer.accessNavigationManager(FragmentMeditationPlayer.this);
                    if (manager != null) {
                        NavigationKt.navigateToMeditationFinish(manager, event.getNext(),
                                FragmentMeditationPlayer.accessMeditationType(FragmentMeditationPlayer.this), event.getMediaId(),
                                FragmentMeditationPlayer.accessHasAccess(FragmentMeditationPlayer.this),
                                FragmentMeditationPlayer.accessIsPremium(FragmentMeditationPlayer.this),
                                FragmentMeditationPlayer.accessItemId(FragmentMeditationPlayer.this));
                    }
                    if (event.isNeedReminderSet()) {
                        FragmentMeditationPlayer.accessShowDialog(FragmentMeditationPlayer.this, ReminderType.MEDITATE);
                    }
                }
            }
        });
        LiveDataSource dailyFinishStatus = getViewModel().getDailyFinishStatus();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "viewLifecycleOwner");
        dailyFinishStatus.observe(viewLifecycleOwner1, new Observer<ViewModelMeditationPlayer.MeditationDailyFinishStatus>() {
            @Override
            public final void onChanged(ViewModelMeditationPlayer.MeditationDailyFinishStatus finishStatus) {
                FragmentMeditationPlayer player = FragmentMeditationPlayer.this;
                // Throws NullPointerException if the daily-finish source emits null, so that
                // source must only post non-null statuses.
                Intrinsics.checkNotNullExpressionValue(finishStatus, "finishStatus");
                FragmentMeditationPlayer.accessHandleFinishStatus(player, finishStatus);
            }
        });
        LiveDataSource paywallEvents = getViewModel().getSubscriptionRequired();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // One observer is shared by two sources. Only an explicit TRUE opens the subscription
        // screen, and a detached fragment, with no context, opens nothing.
        Observer<Boolean> paywall = new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean open) {
                if (Intrinsics.areEqual(open, Boolean.TRUE)) {
                    Context context = FragmentMeditationPlayer.this.getContext();
                    if (context != null) {
                        NavigationKt.navigateToSubscription(context, AnalyticsSection.PLAYER);
                    }
                }
            }
        };
        paywallEvents.observe(viewLifecycleOwner2, paywall);
        // A locked download, favourite or journal tap (runWithSubscription) opens it too, as on the rest player.
        getViewModel().getAuthRequired().observe(viewLifecycleOwner2, paywall);
        LiveDataSource journalEvents = getViewModel().getVerse();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        // Shrinks the player to its MINI format before the journal list replaces the screen, so
        // playback stays visible as a mini player.
        journalEvents.observe(viewLifecycleOwner4, new Observer<Unit>() {
            @Override
            public final void onChanged(Unit verse) {
                FragmentManager manager = FragmentMeditationPlayer.accessNavigationManager(FragmentMeditationPlayer.this);
                if (manager != null) {
                    FragmentMeditationPlayer.this.getBinding().audioPlayer.setFormat(AudioPlayerLayout.PlayerFormat.MINI);
                    // Mask 12 nulls courseId and openFrom; the verse is already null, so the list
                    // opens with no verse, course or parent.
                    JournalsListStarter.showJournalListDefault(JournalsListStarter.INSTANCE, manager, null, null, null, 12, null);
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Passes the type from the arguments to the view model. The type must already be stored,
        // through newInstance or applyPlayerItem, or STANDARD is used.
        getViewModel().setMeditationType(getMeditationType());
    }

    @Override
    public void onTrackChanged(AudioTrack audioTrack) {
        Intrinsics.checkNotNullParameter(audioTrack, "audioTrack");
        PlayerItem item = getPlayerItem();
        // The view model follows the course and meditation now playing (favourite, progress).
        if (item != null) {
            getViewModel().setCourseAndMeditation(item.getPlaylistId(), audioTrack.getMediaId());
        }
    }

    @Override
    public void onTrackEnded(AudioTrack audioTrack) {
        PlayerItem item = getPlayerItem();
        // The end of this screen's meditation marks it passed and opens the finish screen.
        if (item != null && item.getMediaId().equals(audioTrack.getMediaId())) {
            Bundle arguments = getArguments();
            // The containsKey check is needed because Bundle.getLong returns 0 for a missing key,
            // which would report recommendation 0. A RECOMMENDED type without the id takes the
            // standard path.
            if (getMeditationType() == MeditationType.RECOMMENDED && arguments != null && arguments.containsKey(EXTRA_RECOMMENDATION_ID)) {
                // The feed's recommendation is reported passed, then the next item is looked up as for any meditation.
                getViewModel().makeMeditationPassed(item.getPlaylistId(), item.getMediaId());
                getViewModel().passRecommendedMeditation(arguments.getLong(EXTRA_RECOMMENDATION_ID), item.getPlaylistId(), item.getMediaId());
            } else {
                getViewModel().startMeditation(item.getPlaylistId(), item.getMediaId(), getMeditationType());
            }
        }
    }

    @Override
    public void onPlayerItemSet(PlayerItem playerItem) {
        Intrinsics.checkNotNullParameter(playerItem, "playerItem");
        super.onPlayerItemSet(playerItem);
        // Cached because handleFinishStatus opens the finish screen without a player item and
        // needs these values; the finish screen reads them as isDaily, isTailored and the course id.
        hasAccess = playerItem.isDaily();
        isPremium = playerItem.isTailored();
        itemId = playerItem.getPlaylistId();
        // getActivity is null-checked because this callback can arrive while the fragment is
        // detached.
        if (getActivity() != null) {
            UiExtensionsKt.hideKeyboard(getActivity());
        }
        // A hidden player stays hidden; any other format, such as MINI after a journal visit, is
        // expanded to FULL.
        if (getBinding().audioPlayer.getCurrentFormat() != AudioPlayerLayout.PlayerFormat.HIDED) {
            getBinding().audioPlayer.setFormat(AudioPlayerLayout.PlayerFormat.FULL);
        }
    }

    @Override
    public void onTrackPlaying(AudioTrack audioTrack) {
        Intrinsics.checkNotNullParameter(audioTrack, "audioTrack");
        super.onTrackPlaying(audioTrack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // -2 is WRAP_CONTENT for width and height, and weight 1 splits the row equally among the
        // three buttons, which all share this one params object.
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-2, -2, 1.0F);
        // With a null container, none of the buttons is created, and the later null checks in
        // initData, initListeners' observers and the access helpers throw.
        if (container != null) {
            Context context = container.getContext();
            if (context != null) {
                DownloadButton download = new DownloadButton(context);
                download.setLayoutParams(params);
                Unit unit = Unit.INSTANCE;
                this.downloadButton = download;
                // Default mask 14 (2 + 4 + 8) lets the last three constructor parameters take
                // their defaults instead of the null and zeros passed here.
                FavoriteButton favorite = new FavoriteButton(context, null, 0, 0, 14, null);
                favorite.setLayoutParams(params);
                this.favoriteButton = favorite;
                AppCompatImageView journal = new AppCompatImageView(context);
                journal.setLayoutParams(params);
                journal.setImageResource(com.jalvetec.app.R.drawable.ic_player_journal);
                btnJournal = journal;
                if (view != null) {
                    // The buttons are appended after whatever the base layout already has in
                    // llButtonsContainer, in the order download, favourite, journal.
                    ViewGroup buttonsContainer = (LinearLayoutCompat) view.findViewById(com.jalvetec.app.R.id.llButtonsContainer);
                    if (buttonsContainer != null) {
                        DownloadButton downloadView = this.downloadButton;
                        if (downloadView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnDownload");
                        }
                        buttonsContainer.addView(downloadView);
                        FavoriteButton favoriteView = this.favoriteButton;
                        if (favoriteView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnFavorite");
                        }
                        buttonsContainer.addView(favoriteView);
                        AppCompatImageView journalView = btnJournal;
                        if (journalView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnJournal");
                        }
                        buttonsContainer.addView(journalView);
                    }
                }
            }
        }
        return view;
    }

    /**
     * Returns the parcelled type from the arguments. Missing arguments, a missing key or a null
     * value all give STANDARD.
     */
    public final MeditationType getMeditationType() {
        Bundle arguments = getArguments();
        MeditationType parcelable;
        if (arguments != null) {
            parcelable = (MeditationType) arguments.getParcelable("_extra_meditation_type");
            if (parcelable != null) {
                return parcelable;
            }
        }
        parcelable = MeditationType.STANDARD;
        return parcelable;
    }

    public final void showDialog(ReminderType type) {
        FragmentManager manager = getActivityFragmentManager();
        if (manager != null) {
            // Mask 1 lets the first parameter take its default, so only the fragment manager and
            // the reminder type are used.
            NavigationKt.navigateToReminderSettings$default(manager, null, type, 1, null);
        }
    }

    /**
     * Does nothing once the fragment's state is saved. A null type, or a fragment with no
     * arguments bundle, leaves the stored type unchanged, so getMeditationType then returns the
     * earlier value or STANDARD.
     */
    public final void applyPlayerItem(PlayerItem item, MeditationType type) {
        if (!isStateSaved()) {
            setPlayerItem(item);
            if (type != null) {
                Bundle arguments = getArguments();
                if (arguments != null) {
                    arguments.putParcelable("_extra_meditation_type", type);
                }
            }
        }
    }

    /**
     * When a mood check is needed, the fragment removes itself instead of opening the finish
     * screen. Otherwise the finish screen opens with no next item and the cached daily flag,
     * tailored flag and playlist id. The daily reminder check runs in both cases.
     */
    public final void handleFinishStatus(ViewModelMeditationPlayer.MeditationDailyFinishStatus finishStatus) {
        if (finishStatus.isNeedMoodChecker()) {
            removeSelf();
        } else {
            FragmentManager manager = getActivityFragmentManager();
            if (manager != null) {
                NavigationKt.navigateToMeditationFinish(manager, null, getMeditationType(), finishStatus.getMediaId(), hasAccess,
                        isPremium, itemId);
            }
        }
        if (finishStatus.isNeedReminderSet()) {
            showDialog(ReminderType.DAILY_MEDITATION);
        }
    }

    /**
     * The count fills the format argument of player_meditation_session_count in the additional
     * description line.
     */
    public final void setSessionCount(int count) {
        TextView description = getBinding().tvAdditionalDescription;
        Intrinsics.checkNotNullExpressionValue(description, "binding.tvAdditionalDescription");
        description.setText(getString(com.jalvetec.app.R.string.player_meditation_session_count, Integer.valueOf(count)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is emptied after the base class tears down the view, so stale views are
        // not reused after onCreateView runs again.
        clearViewCache();
    }

    /**
     * The first call builds the view model and throws NullPointerException if the fragment is not
     * yet attached; later calls return the same instance.
     */
    public final ViewModelMeditationPlayer getViewModel() {
        return (ViewModelMeditationPlayer) viewModelDelegate.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Parcelled by constant name, as stored in the arguments under "_extra_meditation_type";
     * renaming a constant breaks restoring saved arguments.
     */
    public enum MeditationType implements Parcelable {
        DAILY,
        RECOMMENDED,
        STANDARD,
        START_HERE;

        public static final Parcelable.Creator<MeditationType> CREATOR = new MeditationTypeCreator();

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(name());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class MeditationTypeCreator implements Parcelable.Creator<MeditationType> {

            @Override
            public final MeditationType createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // valueOf throws for a name with no matching constant, or for a null name.
                return Enum.valueOf(MeditationType.class, in.readString());
            }

            @Override
            public final MeditationType[] newArray(int size) {
                return new MeditationType[size];
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * A new fragment has not saved state, so applyPlayerItem always stores the item here, and
         * stores the type when the type is non-null and an arguments bundle exists.
         */
        public final FragmentMeditationPlayer newInstance(PlayerItem playerItem, MeditationType type) {
            Intrinsics.checkNotNullParameter(playerItem, "playerItem");
            FragmentMeditationPlayer player = new FragmentMeditationPlayer();
            FragmentMeditationPlayer.accessApplyPlayerItem(player, playerItem, type);
            return player;
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
