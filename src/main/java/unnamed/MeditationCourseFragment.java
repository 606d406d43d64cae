/*
 * Shows one meditation course screen: a header, favorite and download controls, and a list of
 * meditations. The course and category ids come from the arguments bundle written by
 * Companion.newInstance through putArguments, and are read lazily. onViewCreated asks the view
 * model to select the course; the LiveData observers registered in initListeners then fill the
 * views. They also open the player, subscription, premium or upgrade screens, or show a snack with
 * a retry action. The binding exists only between onCreateView and onDestroyView, and getBinding
 * throws outside that window, so every view access must happen inside it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvetec.app.data.meditation.db.MeditationCourse;
import com.jalvetec.app.data.player.models.PlayerItem;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.main.ActivityMain;
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class MeditationCourseFragment
  extends BaseScreenFragment
  implements ScreenInterface, NavigationHost.ButtonsHost
{
  public static final MeditationCourseFragment.Companion Companion = new MeditationCourseFragment.Companion(null);
  public final boolean toolbarVisible;
  public final String screenName;
  /**
   * Created on first getViewModel call with LazyThreadSafetyMode.NONE, which does no locking, so
   * the first access must not race across threads.
   */
  public final Lazy viewModel$delegate;
  /**
   * Resolves to -1 when there are no arguments or the key is absent. The value is cached after the
   * first read, so later argument changes are not seen.
   */
  public final Lazy courseId$delegate;
  public final Lazy categoryId$delegate;
  /**
   * Null before onCreateView and after onDestroyView; read it through getBinding.
   */
  public MeditationCourseBinding binding;
  public MeditationCourseAdapter adapter;
  public SectionDecoration itemDecoration;
  /**
   * Handed to the list adapter in initViews and called with the tapped meditation.
   */
  public final Function1<MeditationItem, Unit> onMeditationClick;
  /**
   * Emptied by clearViewCache when the view is destroyed.
   */
  public HashMap _$_findViewCache;

  public MeditationCourseFragment()
  {
    toolbarVisible = true;
    screenName = "meditationCourse";
    viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MeditationCourseViewModelInitializer(this));
    final class CourseIdInitializer extends Lambda implements Function0
    {
      public final long readCourseId()
      {
        Bundle arguments = MeditationCourseFragment.this.getArguments();
        return arguments != null ? arguments.getLong("extra_course_id", -1L) : -1L;
      }

      @Override
      public Object invoke()
      {
        return readCourseId();
      }

      public CourseIdInitializer()
      {
        super(0);
      }
    }
    // Uses the default lazy mode, which synchronizes initialization, unlike the view model
    // delegate.
    courseId$delegate = LazyKt.lazy(new CourseIdInitializer());
    final class CategoryIdInitializer extends Lambda<Long> implements Function0<Long>
    {
      @Override
      public final Long invoke()
      {
        Bundle arguments = MeditationCourseFragment.this.getArguments();
        // Null when the fragment has no arguments or the arguments lack "extra_category_id".
        return arguments != null && arguments.containsKey("extra_category_id") ? Long.valueOf(arguments.getLong("extra_category_id")) : null;
      }

      public CategoryIdInitializer()
      {
        super(0);
      }
    }
    categoryId$delegate = LazyKt.lazy(new CategoryIdInitializer());
    final class MeditationClickListener extends Lambda implements Function1
    {
      public final void handleClick(MeditationItem meditation)
      {
        Float progress = (Float) MeditationCourseFragment.this.getViewModel().getProgress().getValue();
        // Without a complete download, playing needs a network connection
        if (progress == null || progress != 1.0F) {
          Context context = MeditationCourseFragment.this.getContext();
          // When there is no context or no network, an IOException-based error is posted instead.
          // The errorInfoEvent observer shows it as a snack with retry, and the tap is dropped.
          if (context == null || !NetworkHelperKt.isNetworkAvailable(context)) {
            MeditationCourseFragment.this.getViewModel().getErrorInfoEvent().postValue(new ErrorResult(new IOException()).getErrorInfo());
            return;
          }
        }
        // The category id may be null when the fragment was created without one.
        MeditationCourseFragment.this.getViewModel().onMeditationSelected(meditation, MeditationCourseFragment.this.getCategoryId());
      }

      @Override
      public Object invoke(Object meditation)
      {
        handleClick((MeditationItem) meditation);
        return Unit.INSTANCE;
      }

      public MeditationClickListener()
      {
        super(1);
      }
    }
    onMeditationClick = new MeditationClickListener();
  }

  public final ViewModelMeditationCourse getViewModel() {
    return (ViewModelMeditationCourse) this.viewModel$delegate.getValue();
  }

  public final long getCourseId() {
    // The lazy value is a boxed Long, unboxed here through Number.
    return ((Number) this.courseId$delegate.getValue()).longValue();
  }

  public final Long getCategoryId() {
    return (Long) this.categoryId$delegate.getValue();
  }

  public final MeditationCourseBinding getBinding() {
    MeditationCourseBinding currentBinding = this.binding;
    if (currentBinding == null) {
      // Calling this before onCreateView or after onDestroyView fails here instead of later.
      throw new NullPointerException();
    }
    return currentBinding;
  }

  public boolean isToolbarVisible()
  {
    return this.toolbarVisible;
  }

  @Override
  public String getAnalyticsName()
  {
    return this.screenName;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The inflated root is not attached to the container, because the returned view is attached by
    // the fragment framework.
    this.binding = MeditationCourseBinding.inflate(inflater, container, false);
    return getBinding().getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Starts loading the course; the results arrive through the observers set up in initListeners.
    getViewModel().selectCourse(getCourseId());
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clears the binding so the fragment keeps no references to the destroyed views; getBinding
    // throws from here on.
    this.binding = null;
    clearViewCache();
  }

  @Override
  public void initViews()
  {
    this.adapter = new MeditationCourseAdapter(this.onMeditationClick);
    RecyclerView recyclerView = getBinding().courseList;
    recyclerView.setAdapter(this.adapter);
    // Adds a bottom spacing taken from a dimension resource between list items.
    recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelOffset(com.jalvetec.app.R.dimen.meditation_item_offset), SpacingItemDecoration.SpacingOrientation.BOTTOM));
    SectionDecoration decoration = new SectionDecoration(0, false, 0, false, 14, null);
    // Kept in a field so onBottomPaddingChanged can change its offset later.
    this.itemDecoration = decoration;
    if (decoration != null) {
      recyclerView.addItemDecoration(decoration);
    }
  }

  @Override
  public void initData()
  {
    // Registers as a buttons host; releaseResources removes the registration, so these two calls
    // must stay paired.
    NavigationHost navigationHost = getNavigationHost();
    if (navigationHost != null) {
      navigationHost.addButtonsHost(this);
    }
    getBinding().backButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // The back button reuses the activity's own back handling, and does nothing when no base
        // activity is attached.
        ActivityBase activity = MeditationCourseFragment.this.getBaseActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
      }
    });
    // The favorite icon and label do the same thing: each asks the view model to favorite the
    // current course id.
    getBinding().favoriteIcon.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        MeditationCourseFragment.this.getViewModel().favoriteCourse(MeditationCourseFragment.this.getCourseId());
      }
    });
    getBinding().favoriteLabel.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        MeditationCourseFragment.this.getViewModel().favoriteCourse(MeditationCourseFragment.this.getCourseId());
      }
    });
    final class DownloadClickListener extends Lambda implements Function0
    {
      public final void download()
      {
        MeditationCourseFragment.this.getViewModel().updateDownloadStatus();
      }

      @Override
      public Object invoke()
      {
        download();
        return Unit.INSTANCE;
      }

      public DownloadClickListener()
      {
        super(0);
      }
    }
    // The download icon and the download label both call updateDownloadStatus.
    getBinding().downloadIcon.setDownloadClickListener(new DownloadClickListener());
    getBinding().downloadLabel.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        MeditationCourseFragment.this.getViewModel().updateDownloadStatus();
      }
    });
  }

  @Override
  public void initListeners()
  {
    // Every observer is tied to the view lifecycle owner, so it stops receiving updates once the
    // view is destroyed, which keeps its getBinding calls inside the binding's lifetime.
    getViewModel().getCourse().observe(getViewLifecycleOwner(), new Observer<MeditationCourse>()
    {
      @Override
      public final void onChanged(MeditationCourse course)
      {
        if (course != null)
        {
          String color = course.getTitleBackgroundColor();
          if (color != null)
          {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            int parsedColor = Color.parseColor(color);
            View view = MeditationCourseFragment.this.getView();
            if (view != null) {
              view.setBackgroundColor(parsedColor);
            }
            View gradient = MeditationCourseFragment.this.getBinding().courseCoverGradient;
            // The cover gradient is tinted with the course's title color so it blends into the
            // background.
            gradient.setBackgroundTintList(ColorStateList.valueOf(parsedColor));
          }
          else
          {
            View gradient = MeditationCourseFragment.this.getBinding().courseCoverGradient;
            // With no title color, the gradient is hidden rather than tinted.
            ViewExtensions.setVisible$default(gradient, false, false, 2, null);
          }
          TextView nameView = MeditationCourseFragment.this.getBinding().courseName;
          nameView.setText(course.getTitle());
          TextView subtitleView = MeditationCourseFragment.this.getBinding().subtitle;
          subtitleView.setText(course.getDescription());
          // Glide is bound to this fragment, so the image load follows the fragment's lifecycle.
          Glide.with(MeditationCourseFragment.this).load(course.getScreenImage()).into(MeditationCourseFragment.this.getBinding().courseCover);
        }
      }
    });
    getViewModel().isFavoriteLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>()
    {
      @Override
      public final void onChanged(Boolean isFavorite)
      {
        if (isFavorite != null)
        {
          boolean favorite = isFavorite.booleanValue();
          MeditationCourseFragment.this.updateFavoriteLabel(favorite);
        }
      }
    });
    getViewModel().getMeditations().observe(getViewLifecycleOwner(), new Observer<List<MeditationItem>>()
    {
      @Override
      public final void onChanged(List<MeditationItem> meditations)
      {
        if (meditations != null)
        {
          // The adapter can be null after releaseResources, so the list is then ignored.
          MeditationCourseAdapter currentAdapter = MeditationCourseFragment.this.adapter;
          if (currentAdapter != null) {
            currentAdapter.submitList(meditations);
          }
        }
      }
    });
    LiveDataSource source = getViewModel().getProgress();
    LifecycleOwner owner = getViewLifecycleOwner();
    source.observe(owner, new Observer<Float>()
    {
      @Override
      public final void onChanged(Float progress)
      {
        // Null progress is passed on as well; updateDownloadProgress turns it into -1 for the
        // icon.
        MeditationCourseFragment.this.updateDownloadProgress(progress);
      }
    });
    source = getViewModel().getOpenPlayerEvent();
    owner = getViewLifecycleOwner();
    source.observe(owner, new Observer<Triple<String, Long, Long>>()
    {
      @Override
      public final void onChanged(Triple<String, Long, Long> meditation)
      {
        if (meditation != null)
        {
          // The triple carries the url, the meditation id and the optional category id, in that
          // order.
          String url = meditation.component1();
          long id = ((Number) meditation.component2()).longValue();
          Long categoryId = meditation.component3();
          PlayerItem item = PlayerItem.Companion.createDefault$default(PlayerItem.Companion, url, id, null, false, false, categoryId, 28, null);
          // The player opens only when a player item was built and an activity fragment manager is
          // available.
          if (item != null)
          {
            FragmentManager manager = MeditationCourseFragment.this.getActivityFragmentManager();
            if (manager != null) {
              NavigationKt.playMeditation(manager, item, FragmentMeditationPlayer.MeditationType.STANDARD);
            }
          }
        }
      }
    });
    source = getViewModel().getPlayEvent();
    owner = getViewLifecycleOwner();
    source.observe(owner, new Observer<Void>()
    {
      @Override
      public final void onChanged(Void event)
      {
        Context context = MeditationCourseFragment.this.getContext();
        if (context != null)
        {
          // The subscription screen is opened with the meditation analytics section.
          NavigationKt.navigateToSubscription(context, AnalyticsSection.MEDITATION);
        }
      }
    });
    source = getViewModel().getPremiumEvent();
    owner = getViewLifecycleOwner();
    source.observe(owner, new Observer<Void>()
    {
      @Override
      public final void onChanged(Void event)
      {
        Context context = MeditationCourseFragment.this.getContext();
        if (context != null) {
          NavigationKt.openPremium$default(context, null, 1, null);
        }
      }
    });
    source = getViewModel().getUpgradeEvent();
    owner = getViewLifecycleOwner();
    source.observe(owner, new Observer<Void>()
    {
      @Override
      public final void onChanged(Void event)
      {
        // The upgrade event shows the upgrade dialog through the activity's fragment manager.
        MeditationCourseFragment.this.showCourseDialog();
      }
    });
    getViewModel().getUserLiveData().observe(getViewLifecycleOwner(), new Observer<UserProfile>()
    {
      @Override
      public final void onChanged(UserProfile userProfile)
      {
        if (userProfile != null) {
          // Each non-null user profile is passed to the view model.
          MeditationCourseFragment.this.getViewModel().onUserChanged(userProfile);
        }
      }
    });
    source = getViewModel().getPlaybackStatusEvent();
    owner = getViewLifecycleOwner();
    source.observe(owner, new Observer<SubscriptionStatus>()
    {
      @Override
      public final void onChanged(SubscriptionStatus status)
      {
        FragmentManager manager = MeditationCourseFragment.this.getActivityFragmentManager();
        if (manager != null) {
          // Opens the subscription-paused screen with the state carried by the status.
          NavigationKt.navigateToSubscriptionPaused(manager, status.getState());
        }
      }
    });
    source = getViewModel().getErrorInfoEvent();
    owner = getViewLifecycleOwner();
    source.observe(owner, new Observer<ErrorResult.Error.ErrorInfo>()
    {
      @Override
      public final void onChanged(ErrorResult.Error.ErrorInfo error)
      {
        ActivityMain activity = MeditationCourseFragment.this.getMainActivity();
        if (activity != null)
        {
          String message = error.getMessage();
          if (message == null)
          {
            // When the error has no text of its own, its string resource supplies the message.
            message = MeditationCourseFragment.this.getString(error.getMessageRes());
          }
          // The snack's action calls the view model's retry through
          // MeditationCourseRetryReference.
          ActivityBase.showSnack$default(activity, message, new MeditationCourseRetryReference(MeditationCourseFragment.this.getViewModel()), 0, 4, null);
        }
      }
    });
  }

  @Override
  public void releaseResources()
  {
    // Detaches the adapter from the list and drops it. This uses getBinding, so it must run while
    // the view still exists.
    RecyclerView recyclerView = getBinding().courseList;
    recyclerView.setAdapter(null);
    this.adapter = null;
    NavigationHost navigationHost = getNavigationHost();
    if (navigationHost != null) {
      navigationHost.removeButtonsHost(this);
    }
  }

  /**
   * Passes the offset to the section decoration, then rebinds the last item so the new offset is
   * applied. For example, with 5 items, item 4 is redrawn; an empty list redraws nothing.
   */
  @Override
  public void onBottomPaddingChanged(int offset)
  {
    SectionDecoration decoration = this.itemDecoration;
    if (decoration != null) {
      decoration.setSpanCount(offset);
    }
    MeditationCourseAdapter currentAdapter = this.adapter;
    if (currentAdapter != null)
    {
      int itemCount = currentAdapter.getItemCount();
      if (itemCount > 0)
      {
        itemCount -= 1;
        currentAdapter.notifyItemChanged(itemCount);
      }
    }
  }

  @Override
  public void clearViewCache()
  {
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public boolean isBackEnabled()
  {
    // Both of these overrides defer to the interface's default implementations.
    return ScreenInterface.DefaultImpls.isBackEnabled(this);
  }

  @Override
  public AnalyticsSection getAnalyticsSection()
  {
    return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
  }

  /**
   * Reuses an existing arguments bundle, so other entries are kept. The category id is written
   * only when non-null; otherwise the reader later sees null.
   */
  public final void putArguments(long courseId, Long categoryId)
  {
    Bundle arguments = getArguments();
    if (arguments == null) {
      arguments = new Bundle();
    }
    arguments.putLong("extra_course_id", courseId);
    if (categoryId != null)
    {
      categoryId.longValue();
      arguments.putLong("extra_category_id", categoryId.longValue());
    }
    setArguments(arguments);
  }

  /**
   * Does nothing when no activity fragment manager is available.
   */
  public final void showCourseDialog()
  {
    FragmentManager manager = getActivityFragmentManager();
    if (manager != null) {
      NavigationKt.showUpgradeDialog(manager);
    }
  }

  /**
   * The icon gets the raw progress, with null as -1. The label reads "download" for -1,
   * "downloaded" for exactly 1, and "downloading" for anything else, null included. So 0.4 shows
   * "downloading" with the icon at 0.4.
   */
  public final void updateDownloadProgress(Float progress)
  {
    float value;
    if (progress != null) {
      value = progress.floatValue();
    } else {
      value = -1.0F;
    }
    getBinding().downloadIcon.setProgress(value);
    TextView label = getBinding().downloadLabel;
    String text;
    if (progress != null && progress == -1.0F) {
      text = getString(com.jalvetec.app.R.string.meditation_btn_download);
    } else if (progress != null && progress == 1.0F) {
      text = getString(com.jalvetec.app.R.string.meditation_btn_downloaded);
    } else {
      text = getString(com.jalvetec.app.R.string.meditation_btn_downloading);
    }
    label.setText(text);
  }

  /**
   * Sets both the label text and the icon state from the same flag, so the two never disagree.
   */
  public final void updateFavoriteLabel(boolean isFavorite)
  {
    TextView label;
    if (isFavorite)
    {
      label = getBinding().favoriteLabel;
      label.setText(getString(com.jalvetec.app.R.string.meditation_course_favorite));
    }
    else
    {
      label = getBinding().favoriteLabel;
      label.setText(getString(com.jalvetec.app.R.string.meditation_course_to_favorites));
    }
    getBinding().favoriteIcon.setFavorite(isFavorite);
  }

  public static final class Companion
  {
    public Companion() {}

    /**
     * Builds the fragment with its course and optional category ids already stored in the
     * arguments.
     */
    public final MeditationCourseFragment newInstance(long courseId, Long categoryId)
    {
      MeditationCourseFragment fragment = new MeditationCourseFragment();
      fragment.putArguments(courseId, categoryId);
      return fragment;
    }

    /**
     * Only forwards to the no-argument constructor; the marker is ignored.
     */
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
