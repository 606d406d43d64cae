/*
 * Builds a vertical input field from an inflated binding: an inner EditText with a top hint label,
 * a bottom line, an error text and start and end containers. Hint, top hint, error and three
 * colours are Kotlin observable delegates whose change callbacks push each new value straight into
 * the bound views, so the binding must exist before any of those setters run. The constructor
 * passes the styled attributes to these setters, then installs a text watcher that clears the
 * error and a focus listener that resizes and recolours the bottom line. Callers can switch input
 * modes, attach end views and click handlers, and register one managed text-change callback.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.jalvetec.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import unnamed.JalvetecEditTextBinding;
import kotlin.Unit;
import unnamed.UiExtensionsKt;

/**
 * Кастомный EditText с верхней подсказкой, нижней линией и сообщением об ошибке
 */
public final class JalvetecEditText extends LinearLayoutCompat {
    /**
     * Property descriptors handed to each delegate. The index order is hint 0, topHint 1, error 2,
     * hintColor 3, textColor 4 and topHintColor 5, and every getter and setter below must use the
     * matching index.
     */
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(JalvetecEditText.class, "hint", "getHint()Ljava/lang/String;", 0)),
            Reflection.property1(new PropertyReference1Impl(JalvetecEditText.class, "topHint", "getTopHint()Ljava/lang/String;", 0)),
            Reflection.property1(new PropertyReference1Impl(JalvetecEditText.class, "error", "getError()Ljava/lang/String;", 0)),
            Reflection.property1(new PropertyReference1Impl(JalvetecEditText.class, "hintColor", "getHintColor()I", 0)),
            Reflection.property1(new PropertyReference1Impl(JalvetecEditText.class, "textColor", "getTextColor()I", 0)),
            Reflection.property1(new PropertyReference1Impl(JalvetecEditText.class, "topHintColor", "getTopHintColor()I", 0))};
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned once in the constructor, after the delegates are built. getBinding throws while
     * this is still null, so any delegate callback that runs earlier fails.
     */
    public JalvetecEditTextBinding binding;

    /**
     * Each delegate is an ObservableProperty created in the constructor. Its afterChange writes
     * the new value into a bound view on every set, even when the value is unchanged.
     */
    public final ReadWriteProperty hintDelegate;
    public final ReadWriteProperty topHintDelegate;
    public final ReadWriteProperty errorDelegate;
    public final ReadWriteProperty hintColorDelegate;
    public final ReadWriteProperty textColorDelegate;
    public final ReadWriteProperty topHintColorDelegate;

    /**
     * Unboxes the stored value. The delegate starts at -1 until the constructor sets it from the
     * attributes.
     */
    private final int getHintColor() {
        return ((Number)this.hintColorDelegate.getValue(this, properties[3])).intValue();
    }

    private final void setHintColor(int value) {
        this.hintColorDelegate.setValue(this, properties[3], value);
    }

    private final int getTextColor() {
        return ((Number)this.textColorDelegate.getValue(this, properties[4])).intValue();
    }

    private final void setTextColor(int value) {
        this.textColorDelegate.setValue(this, properties[4], value);
    }

    /**
     * The top hint colour also drives the bottom line, through updateTopHintColor.
     */
    private final int getTopHintColor() {
        return ((Number)this.topHintColorDelegate.getValue(this, properties[5])).intValue();
    }

    private final void setTopHintColor(int value) {
        this.topHintColorDelegate.setValue(this, properties[5], value);
    }

    public final String getHint() {
        return (String)this.hintDelegate.getValue(this, properties[0]);
    }

    /**
     * A null value is rejected with an exception before the delegate is touched, so pass an empty
     * string to clear the hint.
     */
    public final void setHint(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.hintDelegate.setValue(this, properties[0], value);
    }

    public final String getTopHint() {
        return (String)this.topHintDelegate.getValue(this, properties[1]);
    }

    public final void setTopHint(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.topHintDelegate.setValue(this, properties[1], value);
    }

    public final String getError() {
        return (String)this.errorDelegate.getValue(this, properties[2]);
    }

    /**
     * Unlike hint and top hint, null is allowed here. Null or empty text hides the error and any
     * other text shows it, as the error delegate's callback decides.
     */
    public final void setError(String value) {
        this.errorDelegate.setValue(this, properties[2], value);
    }

    /**
     * Starts true. setSuperClickListener sets it to false, and after that the focus listener
     * strips focusability again each time the field loses focus.
     */
    public boolean focusEnabled;
    /**
     * Holds only the watchers added through setSingleTextChangeListener. The constructor's
     * error-clearing watcher is not recorded, so clearTextWatchers leaves it in place. This list
     * is assigned as the last constructor step.
     */
    public final List<TextWatcher> textWatchers;
    /**
     * Holds the last mode passed to setInputType, where -1, 0, 1 and 2 each select an EditText
     * configuration. The password toggle reads it to decide which way to flip.
     */
    public int inputType;
    /**
     * Stays null until setOnLostFocusListener is called, and the focus listener checks for null.
     */
    public Function0<Unit> onLostFocusListener;
    /**
     * These fields hold the same styleable indexes that the constructor passes as literals to the
     * TypedArray, for example 4 for text and 6 for the password flag.
     */
    public final int textAttr;
    public final int hintAttr;
    public final int topHintAttr;
    public final int inputTypeAttr;
    public final int textColorAttr;
    public final int hintColorAttr;
    public final int topHintColorAttr;
    public final int passwordAttr;

    public final int getInputType() {
        return this.inputType;
    }

    public final String getText() {
        AppCompatEditText editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        return String.valueOf(editText.getText());
    }

    /**
     * Reports only the inner EditText's state, and setEnabled changes only that state. Because
     * super is never called, the container's own enabled flag is not touched.
     */
    @Override
    public boolean isEnabled() {
        EditText editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        return editText.isEnabled();
    }

    /**
     * Starts masked (mode 1) with the password icon on the end container. Each click flips between
     * mode 0 (plain text, container selected) and mode 1 (masked, container unselected), then
     * moves the cursor to the end. This click listener occupies the end container, so a later
     * setSuperClickListener leaves that container alone.
     */
    public final void setupPasswordToggle() {
        this.binding.containerEnd.setBackgroundResource(R.drawable.ic_password);
        this.setInputType(1);
        this.binding.containerEnd.setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View view) {
                JalvetecEditText editTextView = JalvetecEditText.this;
                int newInputType;
                // Worked example: the first click sees mode 1, takes the else branch, selects the
                // icon and shows plain text. A second click sees 0 and masks the text again.
                if (editTextView.getInputType() == 0) {
                    FrameLayout containerEnd = JalvetecEditText.getBinding(JalvetecEditText.this).containerEnd;
                    Intrinsics.checkNotNullExpressionValue(containerEnd, "binding.containerEnd");
                    containerEnd.setSelected(false);
                    newInputType = 1;
                } else {
                    FrameLayout containerEnd = JalvetecEditText.getBinding(JalvetecEditText.this).containerEnd;
                    Intrinsics.checkNotNullExpressionValue(containerEnd, "binding.containerEnd");
                    containerEnd.setSelected(true);
                    newInputType = 0;
                }

                editTextView.setInputType(newInputType);
                JalvetecEditText.this.resetEditTextState();
            }
        }));
    }

    /**
     * Gives the view FrameLayout params before adding it to the end container. Added views
     * accumulate until removeEndViews is called.
     */
    public final void addEndView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setLayoutParams((android.view.ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(-2, -2)));
        binding.containerEnd.addView(view);
    }

    /**
     * Both flags are cleared so that neither touch nor keyboard navigation can focus the field.
     * focusEditText sets them back.
     */
    public final void disableFocus() {
        EditText editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        editText.setFocusableInTouchMode(false);
        editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        editText.setFocusable(false);
    }

    /**
     * Hides the error with setInvisible and returns the bottom line to the top hint colour,
     * undoing the colouring from showError.
     */
    public final void hideError() {
        AppCompatTextView errorView = this.binding.tvError;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.tvError");
        UiExtensionsKt.setInvisible(errorView);
        this.updateTopHintColor();
    }

    /**
     * Detaches every recorded watcher from the EditText, then empties the list so that the same
     * watcher is not removed twice.
     */
    public final void clearTextWatchers() {
        Iterator it = this.textWatchers.iterator();

        while(it.hasNext()) {
            TextWatcher watcher = (TextWatcher)it.next();
            AppCompatEditText editText = this.binding.editText;
            editText.removeTextChangedListener(watcher);
        }

        this.textWatchers.clear();
    }

    public final void removeEndViews() {
        binding.containerEnd.removeAllViews();
    }

    /**
     * Restores focusability before requesting focus, because disableFocus or setSuperClickListener
     * may have cleared it. If focus is granted, the focus listener is called directly with true so
     * the line thickens and recolours, and the EditText is returned. Otherwise the method returns
     * null.
     */
    public final View focusEditText() {
        EditText editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        editText.setFocusableInTouchMode(true);
        editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        editText.setFocusable(true);
        View focusEditText = null;
        if (binding.editText.requestFocus()) {
            EditText focusedEditText = this.binding.editText;
            Intrinsics.checkNotNullExpressionValue(focusedEditText, "binding.editText");
            OnFocusChangeListener focusChangeListener = focusedEditText.getOnFocusChangeListener();
            focusChangeListener.onFocusChange(this.binding.editText, true);
            focusEditText = binding.editText;
        }

        return focusEditText;
    }

    /**
     * Despite its name, this colours the bottom line, not the top hint text, using the top hint
     * colour.
     */
    public final void updateTopHintColor() {
        View bottomLine = binding.bottomLine;
        bottomLine.setBackgroundColor(this.getTopHintColor());
    }

    public final void setCursorVisible(boolean visible) {
        EditText editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        editText.setCursorVisible(visible);
    }

    @Override
    public void setEnabled(boolean value) {
        EditText editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        editText.setEnabled(value);
    }

    /**
     * Wraps the Kotlin callback in ActionClickListener. Set it before setSuperClickListener if the
     * end container should keep its own handler.
     */
    public final void setEndViewClickListener(Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.containerEnd.setOnClickListener((OnClickListener)(new ActionClickListener(listener)));
    }

    /**
     * Modes -1 and 2 each apply their own input-type bitmask with no transformation. Modes 0 and 1
     * apply the same bitmask and differ only in that mode 1 masks characters with
     * PasswordTransformationMethod. Any other value is stored but leaves the EditText unchanged.
     */
    public final void setInputType(int inputType) {
        this.inputType = inputType;
        switch(inputType) {
            case -1:
                EditText editText = this.binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                editText.setInputType(524288);
                editText = this.binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                editText.setTransformationMethod(null);
                break;
            case 0:
                editText = this.binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                editText.setInputType(524289);
                editText = this.binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                editText.setTransformationMethod(null);
                break;
            case 1:
                editText = this.binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                editText.setInputType(524289);
                editText = this.binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                editText.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case 2:
                editText = this.binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                editText.setInputType(524321);
                editText = this.binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                editText.setTransformationMethod(null);
        }

    }

    public final void setOnLostFocusListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onLostFocusListener = listener;
    }

    /**
     * Replaces all callbacks registered earlier through this method, so at most one stays
     * attached. The returned watcher is recorded so that a later clear can detach it.
     */
    public final void setSingleTextChangeListener(final Function1<? super String, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.clearTextWatchers();
        AppCompatEditText editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");

        // Forwards each text change to the given action
        final class ForwardingTextAction extends Lambda implements Function1 {
            ForwardingTextAction() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((String)value);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                action.invoke(it);
            }
        }

        // The return value of addSimpleTextWatcher is kept, because without it clearTextWatchers
        // could not remove this watcher.
        TextWatcher watcher = UiExtensionsKt.addSimpleTextWatcher(editText, new ForwardingTextAction());
        this.textWatchers.add(watcher);
    }

    public final void setStartViewClickListener(Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.containerStart.setOnClickListener((OnClickListener)(new ActionClickListener(listener)));
    }

    /**
     * Turns the field into a click target. Focus is switched off, and clicks on the EditText, the
     * top hint and any start or end container still without a listener fire the focus callback
     * with true, which thickens and recolours the line. The given listener then runs if it is
     * non-null.
     */
    public final void setSuperClickListener(final Function0<Unit> listener) {
        focusEnabled = false;
        disableFocus();
        AppCompatEditText editText = binding.editText;
        AppCompatTextView topHint = binding.tvTopHint;
        List<View> viewsForClick = CollectionsKt.mutableListOf(editText, topHint);
        // This hasOnClickListeners check is what keeps earlier container handlers, such as the
        // password toggle. Assign those handlers before calling this method.
        if (!this.binding.containerEnd.hasOnClickListeners()) {
            viewsForClick.add(binding.containerEnd);
        }

        if (!this.binding.containerStart.hasOnClickListeners()) {
            viewsForClick.add(binding.containerStart);
        }

        Iterator<View> viewIterator = viewsForClick.iterator();

        while(viewIterator.hasNext()) {
            View viewForClick = viewIterator.next();
            viewForClick.setOnClickListener((OnClickListener)(new OnClickListener() {
                public final void onClick(View view) {
                    EditText editText = JalvetecEditText.getBinding(JalvetecEditText.this).editText;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                    OnFocusChangeListener it = editText.getOnFocusChangeListener();
                    it.onFocusChange(JalvetecEditText.getBinding(JalvetecEditText.this).editText, true);
                    Function0 clickListener = listener;
                    if (clickListener != null) {
                        clickListener.invoke();
                    }

                }
            }));
        }

    }

    /**
     * Writing text fires every attached watcher, including the one that hides the error.
     */
    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.editText.setText((CharSequence)value);
    }

    /**
     * Used after a password-visibility toggle so the cursor sits after the last character.
     */
    public final void resetEditTextState() {
        AppCompatEditText editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        UiExtensionsKt.moveSelectionToEnd(editText);
    }

    /**
     * Shows the error text and paints both the bottom line and the error text in the error colour.
     * A later text change or a call to hideError restores the top hint colour on the line.
     */
    public final void showError() {
        AppCompatTextView errorView = this.binding.tvError;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.tvError");
        UiExtensionsKt.setVisible(errorView);
        int errorColor = ContextCompat.getColor(this.getContext(), R.color.error);
        this.binding.bottomLine.setBackgroundColor(errorColor);
        this.binding.tvError.setTextColor(errorColor);
    }

    public static final void callDisableFocus(JalvetecEditText view) {
        view.disableFocus();
    }

    /**
     * These static accessors let the anonymous listeners and local classes reach the instance's
     * fields and methods. This one throws an uninitialized-property exception if the binding has
     * not yet been assigned.
     */
    public static final JalvetecEditTextBinding getBinding(JalvetecEditText view) {
        JalvetecEditTextBinding viewBinding = view.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return viewBinding;
    }

    public static final boolean isFocusEnabled(JalvetecEditText view) {
        return view.focusEnabled;
    }

    public static final Function0 getOnLostFocusListenerOf(JalvetecEditText view) {
        return view.onLostFocusListener;
    }

    public static final void callHideError(JalvetecEditText view) {
        view.hideError();
    }

    public static final void callUpdateTopHintColor(JalvetecEditText view) {
        view.updateTopHintColor();
    }

    public static final void callShowError(JalvetecEditText view) {
        view.showError();
    }

    /**
     * Order matters here: the delegates are created first, then the binding is inflated and
     * assigned, and only then are the setters called, because their callbacks read the binding.
     * Attributes have these defaults: empty strings for text and hints, -1 for text colour,
     * -7829368 for the hint and top hint colours, mode 0 and no password toggle.
     */
    public JalvetecEditText(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Delegates empty = Delegates.INSTANCE;
        this.hintDelegate = (ReadWriteProperty)(new ObservableProperty("") {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                EditText editText = JalvetecEditText.getBinding(JalvetecEditText.this).editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                editText.setHint((String)newValue);
            }
        });
        this.topHintDelegate = (ReadWriteProperty)(new ObservableProperty("") {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                AppCompatTextView topHint = JalvetecEditText.getBinding(JalvetecEditText.this).tvTopHint;
                Intrinsics.checkNotNullExpressionValue(topHint, "binding.tvTopHint");
                topHint.setText((CharSequence)newValue);
            }
        });
        // Starts as null rather than empty, so no error is shown until one is set.
        this.errorDelegate = (ReadWriteProperty)(new ObservableProperty((String)null) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                CharSequence error = (String)newValue;
                AppCompatTextView errorView = JalvetecEditText.getBinding(JalvetecEditText.this).tvError;
                Intrinsics.checkNotNullExpressionValue(errorView, "binding.tvError");
                errorView.setText(error);
                // Worked example: setError("Required") shows the error and colours the line, while
                // setError("") or setError(null) hides it.
                if (error != null && error.length() > 0) {
                    callShowError(JalvetecEditText.this);
                } else {
                    callHideError(JalvetecEditText.this);
                }

            }
        });
        this.hintColorDelegate = (ReadWriteProperty)(new ObservableProperty(-1) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                int color = ((Number)newValue).intValue();
                JalvetecEditText.getBinding(JalvetecEditText.this).editText.setHintTextColor(color);
            }
        });
        this.textColorDelegate = (ReadWriteProperty)(new ObservableProperty(-1) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                int color = ((Number)newValue).intValue();
                JalvetecEditText.getBinding(JalvetecEditText.this).editText.setTextColor(color);
            }
        });
        this.topHintColorDelegate = (ReadWriteProperty)(new ObservableProperty(-1) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                int color = ((Number)newValue).intValue();
                JalvetecEditText.getBinding(JalvetecEditText.this).tvTopHint.setTextColor(color);
            }
        });
        // These values mirror the literal attribute indexes read further down.
        this.focusEnabled = true;
        this.textAttr = 4;
        this.hintAttr = 1;
        this.topHintAttr = 7;
        this.inputTypeAttr = 3;
        this.textColorAttr = 5;
        this.hintColorAttr = 2;
        this.topHintColorAttr = 8;
        this.passwordAttr = 6;
        this.setOrientation(1);
        JalvetecEditTextBinding inflatedBinding = JalvetecEditTextBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "LayoutJalvetecEditTextBi\u2026rom(context), this, true)");
        this.binding = inflatedBinding;
        EditText editText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
        // A generated id stops the inner EditTexts of several instances on one screen from sharing
        // the inflated layout id.
        editText.setId(View.generateViewId());
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.JalvetecEditText, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026ditText, defStyleAttr, 0)");
        String attributeValue = attributes.getString(4);
        if (attributeValue == null) {
            attributeValue = "";
        }

        // The text is set before the error-clearing watcher is attached below, so the initial
        // value does not trigger that watcher.
        this.setText(attributeValue);
        attributeValue = attributes.getString(1);
        if (attributeValue == null) {
            attributeValue = "";
        }

        this.setHint(attributeValue);
        attributeValue = attributes.getString(7);
        if (attributeValue == null) {
            attributeValue = "";
        }

        this.setTopHint(attributeValue);
        // setTopHintColor only recolours the top hint text. The bottom line picks up that colour
        // at the updateTopHintColor call near the end of the constructor.
        this.setTextColor(attributes.getColor(5, -1));
        this.setHintColor(attributes.getColor(2, -7829368));
        this.setTopHintColor(attributes.getColor(8, -7829368));
        this.setInputType(attributes.getInt(3, 0));
        // Runs after setInputType, so the toggle's mode 1 overrides whatever input type attribute
        // was read.
        if (attributes.getBoolean(6, false)) {
            this.setupPasswordToggle();
        }
        // Recycled after the last read, and the TypedArray must not be used after this point.
        attributes.recycle();

        AppCompatEditText watchedEditText = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(watchedEditText, "binding.editText");

        // Clears the error state whenever the text changes
        final class ErrorResettingTextAction extends Lambda implements Function1 {
            ErrorResettingTextAction() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((String)value);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                JalvetecEditText.callHideError(JalvetecEditText.this);
                JalvetecEditText.callUpdateTopHintColor(JalvetecEditText.this);
            }
        }

        // Each text change hides the error and recolours the line with the top hint colour.
        UiExtensionsKt.addSimpleTextWatcher(watchedEditText, new ErrorResettingTextAction());
        this.binding.editText.setOnFocusChangeListener((OnFocusChangeListener)(new OnFocusChangeListener() {
            public final void onFocusChange(View view, boolean hasFocus) {
                View bottomLine = JalvetecEditText.getBinding(JalvetecEditText.this).bottomLine;
                Intrinsics.checkNotNullExpressionValue(bottomLine, "binding.bottomLine");
                android.view.ViewGroup.LayoutParams lp = bottomLine.getLayoutParams();
                int height;
                if (hasFocus) {
                    height = (int)UiExtensionsKt.dipToPx(2.0F, context);
                } else {
                    height = (int)UiExtensionsKt.dipToPx(1.5F, context);
                }

                lp.height = height;
                bottomLine.setLayoutParams(lp);
                // When focus has been switched off by setSuperClickListener, losing focus clears
                // focusability again, because focusEditText may have restored it.
                if (!JalvetecEditText.isFocusEnabled(JalvetecEditText.this) && !hasFocus) {
                    JalvetecEditText.callDisableFocus(JalvetecEditText.this);
                }

                JalvetecEditText.callUpdateTopHintColor(JalvetecEditText.this);
                // Called only when focus is lost, and only once a listener has been set.
                Function0 lostFocusListener = JalvetecEditText.getOnLostFocusListenerOf(JalvetecEditText.this);
                if (lostFocusListener != null) {
                    if (!hasFocus) {
                        lostFocusListener.invoke();
                    }
                }

            }
        }));
        EditText editText1 = this.binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText1, "binding.editText");
        OnFocusChangeListener editTextFocusChangeListener = editText1.getOnFocusChangeListener();
        // Fires the new listener once with false so the line starts at its unfocused height and
        // colour. The lost-focus listener is still null, so nothing else runs.
        editTextFocusChangeListener.onFocusChange(this.binding.editText, false);
        this.updateTopHintColor();
        // Assigned last, so clearTextWatchers and setSingleTextChangeListener must not run before
        // construction finishes.
        this.textWatchers = (List)(new ArrayList());
    }

    /**
     * Default-arguments bridge: bit 2 of the mask replaces the attribute set with null, and bit 4
     * replaces defStyleAttr with 0.
     */
    public JalvetecEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public JalvetecEditText(Context context, AttributeSet attributeSet) {
        // Worked example: mask 4 keeps the given attribute set and forces defStyleAttr to 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
    }


    /**
     * Empty companion holder with no members.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
