/*
 * Saves an alpha layer on a Canvas and chooses the saveLayerAlpha overload by SDK level.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {
   public static int saveLayerAlphaCompat(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
      // Above API 21 the overload without save flags is called; at 21 or below, the flag value 31
      // is passed explicitly.
      return Build.VERSION.SDK_INT > 21
         ? canvas.saveLayerAlpha(left, top, right, bottom, alpha)
         : canvas.saveLayerAlpha(left, top, right, bottom, alpha, 31);
   }
}
