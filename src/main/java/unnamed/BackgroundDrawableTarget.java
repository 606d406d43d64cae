package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundDrawableTarget extends ViewTarget<View, Drawable> {
   public final boolean applyTint;

   /**
    * A null drawable leaves the current background unchanged. The same holds in onLoadFailed.
    */
   @Override
   public void onLoadStarted(Drawable placeholder) {
      if (placeholder != null) {
         View view = this.view;
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         view.setBackground(placeholder);
      }

   }

   @Override
   public void onLoadFailed(Drawable errorDrawable) {
      if (errorDrawable != null) {
         View view = this.view;
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         view.setBackground(errorDrawable);
      }

   }

   @Override
   public void onLoadCleared(Drawable errorDrawable) {
      // The cleared resource may be recycled, so the background is replaced even by a null placeholder.
      View view = this.view;
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      view.setBackground(errorDrawable);
   }

   @Override
   public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
      Intrinsics.checkParameterIsNotNull(resource, "resource");
      View view = this.view;
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      // The tint is -16777216 with factor 0.3 applied by ColorUtils.adjustAlpha. setColorFilter
      // changes the resource drawable itself, not a copy.
      if (this.applyTint) {
         int tint = ColorUtils.adjustAlpha(-16777216, 0.3);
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
