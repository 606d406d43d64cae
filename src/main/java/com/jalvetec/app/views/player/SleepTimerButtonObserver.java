/*
 * Kotlin observable property delegate that holds the sleep-timer flag of a SleepTimerButton and
 * invalidates that button after a set changes it.
 */
package com.jalvetec.app.views.player;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

// Redraws the button whenever its timer state actually changes.
public final class SleepTimerButtonObserver extends ObservableProperty {

    public final Object initialValue;
    public final SleepTimerButton button;

    public SleepTimerButtonObserver(Object initialValue, Object observedValue, SleepTimerButton button) {
        super(observedValue);
        this.initialValue = initialValue;
        this.button = button;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Values must be Booleans or the casts throw; setting the same flag again skips
        // invalidate, so no redraw is requested.
        boolean oldTimerSet = ((Boolean)oldValue).booleanValue();
        boolean newTimerSet = ((Boolean)newValue).booleanValue();
        if (oldTimerSet != newTimerSet) {
            this.button.invalidate();
        }

    }
}
