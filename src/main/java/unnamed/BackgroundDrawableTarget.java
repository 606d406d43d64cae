package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public final class BackgroundDrawableTarget extends ViewTarget<View, Drawable> {
   public final boolean applyTint;

   /**
    * A null drawable leaves the current background unchanged. The same holds in p and i.
    */
   public void o(Drawable placeholder) {
      if (placeholder != null) {
         View view = this.view;
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         view.setBackground(placeholder);
      }

   }

   public void p(Drawable errorDrawable) {
      if (errorDrawable != null) {
         View view = this.view;
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         view.setBackground(errorDrawable);
      }

   }

   public void i(Drawable errorDrawable) {
      if (errorDrawable != null) {
         View view = this.view;
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         view.setBackground(errorDrawable);
      }

   }

   public void d(Drawable resource, Transition<? super Drawable> transition) {
      Intrinsics.checkParameterIsNotNull(resource, "resource");
      View view = this.view;
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      // The tint is -16777216 with factor 0.3 applied by ColorUtils.applyAlpha. setColorFilter
      // changes the resource drawable itself, not a copy.
      if (this.applyTint) {
         int tint = ColorUtils.applyAlpha(-16777216, 0.3);
         // API 29 and above take the BlendModeColorFilter form, older levels the PorterDuff
         // overload. Both use SRC_ATOP, so the result matches.
         if (Build.VERSION.SDK_INT >= 29) {
            resource.setColorFilter(new BlendModeColorFilter(tint, BlendMode.SRC_ATOP));
         } else {
            resource.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
         }
      }

      view.setBackground(resource);
   }

   public BackgroundDrawableTarget(View view, boolean applyTint) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.applyTint = applyTint;
   }

   // default-argument constructor: applyTint defaults to true when bit 2 of the mask is set
   public BackgroundDrawableTarget(View view, boolean applyTint, int mask, DefaultConstructorMarker marker) {
      this(view, (mask & 2) != 0 ? true : applyTint);
   }
}
