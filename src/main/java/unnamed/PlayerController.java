/*
 * Keeps one mutable AudioTrack that mirrors a media session on the client side, and republishes it
 * on trackSubject after each change. connectBrowser builds a MediaBrowserCompat to the app's audio
 * service component. When that browser connects, BrowserConnectionCallback creates a
 * MediaControllerCompat, registers ControllerCallback and flushes commands queued while no
 * controller existed. runWhenConnected either runs a command at once or queues it, under a
 * class-wide lock shared with the drain. connectBoundTo ties teardown to a CompositeDisposable, so
 * disposing it unregisters the callback and disconnects the browser.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.jalvetec.app.data.player.models.AudioTrack;

import java.util.ArrayDeque;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PlayerController {

    /**
     * Indices are fixed: 0 is the track, 1 the browser, 2 the controller. Each getter and setter
     * passes its entry to its PropertyDelegate, so this order must stay in step with them.
     */
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayerController.class, "lastAudioTrack", "getLastAudioTrack()Lcom/jalvetec/app/data/player/models/AudioTrack;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayerController.class, "mediaBrowser", "getMediaBrowser()Landroid/support/v4/media/MediaBrowserCompat;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayerController.class, "mediaController", "getMediaController()Landroid/support/v4/media/session/MediaControllerCompat;", 0)),
    };
    public static final Companion Companion = new Companion(null);
    public final Application appContext;
    /**
     * Always emits the object held in lastAudioTrackHolder. This class mutates that object in
     * place and never replaces it, so subscribers hold the same instance across emissions.
     */
    public final PublishSubject<AudioTrack> trackSubject;
    public final PropertyDelegate lastAudioTrackHolder;
    public final PropertyDelegate mediaBrowserHolder;
    public final PropertyDelegate mediaControllerHolder;
    /**
     * Commands waiting for a controller, built lazily and touched only under the class lock in
     * runWhenConnected and drainPendingCommands.
     */
    public final Lazy pendingCommands;
    public final Lazy controllerCallback;
    /**
     * Replaces a null playback state in onPlaybackStateChanged.
     */
    public static final PlaybackStateCompat EMPTY_PLAYBACK_STATE;
    public static final MediaMetadataCompat EMPTY_METADATA;

    public final Application getAppContext() {
        return this.appContext;
    }

    /** The current track's media id, which every caller compares with media ids. */
    public final String getCurrentTitle() {
        String title = this.getLastAudioTrack().getMediaId();
        return title;
    }

    public final PublishSubject<AudioTrack> getTrackSubject() {
        return this.trackSubject;
    }

    public final MediaControllerCompat.TransportControls getTransportControls() {
        // Null both when no controller is stored and when getTransportControls throws. The
        // exception is printed, not rethrown, so callers treat either case as not connected.
        MediaControllerCompat.TransportControls controls = null;
        try {
            MediaControllerCompat controller = this.getController();
            if (controller != null) {
                controls = controller.getTransportControls();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return controls;
    }

    public final void updateCapabilityFlags(PlaybackStateCompat state) {
        AudioTrack track = this.getLastAudioTrack();
        // Skip-to-previous (0x10) and skip-to-next (0x20) action bits
        long previousFlag = state.getActions() & 0x10L;
        // Example: actions 0x30 sets both hasPrevious and hasNext; 0x10 alone sets only
        // hasPrevious; 0 clears both.
        track.setHasPrevious(previousFlag != 0L);
        track.setHasNext((state.getActions() & 0x20L) != 0L);
        this.trackSubject.onNext(this.getLastAudioTrack());
    }

    public final void setRepeatMode(int mode) {
        // The local track is updated and emitted before the session call, so subscribers see the
        // new mode even when the command is only queued.
        this.getLastAudioTrack().setRepeatMode(mode);
        this.trackSubject.onNext(this.getLastAudioTrack());
        this.runWhenConnected(controls -> {
            controls.setRepeatMode(mode);
            return Unit.INSTANCE;
        });
    }

    public final void skipToNext() {
        this.runWhenConnected(controls -> {
            controls.skipToNext();
            return Unit.INSTANCE;
        });
    }

    public final void skipToPrevious() {
        this.runWhenConnected(controls -> {
            controls.skipToPrevious();
            return Unit.INSTANCE;
        });
    }

    public final AudioTrack getLastAudioTrack() {
        return (AudioTrack) this.lastAudioTrackHolder.getValue(this, properties[0]);
    }

    public final ArrayDeque<Function1<? super MediaControllerCompat.TransportControls, ? extends Unit>> getPendingCommands() {
        return (ArrayDeque) this.pendingCommands.getValue();
    }

    public final void runWhenConnected(Function1<? super MediaControllerCompat.TransportControls, Unit> command) {
        // Locks on the Kotlin class object, so the lock is shared by every PlayerController
        // instance. Checking for controls and enqueuing therefore cannot interleave with a drain.
        synchronized (Reflection.getOrCreateKotlinClass(PlayerController.class)) {
            MediaControllerCompat.TransportControls controls = this.getTransportControls();
            if (controls != null) {
                command.invoke(controls);
            } else {
                // Queued commands keep insertion order and run when drainPendingCommands is called
                // after connection.
                this.getPendingCommands().add(command);
            }
        }
    }

    public final MediaBrowserCompat getBrowser() {
        return (MediaBrowserCompat) this.mediaBrowserHolder.getValue(this, properties[1]);
    }

    public final void setBrowser(MediaBrowserCompat value) {
        this.mediaBrowserHolder.setValue(this, properties[1], value);
    }

    public final MediaControllerCompat getController() {
        return (MediaControllerCompat) this.mediaControllerHolder.getValue(this, properties[2]);
    }

    public final void setController(MediaControllerCompat value) {
        this.mediaControllerHolder.setValue(this, properties[2], value);
    }

    public final ControllerCallback getControllerCallback() {
        return (ControllerCallback) this.controllerCallback.getValue();
    }

    public final void applyPlaybackState(PlaybackStateCompat state) {
        AudioTrack track = this.getLastAudioTrack();
        // 1 stopped, 2 paused, 3 playing, 6 buffering, 7 error
        if (state.getState() == 1 || state.getState() == 3) {
            // ended changes only on stopped (true) or playing (false); other states keep its
            // previous value.
            track.setEnded(state.getState() == 1);
        }
        // Buffering is handled like playing and takes the session position. Stopped and error
        // reset the position to 0, and paused keeps it. Any other state, such as 0, changes
        // nothing here but is still emitted below.
        switch (state.getState()) {
            case 1:
                track.setPlaying(false);
                track.setPosition(0L);
                break;
            case 2:
                track.setPlaying(false);
                break;
            case 3:
            case 6:
                track.setPlaying(true);
                track.setPosition(state.getPosition());
                break;
            case 7:
                track.setPlaying(false);
                track.setPosition(0L);
                // The session's error code is stored only for the error state; applyMetadata later
                // resets it to -1.
                track.setErrorCode(state.getErrorCode());
                break;
            default:
                break;
        }
        this.trackSubject.onNext(this.getLastAudioTrack());
    }

    public final void drainPendingCommands(MediaControllerCompat.TransportControls target) {
        synchronized (Reflection.getOrCreateKotlinClass(PlayerController.class)) {
            ArrayDeque<Function1<? super MediaControllerCompat.TransportControls, ? extends Unit>> commands = this.getPendingCommands();
            // Runs until the deque is empty, invoking each command on the caller's thread while
            // the lock is held.
            while (!commands.isEmpty()) {
                Function1<? super MediaControllerCompat.TransportControls, ? extends Unit> command = commands.pollFirst();
                if (command != null) {
                    command.invoke(target);
                }
            }
        }
    }

    public final void reconnectBrowser() {
        MediaBrowserCompat browserClient = this.getBrowser();
        // An existing browser is connected only if it reports not connected, and failures are
        // logged rather than thrown. With no browser, the call goes through connectBrowser
        // instead.
        if (browserClient != null) {
            try {
                if (!browserClient.isConnected()) {
                    browserClient.connect();
                }
            } catch (Exception e) {
                Logger4.logError(e);
            }
        } else {
            this.connectBrowser();
        }
    }

    public final void connectBrowser() {
        // The browser is created once; later calls reuse it and only reconnect.
        if (this.getBrowser() == null) {
            this.setBrowser(new MediaBrowserCompat(this.appContext, new ComponentName(this.appContext, "com.jalvetec.app.player.AudioService"), new BrowserConnectionCallback(), null));
        }

        // The browser is now non-null, so reconnectBrowser takes its connect branch and does not
        // call back here, which prevents a loop.
        this.reconnectBrowser();
    }

    /**
     * Links disconnectAll to componentDisposable through a disposable action, since RefreshAction does
     * nothing else.
     */
    public final void subscribeRefresh(CompositeDisposable componentDisposable) {
        RefreshAction refreshAction = new RefreshAction();
        componentDisposable.add(Disposables.fromAction(refreshAction::run));
    }

    public final void disconnectAll() {
        MediaControllerCompat controller = this.getController();
        if (controller != null) {
            // Unregisters the same lazily created callback instance that onConnected registered.
            controller.unregisterCallback(this.getControllerCallback());
        }

        MediaBrowserCompat browser = this.getBrowser();
        if (browser != null) {
            browser.disconnect();
        }
    }

    public final void connectBoundTo(CompositeDisposable playerComponentDisposable) {
        // Connects first, then registers teardown, so disposing the component later runs
        // disconnectAll.
        this.connectBrowser();
        this.subscribeRefresh(playerComponentDisposable);
    }

    public PlayerController(Application context) {
        this.appContext = context;
        PublishSubject<AudioTrack> subject = PublishSubject.create();
        this.trackSubject = subject;
        PropertyDelegate.Companion delegates = PropertyDelegate.Companion;
        // 131071 marks every constructor parameter as defaulted
        this.lastAudioTrackHolder = delegates.of(new AudioTrack(null, 0L, null, null, null, null, null, null, null, false, 0L, 0L, false, false, 0, 0, null, 131071, null));
        this.mediaBrowserHolder = delegates.of(null);
        this.mediaControllerHolder = delegates.of(null);
        // Both lazies defer creation until first use; the callback is created when onConnected
        // registers it or disconnectAll unregisters it.
        this.pendingCommands = LazyKt.lazy(PendingCommandsInitializer.INSTANCE);
        this.controllerCallback = LazyKt.lazy(new ControllerCallbackFactory());
    }

    /**
     * The access$ methods are static bridges through which the inner classes call this instance's
     * members.
     */
    public static final void access$applyPlaybackState(PlayerController $this, PlaybackStateCompat state) {
        $this.applyPlaybackState(state);
    }

    public static final void access$drainPendingCommands(PlayerController $this, MediaControllerCompat.TransportControls target) {
        $this.drainPendingCommands(target);
    }

    public static final void access$connectBrowser(PlayerController $this) {
        $this.connectBrowser();
    }

    public static final void access$disconnectAll(PlayerController $this) {
        $this.disconnectAll();
    }

    public static final PlayerController.ControllerCallback access$getControllerCallback(PlayerController $this) {
        return $this.getControllerCallback();
    }

    public static final PlaybackStateCompat access$getEMPTY_PLAYBACK_STATE$cp() {
        return EMPTY_PLAYBACK_STATE;
    }

    public static final MediaBrowserCompat access$getBrowser(PlayerController $this) {
        return $this.getBrowser();
    }

    public static final MediaControllerCompat.TransportControls access$getTransportControls(PlayerController $this) {
        return $this.getTransportControls();
    }

    public static final void access$updateCapabilityFlags(PlayerController $this, PlaybackStateCompat state) {
        $this.updateCapabilityFlags(state);
    }

    public static final void access$setController(PlayerController $this, MediaControllerCompat value) {
        $this.setController(value);
    }

    public static final void access$setRepeatMode(PlayerController $this, int mode) {
        $this.setRepeatMode(mode);
    }

    static {
        // Playback state 0 at position 0, speed 0 and no actions. Passing it for a null state
        // therefore clears both capability flags, and applyPlaybackState changes nothing else
        // before emitting.
        PlaybackStateCompat emptyState = new PlaybackStateCompat.Builder().setState(0, 0L, 0.0F).build();
        EMPTY_PLAYBACK_STATE = emptyState;
        MediaMetadataCompat emptyMetadata = new MediaMetadataCompat.Builder().putString("android.media.metadata.MEDIA_ID", "").putLong("android.media.metadata.DURATION", 0L).build();
        EMPTY_METADATA = emptyMetadata;
    }

    /**
     * Receives session events from the registered controller and writes them into the shared
     * track, emitting after each change.
     */
    public final class ControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onRepeatModeChanged(int mode) {
            PlayerController.this.getLastAudioTrack().setRepeatMode(mode);
            PlayerController.this.getTrackSubject().onNext(PlayerController.this.getLastAudioTrack());
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata != null) {
                this.applyMetadata(metadata);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state is replaced by the empty state for both updates, but errorCode takes -1
            // for null, so the code-10 branch is skipped.
            PlayerController.access$updateCapabilityFlags(PlayerController.this, state != null ? state : PlayerController.Companion.getEmptyPlaybackState());
            PlayerController.access$applyPlaybackState(PlayerController.this, state != null ? state : PlayerController.Companion.getEmptyPlaybackState());
            int errorCode = state != null ? state.getErrorCode() : -1;
            if (errorCode == 10) {
                this.noOp();
            }
        }

        /**
         * Overwrites every listed field from the metadata and resets the error code to -1, so an
         * error stored for the earlier track no longer shows.
         */
        public final void applyMetadata(MediaMetadataCompat metadata) {
            AudioTrack track = PlayerController.this.getLastAudioTrack();
            track.setMediaId(MetadataMapper.getMediaId(metadata));
            track.setTitle(MetadataMapper.getTitle(metadata));
            track.setArtist(MetadataMapper.getArtist(metadata));
            track.setAlbum(MetadataMapper.getAlbum(metadata));
            track.setDuration(MetadataMapper.getDuration(metadata));
            track.setImageUri(MetadataMapper.getImageUri(metadata));
            track.setMediaUri(MetadataMapper.getMediaUri(metadata));
            track.setAuthor(MetadataMapper.getAuthor(metadata));
            track.setDescription(MetadataMapper.getDescription(metadata));
            track.setCategory(MetadataMapper.getCategory(metadata));
            track.setErrorCode(-1);
            PlayerController.this.getTrackSubject().onNext(PlayerController.this.getLastAudioTrack());
            Logger4.log("LOL " + PlayerController.this.getLastAudioTrack());
        }

        public final void noOp() {
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final PlaybackStateCompat getEmptyPlaybackState() {
            return PlayerController.access$getEMPTY_PLAYBACK_STATE$cp();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * The Function0 given to LazyKt.lazy; invoke creates the inner callback bound to this
     * controller.
     */
    final class ControllerCallbackFactory extends Lambda<ControllerCallback> implements Function0<ControllerCallback> {
        @Override
        public final ControllerCallback invoke() {
            return new ControllerCallback();
        }

        ControllerCallbackFactory() {
            super(0);
        }
    }

    public final class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            MediaBrowserCompat browser = PlayerController.access$getBrowser(PlayerController.this);
            if (browser != null) {
                MediaSessionCompat.Token token = browser.getSessionToken();
                if (token != null) {
                    PlayerController owner = PlayerController.this;
                    MediaControllerCompat controller = new MediaControllerCompat(owner.getAppContext(), token);
                    controller.registerCallback(PlayerController.access$getControllerCallback(PlayerController.this));
                    PlayerController.access$setRepeatMode(PlayerController.this, controller.getRepeatMode());
                    PlayerController.access$setController(owner, controller);
                    MediaControllerCompat.TransportControls controls = PlayerController.access$getTransportControls(PlayerController.this);
                    if (controls != null) {
                        PlayerController.access$drainPendingCommands(PlayerController.this, controls);
                    }
                }
            }
        }

        @Override
        public void onConnectionSuspended() {
            // On suspension connectBrowser reuses the existing browser and calls connect if it
            // reports not connected.
            PlayerController.access$connectBrowser(PlayerController.this);
        }

        public BrowserConnectionCallback() {
        }
    }

    /**
     * Disposal action: invoke runs disconnectAll through the access bridge and returns Unit.
     */
    final class RefreshAction extends Lambda implements Function0 {
        public final void run() {
            PlayerController.access$disconnectAll(PlayerController.this);
        }

        @Override
        public Object invoke() {
            this.run();
            return Unit.INSTANCE;
        }

        RefreshAction() {
            super(0);
        }
    }
}
