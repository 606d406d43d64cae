/*
 * Handles a tap on a text field's end view by passing the field, the text view and a follow-up
 * action to the holder's click callback, which decides whether and when that action runs. The
 * action resets the text view's edit state, focuses its editable part and shows the keyboard
 * there.
 */
package unnamed;

import android.view.View;

import com.jalvetec.app.views.JalvetecEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndViewClickListener extends Lambda implements Function1 {
    public final EditFieldViewHolder holder;
    public final ProfileFormItems.TextItem item;
    public final JalvetecEditText text;

    public EndViewClickListener(JalvetecEditText jalvetecEditText, EditFieldViewHolder holder, ProfileFormItems.TextItem textItem) {
        super(1);
        this.text = jalvetecEditText;
        this.holder = holder;
        this.item = textItem;
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }

    public void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileFormItems.ProfileField field = item.getField();
        JalvetecEditText text = this.text;
        // Resets the field and shows the keyboard for it.
        final class EndViewClickAction extends Lambda implements Function1 {
            /**
             * Holds the outer listener so the action can still reach its text field when the
             * callback runs it later.
             */
            final EndViewClickListener listener;

            EndViewClickAction(final EndViewClickListener endViewClickListener) {
                super(1);
                this.listener = endViewClickListener;
            }

            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                this.listener.text.resetEditTextState();
                // focusEditText can return null, and in that case the keyboard is not shown.
                View focusedView = this.listener.text.focusEditText();
                if (focusedView != null) {
                    UiExtensionsKt.showKeyboard(focusedView);
                }
            }
        }

        EndViewClickAction aView = new EndViewClickAction(this);

        // The callback receives the same text view that the action will reset, together with the
        // item's field.
        EditFieldViewHolder.getClickListener(holder).invoke(field, text, aView);
    }
}
