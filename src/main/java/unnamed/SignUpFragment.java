/*
 * Sign-up screen that inflates a view binding and wires its buttons and email field to a lazily
 * created SignUpViewModel. It turns that view model's LiveData into field errors, a progress
 * indicator, dialogs and navigation. An activity-scoped JalveTecAlertViewModel is fetched in
 * onAttach and observed from onViewCreated, so answers from the email-already-registered dialog
 * come back here. The binding exists only from onCreateView to onDestroyView, and every observer
 * is tied to the view lifecycle owner. Continue calls submitSignUp, a navigate-to-password event
 * calls registerUser, and a navigate-to-home event opens the gender step and account verification.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalvetec.app.R;
import com.jalvetec.app.app.JalveTecApplication;
import com.jalvetec.app.ui.auth.ActivityAuth;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialog;
import com.jalvetec.app.views.GradientStrokeContainer;
import com.jalvetec.app.views.JalvetecEditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment to register user. Handles interaction with [SignUpViewModel].
 */
public final class SignUpFragment extends BaseScreenFragment {
    /**
     * Cleared by clearViewCache, called from onDestroyView, when it is non-null.
     */
    public HashMap viewCache23;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding, which
     * throws outside that window.
     */
    public FragmentSignUpBinding binding;
    /**
     * Shared with the host activity. It is set in onAttach and stays null if there was no activity
     * then, in which case observeAlertEvents throws.
     */
    public JalveTecAlertViewModel alertViewModel;
    public final String screenName;
    public final AnalyticsParams screenType;
    /**
     * Uses LazyThreadSafetyMode.NONE, so the first getViewModel call must not race another thread;
     * ViewModelInitializer builds the value on that first call.
     */
    public final Lazy viewModel;


    /**
     * Intrinsics.checkNotNull throws if the binding is null, for example when a callback runs
     * after onDestroyView.
     */
    public final FragmentSignUpBinding getBinding() {
        FragmentSignUpBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    /**
     * The first call runs ViewModelInitializer.invoke; later calls return the cached
     * SignUpViewModel.
     */
    public final SignUpViewModel getViewModel() {
        Lazy lazyViewModel = this.viewModel;
        return (SignUpViewModel)lazyViewModel.getValue();
    }

    /**
     * Subscribes to the right-button, left-button and dismiss results of the shared alert view
     * model through observeWithClearingValue. Only a right-button value of 4 causes work here; 4
     * is the same value passed to JalvetecAlertDialog.Builder in showEmailAlreadyRegisteredDialog.
     */
    public final void observeAlertEvents() {
        JalveTecAlertViewModel alertModel = this.alertViewModel;
        if (alertModel == null) {
            // This call always throws, so code after the check runs only with a non-null
            // alertModel; the check is repeated before each later use.
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecAlertSharedViewModel");
        }

        final MutableLiveData firstLiveData = alertModel.getRightButtonResult();
        LifecycleOwner owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        Observer observer = new Observer<Integer>() {
            public final void onChanged(Integer alertDialogEvents) {
                if (alertDialogEvents != null && alertDialogEvents == 4) {
                    // Saves whatever the email field holds at that moment; success comes back
                    // through getEmailSaved, which initListeners observes.
                    SignUpFragment.this.getViewModel().saveEmail(SignUpFragment.this.getBinding().emailInput.getText());
                }

            }
        };
        AndroidExtensionsKt.observeWithClearingValue(firstLiveData, (LifecycleOwner)owner, observer);
        alertModel = this.alertViewModel;
        if (alertModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecAlertSharedViewModel");
        }

        final MutableLiveData secondLiveData = alertModel.getLeftButtonResult();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Integer>() {
            public final void onChanged(Integer alertDialogEvents) {
                if (alertDialogEvents != null && alertDialogEvents == 4) {
                    // observeWithClearingValue has cleared the event already.
                }

            }
        };
        AndroidExtensionsKt.observeWithClearingValue(secondLiveData, (LifecycleOwner)owner, observer);
        alertModel = this.alertViewModel;
        if (alertModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jalvetecAlertSharedViewModel");
        }

        final MutableLiveData thirdLiveData = alertModel.getDismissResult();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Integer>() {
            public final void onChanged(Integer alertDialogEvents) {
                if (alertDialogEvents != null && alertDialogEvents == 4) {
                    // observeWithClearingValue has cleared the event already.
                }

            }
        };
        AndroidExtensionsKt.observeWithClearingValue(thirdLiveData, (LifecycleOwner)owner, observer);
    }

    /**
     * Uses the activity as the ViewModelStoreOwner, so every fragment in the same activity gets
     * one JalveTecAlertViewModel instance; without an activity the field stays unset.
     */
    public final void initAlertViewModel() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ViewModel model = (new ViewModelProvider(activity)).get(JalveTecAlertViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this)\n\u2026redViewModel::class.java)");
            this.alertViewModel = (JalveTecAlertViewModel)model;
        }
    }

    @Override
    public String getAnalyticsName() {
        // Fixed to "signUp" in the constructor.
        return this.screenName;
    }

    @Override
    public AnalyticsParams getAnalyticsParams() {
        return this.screenType;
    }

    @Override
    public void initData() {
        // Back works only when the context is an ActivityAuth; in any other host the context is
        // nulled before the cast, so the click does nothing.
        this.getBinding().backButton.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                Context context = SignUpFragment.this.getContext();
                if (!(context instanceof ActivityAuth)) {
                    context = null;
                }

                ActivityBase activity = (ActivityBase)context;
                if (activity != null) {
                    activity.onBackPressed();
                }

            }
        });
        this.getBinding().signUpContinueButton.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                // Sends the raw text of all five inputs. Validation results come back through the
                // error LiveData observed in initListeners, not as a return value.
                SignUpFragment.this.getViewModel().submitSignUp(SignUpFragment.this.getBinding().emailInput.getText(), SignUpFragment.this.getBinding().firstNameInput.getText(), SignUpFragment.this.getBinding().lastNameInput.getText(), SignUpFragment.this.getBinding().passwordInput.getText(), SignUpFragment.this.getBinding().repeatPasswordInput.getText());
            }
        });
        this.getBinding().referralCodeButton.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                SignUpFragment.this.showSignUpDialog();
            }
        });
        // Adapts the focus-lost callback to Kotlin's Function0 so emailInput can call it; invoke
        // runs onFocusLost and returns Unit.
        final class FocusLostListener extends Lambda implements Function0 {

            public FocusLostListener() {
                super(0);
            }

            public final void onFocusLost() {
                // Checks the email as soon as the field loses focus, before any submit; results
                // arrive through getInvalidEmail and getEmailTaken.
                SignUpFragment.this.getViewModel().checkEmail(SignUpFragment.this.getBinding().emailInput.getText(), false);
            }

            @Override
            public Object invoke() {
                onFocusLost();
                return Unit.INSTANCE;
            }
        }
        this.getBinding().emailInput.setOnLostFocusListener(new FocusLostListener());
    }

    @Override
    public void initListeners() {
        LiveDataSource liveData = this.getViewModel().getInvalidEmail();
        LifecycleOwner owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // True sets the localized warning, or null if the fragment has no context; false or null
        // clears the error with "".
        Observer observer = new Observer<Boolean>() {
            public final void onChanged(Boolean hasError) {
                JalvetecEditText emailInput = SignUpFragment.this.getBinding().emailInput;
                String errorText;
                if (Intrinsics.areEqual(hasError, true)) {
                    Context context = SignUpFragment.this.getContext();
                    if (context != null) {
                        errorText = context.getString(R.string.auth_sign_in_validation_warning_email);
                    } else {
                        errorText = null;
                    }
                } else {
                    errorText = "";
                }

                emailInput.setError(errorText);
            }
        };
        liveData.observe(owner, observer);

        // Add an observer for emailTaken
        liveData = this.getViewModel().getEmailTaken();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Boolean>() {
            public final void onChanged(Boolean b) {
                // Each true value both marks the field and opens the yes/no dialog, so a repeated
                // true emission shows the dialog again.
                if (Intrinsics.areEqual(b, true)) {
                    SignUpFragment.this.getBinding().emailInput.setError(SignUpFragment.this.getContext() != null ? SignUpFragment.this.getContext().getString(R.string.auth_sign_up_validation_already_register_email_error) : null);
                    SignUpFragment.this.showEmailAlreadyRegisteredDialog();
                } else {
                    SignUpFragment.this.getBinding().emailInput.setError("");
                }
            }
        };
        liveData.observe(owner, observer);

        liveData = this.getViewModel().getNavigateToPassword();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Void>() {
            public void onChanged(Void it) {
                 // The fragment does not navigate on this event; it only starts registration
                 // through the view model.
                 SignUpFragment.this.getViewModel().registerUser();
            }
        };
        liveData.observe(owner, observer);

        // Loading drives the activity's progress indicator when the host is an ActivityBase, and
        // null counts as not loading. The continue button is disabled only while the value is
        // true, so it cannot be pressed again during a request.
        this.getViewModel().getLoadingLiveData().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onChanged(Boolean isDataLoading) {
                Context context = SignUpFragment.this.getContext();
                if (!(context instanceof ActivityBase)) {
                    context = null;
                }

                ActivityBase activity = (ActivityBase)context;
                if (activity != null) {
                    activity.setProgressVisibility(isDataLoading != null ? (boolean)isDataLoading : false);
                }

                GradientStrokeContainer continueButton = SignUpFragment.this.getBinding().signUpContinueButton;
                Intrinsics.checkNotNullExpressionValue(continueButton, "binding.signUpContinueButton");
                continueButton.setEnabled(!Intrinsics.areEqual(isDataLoading, Boolean.valueOf(true)));
            }
        });
        liveData = this.getViewModel().getEmailSaved();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Boolean>() {
            public final void onChanged(Boolean it) {
                // Only a true value navigates to sign in, through the activity's fragment manager;
                // false, null or a missing activity do nothing.
                if (Intrinsics.areEqual(it, true)) {
                    FragmentActivity activity = SignUpFragment.this.getActivity();
                    if (activity != null) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        if (manager != null) {
                            NavigationKt.navigateToSignIn(manager);
                        }
                    }
                }

            }
        };
        liveData.observe(owner, observer);
        liveData = this.getViewModel().getFirstNameError();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Boolean>() {
            public final void onChanged(Boolean hasError) {
                JalvetecEditText input = SignUpFragment.this.getBinding().firstNameInput;
                Boolean error = hasError;
                // Unlike the email and password observers, this throws on a null Boolean instead
                // of treating it as no error.
                Intrinsics.checkNotNullExpressionValue(error, "hasError");
                JalvetecEditText target = input;
                String errorText;
                if (error.booleanValue()) {
                    SignUpFragment fragment = SignUpFragment.this;
                    // Fragment.getString throws IllegalStateException when the fragment is not
                    // attached, whereas the email observer falls back to a null error.
                    errorText = fragment.getString(R.string.auth_sign_up_validation_warning_first_name);
                } else {
                    errorText = "";
                }

                target.setError(errorText);
            }
        };
        liveData.observe(owner, observer);

        liveData = this.getViewModel().getLastNameError();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Boolean>() {
            public final void onChanged(Boolean hasError) {
                JalvetecEditText input = SignUpFragment.this.getBinding().lastNameInput;
                Boolean error = hasError;
                // Same as the first-name observer: a null value throws here.
                Intrinsics.checkNotNullExpressionValue(error, "hasError");
                JalvetecEditText target = input;
                String errorText;
                if (error.booleanValue()) {
                    SignUpFragment fragment = SignUpFragment.this;
                    errorText = fragment.getString(R.string.auth_sign_up_validation_warning_last_name);
                } else {
                    errorText = "";
                }

                target.setError(errorText);
            }
        };
        liveData.observe(owner, observer);

        liveData = this.getViewModel().getPasswordError();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Boolean>() {
            public final void onChanged(Boolean hasError) {
                // A null value is treated like false and clears the error.
                SignUpFragment.this.getBinding().passwordInput.setError(Intrinsics.areEqual(hasError, true) ? SignUpFragment.this.getString(R.string.auth_sign_up_validation_warning_password) : "");
            }
        };
        liveData.observe(owner, observer);

        liveData = this.getViewModel().getRepeatPasswordError();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Boolean>() {
            public final void onChanged(Boolean hasError) {
                SignUpFragment.this.getBinding().repeatPasswordInput.setError(Intrinsics.areEqual(hasError, true) ? SignUpFragment.this.getString(R.string.auth_sign_up_validation_warning_password_not_match) : "");
            }
        };
        liveData.observe(owner, observer);
        liveData = this.getViewModel().getNavigateToHome();
        owner = (LifecycleOwner)this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        observer = new Observer<Void>() {
            // This event opens sign-up's second step (birth date and gender) with account verification over it.
            public final void onChanged(Void it) {
                FragmentActivity fragmentActivity = SignUpFragment.this.getActivity();
                if (fragmentActivity != null) {
                    FragmentManager manager = fragmentActivity.getSupportFragmentManager();
                    if (manager != null) {
                        SignUpGenderNavigator.INSTANCE.show(manager);
                        NavigationKt.navigateToVerifyAccount(manager);
                    }
                }

            }
        };
        liveData.observe(owner, observer);
    }

    @Override
    public void initViews() {
        // Refills the email field from the view model's saved email each time the views are set
        // up, so the text returns after the view is rebuilt while the view model lives.
        this.restoreEmail();
    }

    public final void restoreEmail() {
        this.getBinding().emailInput.setText(this.getViewModel().getSavedEmail());
    }

    public final void showEmailAlreadyRegisteredDialog() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                // Pressing the right (yes) button sends 4 to the alert view model, which makes
                // observeAlertEvents call saveEmail with the current email text.
                JalvetecAlertDialog.Builder builder = (new JalvetecAlertDialog.Builder(4)).setMessageTextId(R.string.auth_sign_up_email_already_registered).setLeftButtonText(R.string.no).setRightButtonText(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(manager, "manager");
                builder.show(manager);
            }
        }
    }

    /**
     * Opens ReferralCodeDialog in the activity's fragment manager, with an empty starting code and
     * false as the second argument.
     */
    public final void showSignUpDialog() {
        ReferralCodeDialog dialog;
        (dialog = new ReferralCodeDialog()).showWithCode("", false, this.getActivityFragmentManager());
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Runs before onViewCreated, so alertViewModel is set by the time observeAlertEvents reads
        // it.
        this.initAlertViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentSignUpBinding.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; getBinding throws until the next
        // onCreateView.
        this.binding = null;
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onAttach because getViewLifecycleOwner is available only once
        // the view exists.
        this.observeAlertEvents();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache23 != null) {
            this.viewCache23.clear();
        }

    }

    public SignUpFragment() {
        this.screenName = "signUp";
        this.screenType = AnalyticsParams.SIGN_UP;
        LazyFactory factory = LazyFactory.INSTANCE;
        // The view model is built on first access, not here, because ViewModelInitializer needs
        // the fragment's activity, which does not exist during construction.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));
    }

    /**
     * Creates the [SignUpViewModel] through the application's component.
     */
    public static final class ViewModelInitializer extends Lambda implements Function0 {
        /**
         * Used both to reach the activity's application and as the ViewModelStoreOwner of the
         * created view model.
         */
        public final Fragment fragment;

        public ViewModelInitializer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /**
         * Throws when the fragment has no activity, when the application is not a
         * JalveTecApplication, or when it has no component.
         */
        @Override
        public final ViewModel invoke() {
            Activity activity = fragment.getActivity();
            Application application;
            if (activity != null) {
                application = activity.getApplication();
            } else {
                application = null;
            }

            // Any application that is not a JalveTecApplication becomes null here and falls
            // through to the throw below.
            JalveTecApplication app = (JalveTecApplication) (application instanceof JalveTecApplication ? application : null);
            if (app != null) {
                AppComponent component = app.getAppComponent();
                if (component != null) {
                    // Scoped to the fragment, so each SignUpFragment gets its own SignUpViewModel,
                    // built by the app component's factory; the alert view model, by contrast, is
                    // shared across the activity.
                    return new ViewModelProvider(fragment, component.viewModelFactory()).get(SignUpViewModel.class);
                }
            }

            throw new NullPointerException("Call activity before it attached");
        }
    }

    public static final class Companion {

        public Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
