/*
 * A URLSpan built with a null URL whose clicks pass through clickFilter; the default URL handling
 * runs only when the filter returns true.
 */
package com.jalvetec.app.utils.spannable;

import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Span$url$1 extends URLSpan {
    public Function1 clickFilter;

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // clickFilter must be set before the first click, or this line throws.
        if (((Boolean) clickFilter.invoke(this)).booleanValue()) {
            super.onClick(view);
        }
    }

    protected Span$url$1() {
        super((String) null);
    }
}
