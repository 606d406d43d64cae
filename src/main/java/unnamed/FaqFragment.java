/*
 * Shows a support screen that lists FAQ entries built from two parallel string-array resources.
 * Item buttons either open a delete-account confirmation or ask the view model to request profile
 * data. The view model, adapter and both dialogs are created lazily on first access, and the view
 * model comes from the application component's factory. One view-model result stream decides which
 * dialog to close or show, and a second drives the activity's progress indicator. onCreateView
 * must run before any method that calls getBinding, because the binding is only assigned there.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.app.JalveTecApplication;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.support.viewmodel.ViewModelFaq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqFragment extends BaseScreenFragment implements NavigationHost.ButtonsHost {

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    public SupportBinding binding;
    public final String screenName = "faqs";
    /**
     * Built on the first getViewModel call with no locking, because of LazyThreadSafetyMode.NONE.
     * ViewModelProvider keys the instance to this fragment and the ViewModelFaq class.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelFaq>() {
        @Override
        public final ViewModelFaq invoke() {
            Activity activity = FaqFragment.this.getActivity();
            Application application;
            if (activity != null) {
                application = activity.getApplication();
            } else {
                application = null;
            }
            Application appContext = application;
            // Any other application type leaves this null and falls through to the exception
            // below.
            JalveTecApplication jalveTecApplication = (JalveTecApplication) (appContext instanceof JalveTecApplication ? appContext : null);
            if (jalveTecApplication != null) {
                AppComponent appComponent = jalveTecApplication.getAppComponent();
                if (appComponent != null) {
                    ViewModelProvider.Factory sessionComponent = appComponent.viewModelFactory();
                    return new ViewModelProvider(FaqFragment.this, sessionComponent).get(ViewModelFaq.class);
                }
            }
            // Thrown when the fragment has no activity, the application is not a
            // JalveTecApplication, or it has no app component.
            throw new NullPointerException("Call activity before it attached");
        }
    });
    /**
     * These use the default lazy mode, so each is built once, on first access, by the initializer
     * classes at the end of this class.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new AdapterInitializer());
    public final Lazy deleteDialog$delegate = LazyKt.lazy(new DeleteDialogInitializer());
    public final Lazy privateDataDialog$delegate = LazyKt.lazy(new PrivateDataDialogInitializer());
    public HashMap _$_findViewCache;

    @Override
    public String getAnalyticsName() {
        return this.screenName;
    }

    @Override
    public void initViews() {
        RecyclerView faqRecyclerView = getBinding().recyclerView;
        faqRecyclerView.setAdapter(getAdapter());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Divider spacing comes from a dimension resource, converted to whole pixels.
        faqRecyclerView.addItemDecoration(new DividerDecoration(requireContext, faqRecyclerView.getResources().getDimensionPixelSize(R.dimen.item_support_offset)));
        // Items are filled synchronously from resources, not from the view model.
        getAdapter().setItems(buildFaqList());
    }

    @Override
    public void initData() {
        NavigationHost navHost = getNavigationHost();
        if (navHost != null) {
            // This registration is undone by removeButtonsHost in releaseResources.
            navHost.addButtonsHost(this);
        }
        getBinding().btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // If no base activity is available, the back button does nothing.
                ActivityBase activityBase = FaqFragment.this.getBaseActivity();
                if (activityBase != null) {
                    activityBase.onBackPressed();
                }
            }
        });
    }

    @Override
    public void initListeners() {
        ViewModelFaq option1 = getViewModel();
        option1.getResultLiveData().observe(this, new Observer<ResultState<Object>>() {
            @Override
            public final void onChanged(ResultState<Object> resultState) {
                // A Success is read by which dialog is open. If the delete confirmation is
                // showing, it is taken as the deletion result and that dialog is closed. Otherwise
                // it is taken as the data-request result and the confirmation dialog is shown.
                if (resultState instanceof ResultState.Success) {
                    if (FaqFragment.this.getDeleteDialog().isShowing()) {
                        FaqFragment.this.getDeleteDialog().dismiss();
                    } else {
                        FaqFragment.this.getPrivateDataDialog().show();
                    }
                } else if (resultState instanceof ResultState.Error) {
                    Throwable throwable = ((ResultState.Error) resultState).getThrowable();
                    // An Error without a throwable fails here with a NullPointerException instead
                    // of showing a message.
                    Intrinsics.checkNotNull(throwable);
                    // mask 14: the last three parameters take their default values
                    FragmentMessages.showFragmentSnackbar$default(FaqFragment.this, FragmentMessages.getErrorMessage(FaqFragment.this, throwable), 0, null, null, 14, null);
                }
            }
        });

        ViewModelFaq option2 = getViewModel();
        option2.getLoadingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loading) {
                ActivityBase activityBase = FaqFragment.this.getBaseActivity();
                if (activityBase != null) {
                    // A null loading value hides the progress indicator, the same as false.
                    activityBase.setProgressVisibility(loading != null ? loading.booleanValue() : false);
                }
            }
        });
    }

    @Override
    public void releaseResources() {
        // Detaching the adapter lets the RecyclerView drop its reference to it. The lazy adapter
        // itself is kept and reused if the view is created again.
        getBinding().recyclerView.setAdapter(null);
        NavigationHost navHost = getNavigationHost();
        if (navHost != null) {
            navHost.removeButtonsHost(this);
        }
    }

    /**
     * Pairs titles[i] with answers[i] in order. The answers array must be at least as long as the
     * titles array, or indexing throws ArrayIndexOutOfBoundsException, and extra answers are
     * ignored. Example: 3 titles and 4 answers give 3 items, and the fourth answer goes unused.
     */
    public final List<FaqItem> buildFaqList() {
        String[] titles = getResources().getStringArray(R.array.faq_list_titles);
        Intrinsics.checkNotNullExpressionValue(titles, "resources.getStringArray(R.array.faq_list_titles)");
        String[] answers = getResources().getStringArray(R.array.faq_list_items);
        Intrinsics.checkNotNullExpressionValue(answers, "resources.getStringArray(R.array.faq_list_items)");
        ArrayList<FaqItem> faqItems = new ArrayList<>(titles.length);
        int index = 0;

        int count = titles.length;
        for (int position = 0; position < count; ++position) {
            String title = titles[position];
            Intrinsics.checkNotNullExpressionValue(title, "title");
            // index always equals position here, because both start at 0 and advance once per
            // iteration.
            String answer = answers[index];
            Intrinsics.checkNotNullExpressionValue(answer, "answers[index]");
            faqItems.add(new FaqItem(title, answer));
            ++index;
        }

        return faqItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the container here; the returned root is handed back to the
        // fragment framework.
        this.binding = SupportBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Throws NullPointerException if it is called before onCreateView has assigned the binding.
     */
    public final SupportBinding getBinding() {
        SupportBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    public final ViewModelFaq getViewModel() {
        return (ViewModelFaq) this.viewModel$delegate.getValue();
    }

    public final FaqAdapter getAdapter() {
        return (FaqAdapter) this.adapter$delegate.getValue();
    }

    public final AlertDialog getDeleteDialog() {
        return (AlertDialog) this.deleteDialog$delegate.getValue();
    }

    public final AlertDialog getPrivateDataDialog() {
        return (AlertDialog) this.privateDataDialog$delegate.getValue();
    }

    @Override
    public void onBottomPaddingChanged(int itemID) {
        // For an empty adapter this is -1.
        int lastItemPosition = getAdapter().getItemCount() - 1;
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        Iterable<?> decorations = UiExtensionsKt.getItemDecorations(recyclerView);
        ArrayList<SectionDecoration> sectionDecorations = new ArrayList<>();
        for (Object decoration : decorations) {
            if (decoration instanceof SectionDecoration) {
                sectionDecorations.add((SectionDecoration) decoration);
            }
        }
        // Only the first SectionDecoration found is updated, so repeated calls reuse one
        // decoration instead of adding another each time.
        SectionDecoration newDecoration = CollectionsKt.firstOrNull(sectionDecorations);
        if (newDecoration != null) {
            // The received value becomes the decoration's position.
            newDecoration.setPosition(itemID);
        } else {
            // mask 14: the last three constructor arguments take their default values
            SectionDecoration createdDecoration = new SectionDecoration(itemID, false, 0, false, 14, null);
            getBinding().recyclerView.addItemDecoration(createdDecoration);
        }

        // Rebinding the last row makes the RecyclerView lay it out again, so the updated
        // decoration is applied. Example: with 5 items, position 4 is notified.
        getAdapter().notifyItemChanged(lastItemPosition);
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    final class AdapterInitializer extends Lambda<FaqAdapter> implements Function0<FaqAdapter> {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public final FaqAdapter invoke() {

            class ButtonClickHandler extends Lambda implements Function1 {
                ButtonClickHandler() {
                    super(1);
                }

                /**
                 * Only these two button ids are handled; any other id is ignored.
                 */
                public final void onButtonClick(int itemId) {
                    if (itemId == R.id.btnDeleteAllData) {
                        FaqFragment.this.getDeleteDialog().show();
                    } else if (itemId == R.id.btnRequestData) {
                        FaqFragment.this.getViewModel().requestProfile();
                    }

                }

                @Override
                public Object invoke(Object p1) {
                    // The argument must be a Number, or the cast throws ClassCastException.
                    onButtonClick(((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }

            ButtonClickHandler adapterHandler = new ButtonClickHandler();
            return new FaqAdapter(adapterHandler);

        }
    }

    final class DeleteDialogInitializer extends Lambda<AlertDialog> implements Function0<AlertDialog> {
        DeleteDialogInitializer() {
            super(0);
        }

        @Override
        public final AlertDialog invoke() {
            FaqFragment dialogFragment = FaqFragment.this;
            // Inflated with no parent; the view becomes the dialog's content through setView
            // below.
            DialogDownloadsDeleteBinding binding = DialogDownloadsDeleteBinding.inflate(dialogFragment.getLayoutInflater(), (ViewGroup) null, false);
            Intrinsics.checkNotNullExpressionValue(binding, "DialogDownloadsDeleteBin\u2026outInflater, null, false)");
            TextView titleView = binding.txtTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.txtTitle");
            titleView.setText(dialogFragment.getString(R.string.faq_delete_confirmation));
            binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The dialog stays open after confirming. The Success observer in
                    // initListeners dismisses it when the deletion result arrives.
                    FaqFragment.this.getViewModel().deleteUser();
                }
            });
            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Goes through the lazy getter, which returns this same dialog once its
                    // initialization has finished.
                    FaqFragment.this.getDeleteDialog().dismiss();
                }
            });
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // dialog is first needed.
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogFragment.requireContext());
            AlertDialog dialog = builder.setView(binding.getRoot()).create();
            Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(requ\u2026                .create()");
            return dialog;
        }
    }

    final class PrivateDataDialogInitializer extends Lambda<AlertDialog> implements Function0<AlertDialog> {
        PrivateDataDialogInitializer() {
            super(0);
        }

        @Override
        public final AlertDialog invoke() {
            FaqFragment dialogFragment = FaqFragment.this;
            DialogPrivateDataSuccessBinding binding = DialogPrivateDataSuccessBinding.inflate(dialogFragment.getLayoutInflater(), (ViewGroup) null, false);
            Intrinsics.checkNotNullExpressionValue(binding, "DialogPrivateDataSuccess\u2026outInflater, null, false)");
            TextView titleView = binding.txtPrivateDataTitle;

            Intrinsics.checkNotNullExpressionValue(titleView, "binding.txtPrivateDataTitle");
            titleView.setText(dialogFragment.getString(R.string.faq_private_data_sent));
            binding.btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Only this button closes the dialog; the Success observer shows it again
                    // after each later data request.
                    FaqFragment.this.getPrivateDataDialog().dismiss();
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogFragment.requireContext());
            AlertDialog dialog = builder.setView(binding.getRoot()).create();
            Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(requ\u2026                .create()");
            return dialog;
        }
    }
}
