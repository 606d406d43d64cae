package com.jalvetec.app.views.player;

import unnamed.nc5;
import unnamed.qb5;

// Redraws the button whenever its repeat mode actually changes.
public final class RepeatModeButtonObserver extends qb5 {
    public final Object initialValue;
    public final RepeatModeButton button;

    public RepeatModeButtonObserver(Object initialValue, Object observedValue, RepeatModeButton button) {
        super(observedValue);
        this.initialValue = initialValue;
        this.button = button;
    }

    @Override
    public void c(nc5 property, Object oldValue, Object newValue) {
        // Both values must be Numbers, the Integer modes RepeatModeButton stores. invalidate alone
        // does not remeasure the button.
        int oldMode = ((Number)oldValue).intValue();
        int newMode = ((Number)newValue).intValue();
        if (oldMode != newMode) {
            this.button.invalidate();
        }

    }
}
