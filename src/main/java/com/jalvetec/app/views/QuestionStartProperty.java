package com.jalvetec.app.views;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

/**
 * Observable start of the question; passes the new value on to the view's text.
 */
public final class QuestionStartProperty extends ObservableProperty {
    public final QuestionTextView view;

    public QuestionStartProperty(Object capturedInitialValue, Object initialValue, QuestionTextView view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Null or non-empty values trigger a rebuild. An empty string is shown as given and clears
        // the view.
        this.view.setText((CharSequence)newValue);
    }
}
