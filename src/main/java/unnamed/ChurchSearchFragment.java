/*
 * Screen for finding a church by typing its name, choosing a result from a list or adding the
 * typed name. The view binding exists only between onCreateView and onDestroyView, while the view
 * model and results adapter are built lazily and live as long as the fragment. initViews prefills
 * the field, installs the add button and attaches the adapter. initData sends typed text both to
 * the adapter (for highlighting) and to the view model (for searching). initListeners turns view
 * model LiveData into UI changes: loading toggles the add button, an existing match hides "show
 * more", results refill the list, a selection navigates back and errors appear as a snackbar.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.app.JalveTecApplication;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.utils.spannable.SpannableHelper;
import com.jalvetec.app.views.GradientStrokeContainer;
import com.jalvetec.app.views.JalvetecEditText;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChurchSearchFragment extends BaseScreenFragment {
  /**
   * Non-null only while the view exists; requireBinding throws outside that window.
   */
  public ChurchSearchBinding binding;
  public final Lazy searchAdapter$delegate;
  /**
   * Set by addSearchButton; setAddButtonEnabled and the end-view click read it, so they depend on
   * addSearchButton having run first.
   */
  public AppCompatTextView addButton;
  public final Lazy viewModel$delegate;
  /**
   * Always the empty string, set in the constructor and returned as the analytics name.
   */
  public final String title;
  public HashMap viewCache;

  /**
   * The first call builds the adapter through SearchAdapterProvider, and later calls return that
   * same instance, so it outlives view recreation and is simply reattached in initViews.
   */
  public final SearchResultsAdapter getSearchAdapter() {
    return (SearchResultsAdapter) searchAdapter$delegate.getValue();
  }

  public final ChurchSearchViewModel getViewModel() {
    return (ChurchSearchViewModel) viewModel$delegate.getValue();
  }

  /**
   * Hides the keyboard first, while the church field is still attached, then asks the activity to
   * go back. Without a base activity only the keyboard is hidden. It reads the binding, so it must
   * run while the view exists.
   */
  public final void hideKeyboardAndGoBack() {
    Context context = this.getContext();
    JalvetecEditText etChurch = this.requireBinding().etChurch;
    UiExtensionsKt.hideKeyboardFromView(context, etChurch);
    ActivityBase activity = this.getBaseActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  /**
   * Static bridge that lets the anonymous observers and listeners below call the private-style
   * helpers of the enclosing fragment.
   */
  public static final void access$hideKeyboardAndGoBack(ChurchSearchFragment $this) {
    $this.hideKeyboardAndGoBack();
  }

  /**
   * Throws a NullPointerException without a message when the view has not been created or was
   * already destroyed.
   */
  public final ChurchSearchBinding requireBinding() {
    ChurchSearchBinding binding = this.binding;
    if (binding == null) {
      throw new NullPointerException();
    }

    return binding;
  }

  /**
   * Each call creates a new text view, so calling it twice for one view would add a second end
   * view to the field. initViews calls it once per view creation.
   */
  public final void addSearchButton(Context context) {
    AppCompatTextView view = new AppCompatTextView(context);
    view.setText(this.getString(R.string.auth_sign_up_button_add));
    view.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_add_church_disabled), null, null, null);
    view.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_bold));
    view.setTextSize(16.0F);
    view.setTextColor(ContextCompat.getColor(context, R.color.jalvetec_edit_text_hint));
    this.addButton = view;
    JalvetecEditText etChurch = this.requireBinding().etChurch;
    etChurch.addEndView(this.addButton);
  }

  /**
   * A disabled button is also dimmed to half opacity, and an enabled one is restored to full
   * opacity, so the look always matches the clickable state.
   */
  public final void setAddButtonEnabled(boolean isEnabled) {
    AppCompatTextView addButton = this.addButton;

    addButton.setEnabled(isEnabled);
    if (isEnabled) {
      addButton = this.addButton;

      addButton.setAlpha(1.0F);
    } else {

      addButton = this.addButton;

      addButton.setAlpha(0.5F);
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The root is not attached to the container here; the fragment returns it and the framework
    // adds it.
    this.binding = ChurchSearchBinding.inflate(inflater, container, false);
    return this.requireBinding().getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Starts a search once the view is ready, so the list is filled again after each view
    // recreation.
    getViewModel().refreshSearch();
  }

  @Override
  public void initListeners() {
    // Observers use the view lifecycle owner, so they stop at onDestroyView and are not stacked up
    // when the view is created again.
    getViewModel().isLoading().observe(this.getViewLifecycleOwner(), new Observer() {
      @Override
      public void onChanged(Object value) {
        onChanged((Boolean)value);
      }

      public final void onChanged(Boolean isLoading) {
        // The add button is enabled once a search has loaded. A null value leaves it unchanged.
        if (isLoading != null) {
          boolean isLoadingOnly = isLoading;
          ChurchSearchFragment.access$applyAddButtonEnabled(ChurchSearchFragment.this, !isLoadingOnly);
        }
      }
    });
    getViewModel().isExistingChurch().observe(this.getViewLifecycleOwner(), new Observer() {
      @Override
      public void onChanged(Object value) {
        onChanged((Boolean)value);
      }

      public final void onChanged(Boolean anExisting) {
        // Boolean.TRUE.equals treats null like false, so a null value shows and enables "show
        // more".
        if (Boolean.TRUE.equals(anExisting)) {

          GradientStrokeContainer showMore = ChurchSearchFragment.this.requireBinding().btnShowMore;
          UiExtensionsKt.fadeOutDefault(showMore);
          showMore = ChurchSearchFragment.this.requireBinding().btnShowMore;
          showMore.setEnabled(false);
        } else {
          GradientStrokeContainer showMore = ChurchSearchFragment.this.requireBinding().btnShowMore;
          UiExtensionsKt.fadeInDefault(showMore);
          showMore = ChurchSearchFragment.this.requireBinding().btnShowMore;
          showMore.setEnabled(true);
        }

      }
    });
    (this.getViewModel().getChurches()).observe(ChurchSearchFragment.this.getViewLifecycleOwner(), new Observer() {
      @Override
      public void onChanged(Object value) {
        onChanged((List<Church>)value);
      }

      // The whole result list is replaced on every emission; the adapter decides how to update its
      // rows.
      public final void onChanged(List<Church> churches) {
        SearchResultsAdapter adapter = ChurchSearchFragment.this.getSearchAdapter();
        adapter.setItems(churches);
      }
    });
    LiveDataSource churchSelected = getViewModel().getChurchSelected();
    LifecycleOwner churchSelectedLifecycleOwner = this.getViewLifecycleOwner();
    churchSelected.observe(churchSelectedLifecycleOwner, new Observer() {
      @Override
      public void onChanged(Object value) {
        onChanged((Boolean)value);
      }

      // Only TRUE navigates back; false and null are ignored, so the screen stays open until a
      // church is actually chosen.
      public final void onChanged(Boolean isSelected) {
        if (Boolean.TRUE.equals(isSelected)) {
          ChurchSearchFragment.access$hideKeyboardAndGoBack(ChurchSearchFragment.this);
        }

      }
    });
    LiveDataSource errorLiveDataSource = getViewModel().getErrorLiveData();
    LifecycleOwner errorLiveDataLifecycleOwner = this.getViewLifecycleOwner();
    errorLiveDataSource.observe(errorLiveDataLifecycleOwner, new Observer() {
      @Override
      public void onChanged(Object value){
        onChanged((ErrorResult.Error.ErrorInfo)value);
      }

      // Prefers the error's text and falls back to its string resource when the text is null. The
      // snackbar appears only when the host activity is an ActivityBase; the remaining snackbar
      // arguments keep their defaults.
      public final void onChanged(ErrorResult.Error.ErrorInfo it) {
        String message = it.getMessage();
        if (message == null) {
          message = ChurchSearchFragment.this.getString(it.getMessageRes());
        }

        FragmentActivity activity = ChurchSearchFragment.this.getActivity();
        ActivityBase base = (ActivityBase)(activity instanceof ActivityBase ? activity : null);
        if (base != null) {
          ActivityBase.showSnack$default(base, message, null, 0, 6, null);
        }

      }
    });
  }

  @Override
  public void initViews() {
    // The field starts with the currently selected church name, so reopening the screen shows the
    // earlier choice.
    String selectedName = getViewModel().getSelectedChurchName();
    ChurchSearchBinding binding = requireBinding();
    JalvetecEditText etChurch = binding.etChurch;
    etChurch.setText(selectedName);
    etChurch.resetEditTextState();
    // The keyboard is shown only when the field returns a view to focus.
    View editText = etChurch.focusEditText();
    if (editText != null) {
      UiExtensionsKt.showKeyboard(editText);
    }

    Context context = etChurch.getContext();
    // This must run before setAddButtonEnabled below, because that call reads the addButton field
    // it creates.
    this.addSearchButton(context);
    TextView tvPrivacy = binding.tvPrivacy;
    SpannableHelper helper = SpannableHelper.instance;
    Context privacyContext = tvPrivacy.getContext();
    tvPrivacy.setText(helper.buildPrivacyPolicyText(this, privacyContext));
    tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    // The add button starts disabled and is enabled later by the loading observer.
    this.setAddButtonEnabled(false);
    RecyclerView rvSearchResults = binding.rvSearchResults;
    rvSearchResults.setAdapter(this.getSearchAdapter());
    // Gives the adapter the prefilled text so its highlighting matches the field before any typing
    // happens.
    this.getSearchAdapter().setSearchInput(selectedName);
  }

  @Override
  public String getAnalyticsName() {
    return this.title;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding stops the fragment from holding the destroyed view tree; any later
    // requireBinding call throws.
    this.binding = null;
    this.clearViewCache();
  }


  @Override
  public void initData() {
    ChurchSearchBinding binding = this.requireBinding();
    // Each text change sends the same string to both places. For example, typing "gra" highlights
    // "gra" in the current rows and starts a view model search for "gra".
    binding.etChurch.setSingleTextChangeListener(new Function1() {
      public final void onInputChanged(String it) {
        ChurchSearchFragment.this.getSearchAdapter().setSearchInput(it);
        ChurchSearchFragment.this.getViewModel().searchChurchByInput(it);
      }

      @Override
      public Object invoke(Object value) {
        this.onInputChanged((String)value);
        return Unit.INSTANCE;
      }
    });
    binding.etChurch.setEndViewClickListener(new Function1() {
      public final void onEndViewClick(View it) {
        // Taps on the end view do nothing while the add button is disabled. When it is enabled,
        // the current field text is submitted as the church name.
        if (access$getAddButton$p(ChurchSearchFragment.this).isEnabled()) {
          access$getViewModel$p(ChurchSearchFragment.this).selectChurchByName(access$getBinding$p(ChurchSearchFragment.this).etChurch.getText());
        }

      }

      @Override
      public Object invoke(Object value) {
        this.onEndViewClick((View)value);
        return Unit.INSTANCE;
      }
    });
    binding.btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ChurchSearchFragment.access$hideKeyboardAndGoBack(ChurchSearchFragment.this);
      }
    });
    // A tapped result goes to the view model, whose selection LiveData then triggers the
    // navigate-back observer.
    this.getSearchAdapter().setItemClickListener(new Function1() {
      public final void onChurchSelected(Church it) {
        ChurchSearchFragment.this.getViewModel().selectChurch(it);
      }

      @Override
      public Object invoke(Object value) {
        this.onChurchSelected((Church)value);
        return Unit.INSTANCE;
      }
    });
    binding.btnShowMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Asks for more results for the text currently in the field, not for the last searched
        // text.
        ChurchSearchFragment.this.getViewModel().showMoreSearch(ChurchSearchFragment.this.requireBinding().etChurch.getText());
      }
    });
  }

  @Override
  public boolean onBackPressed() {
    // Pops the activity's back stack and always returns true, so the back press counts as handled
    // even when there is no manager.
    FragmentManager manager = this.getActivityFragmentManager();
    if (manager != null) {
      manager.popBackStack();
    }

    return true;
  }

  public ChurchSearchFragment() {
    this.title = "";
    LazyFactory factory = LazyFactory.INSTANCE;
    // Built on first access. It needs an attached activity whose application is a
    // JalveTecApplication with a component, otherwise it throws, so it must not be touched before
    // attach.
    this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Supplier<ChurchSearchViewModel>() {
      @Override
      public final ChurchSearchViewModel get() {
        Activity activity = ChurchSearchFragment.this.getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        JalveTecApplication app = application instanceof JalveTecApplication ? (JalveTecApplication) application : null;
        if (app != null) {
          AppComponent component = app.getAppComponent();
          if (component != null) {
            UserSession session = component.getSessionComponent().getUserSessionProvider().get();
            // The view model is created through ViewModelFactory with this fragment and the
            // current user session.
            return new ViewModelFactory(ChurchSearchFragment.this, session).create(ChurchSearchViewModel.class);
          }
        }
        throw new NullPointerException("Call activity before it attached");
      }
    });
    // Uses the single-argument lazy, whose initialisation is synchronized, unlike the view model
    // lazy above.
    this.searchAdapter$delegate = LazyKt.lazy(SearchAdapterProvider.INSTANCE);
  }

  public static final SearchResultsAdapter access$getSearchAdapter$p(ChurchSearchFragment $this) {
    return $this.getSearchAdapter();
  }

  public static final AppCompatTextView access$getAddButton$p(ChurchSearchFragment $this) {
    return $this.addButton;
  }

  public static final ChurchSearchBinding access$getBinding$p(ChurchSearchFragment $this) {
    return $this.requireBinding();
  }

  public static final ChurchSearchViewModel access$getViewModel$p(ChurchSearchFragment $this) {
    return $this.getViewModel();
  }

  public static final void access$applyAddButtonEnabled(ChurchSearchFragment $this, boolean value) {
    $this.setAddButtonEnabled(value);
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }
}
