/*
 * Lays out three FeelingCircle children, one per mood (myself, others, God), around the group's
 * centre and binds each to its mood's data. Each CircleSlot creates and adds its own child view
 * with a generated id, then looks it up by that id whenever it lays out or binds. onSizeChanged
 * stores the centre, derives one radius shared by all three circles and gives each child square
 * layout params. setMoodCircles then passes each slot's MoodCircle and four-colour palette to its
 * child and tints the child's background.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvetec.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BibleMoodType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MoodCircle;

public final class FeelingCirclesGroup extends FrameLayout {
   public static final FeelingCirclesGroup.Companion Companion = new FeelingCirclesGroup.Companion((DefaultConstructorMarker)null);
   /**
    * Every palette has four entries, one per mood value band chosen in FeelingCircle.pickColor and
    * applyColor.
    */
   public static final int[] MYSELF_COLORS = {Color.parseColor("#CE3737"), Color.parseColor("#2D3B90"),
           Color.parseColor("#006E60"), Color.parseColor("#FBB828")};
   public static final int[] OTHERS_COLORS = {Color.parseColor("#BA1751"), Color.parseColor("#176BCC"),
           Color.parseColor("#318335"), Color.parseColor("#FF9502")};
   public static final int[] GOD_COLORS = {Color.parseColor("#7E42AE"), Color.parseColor("#007DCB"),
           Color.parseColor("#5D9431"), Color.parseColor("#F47001")};
   public final List<CircleSlot> circleSlots;
   /**
    * Written in onSizeChanged before the slots are laid out, because getLeft and getTop read the
    * centre.
    */
   public float centerX;
   public float centerY;

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      if (w > 0 && h > 0) {
         this.centerX = (float)w / (float)2;
         this.centerY = (float)h / (float)2;
         // Taking the smaller fit keeps every circle within both width and height; for a 1000 by
         // 1000 view that is min(287.6, 306.0), a radius of 287.6.
         float radius = (float)Math.min((float)w / 3.476744188, (float)h / 3.26744186);
         Iterator<CircleSlot> iterator = this.circleSlots.iterator();

         while (iterator.hasNext()) {
            iterator.next().layoutCircle(radius);
         }

         // Posted to the main looper so the new layout params are applied in a later layout pass
         // rather than during the current size change.
         new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
               FeelingCirclesGroup.this.requestLayout();
            }
         });
      }
   }

   /**
    * A slot whose mood has no entry in the map keeps its previous binding.
    */
   public final void setMoodCircles(Map<BibleMoodType, MoodCircle> moodCircles) {
      Iterator<CircleSlot> iterator = this.circleSlots.iterator();

      while (iterator.hasNext()) {
         FeelingCirclesGroup.CircleSlot slot = iterator.next();
         MoodCircle source = moodCircles.get(slot.getMood());
         if (source != null) {
            slot.bindMoodCircle(source);
         }
      }
   }

   public FeelingCirclesGroup(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0, 12, (DefaultConstructorMarker)null);
   }

   public FeelingCirclesGroup(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      super(context, attributeSet, defStyleAttr, defStyleRes);
      // Building each slot adds its child, so children are added in this order and later ones draw
      // over earlier ones.
      this.circleSlots = CollectionsKt.listOf(new FeelingCirclesGroup.CircleSlot[]{new MyselfCircle(), new OthersCircle(), new GodCircle()});
   }

   // Fills in default arguments for the parameters flagged in the mask.
   public FeelingCirclesGroup(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
      // The two-argument constructor passes 12, which zeroes both style arguments but keeps the
      // attribute set.
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
   }

   public final class MyselfCircle extends CircleSlot {
      public int[] colors;
      public final BibleMoodType mood;

      @Override
      public BibleMoodType getMood() {
         return this.mood;
      }

      @Override
      public int[] getColors() {
         return this.colors;
      }

      @Override
      public float getLeft(float size) {
         // The centre lies left of the group centre by the radius less a fraction of the diameter;
         // OthersCircle mirrors it to the right, and both share this top.
         return FeelingCirclesGroup.this.centerX - size + (float)(2 * size * 0.130813953);
      }

      @Override
      public float getTop(float size) {
         return FeelingCirclesGroup.this.centerY - size + (float)(2 * size * 0.183139535);
      }

      public MyselfCircle() {
         super();
         this.colors = FeelingCirclesGroup.MYSELF_COLORS;
         this.mood = BibleMoodType.MYSELF;
      }
   }

   /**
    * Base for the three circle positions; subclasses supply the mood, the palette, and the circle
    * centre through getLeft and getTop.
    */
   public abstract class CircleSlot {
      public final int viewId;

      public abstract BibleMoodType getMood();

      public final FeelingCircle getCircleView() {
         return (FeelingCircle)FeelingCirclesGroup.this.findViewById(this.viewId);
      }

      /**
       * The box is a square of side 2 * size, so size is the radius; the margins subtract size
       * because getLeft and getTop give the circle centre. For example, centre (500, 400) with
       * radius 150 gives a 300 px box at margins (350, 250).
       */
      public final LayoutParams buildLayoutParams(float size) {
         LayoutParams params = new LayoutParams((int)(2 * size), (int)(2 * size));
         params.leftMargin = (int)(this.getLeft(size) - size);
         params.topMargin = (int)(this.getTop(size) - size);
         return params;
      }

      public abstract float getLeft(float size);

      public abstract float getTop(float size);

      public void layoutCircle(float size) {
         FeelingCircle circleView = this.getCircleView();
         // findViewById gives null once the child is no longer in the group, and then nothing is
         // laid out.
         if (circleView != null) {
            circleView.setLayoutParams(this.buildLayoutParams(size));
         }
      }

      public final void bindMoodCircle(MoodCircle moodCircle) {
         FeelingCircle circle = this.getCircleView();
         if (circle != null) {
            circle.bindCircle(moodCircle, this.getColors());
            circle.setBackgroundResource(R.drawable.bg_mood_circle);
            // The same band lookup as in bindCircle, used here to tint the background drawable; a
            // value that maps to the inactive colour also dims the whole view to 40% opacity.
            int color = circle.pickColor(moodCircle.getValue(), this.getColors());
            float alpha;
            if (color == FeelingCircle.Companion.getDefaultColorInactive()) {
               alpha = 0.4F;
            } else {
               alpha = 1.0F;
            }

            circle.setAlpha(alpha);
            circle.setBackgroundTintList(ColorStateList.valueOf(color));
         }
      }

      public abstract int[] getColors();

      /**
       * This runs before the subclass assigns colors and mood, so it must not call getColors or
       * getMood; the child starts with 0 by 0 params until onSizeChanged lays it out.
       */
      public CircleSlot() {
         this.viewId = View.generateViewId();
         Context context = FeelingCirclesGroup.this.getContext();
         // Mask 14 gives a null attribute set and zero for both style arguments.
         FeelingCircle circleView = new FeelingCircle(context, (AttributeSet)null, 0, 0, 14, (DefaultConstructorMarker)null);
         circleView.setId(this.viewId);
         circleView.setLayoutParams(new LayoutParams(0, 0));
         FeelingCirclesGroup.this.addView(circleView);
      }
   }

   public final class OthersCircle extends CircleSlot {
      public int[] colors;
      public final BibleMoodType mood;

      @Override
      public BibleMoodType getMood() {
         return this.mood;
      }

      @Override
      public int[] getColors() {
         return this.colors;
      }

      @Override
      public float getLeft(float size) {
         return FeelingCirclesGroup.this.centerX + size - (float)(2 * size * 0.130813953);
      }

      @Override
      public float getTop(float size) {
         return FeelingCirclesGroup.this.centerY - size + (float)(2 * size * 0.183139535);
      }

      public OthersCircle() {
         super();
         this.colors = FeelingCirclesGroup.OTHERS_COLORS;
         this.mood = BibleMoodType.OTHERS;
      }
   }

   public final class GodCircle extends CircleSlot {
      public int[] colors;
      public final BibleMoodType mood;

      @Override
      public BibleMoodType getMood() {
         return this.mood;
      }

      @Override
      public int[] getColors() {
         return this.colors;
      }

      @Override
      public float getLeft(float size) {
         // Centred across the group; its top mirrors the other two circles' across centerY, so it
         // sits below them.
         return FeelingCirclesGroup.this.centerX;
      }

      @Override
      public float getTop(float size) {
         return FeelingCirclesGroup.this.centerY + size - (float)(2 * size * 0.183139535);
      }

      public GodCircle() {
         super();
         this.colors = FeelingCirclesGroup.GOD_COLORS;
         this.mood = BibleMoodType.GOD;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
