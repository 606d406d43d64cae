/*
 * Player button for three repeat modes, 0, 1 and 2, shown with the none, one and all icons in that
 * order; any other value also shows the none icon. The mode lives in a RepeatModeButtonObserver
 * delegate that invalidates the view on change, so calling setCurrentMode is enough to redraw.
 * Clicks do not change the mode themselves. Instead they report the next mode to a listener, which
 * has to call setCurrentMode for the icon to follow.
 */
package com.jalvetec.app.views.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.jalvetec.app.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class RepeatModeButton extends PlayerButton {

    public final Drawable repeatOneIcon;
    public final Drawable repeatAllIcon;
    public final Drawable repeatNoneIcon;

    @Override
    public Drawable getCurrentDrawableIcon() {
            switch(this.getCurrentMode()) {
            case 0:
            return this.repeatNoneIcon;
            case 1:
            return this.repeatOneIcon;
            case 2:
            return this.repeatAllIcon;
            default:
            return this.repeatNoneIcon;
            }
    }

    // Reports the mode that follows the current one: 1 -> 0, 2 -> 1, anything else -> 2.
    public final void setOnRepeatModeChangeListener(Function1<? super Integer, Unit> repeatModeChangeListener) {
            // Replaces any click listener set before; if the listener feeds each reported mode
            // back through setCurrentMode, repeated clicks cycle 0, 2, 1, 0.
            this.setOnClickListener((OnClickListener)(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                repeatModeChangeListener.invoke(getCurrentMode() == 1 ? 0 : (getCurrentMode() == 2 ? 1 : 2));
            }
            }));
    }


    public final static KProperty[] delegatedProperties = new KProperty[] {Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(RepeatModeButton.class,
                    "currentMode", "getCurrentMode()I", 0))};

    public final ReadWriteProperty modeState;

    public final int getCurrentMode() {
        // Read through the delegate as a Number and unboxed; the delegate starts at 0.
        return ((Number)modeState.getValue(this, delegatedProperties[0])).intValue();
    }
    public final void setCurrentMode(int mode) {
        // The int is boxed to an Integer; the observer redraws only if it differs from the stored
        // mode.
        modeState.setValue(this, delegatedProperties[0], mode);
    }

    public RepeatModeButton(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr) {
        super(context, attrs, defStyleRes, defStyleAttr);


        // requireNonNull throws NullPointerException with the given message if a drawable cannot
        // be loaded.
        repeatOneIcon = Objects.requireNonNull(context.getDrawable(R.drawable.ic_player_repeat_one), "Unknown icon");
        repeatAllIcon = Objects.requireNonNull(context.getDrawable(R.drawable.ic_player_repeat_all), "Unknown icon");
        repeatNoneIcon = Objects.requireNonNull(context.getDrawable(R.drawable.ic_player_repeat_none), "Unknown icon");
        // Starts at mode 0, so a new button shows repeatNoneIcon.
        this.modeState = new RepeatModeButtonObserver(0, 0, this);
    }



    public RepeatModeButton(Context context, AttributeSet attrs) {
        // Mask 12 resets both style arguments to 0 and keeps attrs.
        this(context, attrs,0,0, 12, null);
    }

    // Applies the default arguments whose bits are set in mask.
    public RepeatModeButton(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleRes, (mask & 8) != 0 ? 0 : defStyleAttr);
    }




}
