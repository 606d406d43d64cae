/*
 * Frames its children with a rounded-rectangle stroke drawn before them: a linear gradient while
 * enabled, a flat colour while disabled. Stroke colour, corner radius, gradient colours, angle and
 * width are read from styled attributes once in the constructor. On each draw the angle picks a
 * gradient start point, and the end point is that start reflected through the box centre.
 * setEnabled passes the state to direct children and redraws, so the stroke switches style.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvetec.app.R;

public final class GradientStrokeContainer extends FrameLayout {
   /**
    * Attribute indices for the constructor; they are assigned before the typed array is read.
    */
   public final int one;
   public final int two;
   public final int three;
   public final int four;
   public final int five;
   /**
    * Never assigned, so it stays 0 and the stroke colour is read from attribute index 0.
    */
   public int strokeColorAttr;
   public int strokeColor;
   public int cornerRadius;
   public int gradientStartColor;
   public int gradientEndColor;
   public int gradientAngle;
   public float strokeWidth;

   // X of the gradient start point for the configured angle (normalised to 0..359 degrees).
   public final float gradientStartX(float width, float height) {
      // The double modulo brings any angle into 0..359, so -90 becomes 270 and 450 becomes 90.
      int offsetAngle = (this.gradientAngle % 360 + 360) % 360;
      float startX;
      // Angle 0 gives x = width / 2 because tan 0 is 0; angles 45 and 90 match no range and give
      // 0.
      if (136 <= offsetAngle && 180 >= offsetAngle) {
         float radians = (float)Math.toRadians((double)(90 - (offsetAngle - 135.0F)));
         startX = width / (float)2 - (float)Math.tan((double)radians) * height / (float)2;
      } else if (180 <= offsetAngle && 225 > offsetAngle) {
         float radians = (float)Math.toRadians((double)(offsetAngle - 180.0F));
         startX = width / (float)2 + (float)Math.tan((double)radians) * height / (float)2;
      } else if (225 <= offsetAngle && 315 >= offsetAngle) {
         startX = width;
      } else if (315 <= offsetAngle && 360 >= offsetAngle) {
         float radians = (float)Math.toRadians((double)(360.0F - offsetAngle));
         startX = width / (float)2 + (float)Math.tan((double)radians) * height / (float)2;
      } else if (offsetAngle >= 0 && 45 > offsetAngle) {
         float radians = (float)Math.toRadians((double)offsetAngle);
         startX = width / (float)2 - (float)Math.tan((double)radians) * height / (float)2;
      } else {
         startX = 0.0F;
      }

      return startX;
   }

   // Y of the gradient start point for the configured angle (normalised to 0..359 degrees).
   public final float gradientStartY(float width, float height) {
      int offsetAngle = (this.gradientAngle % 360 + 360) % 360;
      float startY;
      // Angle 0 gives y = 0, 45 also gives 0, and 90 gives height / 2. With the x results, 0 makes
      // a top-to-bottom gradient, 45 a diagonal from top left to bottom right, and 90 a
      // left-to-right gradient.
      if (46 > offsetAngle || 90 < offsetAngle) {
         if (90 > offsetAngle || 135 <= offsetAngle) {
            if (135 <= offsetAngle && 225 >= offsetAngle) {
               startY = height;
            } else if (225 <= offsetAngle && 270 >= offsetAngle) {
               float radians = (float)Math.toRadians((double)(90 - (270 - offsetAngle)));
               startY = height / (float)2 + (float)Math.tan((double)radians) * width / (float)2;
            } else if (270 <= offsetAngle && 315 > offsetAngle) {
               float radians = (float)Math.toRadians((double)(90 - (315 - offsetAngle)));
               startY = height / (float)2 - (float)Math.tan((double)radians) * width / (float)2;
            } else {
               startY = 0.0F;
            }
         } else {
            float radians = (float)Math.toRadians((double)(90.0F - (135.0F - offsetAngle)));
            startY = height / (float)2 + (float)Math.tan((double)radians) * width / (float)2;
         }
      } else {
         float radians = (float)Math.toRadians((double)(90.0F - offsetAngle));
         startY = height / (float)2 - (float)Math.tan((double)radians) * width / (float)2;
      }

      return startY;
   }

   /**
    * The end point is the start reflected through the box centre, so the gradient always passes
    * through the centre.
    */
   public final float gradientEndX(float width, float startX) {
      return width - startX;
   }

   public final float gradientEndY(float height, float startY) {
      return height - startY;
   }

   public final boolean isViewEnabled() {
      return this.isEnabled();
   }

   @Override
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      this.setChildrenEnabled(enabled);
      this.invalidate();
   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      // The stroke is drawn first so children paint over it.
      this.drawRoundedStroke(canvas);
      super.dispatchDraw(canvas);
   }

   public final void setChildrenEnabled(boolean enabled) {
      int childCount = this.getChildCount();

      for (int index = 0; index < childCount; index++) {
         View child = this.getChildAt(index);
         // Only direct children are changed; a nested container passes the state on through its
         // own setEnabled.
         child.setEnabled(enabled);
      }
   }

   public final void drawRoundedStroke(Canvas canvas) {
      if (canvas != null) {
         float w = (float)this.getWidth() - (float)this.getPaddingStart() - (float)this.getPaddingEnd();
         float h = (float)this.getHeight() - (float)this.getPaddingTop() - (float)this.getPaddingBottom();
         // The box is inset by half the stroke width so the whole stroke stays inside; it uses the
         // padded size but starts at 0,0.
         RectF bounds = new RectF(0.0F + this.strokeWidth / (float)2, 0.0F + this.strokeWidth / (float)2, w - this.strokeWidth / (float)2, h - this.strokeWidth / (float)2);
         int radius = this.cornerRadius;
         // A new Paint, and a new shader when enabled, is built on every draw.
         canvas.drawRoundRect(bounds, (float)radius, (float)radius, this.createStrokePaint(w, h));
      }
   }

   public final Paint createStrokePaint(float w, float h) {
      float sx = this.gradientStartX(w, h);
      float sy = this.gradientStartY(w, h);
      float ex = this.gradientEndX(w, sx);
      float ey = this.gradientEndY(h, sy);
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(this.strokeWidth);
      // Disabled views draw the flat strokeColor instead of the gradient.
      if (this.isViewEnabled()) {
         LinearGradient shader = new LinearGradient(sx, sy, ex, ey, this.gradientEndColor, this.gradientStartColor, Shader.TileMode.CLAMP);
         paint.setShader(shader);
      } else {
         paint.setColor(this.strokeColor);
      }

      return paint;
   }

   public GradientStrokeContainer(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public GradientStrokeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.strokeWidth = 2.0F;
      // -1 is opaque white, the default for both gradient ends.
      this.gradientStartColor = -1;
      this.gradientEndColor = -1;
      this.five = 5;
      this.four = 4;
      this.one = 1;
      this.two = 2;
      this.three = 3;
      // Values are read by index: 0 stroke colour, 4 corner radius, 1 start colour, 3 end colour,
      // 2 angle, 5 width; recycle releases the array after the last read.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientStrokeContainer);
      this.strokeColor = typedArray.getColor(this.strokeColorAttr, 0);
      this.cornerRadius = typedArray.getDimensionPixelOffset(this.four, 0);
      this.gradientStartColor = typedArray.getColor(this.one, -1);
      this.gradientEndColor = typedArray.getColor(this.three, -1);
      this.gradientAngle = typedArray.getInt(this.two, 0);
      this.strokeWidth = typedArray.getDimension(this.five, 2.0F);
      typedArray.recycle();
   }
}
