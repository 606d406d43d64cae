/*
 * Kotlin observable property delegate that holds the integer repeat mode of a RepeatModeButton and
 * redraws that button after a set changes the value.
 */
package com.jalvetec.app.views.player;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

// Redraws the button whenever its repeat mode actually changes.
public final class RepeatModeButtonObserver extends ObservableProperty {
    public final Object initialValue;
    public final RepeatModeButton button;

    public RepeatModeButtonObserver(Object initialValue, Object observedValue, RepeatModeButton button) {
        super(observedValue);
        this.initialValue = initialValue;
        this.button = button;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Values are read as Number, so the boxed Integer from setCurrentMode unboxes here; an
        // equal old and new mode skips the redraw.
        int oldMode = ((Number)oldValue).intValue();
        int newMode = ((Number)newValue).intValue();
        if (oldMode != newMode) {
            this.button.invalidate();
        }

    }
}
