/*
 * Tints surface colors by elevation, using values read once from the theme in the constructor:
 * whether the overlay is on, the overlay color, the surface color and the screen density.
 * compositeOverlayIfNeeded changes a color only when the overlay is enabled and the color's opaque
 * form equals the theme surface color. compositeOverlay layers the overlay color over the input at
 * an alpha derived from elevation and keeps the input's own alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlay {

   public final boolean enabled;
   public final int overlayColor;
   public final int surfaceColor;
   public final float displayDensity;

   public ElevationOverlay(Context context) {
      // A missing attribute falls back to false, and then compositeOverlayIfNeeded returns every
      // color unchanged.
      this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
      this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
      this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
      this.displayDensity = context.getResources().getDisplayMetrics().density;
   }

   public int compositeOverlayIfNeeded(int color, float elevation) {
      return this.enabled && this.isSurfaceColor(color) ? this.compositeOverlay(color, elevation) : color;
   }

   public int compositeOverlay(int color, float elevation) {
      float overlayAlpha = this.calculateOverlayAlpha(elevation);
      // The color is made opaque before layering so that its own alpha does not weaken the blend;
      // the original alpha is put back on the result.
      int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
      int overlay = this.overlayColor;
      int blended = MaterialColors.layer(opaqueColor, overlay, overlayAlpha);
      int alpha = Color.alpha(color);
      return ColorUtils.setAlphaComponent(blended, alpha);
   }

   public float calculateOverlayAlpha(float elevation) {
      float density = this.displayDensity;
      // Zero or negative density or elevation skips the formula and gives alpha 0, which leaves
      // the color unchanged.
      if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
         float scaled = (float)Math.log1p((elevation / density));
         // Alpha grows with the log of elevation in density units and is capped at 1. For example,
         // elevation equal to density gives log1p(1) ≈ 0.693, so (0.693*4.5+2)/100 ≈ 0.051; the
         // cap applies only once scaled reaches about 21.8.
         return Math.min((scaled * 4.5F + 2.0F) / 100.0F, 1.0F);
      } else {
         return 0.0F;
      }
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Alpha is ignored, so a translucent version of the surface color still counts as the surface.
    */
   public final boolean isSurfaceColor(int color) {
      int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
      return opaqueColor == this.surfaceColor;
   }
}
