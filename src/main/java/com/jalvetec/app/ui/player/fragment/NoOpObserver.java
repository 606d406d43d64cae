package com.jalvetec.app.ui.player.fragment;

import unnamed.Observer2;

/**
 * Ignores every value; it lets a source be observed without reacting to it.
 */
public final class NoOpObserver<T> implements Observer2<Boolean> {
    public static final NoOpObserver INSTANCE = new NoOpObserver<>();

    @Override
    public final void onChanged(Boolean value) {
    }
}
