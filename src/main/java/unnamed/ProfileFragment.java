/*
 * Shows the user profile as a list of editable form fields and passes every edit, tap, save,
 * refresh and back press to ViewModelProfile. It then draws that view model's LiveData back onto
 * the list, the save button, the refresh spinner, the activity's progress indicator and snackbars.
 * The binding and the field adapter exist only between onCreateView and onDestroyView. initData
 * depends on the adapter made by initViews, so it must run after initViews or its field listeners
 * are skipped. onAttach takes the activity-wide alert view model before onViewCreated subscribes
 * to its dialog results. The fragment leaves only through navigateBack, which is reached from the
 * navigate-back event or a yes on the unsaved-changes dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvetec.app.app.JalveTecApplication;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialog;
import com.tsongkha.spinnerdatepicker.DatePicker;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ProfileFragment extends BaseScreenFragment
        implements ProfileImageBottomSheet.ProfileImageListener,
        ReferralCodeDialog.ReferralCodeListener,
        ScreenInterface {

    public static final Companion companion = new Companion(null);
    /**
     * Non-null only between onCreateView and onDestroyView. Read it through requireBinding, which
     * fails while it is null.
     */
    public ProfileBinding binding;
    /**
     * Created in initViews and set to null in onDestroyView. The listener setup, the field-list
     * observer and showValidationErrors check it for null and then do nothing.
     */
    public UserFieldAdapter adapter;
    /**
     * Taken from the activity's ViewModelProvider in onAttach. Every fragment of that activity
     * asking for JalveTecAlertViewModel gets this same instance.
     */
    public JalveTecAlertViewModel alertSharedViewModel;
    public HashMap viewCache;
    /**
     * Returned by getAnalyticsParams; screenName below is returned by getAnalyticsName.
     */
    public final AnalyticsParams screenType = AnalyticsParams.PROFILE;
    public final String screenName = "profile";
    /**
     * True only while navigateBack is calling the activity's back press.
     */
    private boolean leaving;

    {
        // loads the view-model helper object
        ViewModelDelegates delegates = ViewModelDelegates.INSTANCE;
    }

    /**
     * Built on the first getViewModel call, with no locking (NONE), so touch it only from the main
     * thread. It needs an attached activity whose Application is a JalveTecApplication with an app
     * component; otherwise it throws NullPointerException.
     */
    public final Lazy viewModel$delegate =
            LazyKt.lazy(
                    LazyThreadSafetyMode.NONE,
                    (Function0<ViewModel>) () -> {
                        Activity activity = getActivity();
                        Application application = activity != null ? activity.getApplication() : null;
                        JalveTecApplication app = application instanceof JalveTecApplication
                                ? (JalveTecApplication) application : null;
                        if (app != null) {
                            AppComponent component = app.getAppComponent();
                            if (component != null) {
                                AppViewModelFactory factory = component.viewModelFactory();
                                // Scoped to this fragment's own ViewModelStore, not the
                                // activity's, so this view model is not shared with other
                                // fragments.
                                return new ViewModelProvider(ProfileFragment.this, factory).get(
                                        ViewModelProfile.class);
                            }
                        }
                        throw new NullPointerException("Call activity before it attached");
                    });


    /**
     * The back press: the view model asks before dropping changes and leaves through navigateBack,
     * whose own back press then goes to the activity.
     */
    @Override
    public boolean onBackPressed() {
        if (leaving) {
            return false;
        }
        // Returning true consumes the press here. The screen is left only through navigateBack,
        // which is called by the navigate-back event and by the dialog's right button.
        getViewModel().clickBack();
        return true;
    }

    @Override
    public String getAnalyticsName() {
        return this.screenName;
    }

    @Override
    public AnalyticsParams getAnalyticsParams() {
        return this.screenType;
    }

    @Override
    public void initData() {
        UserFieldAdapter fieldsAdapter = this.adapter;
        if (fieldsAdapter != null) {
            // Despite the setter's name, this callback receives edits: each (field, value) pair
            // from the adapter goes to putNewFieldValue.
            fieldsAdapter.setErrorListener(new Function2() {
                public Object invoke(Object field, Object value) {
                    this.onFieldChanged((ProfileFormItems.ProfileField) field, (String) value);
                    return Unit.INSTANCE;
                }

                public final void onFieldChanged(ProfileFormItems.ProfileField field, String value) {
                    // Fails fast if the adapter passes a null field or value.
                    Intrinsics.checkNotNullParameter(field, "field");
                    Intrinsics.checkNotNullParameter(value, "value");
                    ProfileFragment.access$getViewModelOf(ProfileFragment.this).putNewFieldValue(field, value);
                }
            });
        }

        fieldsAdapter = this.adapter;
        if (fieldsAdapter != null) {
            // Maps each tappable field to the picker or dialog that edits it. The date picker is
            // built with the clicked view's context.
            fieldsAdapter.setClickListener(ProfileFormItems.ProfileField.DATE_BIRTH, new Function1() {
                public Object invoke(Object view) {
                    this.onDateClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onDateClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    ProfileFragment fragment = ProfileFragment.this;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    ProfileFragment.access$openDatePicker(fragment, context);
                }
            });
            fieldsAdapter.setClickListener(ProfileFormItems.ProfileField.GENDER, new Function1() {
                public Object invoke(Object view) {
                    this.onGenderClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onGenderClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ProfileFragment.access$openGenderPicker(ProfileFragment.this);
                }
            });
            fieldsAdapter.setClickListener(ProfileFormItems.ProfileField.YOUR_CITY, new Function1() {
                public Object invoke(Object view) {
                    this.onCityClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onCityClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ProfileFragment.access$openCityPicker(ProfileFragment.this);
                }
            });
            fieldsAdapter.setClickListener(ProfileFormItems.ProfileField.YOUR_CHURCH, new Function1() {
                public Object invoke(Object view) {
                    this.onChurchClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onChurchClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ProfileFragment.access$openChurchPicker(ProfileFragment.this);
                }
            });
            fieldsAdapter.setClickListener(ProfileFormItems.ProfileField.REFERRAL_CODE, new Function1() {
                public Object invoke(Object view) {
                    this.onReferralClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onReferralClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ProfileFragment.access$openReferralCode(ProfileFragment.this);
                }
            });
            fieldsAdapter.setClickListener(ProfileFormItems.ProfileField.CHANGE_PASSWORD, new Function1() {
                public Object invoke(Object view) {
                    this.onChangePasswordClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onChangePasswordClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ProfileFragment.access$openChangePassword(ProfileFragment.this);
                }
            });
            fieldsAdapter.setClickListener(ProfileFormItems.ProfileField.PROFILE_PHOTO, new Function1() {
                public Object invoke(Object view) {
                    this.onPhotoClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onPhotoClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ProfileFragment.access$openPhotoPicker(ProfileFragment.this);
                }
            });
        }

        // Hides the keyboard first, but only when the host is an ActivityBase, and then asks the
        // view model to save.
        this.requireBinding().btnSave.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivityBase baseActivity = ProfileFragment.access$getBaseActivity(ProfileFragment.this);
                if (baseActivity != null) {
                    UiExtensionsKt.hideKeyboard(baseActivity);
                }

                ProfileFragment.access$getViewModelOf(ProfileFragment.this).clickSave();
            }
        });
        // The on-screen back button calls clickBack directly, the same as a system back press but
        // without the leaving check.
        this.requireBinding().btnBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ProfileFragment.access$getViewModelOf(ProfileFragment.this).clickBack();
            }
        });
        // Pull-to-refresh reloads the profile. The spinner keeps turning until the refresh
        // observer below sets it to false.
        this.requireBinding().swipeToRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public final void onRefresh() {
                ProfileFragment.access$getViewModelOf(ProfileFragment.this).fetchProfile();
            }
        });
    }

    /**
     * The observers are tied to the view lifecycle and stop when the view is destroyed.
     */
    @Override
    public void initListeners() {
        // Each new field list replaces the adapter's items. A null list is ignored and the old
        // items stay.
        getViewModel().getUserFieldsLive().observe(this.getViewLifecycleOwner(), new Observer<List<? extends ProfileFormItems.FormItem>>() {
            public final void onChanged(List<? extends ProfileFormItems.FormItem> fields) {
                if (fields != null) {
                    UserFieldAdapter fieldsAdapter = ProfileFragment.access$getFieldsAdapter(ProfileFragment.this);
                    if (fieldsAdapter != null) {
                        fieldsAdapter.setItems(fields);
                    }
                }

            }
        });
        // Missing fields become per-field error messages in showValidationErrors.
        getViewModel().getMissingFieldsLive().observe(this.getViewLifecycleOwner(), new Observer<List<? extends ProfileFormItems.ProfileField>>() {
            public final void onChanged(List<? extends ProfileFormItems.ProfileField> missingFields) {
                if (missingFields != null) {
                    ProfileFragment.access$applyValidationErrors(ProfileFragment.this, missingFields);
                }

            }
        });
        // The event's value is not used; each emission opens the unsaved-changes dialog.
        getViewModel().getShowDiscardEvent().observe(this.getViewLifecycleOwner(), new Observer() {
            public void onChanged(Object event) {
                this.handleEvent((Void) event);
            }

            public final void handleEvent(Void it) {
                ProfileFragment.access$openUnsavedChangesDialog(ProfileFragment.this);
            }
        });
        // Each emission leaves the screen through navigateBack.
        getViewModel().getNavigateBackEvent().observe(this.getViewLifecycleOwner(), new Observer() {
            public void onChanged(Object event) {
                this.handleEvent((Void) event);
            }

            public final void handleEvent(Void it) {
                ProfileFragment.access$goBack(ProfileFragment.this);
            }
        });
        getViewModel().getHasChangesLive().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onChanged(Boolean it) {
                Button btnSave = ProfileFragment.access$getBindingOf(ProfileFragment.this).btnSave;
                Intrinsics.checkNotNullExpressionValue(btnSave, "binding.btnSave");
                Boolean hasChanges = it;
                // Null counts as false, so the save button is disabled for both null and false.
                boolean enabled = false;
                if (hasChanges != null) {
                    enabled = hasChanges;
                }

                btnSave.setEnabled(enabled);
            }
        });
        // Progress is shown on the host activity, and only when the context is an ActivityBase. A
        // null value hides it.
        getViewModel().getLoadingLiveData().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onChanged(Boolean show) {
                Context context = ProfileFragment.this.getContext();
                ActivityBase baseActivity = context instanceof ActivityBase ? (ActivityBase) context : null;
                if (baseActivity != null) {
                    baseActivity.setProgressVisibility(show != null ? show : false);
                }
            }
        });
        getViewModel().getErrorLiveData().observe(this.getViewLifecycleOwner(), new Observer<ErrorResult.Error.ErrorInfo>() {
            public final void onChanged(ErrorResult.Error.ErrorInfo error) {
                // Prefers the error's own text and falls back to its string resource only when
                // that text is null.
                String message = error.getMessage();
                if (message == null) {
                    message = ProfileFragment.this.getString(error.getMessageRes());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(error.messageRes)");
                }

                FragmentActivity activity = ProfileFragment.this.getActivity();
                if (!(activity instanceof ActivityBase)) {
                    activity = null;
                }

                ActivityBase baseActivity = (ActivityBase) activity;
                if (baseActivity != null) {
                    // keeps the defaults of the two optional arguments
                    ActivityBase.showSnack$default(baseActivity, message, null, 0, 6, null);
                }

            }
        });
        getViewModel().getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onChanged(Boolean refresh) {
                SwipeRefreshLayout swipeToRefreshView = ProfileFragment.access$getBindingOf(ProfileFragment.this).swipeToRefreshView;
                Intrinsics.checkNotNullExpressionValue(swipeToRefreshView, "binding.swipeToRefreshView");
                Boolean refreshValue = refresh;
                // Null stops the spinner, the same as false.
                boolean refreshing = false;
                if (refreshValue != null) {
                    refreshing = refreshValue;
                }

                swipeToRefreshView.setRefreshing(refreshing);
            }
        });
        // distinctUntilChanged compares each user with the previous one by equals and drops equal
        // ones, so forms are rebuilt only when the profile value changes. The first value always
        // passes.
        LiveData distinctData = Transformations.distinctUntilChanged(getViewModel().getUserLive());
        Intrinsics.checkNotNullExpressionValue(distinctData, "Transformations.distinctUntilChanged(this)");
        distinctData.observe(this.getViewLifecycleOwner(), new Observer() {
            public void onChanged(Object value) {
                this.handleUser((UserProfile) value);
            }

            public final void handleUser(UserProfile user) {
                // A null user skips rebuildForms, but the data list is still rebuilt.
                if (user != null) {
                    ProfileFragment.access$getViewModelOf(ProfileFragment.this).rebuildForms(user);
                }
                ProfileFragment.access$getViewModelOf(ProfileFragment.this).rebuildUserDataList();
            }
        });
    }

    @Override
    public void initViews() {
        // A fresh adapter for each view, because onDestroyView drops the old one together with the
        // binding.
        adapter = new UserFieldAdapter();
        RecyclerView rvUserFields = this.requireBinding().rvUserFields;
        Intrinsics.checkNotNullExpressionValue(rvUserFields, "binding.rvUserFields");
        rvUserFields.setAdapter(this.adapter);
        SwipeRefreshLayout swipeToRefreshView = this.requireBinding().swipeToRefreshView;
        Intrinsics.checkNotNullExpressionValue(swipeToRefreshView, "binding.swipeToRefreshView");
        CatalogueScreenExtensionsKt.setDefaultColorScheme(swipeToRefreshView);
    }

    @Override
    public void onImageReady(File imageFile) {
        // Reached through the ProfileImageListener that showPhotoPickerDialog hands to the bottom
        // sheet. The file goes straight to the view model.
        Intrinsics.checkNotNullParameter(imageFile, "file");
        getViewModel().setNewProfilePhoto(imageFile);
    }

    @Override
    public boolean isBackEnabled() {
        // This method and the next two use the ScreenInterface default implementations unchanged.
        return ScreenInterface.DefaultImpls.isBackEnabled(this);
    }

    @Override
    public boolean isDismissible() {
        return ScreenInterface.DefaultImpls.isDismissible(this);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    public final ProfileBinding requireBinding() {
        ProfileBinding currentBinding = this.binding;
        // Throws when called before onCreateView or after onDestroyView, while binding is null.
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    public final void initViewModel() {
        FragmentActivity activity = this.getActivity();
        // With no activity the field stays unset, and the later reads in observeDialogResults then
        // throw an uninitialized-property error.
        if (activity != null) {
            ViewModel viewModel = (new ViewModelProvider(activity)).get(
                    JalveTecAlertViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)\n…redViewModel::class.java)");
            this.alertSharedViewModel = (JalveTecAlertViewModel) viewModel;
        }

    }

    /**
     * Called from onViewCreated, so each new view gets observers tied to its own lifecycle. 2 is
     * the value given to JalvetecAlertDialog.Builder in showUnsavedChangesDialog. Results with any
     * other value are ignored and left uncleared.
     */
    public final void observeDialogResults() {
        JalveTecAlertViewModel sharedViewModel = this.alertSharedViewModel;
        // throwUninitializedPropertyAccessException always throws, so the code below runs only
        // when onAttach found an activity. The same check repeats before each of the other two
        // subscriptions.
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecJalveTecAlertViewModel");
        }

        MutableLiveData results = sharedViewModel.getRightButtonResult();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        AndroidExtensionsKt.observeWithClearingValue(results, owner,
                new Observer() {
                    public void onChanged(Object value) {
                        this.handleResult((Integer) value);
                    }

                    public final void handleResult(Integer result) {
                        // Right button, which is yes on the unsaved-changes dialog: markSaving
                        // runs first, then navigateBack leaves the screen, and result 2 is cleared
                        // last.
                        if (result != null && result == 2) {
                            ProfileFragment.access$getViewModelOf(ProfileFragment.this).markSaving();
                            ProfileFragment.access$goBack(ProfileFragment.this);
                            ProfileFragment.access$getSharedViewModelOf(ProfileFragment.this)
                                    .clearResult(2);
                        }

                    }
                });
        sharedViewModel = this.alertSharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecJalveTecAlertViewModel");
        }

        results = sharedViewModel.getLeftButtonResult();
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        AndroidExtensionsKt.observeWithClearingValue(results, owner,
                new Observer() {
                    public void onChanged(Object value) {
                        this.handleResult((Integer) value);
                    }

                    public final void handleResult(Integer result) {
                        // Left button, which is no: only clears result 2, and the user stays on
                        // the screen.
                        if (result != null && result == 2) {
                            ProfileFragment.access$getSharedViewModelOf(ProfileFragment.this)
                                    .clearResult(2);
                        }

                    }
                });
        sharedViewModel = this.alertSharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecJalveTecAlertViewModel");
        }

        results = sharedViewModel.getDismissResult();
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        AndroidExtensionsKt.observeWithClearingValue(results, owner,
                new Observer() {
                    public void onChanged(Object value) {
                        this.handleResult((Integer) value);
                    }

                    public final void handleResult(Integer result) {
                        // Dismissing the dialog without a button also just clears result 2.
                        if (result != null && result == 2) {
                            ProfileFragment.access$getSharedViewModelOf(ProfileFragment.this)
                                    .clearResult(2);
                        }

                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Done in onAttach so the shared view model is set before onViewCreated subscribes to its
        // results.
        this.initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = ProfileBinding.inflate(inflater, container, false);
        return this.requireBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The RecyclerView releases the adapter before adapter and binding are dropped. Both are
        // rebuilt for the next view by onCreateView and initViews.
        RecyclerView rvUserFields = this.requireBinding().rvUserFields;
        Intrinsics.checkNotNullExpressionValue(rvUserFields, "binding.rvUserFields");
        rvUserFields.setAdapter(null);
        this.adapter = null;
        this.binding = null;
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.observeDialogResults();
    }

    public final ViewModelProfile getViewModel() {
        // The first call builds the view model through viewModel$delegate; later calls return the
        // same instance.
        ViewModelProfile viewModel = (ViewModelProfile) this.viewModel$delegate.getValue();
        return viewModel;
    }

    public final void showDatePickerDialog(Context context) {
        // The birthday arrives as a (year, month, day) Triple of Numbers. The parts are used
        // unchanged as the picker's default date, and the picked parts go unchanged to
        // setBirthdayParts.
        Triple birthday = getViewModel().getBirthdayParts();
        int year = ((Number) birthday.getFirst()).intValue();
        int month = ((Number) birthday.getSecond()).intValue();
        int day = ((Number) birthday.getThird()).intValue();
        SpinnerDatePickerDialogBuilder builder = (new SpinnerDatePickerDialogBuilder()).context(context)
                .spinnerTheme(com.jalvetec.app.R.style.DatePickerStyle).dialogTheme(
                        com.jalvetec.app.R.style.DatePickerDialogStyle).defaultDate(year, month, day);
        SpinnerDatePickerDialogBuilder callbackBuilder = builder.callback(new DatePickerDialog.OnDateSetListener() {
            public final void onDateSet(DatePicker datePicker, int y, int m, int d) {
                ProfileFragment.access$getViewModelOf(ProfileFragment.this)
                        .setBirthdayParts(y, m, d);
            }
        });
        DatePickerDialog dialog = callbackBuilder.build();
        dialog.show();
    }

    public final void showGenderSelector() {
        Gender gender = getViewModel().getGender();
        FragmentActivity activity = this.getActivity();
        ChooseGenderBottomSheet.Builder builder;
        // Nothing happens when the fragment has no activity; the other pickers below follow the
        // same rule. The current gender is preselected, and a new pick goes to setGender.
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                builder = (new ChooseGenderBottomSheet.Builder()).setSelectedGender(gender)
                        .setOnGenderSelected(new Function1() {
                            public Object invoke(Object value) {
                                this.onGenderSelected((Gender) value);
                                return Unit.INSTANCE;
                            }

                            public final void onGenderSelected(Gender newGender) {
                                Intrinsics.checkNotNullParameter(newGender, "newGender");
                                ProfileFragment.access$getViewModelOf(ProfileFragment.this)
                                        .setGender(newGender);
                            }
                        });
                Intrinsics.checkNotNullExpressionValue(manager, "manager");
                builder.show(manager);
            }
        }
    }

    public final void showChurchPicker() {
        FragmentActivity activity = this.getActivity();
        ChurchSelectorDialog dialog;
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                // A single shared dialog object shown on the activity's fragment manager. Its
                // result is not handled in this class.
                dialog = ChurchSelectorDialog.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(manager, "this");
                dialog.show(manager);
            }
        }
    }

    public final void showCityPicker() {
        FragmentActivity activity = this.getActivity();
        CitySelectorDialog dialog;
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                dialog = CitySelectorDialog.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(manager, "this");
                dialog.show(manager);
            }
        }
    }

    public final void showPhotoPickerDialog() {
        FragmentActivity activity = this.getActivity();
        ProfileImageBottomSheet bottomSheet;
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                bottomSheet = new ProfileImageBottomSheet();
                Intrinsics.checkNotNullExpressionValue(manager, "manager");
                // Passes this fragment as the listener, so the chosen image arrives in
                // onImageReady.
                bottomSheet.show(manager, this);
            }
        }

    }

    public final void showReferralCodeDialog() {
        // getEmptyValue supplies the code shown in the dialog. A code the user enters comes back
        // through onCodeEntered to saveReferralCode.
        String code = getViewModel().getEmptyValue();
        ReferralCodeDialog dialog = new ReferralCodeDialog();
        dialog.showWithCode(code, true, this.getActivityFragmentManager());
    }

    public final void showValidationErrors(List<? extends ProfileFormItems.ProfileField> missingFields) {
        // Builds one (field, message) pair per missing field, in input order. Only first name,
        // last name and email get a message, and any other field gets an empty string. For
        // example, [LAST_NAME, GENDER] gives [(LAST_NAME, last-name warning), (GENDER, "")].
        ArrayList errors = new ArrayList(missingFields.size());

        for (ProfileFormItems.ProfileField it : missingFields) {
            Object error;
            switch (it) {
                case FIRST_NAME:
                    error = TuplesKt.to(it,
                            this.getString(com.jalvetec.app.R.string.auth_sign_up_validation_warning_first_name));
                    break;
                case LAST_NAME:
                    error = TuplesKt.to(it,
                            this.getString(com.jalvetec.app.R.string.auth_sign_up_validation_warning_last_name));
                    break;
                case YOUR_EMAIL:
                    error = TuplesKt.to(it,
                            this.getString(com.jalvetec.app.R.string.auth_sign_in_validation_warning_email));
                    break;
                default:
                    error = TuplesKt.to(it, "");
            }

            errors.add(error);
        }

        UserFieldAdapter fieldsAdapter = this.adapter;
        if (fieldsAdapter != null) {
            // The errors are dropped when there is no adapter, that is, when there is no view.
            fieldsAdapter.showErrors(errors);
        }

    }

    public final void navigateBack() {
        ActivityBase baseActivity = this.getBaseActivity();
        if (baseActivity != null) {
            // The flag is set only around the activity's back press. If that press reaches
            // onBackPressed, it returns false instead of asking the view model again. Without an
            // ActivityBase nothing happens.
            leaving = true;
            baseActivity.onBackPressed();
            leaving = false;
        }

    }

    public final void showChangePasswordDialog() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                // Like the church and city pickers, this shows one shared dialog object; no result
                // is read back here.
                ChangePasswordDialog dialog = ChangePasswordDialog.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(manager, "this");
                dialog.show(manager);
            }
        }

    }

    @Override
    public void onCodeEntered(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        getViewModel().saveReferralCode(code);
    }

    public final void showUnsavedChangesDialog() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                // Request code 2 is what observeDialogResults checks for. The right button means
                // yes and the left means no, and both answers come back through the shared alert
                // view model.
                JalvetecAlertDialog.Builder dialogWindowBuilder =
                        (new JalvetecAlertDialog.Builder(2)).setTitleTextId(
                                com.jalvetec.app.R.string.profile_unsaved_changes_title).setMessageTextId(
                                com.jalvetec.app.R.string.profile_unsaved_changes_message).setRightButtonText(
                                com.jalvetec.app.R.string.yes).setLeftButtonText(com.jalvetec.app.R.string.no);
                Intrinsics.checkNotNullExpressionValue(manager, "manager");
                dialogWindowBuilder.show(manager);
            }
        }
    }


    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Static bridges that let the anonymous listeners and observers above reach this fragment's
     * members.
     */
    public static final ActivityBase access$getBaseActivity(ProfileFragment fragment) {
        return fragment.getBaseActivity();
    }

    public static final void access$applyValidationErrors(ProfileFragment fragment, List fields) {
        fragment.showValidationErrors(fields);
    }

    public static final UserFieldAdapter access$getFieldsAdapter(ProfileFragment fragment) {
        return fragment.adapter;
    }

    public static final ViewModelProfile access$getViewModelOf(ProfileFragment fragment) {
        return fragment.getViewModel();
    }

    public static final JalveTecAlertViewModel access$getSharedViewModelOf(ProfileFragment fragment) {
        // Throws the same uninitialized-property error as observeDialogResults when onAttach found
        // no activity.
        JalveTecAlertViewModel sharedViewModel = fragment.alertSharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecJalveTecAlertViewModel");
        }

        return sharedViewModel;
    }

    public static final ProfileBinding access$getBindingOf(ProfileFragment fragment) {
        return fragment.requireBinding();
    }

    public static final void access$goBack(ProfileFragment fragment) {
        fragment.navigateBack();
    }

    public static final void access$openDatePicker(ProfileFragment fragment, Context context) {
        fragment.showDatePickerDialog(context);
    }

    public static final void access$openGenderPicker(ProfileFragment fragment) {
        fragment.showGenderSelector();
    }

    public static final void access$openPhotoPicker(ProfileFragment fragment) {
        fragment.showPhotoPickerDialog();
    }

    public static final void access$openReferralCode(ProfileFragment fragment) {
        fragment.showReferralCodeDialog();
    }

    public static final void access$openChangePassword(ProfileFragment fragment) {
        fragment.showChangePasswordDialog();
    }

    public static final void access$openChurchPicker(ProfileFragment fragment) {
        fragment.showChurchPicker();
    }

    public static final void access$openCityPicker(ProfileFragment fragment) {
        fragment.showCityPicker();
    }

    public static final void access$openUnsavedChangesDialog(ProfileFragment fragment) {
        fragment.showUnsavedChangesDialog();
    }

    /**
     * Has no members; the marker constructor only calls the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
