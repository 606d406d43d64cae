/*
 * Kotlin observable property delegate that holds the favorite flag of a FavoriteButton and redraws
 * that button after a set changes the value.
 */
package com.jalvetec.app.views.player;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

// Redraws the button whenever its favorite state actually changes.
public final class FavoriteButtonObserver extends ObservableProperty {
    public final Object initialValue;
    public final FavoriteButton button;

    public FavoriteButtonObserver(Object initialValue, Object observedValue, FavoriteButton button) {
        super(observedValue);
        // Only stored here; the value the delegate reads back starts as the observedValue passed
        // to super.
        this.initialValue = initialValue;
        this.button = button;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Values are cast to Boolean, so anything else stored through the delegate throws
        // ClassCastException here.
        boolean oldFavorite = ((Boolean)oldValue).booleanValue();
        boolean newFavorite = ((Boolean)newValue).booleanValue();
        if (oldFavorite != newFavorite) {
            this.button.invalidate();
        }

    }
}
