/*
 * Binds a profile form row of two editable text fields to a form item and forwards user actions to
 * callbacks supplied by the adapter. bind accepts any form item but fills the row only for pair
 * items, setting each field's text, hints and listeners. Typing sends the field and its new text
 * to the change callback. A tap on a field's end view goes through EndViewClickListener to the
 * click callback. The companion adds edit icons as end views to both fields of a row view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.jalvetec.app.views.JalvetecEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditFieldViewHolder extends UserFieldAdapter.FieldViewHolder {
    public final ItemProfileDoubleFieldBinding binding;
    public final Function2<ProfileFormItems.ProfileField, String, Unit> changeListener;
    public final Function3<ProfileFormItems.ProfileField, View, Function1<? super View, Unit>, Unit> clickListener;

    public static final Companion companion = new Companion(null);


    /**
     * The callbacks are stored with narrowed generic types through unchecked casts. The wildcard
     * parameters let callers pass functions that accept broader argument types.
     */
    public EditFieldViewHolder(ItemProfileDoubleFieldBinding binding, Function3<? super ProfileFormItems.ProfileField, ? super View, ? super Function1<? super View, Unit>, Unit> clickListener, Function2<? super ProfileFormItems.ProfileField, ? super String, Unit> changeListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.clickListener = (Function3<ProfileFormItems.ProfileField, View, Function1<? super View, Unit>, Unit>) (Function3) clickListener;
        this.changeListener = (Function2<ProfileFormItems.ProfileField, String, Unit>) changeListener;
    }

    /**
     * EndViewClickListener uses this to reach the click callback.
     */
    public static final Function3 getClickListener(EditFieldViewHolder holder) {
        return holder.clickListener;
    }

    public static final Function2 getChangeListener(EditFieldViewHolder holder) {
        return holder.changeListener;
    }

    @Override
    public void bind(ProfileFormItems.FormItem params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The cast-or-null expression acts as a type check. An item that is not a pair leaves the
        // row exactly as it was, including text and listeners from any earlier binding.
        if (((ProfileFormItems.PairItem) (!(params instanceof ProfileFormItems.PairItem)
                ? null : params)) != null) {
            bindFields((ProfileFormItems.PairItem) params);
        }
    }

    public final void bindFields(ProfileFormItems.PairItem pair) {
        ItemProfileDoubleFieldBinding binding = this.binding;
        JalvetecEditText leftField = binding.leftField;
        Intrinsics.checkNotNullExpressionValue(leftField, "binding.leftField");
        bindField(leftField, pair.getLeftField());
        ItemProfileDoubleFieldBinding binding2 = this.binding;
        JalvetecEditText rightField = binding2.rightField;
        Intrinsics.checkNotNullExpressionValue(rightField, "binding.rightField");
        bindField(rightField, pair.getRightField());
    }

    /**
     * Replaces the end-view and text-change listeners on every call, so binding the same holder
     * again drops the previous item's listeners. The super click listener is cleared to null.
     */
    public final void bindField(final JalvetecEditText text, final ProfileFormItems.TextItem item) {
        text.setEndViewClickListener(new EndViewClickListener(text, this, item));
        text.setSingleTextChangeListener(new TextChangeListener(item));
        text.setSuperClickListener(null);
        text.setText(item.getCurrentValue());
        text.setHint(item.getHintText());
        text.setTopHint(item.getTopHintText());
    }

    /**
     * An inner class, so it can read the holder's changeListener when the text changes.
     */
    private final class TextChangeListener extends Lambda implements Function1 {
        private final ProfileFormItems.TextItem item;

        TextChangeListener(ProfileFormItems.TextItem textItem) {
            super(1);
            this.item = textItem;
        }

        @Override
        public Object invoke(Object str) {
            onTextChanged((String) str);
            return Unit.INSTANCE;
        }

        public void onTextChanged(String value) {
            Intrinsics.checkNotNullParameter(value, "value");

            // The callback is only called when it is not null, and its Unit result is discarded.
            Function2 listener = EditFieldViewHolder.this.changeListener;
            if (listener != null) {
                Unit invoke = (Unit) listener.invoke(item.getField(), value);
            }
        }
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Looks up both fields by id in the given view and skips any that are missing. Each field
         * gets its own new ImageView.
         */
        public final void addEditIcons(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            JalvetecEditText jalvetecEditText = (JalvetecEditText) view.findViewById(com.jalvetec.app.R.id.leftField);

            if (jalvetecEditText != null) {
                ImageView editImage = new ImageView(jalvetecEditText.getContext());
                editImage.setImageResource(com.jalvetec.app.R.drawable.ic_edit);
                // The float returned by dipToPx is truncated toward zero by the int cast and used
                // as padding on all four sides.
                int cursorHeight = (int) UiExtensionsKt.dipToPx(8.0f, editImage.getContext());
                editImage.setPadding(cursorHeight, cursorHeight, cursorHeight, cursorHeight);
                jalvetecEditText.addEndView(editImage);
            }


            JalvetecEditText jalvetecEditText2 = (JalvetecEditText) view.findViewById(com.jalvetec.app.R.id.rightField);
            if (jalvetecEditText2 != null) {
                ImageView editImage2 = new ImageView(jalvetecEditText2.getContext());
                editImage2.setImageResource(com.jalvetec.app.R.drawable.ic_edit);
                int cursorHeight2 = (int) UiExtensionsKt.dipToPx(8.0f, editImage2.getContext());
                editImage2.setPadding(cursorHeight2, cursorHeight2, cursorHeight2, cursorHeight2);
                jalvetecEditText2.addEndView(editImage2);
            }
        }
    }
}
