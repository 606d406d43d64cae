/*
 * Player button that shows a reminder-on or reminder-off icon depending on whether a sleep timer
 * flag is set. The flag lives in a SleepTimerButtonObserver delegate that starts at false.
 * setTimerSeted writes through it, so a real change invalidates the view and PlayerButton redraws
 * with the icon getCurrentDrawableIcon picks. Both icons are fixed drawables, and no styled
 * attributes are read.
 */
package com.jalvetec.app.views.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.jalvetec.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SleepTimerButton extends PlayerButton {

    public Drawable reminderOnIcon;
    public Drawable reminderOffIcon;

    @Override
    public Drawable getCurrentDrawableIcon() {
        return this.isTimerSeted() ? this.reminderOnIcon : this.reminderOffIcon;
    }

    /**
     * Descriptor passed to the delegate on every get and set of the timer flag.
     */
    public final static KProperty[] delegatedProperties = new KProperty[] {Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(SleepTimerButton.class,
                    "isTimerSeted", "isTimerSeted()Z", 0))};

    public final ReadWriteProperty timerSetState;

    public final boolean isTimerSeted() {
        return ((Boolean)this.timerSetState.getValue(this, delegatedProperties[0])).booleanValue();
    }

    public final void setTimerSeted(boolean timerSet) {
        this.timerSetState.setValue(this, delegatedProperties[0], timerSet);
    }

    public SleepTimerButton(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr) {
        super(context, attrs, defStyleRes, defStyleAttr);

        // checkNotNull throws if either drawable cannot be loaded, so both icon fields are
        // non-null once construction finishes.
        Drawable icon = context.getDrawable(R.drawable.ic_player_reminder_on);
        Intrinsics.checkNotNull(icon);
        this.reminderOnIcon = icon;
        icon = context.getDrawable(R.drawable.ic_player_reminder_off);
        Intrinsics.checkNotNull(icon);
        this.reminderOffIcon = icon;
        // The second argument, false, is the starting value, so a new button shows
        // reminderOffIcon.
        this.timerSetState = (ReadWriteProperty)(new SleepTimerButtonObserver(false, false, this));
    }

    // Applies the default arguments whose bits are set in mask.
    public SleepTimerButton(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 turns attrs into null, and bits 4 and 8 reset the style arguments to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleRes, (mask & 8) != 0 ? 0 : defStyleAttr);
    }
}
