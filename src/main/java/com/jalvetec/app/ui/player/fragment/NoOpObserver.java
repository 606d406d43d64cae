/*
 * A single shared Boolean observer whose onChanged ignores every value it receives.
 */
package com.jalvetec.app.ui.player.fragment;

import androidx.lifecycle.Observer;

public final class NoOpObserver<T> implements Observer<Boolean> {
    public static final NoOpObserver INSTANCE = new NoOpObserver<>();

    @Override
    public final void onChanged(Boolean value) {
    }
}
