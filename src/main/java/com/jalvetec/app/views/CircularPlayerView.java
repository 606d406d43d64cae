/*
 * Draws a circular playback control and turns touches into seek and play/pause events.
 * onSizeChanged sizes an offscreen bitmap to the content area and builds two BitmapShader masks
 * for it. Each onDraw then does two things. First it repaints that bitmap with the progress wedge,
 * a tick at the current angle and a shaded centre disc. Then, under a non-blocking lock, it
 * composites the bitmap and the play/pause icons at the padding offset. The angle (degrees
 * clockwise from the top) and the playing flag are delegates that request a redraw on every
 * assignment. Crossfade fades between the full control and a lone mini icon.
 */
package com.jalvetec.app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import java.util.concurrent.locks.ReentrantLock;

import com.jalvetec.app.R;
import com.jalvetec.app.views.CircularPlayerView.Companion.TouchTarget;

import unnamed.AndroidExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import unnamed.Logger4;
import kotlin.math.MathKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import unnamed.UiExtensionsKt;
import kotlin.Unit;

public final class CircularPlayerView extends View {
   /**
    * Property references for the two delegates: index 0 is angle and index 1 is isPlaying,
    * matching the getter and setter pairs below.
    */
   public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(CircularPlayerView.class, "angle", "getAngle()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(CircularPlayerView.class, "isPlaying", "isPlaying()Z", 0))};
   public static final CircularPlayerView.Companion Companion = new CircularPlayerView.Companion((DefaultConstructorMarker) null);
   /**
    * A (position, total) pair of 0 and 10, in the form setNewPosition takes.
    */
   public static final Pair<Long, Long> defaultTrackParams;
   /**
    * Guards compositing in drawSafely. Because that method uses tryLock, a frame drawn while
    * another thread holds the lock skips the bitmap and icons instead of waiting.
    */
   public final ReentrantLock drawLock;
   /**
    * Content area with its origin at 0,0 and padding already removed; drawing and hit testing add
    * paddingStart and paddingTop back. It stays null until the first onSizeChanged with a positive
    * size.
    */
   public RectF progressRect;
   public RectF progressInnerRect;
   /**
    * Offscreen ARGB bitmap, the same size as progressRect, that drawProgress repaints each frame
    * through progressCanvas.
    */
   public Bitmap progressBitmap;
   public Canvas progressCanvas;
   /**
    * Chosen on DOWN and read by the later MOVE and UP events of the same gesture; reset to OUTSIDE
    * when the gesture ends.
    */
   public TouchTarget touchTarget;
   /**
    * Last point seen while seeking, used by updateAngleFromTouch to detect crossing the top of the
    * circle.
    */
   public Pair<Float, Float> lastTouchPosition;
   public int lastAction;
   /**
    * These four paints take their alpha from setCrossfade; the mini icon paint fades opposite to
    * the other three.
    */
   public final Paint radialPaint;
   public final Paint sweepPaint;
   public final Paint fullIconPaint;
   public final Paint miniIconPaint;
   public final Bitmap playFullBitmap;
   public final Bitmap pauseFullBitmap;
   public final Bitmap playMiniBitmap;
   public final Bitmap pauseMiniBitmap;
   /**
    * Angle in degrees. Touch input stores 0 to just under 360, but setNewPosition and
    * setPlayerProgress store whatever their arithmetic yields.
    */
   public final ReadWriteProperty angleProperty;
   public final ReadWriteProperty playingProperty;
   /**
    * At 0 only the mini icon is drawn, at 1 only the progress bitmap and full icon, and in between
    * both sets with complementary alpha. Paints keep their default full alpha until setCrossfade
    * first runs.
    */
   public float crossfade;
   public Function0<Unit> onStartSeekListener;
   public Function0<Unit> onStopSeekListener;
   public Function0<Unit> onProgressChangeListener;
   public Function1<? super Boolean, Unit> onPlayPauseClickListener;

   private final float getAngle() {
      return ((Number)this.angleProperty.getValue(this, delegatedProperties[0])).floatValue();
   }

   private final void setAngle(float angle) {
      this.angleProperty.setValue(this, delegatedProperties[0], angle);
   }

   /**
    * Shows pause while playing and play otherwise; the mini getter below chooses the small icons
    * the same way.
    */
   private final Bitmap getBitmapIconPlayPauseFull() {
      return this.isPlaying() ? this.pauseFullBitmap : this.playFullBitmap;
   }

   private final Bitmap getBitmapIconPlayPauseMini() {
      return this.isPlaying() ? this.pauseMiniBitmap : this.playMiniBitmap;
   }

   public final void setPlaying(boolean playing) {
      this.playingProperty.setValue(this, delegatedProperties[1], playing);
   }

   public final boolean isPlaying() {
      return ((Boolean)this.playingProperty.getValue(this, delegatedProperties[1])).booleanValue();
   }

   /**
    * trackParams is (position, total) in one unit, converted to degrees by angleFor.
    */
   public final void setNewPosition(Pair<Long, Long> trackParams) {
      Intrinsics.checkNotNullParameter(trackParams, "trackParams");
      this.setAngle(this.angleFor(((Number)trackParams.getFirst()).longValue(), ((Number)trackParams.getSecond()).longValue()));
   }

   /**
    * Scales the fraction of the total to 360, so 45 of 180 gives 90. A total of 0 gives an
    * infinite angle, or NaN when value is also 0, because float division does not throw.
    */
   public final float angleFor(long value, long total) {
      return (float)value * 360.0F / (float)total;
   }

   /**
    * Zero-sized canvases are skipped. The bitmap is drawn before the icons so the icons sit on
    * top.
    */
   public final void drawContents(Canvas canvas) {
      if (canvas.getWidth() > 0 && canvas.getHeight() > 0) {
         this.drawProgressBitmap(canvas);
         this.drawIcons(canvas);
      }
   }

   public final void drawSafely(Canvas canvas) {
      if (this.drawLock.tryLock()) {
         this.drawContents(canvas);
         this.drawLock.unlock();
      }

   }

   /**
    * Receives the content size with padding already removed. A 400 by 300 area gives progressRect
    * (0, 0, 400, 300) and progressInnerRect (10, 10, 390, 290). The bitmap, canvas and shaders are
    * then rebuilt for the new size, and drawProgress draws nothing until this has run.
    */
   public final void updateRects(int width, int height) {
      this.progressRect = new RectF(0.0F, 0.0F, (float)width, (float)height);
      if (this.progressRect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      RectF rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      float left = rect.left + (float)10;
      rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      float top = rect.top + (float)10;
      rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      float right = rect.right - (float)10;
      rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      this.progressInnerRect = new RectF(left, top, right, rect.bottom - (float)10);
      this.createProgressBitmap(width, height);
   }

   /**
    * Drawn with fullIconPaint, so the whole progress image fades with crossfade; at 0 it is
    * skipped.
    */
   public final void drawProgressBitmap(Canvas canvas) {
      if (this.crossfade > 0.0F) {
         Bitmap bitmap = this.progressBitmap;
         if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBitmap");
         }

         canvas.drawBitmap(bitmap, (float)this.getPaddingStart(), (float)this.getPaddingTop(), this.fullIconPaint);
      }

   }

   /**
    * The tick rectangle points straight up. Rotating the canvas by the angle about the centre
    * carries it to the wedge's leading edge, so 90 degrees puts it at the right. save and restore
    * keep the rotation out of later steps. Colour -1 is opaque white.
    */
   public final void drawTick(float centerX, float centerY, Canvas canvas) {
      RectF rect = new TickRectProvider(centerX, centerY).invoke();
      canvas.save();
      canvas.rotate(this.getAngle(), centerX, centerY);
      Paint paint = new Paint(1);
      paint.setColor(-1);
      float cornerRadius = 4.0F;
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      canvas.restore();
   }

   /**
    * CLEAR mode sets every pixel to transparent. Without it the persistent bitmap would keep the
    * previous frame's wedge and tick.
    */
   public final void clearCanvas(Canvas canvas) {
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
   }

   /**
    * Radius is 1.15 times half the full icon width, capped at centerX. A 200px icon gives 115, but
    * on a 200px-wide bitmap the cap makes it 100.
    */
   public final void drawCircleBackground(float centerX, float centerY, Canvas canvas) {
      float radius = (float)this.getBitmapIconPlayPauseFull().getWidth() / (float)2 * 1.15F;
      canvas.drawCircle(centerX, centerY, Math.min(centerX, radius), this.radialPaint);
   }

   /**
    * Each icon is centred on the content area, shifted by the padding, and shrunk when larger than
    * that area. The full icon is capped by progressRect and the mini icon by progressCanvas, which
    * have the same size. Whenever a cap applies, scaleBitmap allocates a new bitmap on every
    * frame.
    */
   public final void drawIcons(Canvas canvas) {
      Bitmap bmFull = this.getBitmapIconPlayPauseFull();
      RectF rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      int fullWidth = Math.min((int)rect.width(), bmFull.getWidth());
      rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      int fullHeight = Math.min((int)rect.height(), bmFull.getHeight());
      rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      float fullLeft = rect.centerX() - (float)fullWidth / (float)2 + (float)this.getPaddingStart();
      rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      float top = rect.centerY() - (float)fullHeight / (float)2 + (float)this.getPaddingTop();
      // The full icon is drawn only while crossfade is above 0 and the mini icon only while it is
      // below 1, so both show during a fade.
      if (this.crossfade > 0.0F) {
         canvas.drawBitmap(this.scaleBitmap(bmFull, fullWidth, fullHeight), fullLeft, top, this.fullIconPaint);
      }

      Bitmap bmMini = this.getBitmapIconPlayPauseMini();
      Canvas iconCanvas = this.progressCanvas;
      if (iconCanvas == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressCanvas");
      }

      int miniWidth = Math.min(iconCanvas.getWidth(), bmMini.getWidth());
      iconCanvas = this.progressCanvas;
      if (iconCanvas == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressCanvas");
      }

      int miniHeight = Math.min(iconCanvas.getHeight(), bmMini.getHeight());
      rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      float miniLeft = rect.centerX() - (float)miniWidth / (float)2 + (float)this.getPaddingStart();
      rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      top = rect.centerY() - (float)miniHeight / (float)2 + (float)this.getPaddingTop();
      if (this.crossfade < 1.0F) {
         canvas.drawBitmap(this.scaleBitmap(bmMini, miniWidth, miniHeight), miniLeft, top, this.miniIconPaint);
      }

   }

   /**
    * Runs outside drawLock on every onDraw and only logs a warning until onSizeChanged has created
    * the bitmap. The steps run in order: clear, wedge, tick, then the centre disc last. The disc
    * therefore covers the tick's inner end and the wedge's point.
    */
   public final void drawProgress() {
      if (this.progressRect == null) {
         Logger4.warn("Try draw playerProgressView before progressCanvas initialised");
      } else if (this.progressCanvas == null) {
         Logger4.warn("Try draw playerProgressView before progressCanvas initialised");
      } else {
         Canvas canvas = this.progressCanvas;
         float width = (float)canvas.getWidth();
         float height = (float)canvas.getHeight();
         float centerX = width / (float)2;
         float centerY = height / (float)2;
         this.clearCanvas(canvas);
         this.drawProgressArc(width, height, canvas);
         this.drawTick(centerX, centerY, canvas);
         this.drawCircleBackground(centerX, centerY, canvas);
      }
   }

   /**
    * Sweeps clockwise from the top by the current angle. With useCenter true the result is a
    * filled wedge. sweepPaint's BitmapShader supplies the colour, so the wedge shows the sweep
    * mask's pixels beneath it.
    */
   public final void drawProgressArc(float width, float height, Canvas canvas) {
      canvas.drawArc(0.0F, 0.0F, width, height, -90.0F, this.getAngle(), true, this.sweepPaint);
   }

   /**
    * The offscreen progress is repainted before drawSafely composites it, so each frame shows the
    * current angle.
    */
   @Override
   public void onDraw(final Canvas canvas) {
      super.onDraw(canvas);
      if (canvas != null) {
         this.drawProgress();
         this.drawSafely(canvas);
      }
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      if (w > 0 && h > 0) {
         this.updateRects(w - this.getPaddingStart() - this.getPaddingEnd(), h - this.getPaddingTop() - this.getPaddingBottom());
         this.postInvalidate();
      }

   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.lastAction = event.getAction();

      try {
         int action = event.getAction();
         if (action == 0) {
            // The point is recorded before updateAngleFromTouch, so that first update sees the
            // previous x equal to the current x and never pins. Any DOWN is consumed, even outside
            // the control.
            this.touchTarget = this.hitTest(event.getX(), event.getY());
            if (this.touchTarget == TouchTarget.SEEK_BAR) {
               this.lastTouchPosition = TuplesKt.to(event.getX(), event.getY());
               this.updateAngleFromTouch(event.getX(), event.getY());
               Function0<Unit> startListener = this.onStartSeekListener;
               if (startListener != null) {
                  startListener.invoke();
               }
            }

            return true;
         }

         // The click listener gets the playing state from before the tap. The view never toggles
         // it itself, so the icon changes only when setPlaying is called.
         if (action == 1) {
            switch (this.touchTarget) {
               case BUTTON_PLAY_PAUSE: {
                  Function1<? super Boolean, Unit> clickListener = this.onPlayPauseClickListener;
                  if (clickListener != null) {
                     clickListener.invoke(this.isPlaying());
                  }
                  break;
               }
               case SEEK_BAR: {
                  Function0<Unit> stopListener = this.onStopSeekListener;
                  if (stopListener != null) {
                     stopListener.invoke();
                  }
                  break;
               }
               default:
                  break;
            }

            this.touchTarget = TouchTarget.OUTSIDE;
            return true;
         }

         // 3 is ACTION_CANCEL. The gesture ends without a click, but an active seek is stopped.
         if (action == 3) {
            if (this.touchTarget == TouchTarget.SEEK_BAR) {
               Function0<Unit> cancelStopListener = this.onStopSeekListener;
               if (cancelStopListener != null) {
                  cancelStopListener.invoke();
               }
            }

            this.touchTarget = TouchTarget.OUTSIDE;
         }

         // MOVE matters only during a seek. Other moves, and a CANCEL after the reset above, fall
         // through and return false.
         if (action == 2 && this.touchTarget == TouchTarget.SEEK_BAR) {
            this.updateAngleFromTouch(event.getX(), event.getY());
            Function0<Unit> progressListener = this.onProgressChangeListener;
            if (progressListener != null) {
               progressListener.invoke();
            }

            return true;
         }
      } catch (Exception e) {
         Logger4.error(e);
      }

      return false;
   }

   // The play/pause button covers the icon's circle, the seek bar the rest of the progress circle.
   public final TouchTarget hitTest(float x, float y) {
      // Distance is measured from the centre of progressRect offset by the padding, as drawn. With a 200px-wide full icon and a
      // 600px rect, 80px hits the button, 250px the seek bar and 320px nothing.
      RectF rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      float dx = (float)Math.pow((double)(x - (rect.centerX() + (float)this.getPaddingStart())), (double)(float)2);
      rect = this.progressRect;
      if (rect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      float distance = (float)Math.sqrt((double)(dx + (float)Math.pow((double)(y - (rect.centerY() + (float)this.getPaddingTop())), (double)(float)2)));
      TouchTarget hit;
      // The button radius is half the full icon's width. The seek ring reaches half the content
      // width; height is not considered.
      if (distance <= (float)this.getBitmapIconPlayPauseFull().getWidth() / 2.0F) {
         hit = TouchTarget.BUTTON_PLAY_PAUSE;
      } else {
         rect = this.progressRect;
         if (rect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressRect");
         }

         hit = distance <= rect.width() / (float)2 ? TouchTarget.SEEK_BAR : TouchTarget.OUTSIDE;
      }

      return hit;
   }

   /**
    * Converts a touch point to an angle clockwise from the top and stores it, except at the top,
    * where it pins to the start or end.
    */
   public final void updateAngleFromTouch(float x, float y) {
      if (this.progressRect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      Float rectCenterX = this.progressRect.centerX() + (float)this.getPaddingStart();
      if (this.progressRect == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressRect");
      }

      Pair<Float, Float> center = TuplesKt.to(rectCenterX, this.progressRect.centerY() + (float)this.getPaddingTop());
      float centerX = ((Number)center.component1()).floatValue();
      float centerY = ((Number)center.component2()).floatValue();
      // In screen coordinates, with y pointing down, atan2 grows clockwise from the right. After
      // negatives are moved into 0 to 2π, adding π/2 and wrapping puts 0 at the top. Straight
      // above gives -π/2, then 3π/2, then 2π, which wraps to 0 degrees. Straight right gives 90
      // degrees and straight below 180.
      double theta = Math.atan2((double)y - (double)centerY, (double)x - (double)centerX);
      if (theta < 0.0) {
         theta += 6.283185307179586;
      }

      // Angle measured clockwise from the top of the circle.
      float newAngle = (float)Math.toDegrees((theta + 1.5707963267948966) % 6.283185307179586);
      Float lastX;
      float previousX;
      // The previous x is set to the DOWN point at the start of each seek gesture. With none yet,
      // the centre is used, so a touch in the upper-left quarter is clamped to 0.
      Pair<Float, Float> lastPosition = this.lastTouchPosition;
      if (lastPosition != null && (lastX = lastPosition.getFirst()) != null) {
         previousX = lastX;
      } else {
         previousX = centerX;
      }

      this.lastTouchPosition = TuplesKt.to(x, y);
      // Crossing the top of the circle clamps to the start or end instead of wrapping around.
      if (y <= centerY) {
         // Moving right to left over the top pins the angle to 0 and records x as centerX. Later
         // moves that stay in the upper-left quarter keep it pinned; moving back into the right
         // half releases it.
         if (previousX >= centerX && x < centerX) {
            newAngle = 0.0F;
            this.lastTouchPosition = TuplesKt.to(centerX, y);
         } else if (previousX < centerX && x >= centerX) {
            // The reverse crossing pins to just under a full turn and records centerX - 1. The pin
            // holds while the finger stays in the upper-right quarter.
            newAngle = 359.999F;
            this.lastTouchPosition = TuplesKt.to(centerX - (float)1, y);
         }
      }

      this.setAngle(newAngle);
   }

   /**
    * Allocates a new ARGB_8888 bitmap and canvas on each resize. The shaders are rebuilt because
    * their masks are sized to this bitmap.
    */
   public final void createProgressBitmap(int width, int height) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createBitmap(widt\u2026 Bitmap.Config.ARGB_8888)");
      this.progressBitmap = bitmap;
      bitmap = this.progressBitmap;
      if (bitmap == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressBitmap");
      }

      this.progressCanvas = new Canvas(bitmap);
      this.updateShaders(width, height);
   }

   /**
    * Converts the angle back to a time in totalTime's unit, rounded to the nearest whole number:
    * 90 degrees of 240000 gives 60000.
    */
   public final long angleToTime(long totalTime) {
      float angle = this.getAngle();
      return MathKt.roundToLong(angle * (float)totalTime / (float)360);
   }

   /**
    * Returns the same instance when the size already matches; otherwise it returns a new filtered
    * copy.
    */
   public final Bitmap scaleBitmap(Bitmap bitmap, int outWidth, int outHeight) {
      Bitmap result = bitmap;
      if (outWidth != bitmap.getWidth() || outHeight != bitmap.getHeight()) {
         result = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
         Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createScaledBitma\u2026utWidth, outHeight, true)");
      }

      return result;
   }

   /**
    * The cut-out circle's radius is the full icon width divided by 2.5, so a 200px icon gives 80.
    * Both masks get this same path, centred on the bitmap.
    */
   public final void updateShaders(int width, int height) {
      float centerX = (float)width / (float)2;
      float centerY = (float)height / (float)2;
      Path clipPath = new Path();
      clipPath.addCircle(centerX, centerY, (float)this.getBitmapIconPlayPauseFull().getWidth() / 2.5F, Path.Direction.CCW);
      this.applySweepShader(width, centerX, height, centerY, clipPath);
      this.applyRadialShader(width, centerX, height, centerY, clipPath);
   }

   @Keep
   public final float getCrossfade() {
      return this.crossfade;
   }

   /**
    * Alpha is 255 times the value, truncated. At 0.3 the radial, sweep and full-icon paints get 76
    * and the mini paint gets 178. The wedge is drawn with sweepPaint into the bitmap, and the
    * bitmap is drawn with fullIconPaint, so the wedge's visible opacity is scaled twice.
    */
   @Keep
   public final void setCrossfade(float value) {
      this.crossfade = value;
      Paint paint = this.radialPaint;
      float max = 255;
      int alpha = (int)(max * value);
      paint.setAlpha(alpha);
      this.sweepPaint.setAlpha(alpha);
      this.fullIconPaint.setAlpha(alpha);
      this.miniIconPaint.setAlpha((int)(max * ((float)1 - value)));
   }

   /**
    * Draws the sweep gradient circle, radius centerX - 10, onto a fresh mask bitmap via
    * drawWithClipOut with the icon circle path. The mask becomes sweepPaint's clamped
    * BitmapShader, so shapes drawn with that paint take the mask's pixels at the same positions.
    * The radius follows the width only.
    */
   public final void applySweepShader(int width, float centerX, int height, float centerY, Path clipPath) {
      Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas maskCanvas = new Canvas(maskBitmap);
      CircularPlayerView$SweepGradientDrawer drawer = new CircularPlayerView$SweepGradientDrawer(clipPath, centerX, centerY, centerX - (float)10);
      UiExtensionsKt.drawWithClipOut(maskCanvas, clipPath, drawer);
      this.sweepPaint.setShader(new BitmapShader(maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
   }

   /**
    * Builds the centre disc's mask the same way. The radius matches drawCircleBackground's, so the
    * gradient spans the disc unless that method caps it at centerX.
    */
   public final void applyRadialShader(int width, float centerX, int height, float centerY, Path clipPath) {
      float radius = (float)this.getBitmapIconPlayPauseFull().getWidth() / (float)2 * 1.15F;
      Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas maskCanvas = new Canvas(maskBitmap);
      CircularPlayerView$RadialGradientDrawer drawer = new CircularPlayerView$RadialGradientDrawer(clipPath, centerX, centerY, radius);
      UiExtensionsKt.drawWithClipOut(maskCanvas, clipPath, drawer);
      this.radialPaint.setShader(new BitmapShader(maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
   }

   /**
    * Listeners are optional; onTouchEvent checks each one for null before invoking it.
    */
   public final void setOnPlayPauseClickListener(Function1<? super Boolean, Unit> listener) {
      this.onPlayPauseClickListener = listener;
   }

   public final Function1<Boolean, Unit> getOnPlayPauseClickListener() {
      return (Function1<Boolean, Unit>) this.onPlayPauseClickListener;
   }

   public final void setOnProgressChangeListener(Function0<Unit> listener) {
      this.onProgressChangeListener = listener;
   }

   public final Function0<Unit> getOnProgressChangeListener() {
      return this.onProgressChangeListener;
   }

   public final void setOnStartSeekListener(Function0<Unit> listener) {
      this.onStartSeekListener = listener;
   }

   public final Function0<Unit> getOnStartSeekListener() {
      return this.onStartSeekListener;
   }

   public final void setOnStopSeekListener(Function0<Unit> listener) {
      this.onStopSeekListener = listener;
   }

   public final Function0<Unit> getOnStopSeekListener() {
      return this.onStopSeekListener;
   }

   /**
    * Takes a 0 to 1 fraction: 0.25 becomes 90 degrees.
    */
   public final void setPlayerProgress(float progress) {
      this.setAngle(progress * 360.0F);
   }

   /**
    * Bits 2, 4 and 8 of mask replace attrs, defStyleAttr and defStyleRes with null, 0 and 0.
    */
   public CircularPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
   }

   /**
    * Lets TickRectProvider read the current full icon.
    */
   public static final Bitmap access$fullIconOf(CircularPlayerView view) {
      return view.getBitmapIconPlayPauseFull();
   }

   /**
    * Mask 12 sets bits 4 and 8, so both style arguments default to 0 while attrs passes through.
    */
   public CircularPlayerView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0, 12, (DefaultConstructorMarker)null);
   }

   static {
      defaultTrackParams = TuplesKt.to(0L, 10L);
   }

   /**
    * The four icon bitmaps are loaded once here, so icon sizes stay fixed for the view's life.
    * Paint(1) enables anti-aliasing. The angle starts at 0.1 degrees and playing at false; every
    * later assignment through either delegate triggers postInvalidate.
    */
   public CircularPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      Intrinsics.checkNotNullParameter(context, "context");
      this.drawLock = new ReentrantLock();
      this.touchTarget = TouchTarget.OUTSIDE;
      this.lastAction = 3;
      this.radialPaint = new Paint(1);
      this.sweepPaint = new Paint(1);
      this.fullIconPaint = new Paint(1);
      this.miniIconPaint = new Paint(1);
      this.playFullBitmap = AndroidExtensionsKt.getBitmapFromVectorDrawable(context, R.drawable.ic_player_play);
      this.pauseFullBitmap = AndroidExtensionsKt.getBitmapFromVectorDrawable(context, R.drawable.ic_player_pause);
      this.playMiniBitmap = AndroidExtensionsKt.getBitmapFromVectorDrawable(context, R.drawable.ic_mini_player_play);
      this.pauseMiniBitmap = AndroidExtensionsKt.getBitmapFromVectorDrawable(context, R.drawable.ic_mini_player_pause);
      Delegates delegates = Delegates.INSTANCE;
      Float initialAngle = 0.1F;
      this.angleProperty = new CircularPlayerView$InvalidatingFloatProperty(initialAngle, initialAngle, this);
      Boolean initialPlaying = Boolean.FALSE;
      this.playingProperty = new CircularPlayerView$InvalidatingBooleanProperty(initialPlaying, initialPlaying, this);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Regions a DOWN can land on, as classified by hitTest.
       */
      public static enum TouchTarget {
         BUTTON_PLAY_PAUSE,
         SEEK_BAR,
         OUTSIDE;
      }
   }

   // Builds the rectangle of the progress tick, pointing up from the centre towards the top edge.
   final class TickRectProvider extends Lambda<RectF> implements Function0<RectF> {
      private final float centerX;
      private final float centerY;

      @Override
      public final RectF invoke() {
         // The rectangle runs from the bitmap's top edge down to 10px below the top of a full icon
         // centred at centerY. With centerY 150 and a 200px-high icon, the bottom is at 60. The
         // height is halved in integer math, so 201 gives 100. The width is 3dp, centred on
         // centerX.
         float top = this.centerY - access$fullIconOf(CircularPlayerView.this).getHeight() / 2 + (float)10;
         float left = this.centerX;
         Context context = CircularPlayerView.this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         left -= UiExtensionsKt.dipToPx(3.0F, context) / (float)2;
         context = CircularPlayerView.this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         return new RectF(left, 0.0F, UiExtensionsKt.dipToPx(3.0F, context) + left, top + 0.0F);
      }

      TickRectProvider(float centerX, float centerY) {
         super(0);
         this.centerX = centerX;
         this.centerY = centerY;
      }
   }
}
