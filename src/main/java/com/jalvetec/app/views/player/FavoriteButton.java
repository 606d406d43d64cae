/*
 * Player button that shows one of two icons depending on a favorite flag stored in a Kotlin
 * observable property delegate. The constructor reads both icons from styled attributes, then
 * installs a FavoriteButtonObserver starting at false. That observer's change callback invalidates
 * the view, so PlayerButton redraws with the icon chosen by getCurrentDrawableIcon.
 */
package com.jalvetec.app.views.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.jalvetec.app.R;

import unnamed.Styleable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FavoriteButton extends PlayerButton {
    public Drawable favoriteIcon;
    public Drawable notFavoriteIcon;


    /**
     * Property descriptor handed to the delegate on every get and set; the delegate passes it on
     * to afterChange.
     */
    public final static KProperty[] delegatedProperties = new KProperty[] {Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(FavoriteButton.class,
                "isFavorite", "isFavorite()Z", 0)
            )};




    @Override
    public Drawable getCurrentDrawableIcon() {
        return this.isFavorite() ? this.favoriteIcon : this.notFavoriteIcon;
    }

    public FavoriteButton(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr) {
        super(context, attrs, defStyleRes, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.FavoriteButton);
        // Index 0 of the styleable array gives the favorite icon and index 1 the other; a missing
        // attribute falls back to the bundled drawable, and a null drawable makes checkNotNull
        // throw.
        Drawable icon = context.getDrawable(typedArray.getResourceId(0, R.drawable.ic_player_favorite));
        Intrinsics.checkNotNull(icon);
        this.favoriteIcon = icon;
        icon = context.getDrawable(typedArray.getResourceId(1, R.drawable.ic_player_not_favorite));
        Intrinsics.checkNotNull(icon);
        this.notFavoriteIcon = icon;
        // Recycled only after both resource ids are read, because a recycled TypedArray must not
        // be used again.
        typedArray.recycle();
        // The second argument, false, is the value the delegate starts with, so a new button shows
        // notFavoriteIcon.
        favoriteState = (ReadWriteProperty)(new FavoriteButtonObserver(false, false, this));
    }

    public FavoriteButton(Context context, AttributeSet attrs) {
        // Mask 12 sets bits 4 and 8, so both style arguments become 0 while attrs is kept.
        this(context, attrs, 0, 0, 12, (DefaultConstructorMarker)null);
    }

    // Applies the default arguments whose bits are set in mask.
    public FavoriteButton(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleRes, (mask & 8) != 0 ? 0 : defStyleAttr);
    }

    public final ReadWriteProperty favoriteState;

    public final boolean isFavorite() {
        return ((Boolean)favoriteState.getValue(this, delegatedProperties[0])).booleanValue();
    }

    /**
     * The delegate stores the value and then calls afterChange, which redraws only when the flag
     * actually flipped.
     */
    public final void setFavorite(boolean favorite) {
        this.favoriteState.setValue(this, delegatedProperties[0], favorite);
    }

}
