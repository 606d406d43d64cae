/*
 * Kotlin function reference that, when invoked with no arguments, calls retry on the view model it
 * was built with and returns Unit; the suggestions fragment hands it to snackbars as their retry
 * action.
 */
package com.jalvetec.app.ui.main.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import unnamed.ViewModelSuggestions;

public final class RetryInvoker extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        invokeRetry();
        return Unit.INSTANCE;
    }

    public final void invokeRetry() {
        ((ViewModelSuggestions) receiver).retry();
    }

    public RetryInvoker(ViewModelSuggestions viewModel) {
        super(0, viewModel, ViewModelSuggestions.class, "retry", "retry()V", 0);
    }
}
