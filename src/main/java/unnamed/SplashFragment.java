/*
 * Runs the splash screen: it inflates its layout, loops a background video from the app's assets,
 * and routes the user onward when its view model signals a destination. onViewCreated builds the
 * player with setupPlayer and then calls requestData, while onResume calls checkJalvetecStart on
 * the view model. initListeners subscribes to the view model's LiveData with the view lifecycle
 * owner, so each route opens a screen through AppNavigator only while the view exists. The player
 * and the binding both live between onCreateView and onDestroyView, and onDestroyView releases the
 * player before it drops the binding.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Splash screen fragment that plays a background video and navigates
 * according to the events of its view model.
 */
public final class SplashFragment extends BaseFragment implements FragmentCallbacks {

    /**
     * Holds no members; the constructor that takes a marker simply delegates to the plain one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set in onCreateView and cleared in onDestroyView; read it through getBinding, which throws
     * while it is null.
     */
    @Nullable public SplashBinding binding;
    /**
     * Built by setupPlayer only when onViewCreated found a Context, so it can stay null;
     * releasePlayer checks for that.
     */
    @Nullable public SimpleExoPlayer exoPlayer;
    public HashMap findViewCache;

    public final String tag = "";
    /**
     * Screen category that getScreen reports.
     */
    public final ModuleCategory screen = ModuleCategory.SPLASH;

    public boolean isLoaded;

    /**
     * The view model is not built here. The lazy value defers SplashViewModelInitializer until the
     * first getViewModel call, which needs an attached activity. LazyThreadSafetyMode.NONE adds no
     * locking, so that first call must not race across threads.
     */
    public SplashFragment() {
        ViewModelDelegates delegates = ViewModelDelegates.INSTANCE;
        viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new SplashViewModelInitializer(this)
        );
    }

    public final Lazy<SplashViewModel> viewModel;
    /**
     * Kotlin's checkNotNull throws if the binding is null, so a call before onCreateView or after
     * onDestroyView fails instead of returning null.
     */
    @NotNull
    public final SplashBinding getBinding() {
        SplashBinding it = this.binding;

        Intrinsics.checkNotNull(binding);
        return it;
    }

    /**
     * The cast holds because the initializer asks ViewModelProvider for SplashViewModel.class.
     */
    public final SplashViewModel getViewModel() {
        return (SplashViewModel)this.viewModel.getValue();
    }

    /**
     * Builds a progressive source for one video file bundled in the app's assets, which the player
     * reads as a single container file.
     */
    public final MediaSource createMediaSource() {
        // Each data source the player requests reads the assets through the fragment's context;
        // requireContext throws if the fragment is detached when the player opens the file.
        DataSource.Factory dataSourceFactory = new DataSource.Factory() {
            @Override
            public final DataSource createDataSource() {
                return new AssetDataSource(SplashFragment.this.requireContext());
            }
        };
        Uri uri = Uri.parse("assets:///videos/ocean_sky.mov");
        MediaItem item = (new MediaItem.Builder()).setUri(uri).build();
        Intrinsics.checkNotNullExpressionValue(item, "MediaItem.Builder().setUri(uri).build()");
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item);
        Intrinsics.checkNotNullExpressionValue(mediaSource, "ProgressiveMediaSource.F…ateMediaSource(mediaItem)");

        MediaSource mediaSource1 = (MediaSource)mediaSource;
        return mediaSource1;
    }

    /**
     * The player is configured, given its source and prepared before it is attached to the view.
     * The listener is added before prepare, so it sees the move to the ready state.
     */
    public final void setupPlayer(Context context) {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        SimpleExoPlayer player = builder.build();

        Intrinsics.checkNotNullExpressionValue(player, "SimpleExoPlayer.Builder(context).build()");
        // Repeat mode 1 is the player's repeat-one mode, so the single clip loops for as long as
        // the splash is shown. Play-when-ready starts it as soon as enough is buffered.
        player.setRepeatMode(1);
        player.setPlayWhenReady(true);
        player.setVideoScalingMode(2);  // C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Player.EventListener.super.onPlaybackStateChanged(state);
                if (state == 3) {  // Player.STATE_READY = 3
                    PlayerView playerView = SplashFragment.this.getBinding().splashPlayer;
                    Intrinsics.checkNotNullExpressionValue(playerView, "binding.splashPlayer");
                    // If the player view is not yet visible when playback becomes ready, it is
                    // made visible at that point, so the view appears only once the clip can play.
                    if (!ViewExtensions.isVisible(playerView)) {
                        playerView = SplashFragment.this.getBinding().splashPlayer;
                        Intrinsics.checkNotNullExpressionValue(playerView, "binding.splashPlayer");
                        ViewExtensions.setVisibilityState$default(playerView, true, false, 2, (Object)null);
                    }
                }

            }
        });
        Unit unit = Unit.INSTANCE;
        this.exoPlayer = player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        }

        player.setMediaSource(createMediaSource());
        SimpleExoPlayer currentPlayer = this.exoPlayer;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        }

        // prepare begins loading the asset; with play-when-ready set, playback starts once enough
        // is buffered.
        currentPlayer.prepare();
        PlayerView playerView = getBinding().splashPlayer;
        // The controller is not shown automatically and touches do not toggle it, so the splash
        // shows only the video.
        playerView.setControllerAutoShow(false);
        playerView.setControllerHideOnTouch(false);
        // Color 0 is fully transparent, so the shutter drawn before the first frame does not cover
        // what lies behind the view.
        playerView.setShutterBackgroundColor(0);
        playerView.setResizeMode(3);  // AspectRatioFrameLayout.RESIZE_MODE_FILL = 3
        PlayerView boundView = getBinding().splashPlayer;
        Intrinsics.checkNotNullExpressionValue(boundView, "binding.splashPlayer");
        SimpleExoPlayer playerToBind = this.exoPlayer;
        if (playerToBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        }

        boundView.setPlayer((Player)playerToBind);
    }

    /**
     * Frees the player's resources and detaches it from the view. It reaches the view through
     * getBinding, so it must run while the binding is still set.
     */
    public final void releasePlayer() {
        if (exoPlayer != null) exoPlayer.release();
        PlayerView playerView = getBinding().splashPlayer;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.splashPlayer");
        playerView.setPlayer(null);
    }

    /**
     * Every observer uses the view lifecycle owner, so the subscriptions end with the view and are
     * made afresh for a new view instead of piling up on the fragment.
     */
    @Override
    public void initListeners() {
        LiveData liveData = (LiveData)getViewModel().getNavigateToDailyMeditation();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        liveData.observe(owner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isNeedNavigate) {
                // areEqual with true treats a null value as false, so only an explicit true opens
                // the home screen, and only while the activity's fragment manager is available.
                if (Intrinsics.areEqual(isNeedNavigate, true)) {
                    FragmentManager manager = SplashFragment.this.getActivityFragmentManager();
                    if (manager != null) {
                        AppNavigator.navigateToHome(manager);
                    }
                }

            }
        });
        liveData = (LiveData)getViewModel().getNavigateToPaywall();
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        liveData.observe(owner, (Observer) (new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isNeedNavigate) {
                // Unlike the home route, a null value here fails Kotlin's not-null check with an
                // exception. True opens the subscription screen with ONBOARDING, if the fragment
                // still has a context.
                Intrinsics.checkNotNullExpressionValue(isNeedNavigate, "isNeedNavigate");
                if (isNeedNavigate) {
                    Context context = getContext();
                    if (context != null) {
                        AppNavigator.navigateToSubscription(context, NavigationItem.ONBOARDING);
                    }
                }
            }
        }));
        liveData = (LiveData)getViewModel().getNavigateToLogin();
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        liveData.observe(owner, (Observer) (new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isNeedNavigate) {
                // Follows the same rules as the paywall route, but true opens the authentication
                // screen with SUBSCRIBE.
                Intrinsics.checkNotNullExpressionValue(isNeedNavigate, "isNeedNavigate");
                if (isNeedNavigate) {
                    Context context = getContext();
                    if (context != null) {
                        AppNavigator.navigateToAuth(context, NavigationItem.SUBSCRIBE);
                    }
                }
            }
        }));
        liveData = (LiveData)getViewModel().getNavigateToOnboarding();
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        liveData.observe(owner, (Observer) (new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isNeedNavigate) {
                // True opens the reminder settings for the daily meditation reminder through the
                // activity's fragment manager, and is skipped if that manager is null. A null
                // value throws, as on the routes above.
                Intrinsics.checkNotNullExpressionValue(isNeedNavigate, "isNeedNavigate");
                if (isNeedNavigate) {
                    FragmentManager manager = SplashFragment.this.getActivityFragmentManager();
                    if (manager != null) {
                        AppNavigator.navigateToReminderSettings(manager, NavigationItem.ONBOARDING, ReminderType.DAILY_MEDITATION);
                    }
                }

            }
        }));
        // Each app version the view model publishes is passed straight back to its
        // handleAppVersion, so versions are handled only while the view is observing.
        getViewModel().getAppVersion().observe(this.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String version) {
                SplashFragment.this.getViewModel().handleAppVersion(version);
            }
        });
        // distinctUntilChanged drops any emission equal to the previous one, so onProfileLoaded
        // runs once per changed profile rather than on every repeat. Null profiles are ignored.
        liveData = Transformations.distinctUntilChanged(getViewModel().getUserState());
        Intrinsics.checkNotNullExpressionValue(liveData, "Transformations.distinctUntilChanged(this)");
        liveData.observe(this.getViewLifecycleOwner(), new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile t) {
                if (t != null) {
                    getViewModel().onProfileLoaded();
                }

            }
        });
        // An observer that does nothing still keeps this LiveData active while the view lives,
        // which is all this subscription is for.
        getViewModel().getLoadingLiveData().observe(this.getViewLifecycleOwner(), NoOpObserver.INSTANCE);
        // checkNavigation reads the daily reminder's value, which the database fills only while observed.
        getViewModel().getDailyMeditation().observe(this.getViewLifecycleOwner(), NoOpObserver.INSTANCE);
    }

    /**
     * Starts the view model's work; onViewCreated calls it right after the player setup.
     */
    public final void requestData() {
        getViewModel().startJalvetec();
    }

    @Override
    public boolean isLoaded() {
        return this.isLoaded;
    }

    @NotNull
    @Override
    public String getScreenTag() {
        return this.tag;
    }

    @NotNull
    @Override
    public ModuleCategory getScreen() {
        return this.screen;
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = SplashBinding.inflate(inflater, container, false);
        View root = getBinding().getRoot();
        return root;
    }

    /**
     * The player is released before the binding is nulled, because releasePlayer reaches the
     * player view through getBinding, which would throw afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        this.binding = null;
        clearFindViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().checkJalvetecStart();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        if (context != null) {
            Context it = context;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            setupPlayer(it);
        }
        this.requestData();
    }

    /**
     * Falls back to the interface's default implementation.
     */
    @Override
    public boolean shouldShowToolbar() {
        return FragmentCallbacks.DefaultImpls.shouldShowToolbar(this);
    }

    @NotNull
    @Override
    public NavigationItem getDefaultScreen() {
        return FragmentCallbacks.DefaultImpls.getDefaultScreen(this);
    }

    /**
     * Clears the cached views if a cache was ever allocated; while it is null, nothing happens.
     */
    @Override
    public void clearFindViewCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }


}
