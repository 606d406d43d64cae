/*
 * Shows an alert dialog whose title, message and up to two buttons are described by
 * JalvetecAlertParams, a Parcelable that the Builder stores in the fragment arguments under
 * "_dialog_params". The params are read lazily from those arguments, so a dialog recreated by the
 * fragment manager rebuilds the same texts. Button clicks, cancel and dismiss are reported by
 * alert id to a JalveTecAlertViewModel created in onAttach. The dialog closes itself when that
 * view model's dismiss LiveData emits its own id. Views are bound in onViewCreated, after
 * onCreateView has inflated the binding.
 */
package com.jalvetec.app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import unnamed.BaseDialogFragment;
import unnamed.DialogAlertBinding;
import androidx.lifecycle.Observer;
import unnamed.JalveTecAlertViewModel;
import unnamed.Supplier;
import unnamed.UiExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;
import unnamed.ViewModelFactory;

/**
 * A DialogFragment to show alert messages with left and right buttons.
 * Instances are created with the builder, which keeps the initial properties in the
 * arguments bundle so the dialog can be restored from it.
 */
public final class JalvetecAlertDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Created in onAttach from the host activity. The click, cancel, dismiss and observe paths all
     * read it, so they rely on onAttach having run with an activity.
     */
    public JalveTecAlertViewModel jalvetecAlertSharedViewModel;
    /**
     * Valid only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    public DialogAlertBinding binding;
    public HashMap findViewCache;
    public final Lazy paramsDelegate;

    public JalvetecAlertDialog() {
        final class ParamsInitializer extends Lambda<JalvetecAlertParams> implements Supplier<JalvetecAlertParams> {
            @Override
            public final JalvetecAlertParams invoke() {
                // Falls back to alert id -1 with no texts when the arguments or the
                // "_dialog_params" entry are missing, so such a dialog shows no title, message or
                // buttons.
                Bundle arguments = JalvetecAlertDialog.this.getArguments();
                JalvetecAlertParams jalvetecAlertParams;
                if (arguments != null) {
                    jalvetecAlertParams = (JalvetecAlertParams) arguments.getParcelable("_dialog_params");
                    if (jalvetecAlertParams != null) {
                        return jalvetecAlertParams;
                    }
                }
                // Mask 30 is 2+4+8+16, so all four optional texts default to null.
                jalvetecAlertParams = new JalvetecAlertParams(-1, null, null, null, null, 30, null);
                return jalvetecAlertParams;
            }

            public ParamsInitializer() {
                super(0);
            }
        }
        paramsDelegate = LazyKt.lazy(new ParamsInitializer());
    }

    public static final JalvetecAlertParams accessParams(JalvetecAlertDialog dialog) {
        return dialog.getParams();
    }

    public static final JalveTecAlertViewModel accessSharedViewModel(JalvetecAlertDialog dialog) {
        return dialog.jalvetecAlertSharedViewModel;
    }

    /**
     * Fluent builder: each setter changes the single params object and returns the builder, and
     * build puts that object into a new dialog's arguments bundle.
     */
    public static final class Builder {
        public final JalvetecAlertParams params;

        public Builder(int alertId) {
            // Uses the same mask 30 as the fallback: only alertId is set, and every text starts as
            // null.
            params = new JalvetecAlertParams(alertId, null, null, null, null, 30, null);
        }

        public final void show(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            // Each call builds a fresh dialog and adds it under the tag "JalvetecAlertDialog".
            build().show(fragmentManager, "JalvetecAlertDialog");
        }

        public final JalvetecAlertDialog build() {
            JalvetecAlertDialog dialog = new JalvetecAlertDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("_dialog_params", params);
            Unit unit = Unit.INSTANCE;
            dialog.setArguments(bundle);
            // setCancelable(false) stops the back key and outside touches from closing the dialog.
            dialog.setCancelable(false);
            return dialog;
        }

        public final Builder setTitleTextId(int textId) {
            params.setTitleTextId(textId);
            return this;
        }

        public final Builder setMessageTextId(int textId) {
            params.setMessageTextId(textId);
            return this;
        }

        public final Builder setLeftButtonText(int textId) {
            params.setLeftButtonText(textId);
            return this;
        }

        public final Builder setRightButtonText(int textId) {
            params.setRightButtonText(textId);
            return this;
        }
    }

    public final JalvetecAlertParams getParams() {
        return (JalvetecAlertParams) this.paramsDelegate.getValue();
    }

    public final void initSharedViewModel() {
        // When the fragment has no activity, the view model field is left as it was.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            ViewModel viewModel = new ViewModelFactory(fragmentActivity).create(JalveTecAlertViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)\n\u2026redViewModel::class.java)");
            this.jalvetecAlertSharedViewModel = (JalveTecAlertViewModel) viewModel;
        }
    }

    /**
     * Each text id that is present is set on its view, and each null one hides that view. The
     * splitter between the buttons is hidden when either button is missing. Example: a left text
     * with a null right text shows only the left button, with no splitter.
     */
    public final void bindTexts() {
        JalvetecAlertParams params = getParams();
        Number titleId = params.getTitleTextId();
        if (titleId != null) {
            int textId = titleId.intValue();
            getBinding().tvAlertTitle.setText(textId);
        } else {
            AppCompatTextView tvAlertTitle = getBinding().tvAlertTitle;
            Intrinsics.checkNotNullExpressionValue(tvAlertTitle, "binding.tvAlertTitle");
            UiExtensionsKt.setVisible(tvAlertTitle, false);
        }
        Number messageId = params.getMessageTextId();
        if (messageId != null) {
            int textId2 = messageId.intValue();
            getBinding().tvMessageText.setText(textId2);
        } else {
            AppCompatTextView tvMessageText = getBinding().tvMessageText;
            Intrinsics.checkNotNullExpressionValue(tvMessageText, "binding.tvMessageText");
            UiExtensionsKt.setVisible(tvMessageText, false);
        }
        Number leftTextId = params.getLeftButtonText();
        if (leftTextId != null) {
            int textId3 = leftTextId.intValue();
            getBinding().btnLeft.setText(textId3);
        } else {
            View btnSplitter = getBinding().btnSplitter;
            Intrinsics.checkNotNullExpressionValue(btnSplitter, "binding.btnSplitter");
            UiExtensionsKt.setVisible(btnSplitter, false);
            AppCompatButton btnLeft = getBinding().btnLeft;
            Intrinsics.checkNotNullExpressionValue(btnLeft, "binding.btnLeft");
            UiExtensionsKt.setVisible(btnLeft, false);
        }
        Number rightTextId = params.getRightButtonText();
        if (rightTextId != null) {
            int textId4 = rightTextId.intValue();
            getBinding().btnRight.setText(textId4);
        } else {
            View btnSplitter2 = getBinding().btnSplitter;
            Intrinsics.checkNotNullExpressionValue(btnSplitter2, "binding.btnSplitter");
            UiExtensionsKt.setVisible(btnSplitter2, false);
            AppCompatButton btnRight = getBinding().btnRight;
            Intrinsics.checkNotNullExpressionValue(btnRight, "binding.btnRight");
            UiExtensionsKt.setVisible(btnRight, false);
        }
        // Both buttons report only the alert id, leaving the view model to decide what follows.
        getBinding().btnLeft.setOnClickListener(new ButtonClickListener(params, this));
        getBinding().btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                JalvetecAlertDialog.accessSharedViewModel(JalvetecAlertDialog.this)
                        .onRightClicked(JalvetecAlertDialog.accessParams(JalvetecAlertDialog.this).getAlertId());
            }
        });
    }

    /**
     * Dismisses only when the emitted id equals this dialog's alert id; null and other ids are
     * ignored. Example: with alert id 3, an emission of 4 leaves the dialog open and an emission
     * of 3 closes it.
     */
    public final void observeDismissal() {
        JalveTecAlertViewModel viewModel = this.jalvetecAlertSharedViewModel;
        viewModel.getDismissLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer alertId) {
                int currentAlertId = JalvetecAlertDialog.accessParams(JalvetecAlertDialog.this).getAlertId();
                if (alertId != null && alertId.intValue() == currentAlertId) {
                    JalvetecAlertDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The view model is created here, before onCreateView and onViewCreated, which use it
        // through the click listeners and observeDismissal.
        initSharedViewModel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog whose window background is colour 0, which is fully transparent, so only
        // the inflated layout is visible.
        Dialog dialog = new Dialog(requireContext());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Reports the cancel by alert id; the fallback id -1 is sent when the dialog has no params
        // argument.
        this.jalvetecAlertSharedViewModel.onCancelled(getParams().getAlertId());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Reports every dismissal with this dialog's alert id, including a dismissal started by
        // observeDismissal.
        this.jalvetecAlertSharedViewModel.onDismissed(getParams().getAlertId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = DialogAlertBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // bindTexts needs the binding from onCreateView, and observeDismissal needs the view
        // lifecycle owner, which is available from here on.
        bindTexts();
        observeDismissal();
    }

    public final DialogAlertBinding getBinding() {
        DialogAlertBinding dialogAlertBinding = this.binding;
        Intrinsics.checkNotNull(dialogAlertBinding);
        return dialogAlertBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected; any later getBinding call
        // throws.
        this.binding = null;
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Holds an alert id and four optional string resource ids; bindTexts hides the matching view
     * for each id that is null.
     */
    public static final class JalvetecAlertParams implements Parcelable {
        public static final Parcelable.Creator<JalvetecAlertParams> CREATOR = new ParamsCreator();
        public int alertId;
        public Integer titleTextId;
        public Integer messageTextId;
        public Integer leftButtonText;
        public Integer rightButtonText;

        /**
         * Reads the fields in the order writeToParcel writes them: the id first, then for each
         * optional field a flag, where a nonzero flag means a value follows.
         */
        public static final class ParamsCreator implements Parcelable.Creator<JalvetecAlertParams> {
            @Override
            public final JalvetecAlertParams createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Each Integer.valueOf reads its value only after a nonzero flag, so an absent
                // field consumes a single int. Example: id 3, title 7 and the rest null read as 3,
                // 1, 7, 0, 0, 0.
                return new JalvetecAlertParams(in.readInt(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
            }

            @Override
            public final JalvetecAlertParams[] newArray(int size) {
                return new JalvetecAlertParams[size];
            }
        }

        public JalvetecAlertParams(int alertId, Integer titleTextId, Integer messageTextId, Integer leftButtonText, Integer rightButtonText) {
            this.alertId = alertId;
            this.titleTextId = titleTextId;
            this.messageTextId = messageTextId;
            this.leftButtonText = leftButtonText;
            this.rightButtonText = rightButtonText;
        }

        public final int getAlertId() {
            return this.alertId;
        }

        public final Integer getTitleTextId() {
            return this.titleTextId;
        }

        public final void setTitleTextId(Integer num) {
            this.titleTextId = num;
        }

        public final Integer getMessageTextId() {
            return this.messageTextId;
        }

        public final void setMessageTextId(Integer num) {
            this.messageTextId = num;
        }

        public final Integer getLeftButtonText() {
            return this.leftButtonText;
        }

        public final void setLeftButtonText(Integer num) {
            this.leftButtonText = num;
        }

        public final Integer getRightButtonText() {
            return this.rightButtonText;
        }

        public final void setRightButtonText(Integer num) {
            this.rightButtonText = num;
        }

        /**
         * Default-argument constructor: each set bit of the mask (2, 4, 8 and 16 for title,
         * message, left and right) replaces that argument with null. The id is always taken as
         * given.
         */
        public JalvetecAlertParams(int i, Integer num, Integer num2, Integer num3, Integer num4, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, (i2 & 2) != 0 ? null : num, (i2 & 4) != 0 ? null : num2, (i2 & 8) != 0 ? null : num3, (i2 & 16) != 0 ? null : num4);
        }

        public String toString() {
            return "JalvetecAlertParams(alertId=" + this.alertId + ", titleTextId=" + this.titleTextId + ", messageTextId=" + this.messageTextId + ", leftButtonText=" + this.leftButtonText + ", rightButtonText=" + this.rightButtonText + ')';
        }

        /**
         * Combines the five fields with the usual multiplier 31, with null fields contributing 0,
         * consistent with equals.
         */
        public int hashCode() {
            int result = Integer.hashCode(this.alertId);
            int i = result * 31;
            Integer num = this.titleTextId;
            int result7 = (i + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.messageTextId;
            int result2 = (result7 + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.leftButtonText;
            int result3 = (result2 + (num3 == null ? 0 : num3.hashCode())) * 31;
            Integer num4 = this.rightButtonText;
            return result3 + (num4 != null ? num4.hashCode() : 0);
        }

        /**
         * Two params are equal only when the id and all four optional ids match, with null
         * matching null.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof JalvetecAlertParams)) {
                return false;
            }
            JalvetecAlertParams jalvetecAlertParams = (JalvetecAlertParams) other;
            return this.alertId == jalvetecAlertParams.alertId && Intrinsics.areEqual(this.titleTextId, jalvetecAlertParams.titleTextId) && Intrinsics.areEqual(this.messageTextId, jalvetecAlertParams.messageTextId) && Intrinsics.areEqual(this.leftButtonText, jalvetecAlertParams.leftButtonText) && Intrinsics.areEqual(this.rightButtonText, jalvetecAlertParams.rightButtonText);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the id, then for each optional field either a 1 followed by its value or a lone
         * 0. This is the layout createFromParcel expects, so a change to one side needs the same
         * change to the other.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(this.alertId);
            Integer num = this.titleTextId;
            if (num != null) {
                parcel.writeInt(1);
                parcel.writeInt(num.intValue());
            } else {
                parcel.writeInt(0);
            }
            Integer num2 = this.messageTextId;
            if (num2 != null) {
                parcel.writeInt(1);
                parcel.writeInt(num2.intValue());
            } else {
                parcel.writeInt(0);
            }
            Integer num3 = this.leftButtonText;
            if (num3 != null) {
                parcel.writeInt(1);
                parcel.writeInt(num3.intValue());
            } else {
                parcel.writeInt(0);
            }
            Integer num4 = this.rightButtonText;
            if (num4 != null) {
                parcel.writeInt(1);
                parcel.writeInt(num4.intValue());
            } else {
                parcel.writeInt(0);
            }
        }
    }

    /**
     * Has no members beyond its constructors, and the marker constructor just delegates to the
     * plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
