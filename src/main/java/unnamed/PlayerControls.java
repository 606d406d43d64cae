package unnamed;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvetec.app.data.player.models.AudioTrack;
import com.jalvetec.app.data.player.models.PlayerItem;
import com.jalvetec.app.views.player.AudioPlayerLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Base of the player screens (FragmentMeditationPlayer, DwellPlayerFragment). BottomMenuSyncCallbacks
 * tracks the one that is shown and adds its height to the bottom menu's. It shows the AudioPlayerLayout
 * (fragment_player), binds PlayerController's track to it and sends its buttons to the media session
 * (PlayerController -> AudioService).
 */
public abstract class PlayerControls extends BaseScreenFragment {
    public static final String EXTRA_PLAYER_ITEM = "_extra_player_item";

    private FragmentPlayerBinding binding;
    private Disposable trackDisposable;
    private Disposable mutedDisposable;
    private String shownMediaId;
    private boolean shownPlaying;
    /** An end that came before this screen showed the track counts as seen. */
    private boolean shownEnded = true;

    public int getPlayerHeight() {
        View view = getView();
        return view != null ? view.getHeight() : 0;
    }

    public void hidePlayer() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void showPlayer() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public final FragmentPlayerBinding getBinding() {
        return binding;
    }

    public final PlayerController getPlayerController() {
        return AndroidExtensionsKt.getAppComponent(requireContext()).componentProvider().getPlayerComponent().mediaClient();
    }

    public final PlayerItem getPlayerItem() {
        Bundle arguments = getArguments();
        return arguments != null ? (PlayerItem) arguments.getParcelable(EXTRA_PLAYER_ITEM) : null;
    }

    /** Stores the item in the arguments; once the view exists the item is applied at once. */
    public final void setPlayerItem(PlayerItem item) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putParcelable(EXTRA_PLAYER_ITEM, item);
        if (binding != null && item != null) {
            onPlayerItemSet(item);
        }
    }

    /** The item to play is known: connects to the audio service so that the play button can start it. */
    public void onPlayerItemSet(PlayerItem playerItem) {
        getPlayerController().connectBrowser();
    }

    /** The session moved to another media item. */
    public void onTrackChanged(AudioTrack audioTrack) {
    }

    /** The session played the track to its end. */
    public void onTrackEnded(AudioTrack audioTrack) {
    }

    /** The session started playing. */
    public void onTrackPlaying(AudioTrack audioTrack) {
        binding.audioPlayer.startProgressAnimation();
    }

    /** The session's repeat mode and skip actions, for the screens that show them (DwellPlayerFragment). */
    public void onRepeatModeChanged(int repeatMode) {
    }

    public void setPreviousEnabled(boolean enabled) {
    }

    public void setNextEnabled(boolean enabled) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayerBinding.inflate(inflater, container, false);
        binding.audioPlayer.setEventListener(new PlayerEvents());
        binding.audioPlayer.setupListeners();
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        PlayerItem item = getPlayerItem();
        if (item != null) {
            onPlayerItemSet(item);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        trackDisposable = getPlayerController().getTrackSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTrack, Logger4::d);
        // The volume slider and the background-sound button show the session's stored volumes and mute, as the
        // background manager (BackgroundsFragment) does.
        PlayerRepository players = AndroidExtensionsKt.getAppComponent(requireContext()).componentProvider().getPlayerComponent().playerRepository();
        binding.audioPlayer.new TrackBinder().applyVolume(players.getMusicVolume(), players.getBackgroundVolume());
        mutedDisposable = players.getBackgroundMutedSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(muted -> { if (binding != null) binding.audioPlayer.setBackgroundMuteStatus(muted); }, Logger4::d);
    }

    private void showTrack(AudioTrack track) {
        if (binding == null || !track.isAvailable()) {
            return;
        }
        binding.audioPlayer.new TrackBinder().bind(track);
        if (!track.getMediaId().equals(shownMediaId)) {
            shownMediaId = track.getMediaId();
            onTrackChanged(track);
        }
        onRepeatModeChanged(track.getRepeatMode());
        setPreviousEnabled(track.getHasPrevious());
        setNextEnabled(track.getHasNext());
        if (track.isPlaying() && !shownPlaying) {
            onTrackPlaying(track);
        }
        shownPlaying = track.isPlaying();
        if (track.isEnded() && !shownEnded) {
            onTrackEnded(track);
        }
        shownEnded = track.isEnded();
    }

    @Override
    public void onDestroyView() {
        if (trackDisposable != null) {
            trackDisposable.dispose();
        }
        if (mutedDisposable != null) {
            mutedDisposable.dispose();
        }
        super.onDestroyView();
        binding = null;
    }

    private void send(final kotlin.jvm.functions.Function1<MediaControllerCompat.TransportControls, kotlin.Unit> command) {
        PlayerController controller = getPlayerController();
        controller.connectBrowser();
        controller.runWhenConnected(command);
    }

    /** The layout's buttons, sent to the media session. */
    private final class PlayerEvents implements AudioPlayerLayout.PlayerListener {
        /** Plays the screen's item from its start when the session holds another item, else resumes. */
        @Override
        public void onPlay() {
            final PlayerItem item = getPlayerItem();
            final boolean current = item == null || item.getMediaId().equals(getPlayerController().getLastAudioTrack().getMediaId());
            send(controls -> {
                if (current) {
                    controls.play();
                } else {
                    Bundle extras = new Bundle();
                    extras.putLong(PlaybackController.EXTRA_PLAYLIST_ID, item.getPlaylistId());
                    controls.playFromMediaId(item.getMediaId(), extras);
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void onPause() {
            send(controls -> {
                controls.pause();
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void onSeekTo(final long progress) {
            send(controls -> {
                controls.seekTo(progress);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void onStopClicked() {
            send(controls -> {
                controls.stop();
                return kotlin.Unit.INSTANCE;
            });
            PlayerControls.this.removeSelf();
        }

        @Override
        public void onBackClicked() {
            binding.audioPlayer.setFormat(AudioPlayerLayout.PlayerFormat.MINI);
        }

        /** Mutes or unmutes the background sound in the session, as the background manager's volume icon does. */
        @Override
        public void onVolumeBackgroundClicked() {
            send(controls -> {
                controls.sendCustomAction(PlaybackController.ACTION_CHANGE_BACKGROUND_VOLUME_STATUS, null);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void onShuffleChanged(boolean isShuffled) {
        }

        @Override
        public void onRepeatChanged(boolean isRepeated) {
        }

        @Override
        public void onInteraction() {
        }

        /** The slider's main and background volumes, to the session as the background manager sends its volume. */
        @Override
        public void onVolumeChanged(final float mainValue, final float backgroundValue) {
            send(controls -> {
                Bundle extras = new Bundle();
                extras.putFloat(PlaybackController.EXTRA_VOLUME, mainValue);
                extras.putFloat(PlaybackController.EXTRA_VOLUME_BACKGROUND, backgroundValue);
                controls.sendCustomAction(PlaybackController.ACTION_CHANGE_VOLUME, extras);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
