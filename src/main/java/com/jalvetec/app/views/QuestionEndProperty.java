package com.jalvetec.app.views;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

/**
 * Observable end of the question; passes a non-null new value on to the view's text.
 */
public final class QuestionEndProperty extends ObservableProperty {
    public final QuestionTextView view;

    public QuestionEndProperty(Object capturedInitialValue, Object initialValue, QuestionTextView view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        String questionEnd = (String)newValue;
        // Null is skipped. An empty end string is shown as given and clears the view instead of
        // rebuilding it.
        if (questionEnd != null) {
            this.view.setText((CharSequence)questionEnd);
        }
    }
}
