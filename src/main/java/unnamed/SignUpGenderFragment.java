/*
 * Drives a sign-up step where the user picks a birth date and a gender, relaying input to a lazily
 * created PersonalInfoViewModel and reacting to its LiveData. onCreateView inflates the binding
 * and onDestroyView drops it. So getBinding, and every listener and observer that calls it, only
 * works between those two calls. initData wires the date field, radio group and save and back
 * buttons, initListeners observes the view model's outputs, and initViews fills the date text and
 * restores the stored gender. The date field hands off to SuperClickAction, which calls back into
 * showDatePicker.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.views.JalvetecEditText;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class SignUpGenderFragment extends BaseScreenFragment {
   /**
    * Non-null only from onCreateView until onDestroyView; read it through getBinding, which fails
    * fast when it is null.
    */
   public SignUpGenderBinding binding;
   public final String screenName = "";
   public final AnalyticsParams stepType;
   /**
    * Created on the first getViewModel call by PersonalInfoViewModelInitializer, which throws if
    * the fragment has no activity yet, so it must not be read before attachment.
    * LazyThreadSafetyMode.NONE does no locking, so every read must come from one thread.
    */
   public final Lazy viewModel;
   public HashMap viewCache;

   public SignUpGenderFragment() {
      super();
      AnalyticsParams params = AnalyticsParams.DOB_AND_GENDER;
      this.stepType = params;
      LazyFactory lazyFactory = LazyFactory.INSTANCE;
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PersonalInfoViewModelInitializer(this));
   }

   @Override
   public String getAnalyticsName() {
      return this.screenName;
   }

   @Override
   public AnalyticsParams getAnalyticsParams() {
      return this.stepType;
   }

   @Override
   public void initData() {
      JalvetecEditText dateInput = this.getBinding().dateInput;
      // Tapping the date field runs SuperClickAction, which resets the stored birth date and then
      // calls showDatePicker with the field's context.
      Function0 clickAction = new SuperClickAction(dateInput, this);
      dateInput.setSuperClickListener(clickAction);
      // Maps the checked button to a Gender, testing male, then female, then prefer-not-to-say,
      // which maps to Gender.OTHER. If none is checked, as after clearCheck, the view model is
      // left unchanged.
      this.getBinding().genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton button = getBinding().rbMale;
            Intrinsics.checkNotNullExpressionValue(button, "binding.rbMale");
            if (button.isChecked()) {
               getViewModel().setGender(Gender.MALE);
            } else {
               button = getBinding().rbFemale;
               Intrinsics.checkNotNullExpressionValue(button, "binding.rbFemale");
               if (button.isChecked()) {
                  getViewModel().setGender(Gender.FEMALE);
               } else {
                  button = getBinding().rbPreferNotToSay;
                  Intrinsics.checkNotNullExpressionValue(button, "binding.rbPreferNotToSay");
                  if (button.isChecked()) {
                     getViewModel().setGender(Gender.OTHER);
                  }
               }
            }
         }
      });
      AppCompatButton saveButton = this.getBinding().btnSave;
      Intrinsics.checkNotNullExpressionValue(saveButton, "binding.btnSave");
      // Wrapped as a Kotlin Function1 because setOnOneClickListener takes one; invoke returns
      // Unit.INSTANCE to satisfy that interface.
      final class SaveClick extends Lambda implements Function1 {
         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getViewModel().submitForm();
         }

         @Override
         public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
         }

         public SaveClick() {
            super(1);
         }
      }
      Function1 saveClick = new SaveClick();
      UiExtensionsKt.setOnOneClickListener(saveButton, saveClick);
      // Goes through the hosting activity's back handling rather than this fragment's
      // onBackPressed; with no ActivityBase the tap does nothing.
      this.getBinding().btnBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ActivityBase base = getBaseActivity();
            if (base != null) {
               base.onBackPressed();
            }

         }
      });
   }

   @Override
   public void initListeners() {
      // Observers are tied to getViewLifecycleOwner, so they stop when the view is destroyed and
      // never reach a null binding. A null date text leaves the field as it is.
      this.getViewModel().getDateText().observe(this.getViewLifecycleOwner(), new Observer<String>() {
         @Override
         public final void onChanged(String it) {
            if (it != null) {
               getBinding().dateInput.setText(it);
            }
         }
      });
      LiveDataSource genderError = this.getViewModel().getGenderError();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
      genderError.observe(owner, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            // Only an exact TRUE shows the toast; false and null both fail areEqual and are
            // ignored.
            if (Intrinsics.areEqual(value, Boolean.TRUE)) {
               Fragment fragment = SignUpGenderFragment.this;
               CharSequence text = fragment.getText(com.jalvetec.app.R.string.auth_sign_up_validation_warning_gender);
               Intrinsics.checkNotNullExpressionValue(text, "getText(R.string.auth_si…alidation_warning_gender)");
               UiExtensionsKt.showToast(fragment.requireContext(), text.toString());
            }

         }
      });
      // Any emission navigates home, provided the activity still has a fragment manager.
      this.getViewModel().getFormSaved().observe(this.getViewLifecycleOwner(), new Observer<Unit>() {
         @Override
         public final void onChanged(Unit saved) {
            FragmentManager manager = getActivityFragmentManager();
            if (manager != null) {
               AppNavigator.navigateToHome(manager);
            }
         }
      });
      LiveDataSource ageError = this.getViewModel().getAgeError();
      LifecycleOwner ageOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(ageOwner, "viewLifecycleOwner");
      ageError.observe(ageOwner, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            // An age error of TRUE opens the no-access dialog instead of a toast.
            if (Intrinsics.areEqual(value, Boolean.TRUE)) {
               showNoAccessWarning();
            }

         }
      });
      this.getViewModel().getLoadingLiveData().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean loading) {
            ActivityBase base = getBaseActivity();
            if (base != null) {
               boolean visible = false;
               // A null loading value counts as false, hiding the progress indicator.
               if (loading != null) {
                  visible = loading.booleanValue();
               }

               base.setProgressVisibility(visible);
            }

         }
      });
      this.getViewModel().getErrorLiveData().observe(this.getViewLifecycleOwner(), new Observer<ErrorResult.Error.ErrorInfo>() {
         @Override
         public final void onChanged(ErrorResult.Error.ErrorInfo error) {
            // Prefers the error's own text and falls back to its string resource id when that is
            // null.
            String message = error.getMessage();
            if (message == null) {
               message = getString(error.getMessageRes());
               Intrinsics.checkNotNullExpressionValue(message, "getString(error.messageRes)");
            }

            ActivityBase base = getBaseActivity();
            if (base != null) {
               // The mask 6 is binary 110, so the second and third arguments, passed as null and
               // 0, are replaced by their defaults.
               ActivityBase.showSnack$default(base, message, null, 0, 6, null);
            }

         }
      });
   }

   @Override
   public void initViews() {
      this.getViewModel().updateDateText();
      // Adds a down-arrow image at the end of the date field, built with the fragment's context.
      ImageView arrowView = new ImageView(this.getContext());
      arrowView.setImageResource(com.jalvetec.app.R.drawable.ic_arrow_down_faq);
      this.getBinding().dateInput.addEndView(arrowView);
      this.updateGenderSelection();
   }

   @Override
   public boolean onBackPressed() {
      // Always returns true, even when there is no fragment manager to pop.
      FragmentManager manager = this.getActivityFragmentManager();
      if (manager != null) {
         manager.popBackStack();
      }

      return true;
   }

   public final SignUpGenderBinding getBinding() {
      SignUpGenderBinding current = this.binding;
      // Throws NullPointerException when called outside the onCreateView to onDestroyView window.
      Intrinsics.checkNotNull(current);
      return current;
   }

   public final void showDatePicker(Context context) {
      // The Triple holds year, month and day in that order; the picker's choice goes back through
      // setBirthdayParts, and the field text is not set here.
      kotlin.Triple<Integer, Integer, Integer> parts = this.getViewModel().getBirthdayParts();
      int year = ((Number) parts.getFirst()).intValue();
      int month = ((Number) parts.getSecond()).intValue();
      int day = ((Number) parts.getThird()).intValue();
      (new SpinnerDatePickerDialogBuilder()).context(context).spinnerTheme(com.jalvetec.app.R.style.DatePickerStyle)
            .dialogTheme(com.jalvetec.app.R.style.DatePickerDialogStyle).defaultDate(year, month, day)
            .callback(new DatePickerDialog.OnDateSetListener() {
         @Override
         public final void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
            getViewModel().setBirthdayParts(selectedYear, selectedMonth, selectedDay);
         }
      }).build().show();
   }

   /**
    * Checks the button matching the stored gender; a null gender leaves every button as it is. If
    * the group's listener is already set, checking a button fires it, which writes the same gender
    * back.
    */
   public final void updateGenderSelection() {
      Gender gender = this.getViewModel().getGender();
      if (gender != null) {
         switch(gender){
            case MALE:
               RadioButton button = this.getBinding().rbMale;
               Intrinsics.checkNotNullExpressionValue(button, "binding.rbMale");
               button.setChecked(true);
               break;
            case FEMALE:
               button = this.getBinding().rbFemale;
               Intrinsics.checkNotNullExpressionValue(button, "binding.rbFemale");
               button.setChecked(true);
               break;
            case OTHER:
               button = this.getBinding().rbPreferNotToSay;
               Intrinsics.checkNotNullExpressionValue(button, "binding.rbPreferNotToSay");
               button.setChecked(true);
               break;
            default:
               break;
         }
      }

   }

   public final void showNoAccessWarning() {
      FragmentActivity activity = this.getActivity();
      // Needs an attached activity; without one nothing is shown.
      if (activity != null) {
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         if (fragmentManager != null) {
            MessageDialogFragment.Factory factory = MessageDialogFragment.FACTORY;
            String title = this.getString(com.jalvetec.app.R.string.auth_sign_up_no_access_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.auth_sign_up_no_access_title)");
            String message = this.getString(com.jalvetec.app.R.string.auth_sign_up_no_access_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.auth_sign_up_no_access_message)");
            // The mask 112 is binary 1110000, so the fifth, sixth and seventh arguments after the
            // factory, the three nulls, take their defaults. Title, message, the int and the
            // button label are used as given.
            MessageDialogFragment.Factory.create$default(factory, title, message, 2131231382,
                  this.getString(com.jalvetec.app.R.string.auth_sign_up_button_continue), null, null, null, 112, null)
                  .show(fragmentManager, "warning");
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment framework adds the returned root to the
      // container itself.
      this.binding = SignUpGenderBinding.inflate(inflater, container, false);
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the old view hierarchy be collected while the fragment itself
      // stays alive, for example on the back stack.
      this.binding = null;
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   public final PersonalInfoViewModel getViewModel() {
      // Each call goes through the Lazy, so the first creates the view model and later calls
      // return the same instance.
      Lazy lazy = this.viewModel;
      return (PersonalInfoViewModel) lazy.getValue();
   }
}
