/*
 * Paints the mask behind CircularPlayerView's progress wedge. When invoked with a canvas, it
 * rotates the canvas and draws one circle of the stored radius. The fill is a sweep gradient that
 * goes around the centre from faint to stronger white. The view turns the result into the shader
 * of sweepPaint, so the wedge shows whatever part of this gradient lies under it.
 */
package com.jalvetec.app.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SweepGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CircularPlayerView$SweepGradientDrawer extends Lambda implements Function1 {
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
      // SweepGradient starts at the positive x axis. Rotating by -90 degrees about the canvas
      // centre moves the colour seam to the top, where the progress arc starts. The view passes a
      // centre equal to the canvas centre, so the two coincide.
      canvas.rotate(-90.0F, (float)canvas.getWidth() / (float)2, (float)canvas.getHeight() / (float)2);
      float cx = this.centerX;
      float cy = this.centerY;
      float radius = this.radius;
      Paint paint = new Paint(1);
      paint.setDither(true);
      paint.setShader(new SweepGradient(this.centerX, this.centerY, Color.parseColor("#06FFFFFF"), Color.parseColor("#AAFFFFFF")));
      canvas.drawCircle(cx, cy, radius, paint);
   }

   public CircularPlayerView$SweepGradientDrawer(Path path, float centerX, float centerY, float radius) {
      super(1);
      this.path = path;
      this.centerX = centerX;
      this.centerY = centerY;
      this.radius = radius;
   }
}
