/*
 * Observes the answer typeface of a QuestionTextView and redraws the view after each change. It
 * calls setText with the stored question start, and setText only uses that argument to decide
 * whether to rebuild from the stored parts.
 */
package com.jalvetec.app.views;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

/**
 * Observable answer typeface; a change re-applies the question start as the view's text.
 */
public final class AnswerFontFamilyProperty extends ObservableProperty {
    public final QuestionTextView view;

    public AnswerFontFamilyProperty(Object capturedInitialValue, Object initialValue, QuestionTextView view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        QuestionTextView targetView = this.view;
        // A null or non-empty start makes setText rebuild "start answer end" with the new
        // typeface. An empty start is shown as is.
        targetView.setText(QuestionTextView.access$getQuestionStart(targetView));
    }
}
