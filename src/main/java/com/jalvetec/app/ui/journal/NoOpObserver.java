package com.jalvetec.app.ui.journal;

import androidx.lifecycle.Observer;

// Ignores every value; only keeps the observed data active.
public final class NoOpObserver<T> implements Observer<Boolean> {
    /**
     * Holds no state, so one shared instance serves every observer.
     */
    public static final NoOpObserver NO_OP = new NoOpObserver<>();

    @Override
    public final void onChanged(Boolean value) {}
}
