/*
 * Dialog offering to open a mail app, resend an e-mail or contact support. Once the view exists,
 * onViewCreated wires click listeners that notify the view model and then dismiss. It also
 * subscribes to three view-model events, which open a confirmation screen, the support dialog or a
 * mail-app chooser. The binding lives only between onCreateView and onDestroyView, and the view
 * model is built lazily from the application's component on first use.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.jalvetec.app.app.JalveTecApplication;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResendEmailDialog extends DialogFragment {
   public static final Companion Companion = new Companion(null);
   /**
    * Non-null only while the view exists; getBinding throws outside that window.
    */
   public DialogResendEmailBinding binding;
   /**
    * Cleared when the view is destroyed; nothing shown here fills it.
    */
   public HashMap viewCache;
   // Resolves the view model lazily through the application's component once the fragment is attached.
   public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
      @Override
      public final ViewModel invoke() {
         // Runs once, on the first getValue. LazyThreadSafetyMode.NONE takes no lock, so that
         // first read belongs on a single thread.
         Activity activity = ResendEmailDialog.this.getActivity();
         Application application;
         if (activity != null) {
            application = activity.getApplication();
         } else {
            application = null;
         }

         Object candidate;
         if (application instanceof JalveTecApplication) {
            candidate = application;
         } else {
            candidate = null;
         }

         JalveTecApplication jalveTecApplication = (JalveTecApplication)candidate;
         // Both a missing activity and a non-JalveTecApplication app end here, so the view model
         // can't be read before the fragment is attached.
         if (jalveTecApplication == null) {
            throw new NullPointerException("Call activity before it attached");
         } else {
            // A null component is treated the same as an unattached activity.
            AppComponent appComponent = jalveTecApplication.getAppComponent();
            if (appComponent != null) {
               AppViewModelFactory factory = appComponent.viewModelFactory();
               // The provider is scoped to this fragment, so the same view model survives
               // configuration changes and is returned by every getViewModel call.
               return new ViewModelProvider(ResendEmailDialog.this, factory).get(ResendEmailViewModel.class);
            } else {
               throw new NullPointerException("Call activity before it attached");
            }
         }
      }
   });

   /**
    * Static helpers that forward to the instance methods; the anonymous observers below call
    * through them.
    */
   public static final ResendEmailViewModel access$getViewModel(ResendEmailDialog dialog) {
      return dialog.getViewModel();
   }

   public static final void access$openMailApp(ResendEmailDialog dialog) {
      dialog.openMailApp();
   }

   public static final void access$showConfirmationDialog(ResendEmailDialog dialog) {
      dialog.showConfirmationDialog();
   }

   public final void observeViewModel() {
      // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
      // and are added again on each onViewCreated.
      LiveDataSource<Boolean> confirmationEvent = this.getViewModel().getShowConfirmationEvent();
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      confirmationEvent.observe(lifecycleOwner, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            // Only an explicit TRUE acts; FALSE or null emissions are ignored.
            if (Intrinsics.areEqual(value, Boolean.TRUE)) {
               ResendEmailDialog.access$showConfirmationDialog(ResendEmailDialog.this);
            }

         }
      });
      this.getViewModel().getContactSupportEvent().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            // This observer ignores its value, so any emission opens the support dialog.
            SupportDialogs.showSupport(requireActivity().getSupportFragmentManager(), null, true);
         }
      });
      LiveDataSource<Boolean> openMailAppEvent = this.getViewModel().getOpenMailAppEvent();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      openMailAppEvent.observe(owner, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            if (Intrinsics.areEqual(value, Boolean.TRUE)) {
               ResendEmailDialog.access$openMailApp(ResendEmailDialog.this);
            }

         }
      });
   }

   // Lets the user pick one of the installed e-mail apps.
   public final void openMailApp() {
      // MAIN together with the APP_EMAIL category matches the launch screens of apps that declare
      // themselves mail apps, and the chooser lets the user pick one.
      Intent intent = new Intent();
      intent.setAction("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.APP_EMAIL");
      intent.addFlags(268435456);
      Context context = this.getContext();
      // Without a context, for example once the fragment is detached, nothing is started.
      if (context != null) {
         context.startActivity(Intent.createChooser(intent, null));
      }

   }

   public final void setupClickListeners() {
      MaterialButton openMailButton = this.getBinding().btnOpenMailApp;
      // Each action reaches the view model before dismiss, so the click is recorded even though
      // the dialog's view goes away right after.
      UiExtensionsKt.setOnOneClickListener(openMailButton, new Function1() {
         @Override
         public final Object invoke(Object view) {
            ResendEmailDialog.this.getViewModel().onOpenMailAppClick();
            ResendEmailDialog.this.dismiss();
            return Unit.INSTANCE;
         }
      });
      AppCompatTextView textView = this.getBinding().tvResendEmail;
      UiExtensionsKt.setOnOneClickListener(textView, new Function1() {
         @Override
         public final Object invoke(Object view) {
            ResendEmailDialog.this.getViewModel().onResendEmailClick();
            ResendEmailDialog.this.dismiss();
            return Unit.INSTANCE;
         }
      });
      textView = this.getBinding().tvContactSupport;
      UiExtensionsKt.setOnOneClickListener(textView, new Function1() {
         @Override
         public final Object invoke(Object view) {
            ResendEmailDialog.this.getViewModel().onContactSupportClick();
            ResendEmailDialog.this.dismiss();
            return Unit.INSTANCE;
         }
      });
      // The close icon only dismisses and does not notify the view model.
      this.getBinding().ivClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ResendEmailDialog.this.dismiss();
         }
      });
   }

   public final void showConfirmationDialog() {
      ConfirmationNavigator navigator = ConfirmationNavigator.instance;
      FragmentActivity activity = this.requireActivity();
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      // The screen is shown on the activity's fragment manager, so it is not tied to this dialog's
      // lifecycle.
      ConfirmationNavigator.show$default(navigator, fragmentManager, 0L, true, 2, null);
   }

   public void clearViewCache() {
      // Does nothing when the cache was never created.
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   public final void showDialog(FragmentManager manager) {
      // The tag lets the fragment manager find this dialog later by name.
      this.show(manager, "ResendEmailDialog");
   }

   public final DialogResendEmailBinding getBinding() {
      DialogResendEmailBinding currentBinding = this.binding;
      // checkNotNull throws NullPointerException when called before onCreateView or after
      // onDestroyView.
      Intrinsics.checkNotNull(currentBinding);
      return currentBinding;
   }

   /**
    * The first call builds the view model and needs an attached activity with a
    * JalveTecApplication; it throws NullPointerException otherwise.
    */
   public final ResendEmailViewModel getViewModel() {
      return (ResendEmailViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // A plain Dialog on the fragment's context; the view returned by onCreateView becomes its
      // content.
      Dialog dialog = new Dialog(this.requireContext());
      Window window = dialog.getWindow();
      if (window != null) {
         // Color 0 is fully transparent, so the window's default background does not show around
         // the layout.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false; the DialogFragment sets the returned root as the dialog's content
      // itself.
      this.binding = DialogResendEmailBinding.inflate(inflater, container, false);
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the views be collected while the fragment instance itself may
      // live on.
      this.binding = null;
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Listeners are wired before observers, and both need the binding and the view lifecycle
      // owner, which exist only from this callback on.
      this.setupClickListeners();
      this.observeViewModel();
   }

   /**
    * Holds no members; the marker constructor simply delegates to the no-argument one.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
