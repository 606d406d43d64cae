/*
 * Splits the full question at " ^^ " into a start and an end each time it changes, and logs the
 * new value. Storing the start and then the end runs their observers, and both call the view's
 * setText. For example, "How do you feel ^^ today?" gives the start "How do you feel" and the end
 * "today?".
 */
package com.jalvetec.app.views;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.Logger4;
import kotlin.properties.ObservableProperty;
import unnamed.StringsKt2;

/**
 * Observable question text; splits it at the " ^^ " stub into the start and end of the question.
 */
public final class QuestionWithStubProperty extends ObservableProperty {
    public final QuestionTextView view;

    public QuestionWithStubProperty(Object capturedInitialValue, Object initialValue, QuestionTextView view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        String it = (String)newValue;
        Logger4.log("question new value: " + it);
        QuestionTextView targetView = this.view;
        // A null question gives null for both parts. QuestionEndProperty then skips setText, and
        // the earlier setText from the start finds no end and renders nothing.
        String part = it != null ? StringsKt2.substringBefore$default(it, " ^^ ", (String)null, 2, (Object)null) : null;
        QuestionTextView.access$setQuestionStart(targetView, part);
        targetView = this.view;
        part = it != null ? StringsKt2.substringAfter$default(it, " ^^ ", (String)null, 2, (Object)null) : null;
        // The end is stored last, so the render it triggers sees both new parts.
        QuestionTextView.access$setQuestionEnd(targetView, part);
    }
}
