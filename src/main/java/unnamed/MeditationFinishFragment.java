/*
 * Shows the screen after a meditation ends: user stats, a course image, a rating bar and buttons
 * that rate the session and then navigate elsewhere. Launch data travels in the arguments bundle
 * built by the companion's factory and is read back through small getter methods. The view model
 * is created lazily, profile and course data arrive through LiveData observers, and each profile
 * update rebinds the stats and reconfigures the buttons by meditation type. Every exit action
 * except share and journal first sends the current rating, then calls removeFromPlayer and pops or
 * navigates through the activity's fragment manager. The binding exists only between onCreateView
 * and onDestroyView.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvetec.app.R;
import com.jalvetec.app.app.JalveTecApplication;
import com.jalvetec.app.data.meditation.db.MeditationCourse;
import com.jalvetec.app.data.player.models.PlayerItem;
import com.jalvetec.app.ui.journal.FragmentNoteEditor;
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeditationFinishFragment extends BaseFragment implements ScreenInterface {

    /**
     * Resolved lazily on first use without locking, so it is only safe to read from one thread.
     * Reading it before an activity with a JalveTecApplication is attached throws. The provider is
     * keyed on this fragment, so the view model lives as long as the fragment.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
        // Each step tolerates null so that any missing link ends in the single exception below
        // rather than an earlier failure.
        Activity activity = getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        JalveTecApplication jalveTecApplication = application instanceof JalveTecApplication
                ? (JalveTecApplication) application : null;
        if (jalveTecApplication != null) {
            AppComponent appComponent = jalveTecApplication.getAppComponent();
            if (appComponent != null) {
                // The factory comes from the application's dependency component, so the view model
                // receives its dependencies from there rather than from a no-argument constructor.
                AppViewModelFactory factory = appComponent.viewModelFactory();
                return new ViewModelProvider(this, factory).get(ViewModelMeditationFinished.class);
            }
        }
        throw new NullPointerException("Call activity before it attached");
    });

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds the fragment with all launch data packed into its arguments; the screen reads
         * every value back through the arguments, not through fields.
         */
        public final MeditationFinishFragment newInstance(
                PlayerItem nextPlayerItem,
                FragmentMeditationPlayer.MeditationType meditationType,
                String mediaId,
                boolean isDaily,
                boolean isTailored,
                Long courseId) {
            MeditationFinishFragment fragment = new MeditationFinishFragment();
            // A freshly constructed fragment has no arguments yet, so this normally falls through
            // to a new bundle.
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }
            // The media id is stored under the meditation-name key, and getMeditationName returns
            // this value for rating.
            arguments.putString("_extra_meditation_name", mediaId);
            arguments.putParcelable("_extra_next_player_item", nextPlayerItem);
            arguments.putParcelable("_extra_meditation_type", meditationType);
            arguments.putBoolean("_extra_is_daily", isDaily);
            arguments.putBoolean("_extra_is_tailored", isTailored);
            // With no course id the key is absent, and the getLong in onViewCreated then yields 0.
            if (courseId != null) {
                arguments.putLong("_extra_course_id", courseId);
            }
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public final String screenName = "meditationEnd";

    public FragmentMeditationFinishedBinding binding;
    public HashMap viewCache;

    /**
     * Rates with the bar's value truncated to an int (4.5 stars sends 4), clears the player, then
     * returns to home.
     */
    public final Function0<Unit> onDoneAction = () -> {
        getViewModel().rateMeditation(
                getMeditationName(),
                (int) getBindingView().meditationFinishRatingBar.getRating(),
                isDaily(),
                isTailored());
        removeFromPlayer();
        FragmentManager fragmentManager = getActivityFragmentManager();
        if (fragmentManager != null) {
            NavigationKt.popBackToHome(fragmentManager);
        }
        return Unit.INSTANCE;
    };

    /**
     * Same rating and cleanup as the done action, but it pops this screen and then opens the mood
     * checker.
     */
    public final Function0<Unit> onDoneAndPopAction = () -> {
        getViewModel().rateMeditation(
                getMeditationName(),
                (int) getBindingView().meditationFinishRatingBar.getRating(),
                isDaily(),
                isTailored());
        removeFromPlayer();
        FragmentManager fragmentManager = getActivityFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStackImmediate();
            NavigationKt.navigateToMoodChecker(fragmentManager);
        }
        return Unit.INSTANCE;
    };

    /**
     * Shares only when the finish image currently holds a bitmap drawable; before the course image
     * has loaded, or with any other drawable type, the tap does nothing.
     */
    public final Function0<Unit> onShareAction = () -> {
        ImageView finishImage = getBindingView().meditationFinishImageView;
        Drawable drawable = finishImage != null ? finishImage.getDrawable() : null;
        BitmapDrawable image = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
        if (image != null) {
            Bitmap bitmap = image.getBitmap();
            if (bitmap != null) {
                Context context = getContext();
                if (context != null) {
                    Intent intent = ShareIntentHelper.createShareIntent(context, bitmap, false);
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    };

    /**
     * Used by the close button and the back press: rates, clears the player and pops just this
     * screen.
     */
    public final Function0<Unit> onPopAction = () -> {
        getViewModel().rateMeditation(
                getMeditationName(),
                (int) getBindingView().meditationFinishRatingBar.getRating(),
                isDaily(),
                isTailored());
        removeFromPlayer();
        FragmentManager fragmentManager = getActivityFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStackImmediate();
        }
        return Unit.INSTANCE;
    };

    /**
     * Filled only by readNextPlayerItem, which first runs when a profile arrives, so it stays null
     * until then.
     */
    public PlayerItem nextPlayerItem;
    /**
     * Always sends the rating first; if a next item exists and a fragment manager is available it
     * pops this screen and plays the next item, otherwise it falls through to the journal path
     * below.
     */
    public final Function0<Unit> onNextPlayerAction = () -> {
        getViewModel().rateMeditation(
                getMeditationName(),
                (int) getBindingView().meditationFinishRatingBar.getRating(),
                isDaily(),
                isTailored());
        PlayerItem item = nextPlayerItem;
        if (item != null) {
            FragmentManager fragmentManager = getActivityFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStackImmediate();
            }
            // The manager is fetched again after the immediate pop instead of reusing the earlier
            // one.
            FragmentManager nextFragmentManager = getActivityFragmentManager();
            if (nextFragmentManager != null) {
                // mask 2 leaves the second optional argument at its default
                NavigationKt.playMeditation$default(nextFragmentManager, item, null, 2, null);
                return Unit.INSTANCE;
            }
        }
        // Without a next item the user is sent to write a journal note instead.
        removeFromPlayer();
        this.onNoteAction.invoke();
        return Unit.INSTANCE;
    };

    /**
     * Does not send a rating; it clears the player, pops this screen and opens the journal editor
     * in create mode.
     */
    public final Function0<Unit> onNoteAction = () -> {
        removeFromPlayer();
        FragmentManager fragmentManager = getActivityFragmentManager();
        if (fragmentManager != null) {
            FragmentManager currentFragmentManager = getActivityFragmentManager();
            if (currentFragmentManager != null) {
                currentFragmentManager.popBackStackImmediate();
            }

            NavigationKt.navigateToJournalEditor(fragmentManager, FragmentNoteEditor.Mode.CREATE);
        }
        return Unit.INSTANCE;
    };

    /**
     * Each of these getters returns null or false when the fragment has no arguments or the key is
     * missing.
     */
    public final String getMeditationName() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("_extra_meditation_name") : null;
    }

    public final boolean isDaily() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean("_extra_is_daily");
    }

    public final boolean isTailored() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean("_extra_is_tailored");
    }

    /**
     * Throws NullPointerException when called outside the view's lifetime, i.e. before
     * onCreateView or after onDestroyView.
     */
    public final FragmentMeditationFinishedBinding getBindingView() {
        return Objects.requireNonNull(binding);
    }

    /**
     * The first call triggers creation through the lazy initializer above.
     */
    public final ViewModelMeditationFinished getViewModel() {
        return (ViewModelMeditationFinished) viewModel.getValue();
    }

    @Override
    public String getAnalyticsName() {
        return screenName;
    }

    @Override
    public void setupListeners() {
        // The additional button always runs the next-player action, even where setupShareButton
        // later repurposes the additional text view.
        getBindingView().btnAdditional.setOnClickListener(v -> onNextPlayerAction.invoke());
        getBindingView().btnGradient.setOnClickListener(v -> onShareAction.invoke());
        getBindingView().btnClose.setOnClickListener(v -> onPopAction.invoke());
        getBindingView().meditationFinishThirdButton.setOnClickListener(v -> onNoteAction.invoke());
        // Offers a store review only once per view model: the rating must truncate to 5 (so only a
        // full five stars), the view model must not already be marked rated, and the network must
        // be available.
        getBindingView().meditationFinishRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            int resultRating = (int) rating;
            if (resultRating == 5 && !getViewModel().isRated()) {
                Context context = getContext();
                if (context != null && NetworkHelperKt.isNetworkAvailable(context)) {
                    FragmentManager fragmentManager = getActivityFragmentManager();
                    if (fragmentManager != null) {
                        // The review action tries the store app's market link and falls back to
                        // the web listing, then records a dismissal.
                        Function0<Unit> reviewAction = () -> {
                            Logger4.tag("Rate").log("Review");
                            // Falls back to the web listing when no store app can handle the market link
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.meditation")));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.meditation")));
                            }
                            getViewModel().trackMeditationDismissed();
                            return Unit.INSTANCE;
                        };
                        // Declining the review records the meditation as finished instead.
                        Function0<Unit> reviewDeclineAction = () -> {
                            getViewModel().trackMeditationFinished();
                            return Unit.INSTANCE;
                        };
                        new ReviewDialog(reviewAction, reviewDeclineAction).show(fragmentManager, "dialog");
                    }
                    // The rated flag is set even when no fragment manager was available to show
                    // the dialog, so the prompt is not retried.
                    getViewModel().markRated();
                }
            }
        });
    }

    @Override
    public void observeViewModel() {
        // Observers are tied to the view lifecycle so they stop when the view is destroyed and
        // cannot touch a null binding.
        getViewModel().getProfile().observe(getViewLifecycleOwner(), new Observer<UserProfile>() {
            @Override
            public void onChanged(UserProfile profile) {
                if (profile != null) {
                    // Each profile emission rebinds the stats and also reruns next-item reading
                    // and button setup.
                    bindStats(profile);
                }
            }
        });
        getViewModel().getMeditationCourse().observe(getViewLifecycleOwner(), new Observer<MeditationCourse>() {
            @Override
            public void onChanged(MeditationCourse course) {
                // Nothing is loaded when the course or its player image URL is null, and the card
                // view is left as it was.
                if (course != null) {
                    String imageUrl = course.getPlayerImage();
                    if (imageUrl != null) {
                        Glide.with(getBindingView().meditationFinishImageView)
                                .load(imageUrl)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(
                                            Drawable resource,
                                            Object model,
                                            Target<Drawable> target,
                                            DataSource dataSource,
                                            boolean isFirstResource) {
                                        // The card is revealed only once an image has actually
                                        // loaded.
                                        ViewExtensions.makeVisible(getBindingView().meditationFinishCardView);
                                        // Returning false lets Glide go on to place the drawable
                                        // into the image view.
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(
                                            GlideException e,
                                            Object model,
                                            Target<Drawable> target,
                                            boolean isFirstResource) {
                                        // A failed load is not handled here, so the card stays in
                                        // whatever visibility state it had.
                                        return false;
                                    }
                                })
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(getBindingView().meditationFinishImageView)
                                .clearOnDetach();
                    }
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Closing through the back press rates the session as well; returning true reports the
        // press as handled.
        onPopAction.invoke();
        return true;
    }

    /**
     * Sets the additional label to the next-course text when a next item exists, otherwise to the
     * journal prompt.
     */
    public final void readNextPlayerItem() {
        Bundle arguments = getArguments();
        nextPlayerItem = arguments != null ? (PlayerItem) arguments.getParcelable("_extra_next_player_item") : null;

        if (nextPlayerItem == null) {
            getBindingView().tvAdditional.setText(getString(R.string.dialog_meditation_passed_journal));
        } else {
            getBindingView().tvAdditional.setText(getString(R.string.meditation_course_next));
        }
    }

    /**
     * Falls back to a default string when the time meditated is null.
     */
    public final void bindStats(UserProfile profile) {
        String defaultTime = getString(R.string.player_meditation_default_time_meditated);
        String timeMeditated = profile.getTimeMeditated();
        getBindingView().tvTimeMeditatedCount.setText(timeMeditated != null ? timeMeditated : defaultTime);
        getBindingView().tvTotalSessionsCount.setText(String.valueOf(profile.getTotalSessions()));

        getBindingView().tvCongratulation.setText(getString(R.string.meditation_course_complete_meditation, profile.getFirstName()));
        // Runs before setupButtonsByType so that the type-specific setup can overwrite the
        // additional label set here; for example, a daily or recommended type replaces it with the
        // share text.
        readNextPlayerItem();
        setupButtonsByType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is attached later by the fragment system, so attachToParent is false.
        binding = FragmentMeditationFinishedBinding.inflate(inflater, container, false);
        NestedScrollView view = getBindingView().getRoot();
        applyActivityBackground(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy; later getBindingView calls will throw.
        binding = null;
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts both data loads; the results reach the UI only through the observers registered
        // in observeViewModel.
        getViewModel().fetchProfile();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // When the course id key is absent, getLong returns 0 and that id is requested.
            long courseId = arguments.getLong("_extra_course_id");
            getViewModel().getMeditationCourse(courseId);
        }
    }

    public final void setupButtonsByType() {
        Bundle arguments = getArguments();
        FragmentMeditationPlayer.MeditationType storedType = arguments != null
                ? (FragmentMeditationPlayer.MeditationType) arguments.getParcelable("_extra_meditation_type")
                : null;
        // A missing or null type is treated as STANDARD.
        FragmentMeditationPlayer.MeditationType type = storedType != null
                ? storedType : FragmentMeditationPlayer.MeditationType.STANDARD;

        // Recommended and daily types turn the additional text into a share button and repurpose
        // the gradient button, while every other type only shows the third (journal) button when a
        // next item exists.
        switch (type) {
            case RECOMMENDED:
                setupShareButton();
                setupBackHomeButton();
                break;
            case DAILY:
                setupShareButton();
                // Daily sessions go back home when the view model reports isEnabled; otherwise the
                // gradient button leads to the mood checker.
                if (getViewModel().isEnabled()) {
                    setupBackHomeButton();
                } else {
                    setupMoodCheckerButton();
                }
                break;
            default:
                // Depends on readNextPlayerItem having already run in bindStats.
                if (nextPlayerItem != null) {
                    ViewExtensions.makeVisible(getBindingView().meditationFinishThirdButton);
                } else {
                    ViewExtensions.setGone(getBindingView().meditationFinishThirdButton);
                }
                break;
        }
    }

    /**
     * Overrides both the label and the click target of the additional text view.
     */
    public final void setupShareButton() {
        TextView additionalText = getBindingView().tvAdditional;
        additionalText.setText(getString(R.string.share));
        additionalText.setOnClickListener(v -> onShareAction.invoke());
    }

    /**
     * Replaces the share listener that setupListeners put on the gradient button.
     */
    public final void setupMoodCheckerButton() {
        Button gradientButton = getBindingView().btnGradient;
        gradientButton.setText(getString(R.string.meditation_mood_checker_navigation));
        gradientButton.setOnClickListener(v -> onDoneAndPopAction.invoke());
    }

    /**
     * Also replaces the gradient button's share listener.
     */
    public final void setupBackHomeButton() {
        Button gradientButton = getBindingView().btnGradient;
        gradientButton.setText(getString(R.string.meditation_finished_button_back_home));
        gradientButton.setOnClickListener(v -> onDoneAction.invoke());
    }

    @Override
    public boolean isDismissible() {
        return ScreenInterface.DefaultImpls.isDismissible(this);
    }

    @Override
    public boolean isBackEnabled() {
        return ScreenInterface.DefaultImpls.isBackEnabled(this);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    /**
     * Called from onDestroyView after the binding is released.
     */
    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
