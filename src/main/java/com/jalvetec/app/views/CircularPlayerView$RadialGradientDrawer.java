/*
 * Paints the mask behind CircularPlayerView's centre disc. When invoked with a canvas, it draws
 * one circle at the stored centre and radius. The fill is a radial gradient from opaque black at
 * the centre to fully transparent black at the radius. CLAMP keeps the edge colour beyond the
 * radius. The view runs it on a mask bitmap and uses the result as the radialPaint shader.
 */
package com.jalvetec.app.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CircularPlayerView$RadialGradientDrawer extends Lambda implements Function1 {
   public final float centerX;
   public final Path path;
   public final float radius;
   public final float centerY;

   @Override
   public Object invoke(Object canvas) {
      this.draw((Canvas)canvas);
      return Unit.INSTANCE;
   }

   public final void draw(Canvas canvas) {
      float cx = this.centerX;
      float cy = this.centerY;
      float radius = this.radius;
      // Paint(1) enables anti-aliasing, and dithering reduces banding in the gradient.
      Paint paint = new Paint(1);
      paint.setDither(true);
      paint.setShader(new RadialGradient(this.centerX, this.centerY, this.radius, Color.parseColor("#FF000000"), Color.parseColor("#00000000"), Shader.TileMode.CLAMP));
      canvas.drawCircle(cx, cy, radius, paint);
   }

   public CircularPlayerView$RadialGradientDrawer(Path path, float centerX, float centerY, float radius) {
      super(1);
      this.path = path;
      this.centerX = centerX;
      this.centerY = centerY;
      this.radius = radius;
   }
}
