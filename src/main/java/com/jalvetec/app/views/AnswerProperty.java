package com.jalvetec.app.views;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.Logger4;
import kotlin.properties.ObservableProperty;

/**
 * Observable answer text; any change rebuilds the question text of the view.
 */
public final class AnswerProperty extends ObservableProperty {
    public final QuestionTextView view;

    public AnswerProperty(Object capturedInitialValue, Object initialValue, QuestionTextView view) {
        super(initialValue);
        this.view = view;
    }

    /**
     * Runs after every assignment, including null. A null answer shows the blank placeholder, once
     * both question halves are set.
     */
    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        String it = (String)newValue;
        Logger4.log("answer new value: " + it);
        // Any non-empty text makes the view rebuild itself from the question parts
        this.view.setText("something");
    }
}
