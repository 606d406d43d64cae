/*
 * Keeps a View's background tint in step with three sources: a tint list the DrawableManager links
 * to the background resource (the internal tint), a tint set through the support setters, and the
 * tint the view reports through ViewCompat. Every setter stores its value in a TintInfo and then
 * calls applySupportBackgroundTint. That method reads the view's current background and tints it.
 * When framework tint usage applies and ViewCompat reports a list or mode, that tint wins.
 * Otherwise the support tint is used ahead of the internal one. loadFromAttributes feeds all three
 * sources from an XML AttributeSet.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundTintHelper {
    public final View view;
    public final DrawableManager drawableManager;
    /**
     * -1 means no known resource. It is set from XML or setBackgroundResource and reset when a
     * drawable is set directly.
     */
    public int backgroundResId = -1;
    /**
     * Tint derived from the background resource id. It is null when the DrawableManager has no
     * tint list for that resource.
     */
    public TintInfo internalBackgroundTint;
    public TintInfo backgroundTintInfo;
    /**
     * Scratch TintInfo reused by applyCompatTint so it does not allocate on every call. It is
     * reset each time before use.
     */
    public TintInfo imageTintInfo;
    public BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = DrawableManager.get();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The typed array must be recycled after reading, which the finally block below guarantees
        // even if a read throws.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(view.getContext(), attrs, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(view,
                view.getContext(), R.styleable.ViewBackgroundHelper, attrs, typedArray.getWrappedTypedArray(), defStyleAttr, 0);
        try {
            if (typedArray.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                // The default of -1 comes back when the attribute is not a resource reference.
                // backgroundResId then stays at "no resource".
                backgroundResId = typedArray.getResourceId(
                        R.styleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList tintList = drawableManager.getTintList(view.getContext(), backgroundResId);
                if (tintList != null) {
                    // The internal tint is only replaced when the manager knows a list for this
                    // resource. A resource without one leaves any earlier internal tint in place.
                    setInternalBackgroundTint(tintList);
                }
            }
            if (typedArray.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                // The XML tint is pushed onto the view through ViewCompat, and applyCompatTint
                // later reads it back from there.
                ViewCompat.setBackgroundTintList(view, typedArray.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));

            }
            if (typedArray.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                // The parsed mode is stored on the view through ViewCompat, the same place
                // applyCompatTint reads it from.
                ViewCompat.setBackgroundTintMode(view, PorterDuffUtils.parseTintMode(typedArray.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            typedArray.recycle();
        }
    }

    public void onSetBackgroundDrawable(Drawable drawable) {
        // A drawable set directly has no resource id, so the id and the tint derived from it no
        // longer apply.
        backgroundResId = -1;

        setInternalBackgroundTint(null);
        // Make sure we apply the tint
        applySupportBackgroundTint();
    }

    public void setBackgroundResource(int resId) {
        backgroundResId = resId;

        // Without a manager the tint list is null, which clears any earlier internal tint.
        ColorStateList tintList = drawableManager != null ? drawableManager.getTintList(view.getContext(), resId) : null;
        setInternalBackgroundTint(tintList);
        applySupportBackgroundTint();
    }

    // Always on API 21; above it only when an internal background tint is set.
    public final boolean shouldApplyFrameworkTintUsage() {
        // Worked cases: SDK 21 gives true. SDK 23 gives true only while internalBackgroundTint is
        // non-null. SDK 19 gives false.
        return Build.VERSION.SDK_INT > 21
                ? internalBackgroundTint != null
                : Build.VERSION.SDK_INT == 21;
    }

    /**
     * A null list drops the whole TintInfo rather than clearing its flags, so
     * applySupportBackgroundTint has no internal tint to fall back on.
     */
    public void setInternalBackgroundTint(ColorStateList tintList) {
        if (tintList != null) {
            if (internalBackgroundTint == null) {
                internalBackgroundTint = new TintInfo();
            }
            internalBackgroundTint.tintList = tintList;
            internalBackgroundTint.hasTintList = true;
        } else {
            internalBackgroundTint = null;
        }

        applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintList(ColorStateList tintList) {
        // Created on first use and shared with setSupportBackgroundTintMode, so a list and a mode
        // can each be set alone.
        if (backgroundTintInfo == null) {
            backgroundTintInfo = new TintInfo();
        }
        backgroundTintInfo.tintList = tintList;
        // The flag is set even for a null list, so an explicit null still counts as set.
        backgroundTintInfo.hasTintList = true;

        applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null both when no tint was ever set and when null was set explicitly.
        return backgroundTintInfo != null ? backgroundTintInfo.tintList : null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTintInfo == null) {
            backgroundTintInfo = new TintInfo();
        }
        backgroundTintInfo.tintMode = tintMode;
        backgroundTintInfo.hasTintMode = true;

        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTintInfo != null ? backgroundTintInfo.tintMode : null;
    }

    public void applySupportBackgroundTint() {
        // With no background there is nothing to tint. The stored tint stays and is applied on a
        // later call.
        Drawable background = view.getBackground();
        if (background != null) {
            // On the framework path, a tint reported by ViewCompat is final. If it reports none,
            // the code falls through to the stored tints.
            if (shouldApplyFrameworkTintUsage() && applyCompatTint(background)) {
                return;
            }
            // Once any support setter has created backgroundTintInfo, it takes precedence, and the
            // internal tint is only used when no support tint exists.
            if (backgroundTintInfo != null) {
                // The current drawable state lets a state-dependent tint list pick the color for
                // states such as pressed or disabled.
                DrawableManager.applyTint(background, backgroundTintInfo, view.getDrawableState());
            } else if (internalBackgroundTint != null) {
                DrawableManager.applyTint(background, internalBackgroundTint, view.getDrawableState());
            }
        }
    }

    public final boolean applyCompatTint(Drawable drawable) {
        if (imageTintInfo == null) {
            imageTintInfo = new TintInfo();
        }
        final TintInfo info = imageTintInfo;
        // The reset clears flags left by the previous call, so a list or mode that ViewCompat no
        // longer reports is not reused.
        info.reset();
        final ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
        if (tintList != null) {
            info.hasTintList = true;
            info.tintList = tintList;
        }
        final PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(view);
        if (mode != null) {
            info.hasTintMode = true;
            info.tintMode = mode;
        }
        // Returns false when ViewCompat reports neither a list nor a mode, which lets
        // applySupportBackgroundTint apply its stored tints instead.
        if (info.hasTintList || info.hasTintMode) {
            DrawableManager.applyTint(drawable, info, view.getDrawableState());
            return true;
        }
        return false;
    }
}
