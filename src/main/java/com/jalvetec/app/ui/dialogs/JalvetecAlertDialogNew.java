/*
 * Collects the title, message and button settings into a parcelable params object through a
 * chained builder, and creates a dialog fragment that cannot be cancelled. The params go into the
 * fragment arguments. The button actions go only into constructor-set fields and are never stored
 * in the arguments. When the view is created, the fragment inflates its binding and reads the
 * params back lazily from the arguments, using an all-null set when there are none. It then sets
 * the text, colors, visibility and click handling of the title, the message and the two buttons.
 * The binding is usable only between onCreateView and onDestroyView.
 */
package com.jalvetec.app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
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
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import androidx.core.content.ContextCompat;
import unnamed.DialogAlertBinding;
import androidx.fragment.app.DialogFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UiExtensionsKt;

public final class JalvetecAlertDialogNew extends DialogFragment {
   public static final JalvetecAlertDialogNew.Companion Companion = new JalvetecAlertDialogNew.Companion((DefaultConstructorMarker)null);
   /**
    * Runs after the dialog is dismissed when the left button is clicked. Null means that button
    * only dismisses.
    */
   public final Function0<Unit> leftButtonListener;
   public final Function0<Unit> rightButtonListener;
   /**
    * Assigned in onCreateView and set back to null in onDestroyView. All access goes through
    * getBinding, which fails while it is null.
    */
   public DialogAlertBinding binding;
   /**
    * Resolved on the first getAlertParams call, which bindAlertContent makes from onViewCreated,
    * after create has already set the arguments.
    */
   public final Lazy alertParams$delegate;
   public HashMap _$_findViewCache;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // requireContext throws if the fragment is not attached, so this depends on the normal
      // DialogFragment lifecycle order.
      Dialog dialog = new Dialog(this.requireContext());
      Window window = dialog.getWindow();
      if (window != null) {
         // Transparent window background so only the layout's own shape is drawn.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The root is not attached to the container here, because the DialogFragment places the
      // returned view into the dialog itself.
      this.binding = DialogAlertBinding.inflate(inflater, container, false);
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Releasing the binding stops the fragment from holding the destroyed view tree. Any
      // getBinding call after this point throws.
      this.binding = (DialogAlertBinding)null;
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onResume() {
      super.onResume();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Removes the dimming behind the dialog (FLAG_DIM_BEHIND).
            window.clearFlags(2);
         }
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Runs after onCreateView, so the binding already exists when the views are filled.
      this.bindAlertContent();
   }

   public final DialogAlertBinding getBinding() {
      DialogAlertBinding dialogAlertBinding = this.binding;
      // Throws a NullPointerException when called before onCreateView or after onDestroyView.
      Intrinsics.checkNotNull(dialogAlertBinding);
      return dialogAlertBinding;
   }

   // Shows the given text if present, else the text resource, else hides the view.
   public final void setTextOrHide(AppCompatTextView itemView, Integer textResId, String text) {
      if (text != null) {
         itemView.setText((CharSequence)text);
      } else if (textResId != null) {
         itemView.setText(textResId);
      } else {
         // The view is only ever hidden here and never made visible again, so it relies on the
         // view starting out visible in the layout.
         UiExtensionsKt.setVisible((View)itemView, false);
      }

   }

   public final void bindAlertContent() {
      // The first call here triggers the lazy lookup of the params in the arguments.
      JalvetecAlertDialogNew.JalvetecAlertParams params = this.getAlertParams();
      Number resId = params.getTitleTextId();
      int btnText;
      Integer colorId;
      Context context;
      // The title has only a resource-id form. A null id hides the title view instead of leaving
      // it empty.
      if (resId != null) {
         btnText = resId.intValue();
         this.getBinding().tvAlertTitle.setText(btnText);
      } else {
         AppCompatTextView titleView = this.getBinding().tvAlertTitle;
         Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvAlertTitle");
         UiExtensionsKt.setVisible((View)titleView, false);
      }

      AppCompatTextView messageView = this.getBinding().tvMessageText;
      Intrinsics.checkNotNullExpressionValue(messageView, "binding.tvMessageText");
      // The message may come from a string or a resource id. With both set, the string wins. With
      // neither set, the message view is hidden.
      this.setTextOrHide(messageView, params.getMessageTextId(), params.getMessageText());
      resId = params.getLeftButtonTextId();
      // The left button is shown only when a text id is set. Its color changes only when both a
      // color id and an attached context exist; otherwise the color from the layout stays.
      if (resId != null) {
         btnText = resId.intValue();
         Number leftColorId = params.getLeftButtonColorId();
         if (leftColorId != null) {
            colorId = leftColorId.intValue();
            context = this.getContext();
            // getContext is null when the fragment is detached. In that case the color step is
            // skipped but the text is still set.
            if (context != null) {
               this.getBinding().btnLeft.setTextColor(ContextCompat.getColor(context, colorId));
            }
         }

         this.getBinding().btnLeft.setText(btnText);
      } else {
         // Hiding either button also hides the shared splitter. For example, with only a right
         // button set, the splitter and the left button are both hidden and the right button
         // stands alone.
         View splitter = this.getBinding().btnSplitter;
         Intrinsics.checkNotNullExpressionValue(splitter, "binding.btnSplitter");
         UiExtensionsKt.setVisible(splitter, false);
         AppCompatButton leftButton = this.getBinding().btnLeft;
         Intrinsics.checkNotNullExpressionValue(leftButton, "binding.btnLeft");
         UiExtensionsKt.setVisible((View)leftButton, false);
      }

      resId = params.getRightButtonTextId();
      // This mirrors the left-button logic, and it may hide the splitter a second time, which has
      // no further effect.
      if (resId != null) {
         btnText = resId.intValue();
         Number rightColorId = params.getRightButtonColorId();
         if (rightColorId != null) {
            colorId = rightColorId.intValue();
            context = this.getContext();
            if (context != null) {
               this.getBinding().btnRight.setTextColor(ContextCompat.getColor(context, colorId));
            }
         }

         this.getBinding().btnRight.setText(btnText);
      } else {
         View splitter = this.getBinding().btnSplitter;
         Intrinsics.checkNotNullExpressionValue(splitter, "binding.btnSplitter");
         UiExtensionsKt.setVisible(splitter, false);
         AppCompatButton rightButton = this.getBinding().btnRight;
         Intrinsics.checkNotNullExpressionValue(rightButton, "binding.btnRight");
         UiExtensionsKt.setVisible((View)rightButton, false);
      }

      // A button with no action only closes the dialog. Click handlers are attached even to
      // buttons hidden above.
      Function0<Unit> listenerLeft = this.leftButtonListener;
      if (listenerLeft != null) {
         // The handler dismisses first and then invokes the action, so the action runs while the
         // dialog is already closing.
         this.getBinding().btnLeft.setOnClickListener(new LeftButtonClickListener(listenerLeft, this));
      } else {
         this.setDismissOnClick(this.getBinding().btnLeft);
      }

      final Function0<Unit> listenerRight = this.rightButtonListener;
      if (listenerRight != null) {
         // Uses the right-button handler class, with the same order: dismiss first, then run the
         // action.
         this.getBinding().btnRight.setOnClickListener(new RightButtonClickListener(listenerRight, this));
      } else {
         this.setDismissOnClick(this.getBinding().btnRight);
      }

   }

   public void _$_clearFindViewByIdCache() {
      // Does nothing when the cache map was never created.
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   private void setDismissOnClick(View button) {
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            JalvetecAlertDialogNew.this.dismiss();
         }
      });
   }

   public final JalvetecAlertDialogNew.JalvetecAlertParams getAlertParams() {
      Lazy lazy = this.alertParams$delegate;
      // The first call runs the initializer set up in the constructor. Later calls return the same
      // params instance.
      return (JalvetecAlertDialogNew.JalvetecAlertParams)lazy.getValue();
   }

   /**
    * Used by the system when it recreates the fragment; the dialog then has no click actions.
    */
   public JalvetecAlertDialogNew() {
      this(null, null);
   }

   /**
    * The listeners are kept only in these fields. They are not written into the arguments and do
    * not survive recreation.
    */
   public JalvetecAlertDialogNew(Function0<Unit> leftButtonListener, Function0<Unit> rightButtonListener) {
      this.leftButtonListener = leftButtonListener;
      this.rightButtonListener = rightButtonListener;
      // Params come from the fragment arguments; an empty set is used when none were given.
      this.alertParams$delegate = LazyKt.lazy(new Function0<JalvetecAlertDialogNew.JalvetecAlertParams>() {
         @Override
         public final JalvetecAlertDialogNew.JalvetecAlertParams invoke() {
            Bundle arguments = JalvetecAlertDialogNew.this.getArguments();
            if (arguments != null) {
               // Must be the same key that JalvetecAlertBuilder.create uses to store the params.
               Parcelable parcelable = arguments.getParcelable("_dialog_params");
               // Missing arguments and a missing key both fall through to the empty default below.
               if (parcelable != null) {
                  return (JalvetecAlertDialogNew.JalvetecAlertParams)parcelable;
               }
            }

            // Mask 127 is binary 1111111, which sets all seven default bits, so every field is
            // null. Binding this set hides the title, the message, both buttons and the splitter.
            return new JalvetecAlertDialogNew.JalvetecAlertParams((Integer)null, (Integer)null, (String)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, 127, (DefaultConstructorMarker)null);
         }
      });
   }

   /**
    * Every setter writes into the one params object and returns this, so calls chain. A later call
    * to the same setter overwrites the earlier value.
    */
   public static final class JalvetecAlertBuilder {
      public final JalvetecAlertDialogNew.JalvetecAlertParams alertParams;
      public Function0<Unit> leftButtonListener;
      public Function0<Unit> rightButtonListener;

      // Applies the default null values for the arguments flagged in mask.
      public static JalvetecAlertDialogNew.JalvetecAlertBuilder setLeftButton$default(JalvetecAlertDialogNew.JalvetecAlertBuilder builder, int textId, Integer colorId, Function0 listener, int mask, Object marker) {
         // Bit 2 defaults the color and bit 4 defaults the listener. For example, mask 6 passes
         // null for both. Bit 1 would be textId, which has no default and is never checked.
         if ((mask & 2) != 0) {
            colorId = (Integer)null;
         }

         if ((mask & 4) != 0) {
            listener = (Function0)null;
         }

         return builder.setLeftButton(textId, colorId, listener);
      }

      public final JalvetecAlertDialogNew.JalvetecAlertBuilder setTitleTextId(int textId) {
         this.alertParams.setTitleTextId(textId);
         return this;
      }

      public final JalvetecAlertDialogNew.JalvetecAlertBuilder setMessageTextId(int textId) {
         this.alertParams.setMessageTextId(textId);
         return this;
      }

      /**
       * A message string set here takes priority over any message resource id when the dialog
       * binds, because setTextOrHide checks the string first.
       */
      public final JalvetecAlertDialogNew.JalvetecAlertBuilder setMessageText(String messageText) {
         Intrinsics.checkNotNullParameter(messageText, "messageText");
         this.alertParams.setMessageText(messageText);
         return this;
      }

      /**
       * A null colorId leaves the button's text color as inflated. A null listener makes the
       * button only close the dialog.
       */
      public final JalvetecAlertDialogNew.JalvetecAlertBuilder setRightButton(int textId, Integer colorId, Function0<Unit> listener) {
         // The text id is required. Calling this again replaces the previous text, color and
         // listener.
         this.alertParams.setRightButtonTextId(textId);
         this.alertParams.setRightButtonColorId(colorId);
         this.rightButtonListener = listener;
         return this;
      }

      // Applies the default null values for the arguments flagged in mask.
      public static JalvetecAlertDialogNew.JalvetecAlertBuilder setRightButton$default(JalvetecAlertDialogNew.JalvetecAlertBuilder builder, int textId, Integer colorId, Function0 listener, int mask, Object marker) {
         // Same mask layout as the left-button variant: bit 2 is the color, bit 4 is the listener.
         if ((mask & 2) != 0) {
            colorId = (Integer)null;
         }

         if ((mask & 4) != 0) {
            listener = (Function0)null;
         }

         return builder.setRightButton(textId, colorId, listener);
      }

      public final JalvetecAlertDialogNew.JalvetecAlertBuilder setLeftButton(int textId, Integer colorId, Function0<Unit> listener) {
         this.alertParams.setLeftButtonTextId(textId);
         this.alertParams.setLeftButtonColorId(colorId);
         this.leftButtonListener = listener;
         return this;
      }

      /**
       * The dialog is not cancelable, so the back key and outside taps do not close it. Only its
       * buttons dismiss it.
       */
      public final JalvetecAlertDialogNew create() {
         // The listeners are passed to the constructor. The params are stored in the arguments
         // under the key that the lazy initializer reads back.
         JalvetecAlertDialogNew dialog = new JalvetecAlertDialogNew(this.leftButtonListener, this.rightButtonListener);
         Bundle args = new Bundle();
         args.putParcelable("_dialog_params", (Parcelable)this.alertParams);
         Unit unit = Unit.INSTANCE;
         dialog.setArguments(args);
         // The cancelable flag is set on the fragment before it is shown, so the dialog it creates
         // uses that setting.
         dialog.setCancelable(false);
         return dialog;
      }

      public final void show(FragmentManager fragmentManager) {
         Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
         // Each call builds a new fragment and adds it under this tag, so calling twice adds two
         // dialogs.
         this.create().show(fragmentManager, "JalvetecAlertDialog");
      }

      public JalvetecAlertBuilder() {
         // Mask 7 sets all three bits: new empty params and no listeners.
         this(null, null, null, 7, null);
      }

      public JalvetecAlertBuilder(JalvetecAlertDialogNew.JalvetecAlertParams alertParams, Function0<Unit> leftButtonListener, Function0<Unit> rightButtonListener) {
         Intrinsics.checkNotNullParameter(alertParams, "alertParams");
         this.alertParams = alertParams;
         this.leftButtonListener = leftButtonListener;
         this.rightButtonListener = rightButtonListener;
      }

      // Applies the default values for the arguments flagged in mask.
      public JalvetecAlertBuilder(JalvetecAlertDialogNew.JalvetecAlertParams alertParams, Function0 leftButtonListener, Function0 rightButtonListener, int mask, DefaultConstructorMarker marker) {
         // Bit 1 replaces the params with an all-null set, and bits 2 and 4 null the left and
         // right listeners.
         this((mask & 1) != 0 ? new JalvetecAlertDialogNew.JalvetecAlertParams((Integer)null, (Integer)null, (String)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, 127, (DefaultConstructorMarker)null) : alertParams,
               (mask & 2) != 0 ? null : leftButtonListener, (mask & 4) != 0 ? null : rightButtonListener);
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof JalvetecAlertDialogNew.JalvetecAlertBuilder) {
               JalvetecAlertDialogNew.JalvetecAlertBuilder builder = (JalvetecAlertDialogNew.JalvetecAlertBuilder)other;
               // The params are compared field by field, and the listeners are compared with their
               // own equals.
               if (Intrinsics.areEqual(this.alertParams, builder.alertParams) && Intrinsics.areEqual(this.leftButtonListener, builder.leftButtonListener) && Intrinsics.areEqual(this.rightButtonListener, builder.rightButtonListener)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         JalvetecAlertDialogNew.JalvetecAlertParams params = this.alertParams;
         // Combines the same three fields that equals compares, each step multiplied by 31, so
         // equal builders hash alike.
         int result = (params != null ? params.hashCode() : 0) * 31;
         Function0<Unit> left = this.leftButtonListener;
         result = (result + (left != null ? left.hashCode() : 0)) * 31;
         Function0<Unit> right = this.rightButtonListener;
         return result + (right != null ? right.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Builder(alertParams=" + this.alertParams + ", leftButtonListener=" + this.leftButtonListener + ", rightButtonListener=" + this.rightButtonListener + ")";
      }
   }

   /**
    * A mutable holder in which every field is nullable and null means not set. At bind time a null
    * text id hides the matching view, and a null color id keeps the layout's color.
    */
   public static final class JalvetecAlertParams implements Parcelable {
      /**
       * Used by the Parcelable mechanism to rebuild the params when the arguments are read back
       * with getParcelable.
       */
      public static final Parcelable.Creator<JalvetecAlertDialogNew.JalvetecAlertParams> CREATOR = new JalvetecAlertDialogNew.JalvetecAlertParams.JalvetecAlertParamsCreator();
      public Integer titleTextId;
      public Integer messageTextId;
      /**
       * A literal message string, which takes priority over messageTextId when the dialog binds.
       */
      public String messageText;
      public Integer leftButtonTextId;
      public Integer leftButtonColorId;
      public Integer rightButtonTextId;
      public Integer rightButtonColorId;

      @Override
      public int describeContents() {
         return 0;
      }

      public final Integer getTitleTextId() {
         return this.titleTextId;
      }

      public final void setTitleTextId(Integer titleTextId) {
         this.titleTextId = titleTextId;
      }

      public final Integer getMessageTextId() {
         return this.messageTextId;
      }

      public final void setMessageTextId(Integer messageTextId) {
         this.messageTextId = messageTextId;
      }

      public final String getMessageText() {
         return this.messageText;
      }

      public final void setMessageText(String messageText) {
         this.messageText = messageText;
      }

      public final Integer getLeftButtonTextId() {
         return this.leftButtonTextId;
      }

      public final void setLeftButtonTextId(Integer leftButtonTextId) {
         this.leftButtonTextId = leftButtonTextId;
      }

      public final Integer getLeftButtonColorId() {
         return this.leftButtonColorId;
      }

      public final void setLeftButtonColorId(Integer leftButtonColorId) {
         this.leftButtonColorId = leftButtonColorId;
      }

      public final Integer getRightButtonTextId() {
         return this.rightButtonTextId;
      }

      public final void setRightButtonTextId(Integer rightButtonTextId) {
         this.rightButtonTextId = rightButtonTextId;
      }

      public final Integer getRightButtonColorId() {
         return this.rightButtonColorId;
      }

      public final void setRightButtonColorId(Integer rightButtonColorId) {
         this.rightButtonColorId = rightButtonColorId;
      }

      // Each nullable Integer is written as a presence flag followed by its value.
      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Example: a title id of 5 followed by a null messageTextId writes 1, 5, 0 before the
         // string.
         Integer field = this.titleTextId;
         int value;
         if (field != null) {
            value = field.intValue();
            parcel.writeInt(1);
            parcel.writeInt(value);
         } else {
            parcel.writeInt(0);
         }

         field = this.messageTextId;
         if (field != null) {
            value = field.intValue();
            parcel.writeInt(1);
            parcel.writeInt(value);
         } else {
            parcel.writeInt(0);
         }

         // writeString handles null itself, so the string gets no presence flag. createFromParcel
         // must read the fields in exactly this order.
         parcel.writeString(this.messageText);
         field = this.leftButtonTextId;
         if (field != null) {
            value = field.intValue();
            parcel.writeInt(1);
            parcel.writeInt(value);
         } else {
            parcel.writeInt(0);
         }

         field = this.leftButtonColorId;
         if (field != null) {
            value = field.intValue();
            parcel.writeInt(1);
            parcel.writeInt(value);
         } else {
            parcel.writeInt(0);
         }

         field = this.rightButtonTextId;
         if (field != null) {
            value = field.intValue();
            parcel.writeInt(1);
            parcel.writeInt(value);
         } else {
            parcel.writeInt(0);
         }

         field = this.rightButtonColorId;
         if (field != null) {
            value = field.intValue();
            parcel.writeInt(1);
            parcel.writeInt(value);
         } else {
            parcel.writeInt(0);
         }

      }

      @Override
      public String toString() {
         return "" + "JalvetecAlertParams(" + "titleTextId=" + this.titleTextId + ", " + "messageTextId=" + this.messageTextId + ", " + "messageText=" + this.messageText + ", " + "leftButtonTextId=" + this.leftButtonTextId + ", " + "leftButtonColorId=" + this.leftButtonColorId + ", " + "rightButtonTextId=" + this.rightButtonTextId + ", " + "rightButtonColorId=" + this.rightButtonColorId + ')';
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof JalvetecAlertDialogNew.JalvetecAlertParams) {
               JalvetecAlertDialogNew.JalvetecAlertParams params = (JalvetecAlertDialogNew.JalvetecAlertParams)other;
               // Compares all seven fields, treating two nulls as equal.
               if (Intrinsics.areEqual(this.titleTextId, params.titleTextId) && Intrinsics.areEqual(this.messageTextId, params.messageTextId) && Intrinsics.areEqual(this.messageText, params.messageText) && Intrinsics.areEqual(this.leftButtonTextId, params.leftButtonTextId) && Intrinsics.areEqual(this.leftButtonColorId, params.leftButtonColorId) && Intrinsics.areEqual(this.rightButtonTextId, params.rightButtonTextId) && Intrinsics.areEqual(this.rightButtonColorId, params.rightButtonColorId)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Integer field = this.titleTextId;
         // Folds the seven fields in declaration order with a multiplier of 31. A null field
         // contributes 0.
         int result = (field != null ? field.hashCode() : 0) * 31;
         field = this.messageTextId;
         result = (result + (field != null ? field.hashCode() : 0)) * 31;
         String text = this.messageText;
         result = (result + (text != null ? text.hashCode() : 0)) * 31;
         field = this.leftButtonTextId;
         result = (result + (field != null ? field.hashCode() : 0)) * 31;
         field = this.leftButtonColorId;
         result = (result + (field != null ? field.hashCode() : 0)) * 31;
         field = this.rightButtonTextId;
         result = (result + (field != null ? field.hashCode() : 0)) * 31;
         field = this.rightButtonColorId;
         return result + (field != null ? field.hashCode() : 0);
      }

      public JalvetecAlertParams(Integer titleTextId, Integer messageTextId, String messageText, Integer leftButtonTextId, Integer leftButtonColorId, Integer rightButtonTextId, Integer rightButtonColorId) {
         this.titleTextId = titleTextId;
         this.messageTextId = messageTextId;
         this.messageText = messageText;
         this.leftButtonTextId = leftButtonTextId;
         this.leftButtonColorId = leftButtonColorId;
         this.rightButtonTextId = rightButtonTextId;
         this.rightButtonColorId = rightButtonColorId;
      }

      // Applies the default null values for the arguments flagged in mask.
      public JalvetecAlertParams(Integer titleTextId, Integer messageTextId, String messageText, Integer leftButtonTextId, Integer leftButtonColorId, Integer rightButtonTextId, Integer rightButtonColorId, int mask, DefaultConstructorMarker marker) {
         // Bits 1, 2, 4, 8, 16, 32 and 64 default the seven fields in declaration order. For
         // example, mask 24 (8 + 16) nulls only the left button's text and color.
         this((mask & 1) != 0 ? null : titleTextId, (mask & 2) != 0 ? null : messageTextId, (mask & 4) != 0 ? null : messageText,
               (mask & 8) != 0 ? null : leftButtonTextId, (mask & 16) != 0 ? null : leftButtonColorId,
               (mask & 32) != 0 ? null : rightButtonTextId, (mask & 64) != 0 ? null : rightButtonColorId);
      }

      public JalvetecAlertParams() {
         // Mask 127 nulls every field, giving the same empty set that the dialog uses when there
         // are no arguments.
         this((Integer)null, (Integer)null, (String)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, 127, (DefaultConstructorMarker)null);
      }

      public static final class JalvetecAlertParamsCreator implements Parcelable.Creator<JalvetecAlertDialogNew.JalvetecAlertParams> {
         @Override
         public final JalvetecAlertDialogNew.JalvetecAlertParams createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, so the reads follow the write order.
            // Each flag int decides whether the next int is a value, and a 0 flag consumes nothing
            // more.
            return new JalvetecAlertDialogNew.JalvetecAlertParams(in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null);
         }

         @Override
         public final JalvetecAlertDialogNew.JalvetecAlertParams[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract
            // requires.
            return new JalvetecAlertDialogNew.JalvetecAlertParams[size];
         }
      }
   }

   /**
    * Has no members beyond its constructors.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
