package com.jalvetec.app.ui.base;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.google.android.material.snackbar.Snackbar;
import com.jalvetec.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AnalyticsEvents;
import unnamed.AnalyticsParams;
import unnamed.AndroidExtensionsKt;
import unnamed.BackgroundCoverViewModel;
import unnamed.BaseScreenFragment;
import unnamed.BlurMode;
import unnamed.CoverModel;
import unnamed.DisplayUtils;
import unnamed.LayoutProgressOverlayBinding;

/**
 * Base of the app's activities: snackbars with a Retry action, the progress overlay that the
 * activity's layout includes, and the state of the blurred background behind the screens.
 */
public abstract class ActivityBase extends AppCompatActivity {
    private LayoutProgressOverlayBinding progressBinding;
    private BlurMode backgroundState = BlurMode.Disabled;
    private BackgroundCoverViewModel coverViewModel;

    /** The screen name analytics reports for this activity. */
    public abstract String getScreenName();

    public LayoutProgressOverlayBinding getProgressBinding() {
        return progressBinding;
    }

    public void setProgressBinding(LayoutProgressOverlayBinding progressBinding) {
        this.progressBinding = progressBinding;
    }

    /** Shows or hides the overlay that blocks the screen while work is running; no overlay bound, nothing shown. */
    public void setProgressVisibility(boolean visible) {
        if (progressBinding != null) {
            progressBinding.viewProgressOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public BlurMode getBackgroundState() {
        return backgroundState;
    }

    /**
     * Sets the background mode; the selected background's blurred or plain cover is then drawn as the content view's
     * background (the share images copy it). Disabled leaves the background as it is.
     */
    public void setBackgroundState(BlurMode backgroundState) {
        this.backgroundState = backgroundState;
        if (coverViewModel == null) {
            coverViewModel = new ViewModelProvider(this, AndroidExtensionsKt.getAppComponent(this).viewModelFactory())
                    .get(BackgroundCoverViewModel.class);
            coverViewModel.getBackgroundId().observe(this, id -> coverViewModel.initBackground(id));
            coverViewModel.getBackgroundTypeLive().observe(this, mode -> showCover());
            coverViewModel.getCoverModel().observe(this, cover -> showCover());
            coverViewModel.getBlurredCoverModel().observe(this, cover -> showCover());
        }
        coverViewModel.setBackgroundType(backgroundState);
    }

    private void showCover() {
        BlurMode mode = coverViewModel.getBackgroundTypeLive().getValue();
        CoverModel cover = mode == BlurMode.Blurred ? coverViewModel.getBlurredCoverModel().getValue()
                : mode == BlurMode.NonBlurred ? coverViewModel.getCoverModel().getValue() : null;
        if (cover != null) {
            Glide.with(this).load(cover).into(new CustomViewTarget<View, Drawable>(findViewById(android.R.id.content)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    getView().setBackground(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }

                @Override
                protected void onResourceCleared(Drawable placeholder) {
                    getView().setBackground(placeholder);
                }
            });
        }
    }

    /**
     * Reports a visit of one of this activity's screens (BaseScreenFragment.logVisit): the
     * view_screen event for the screen's analytics params; a screen without params sends none.
     */
    public void logVisit(String analyticsName, AnalyticsParams params) {
        if (params != null) {
            AnalyticsEvents.viewScreen(AndroidExtensionsKt.getAppComponent(this).mixpanelApi(), params, null);
        }
    }

    public void showSnack(String message) {
        showSnack(message, null, Snackbar.LENGTH_LONG);
    }

    public void showSnack(String message, Function0<Unit> retry) {
        showSnack(message, retry, Snackbar.LENGTH_LONG);
    }

    /** Shows the message; with a retry, the snackbar has a Retry action that runs it. */
    public void showSnack(String message, Function0<Unit> retry, int duration) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, duration);
        if (retry != null) {
            snackbar.setAction(R.string.retry, view -> retry.invoke());
        }
        snackbar.show();
    }

    /** showSnack with Kotlin's default arguments: mask bit 2 leaves out retry, bit 4 the duration. */
    public static void showSnack$default(ActivityBase activity, String message, Function0 retry, int duration,
            int mask, Object marker) {
        if ((mask & 2) != 0) {
            retry = null;
        }
        if ((mask & 4) != 0) {
            duration = Snackbar.LENGTH_LONG;
        }
        activity.showSnack(message, retry, duration);
    }

    /** The whole display's size in pixels. */
    public Size getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /** The size left to the screens: the display below the status bar. */
    public Size getAvailableSize() {
        Size screen = getScreenSize();
        return new Size(screen.getWidth(), screen.getHeight() - getStatusBarHeight());
    }

    public int getStatusBarHeight() {
        return DisplayUtils.getStatusBarHeight(this);
    }

    /** A card's content in the screens' two-column grids (the catalogues' DwellAdapter and course cards add one spacing
     *  to it, their decoration half a spacing on each side): half the available width less two spacings, 4:3. */
    public Size getContentSize() {
        int width = getAvailableSize().getWidth() / 2 - 2 * getItemSpacing();
        return new Size(width, width * 3 / 4);
    }

    /** The spacing between the cards of the screens' grids, in pixels. */
    public int getItemSpacing() {
        return getResources().getDimensionPixelSize(R.dimen.offset_common_content);
    }

    /** The space the screens leave free at the top for the status bar they draw under. */
    public int getTopPadding() {
        return getStatusBarHeight();
    }

    /** The back press goes to the screen shown in the container first (BaseScreenFragment.onBackPressed). */
    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (current instanceof BaseScreenFragment && ((BaseScreenFragment) current).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
