/*
 * Draws one mood circle's content: a centred title and up to four rows of emotion text chips,
 * sized to fit inside a circle whose diameter is the view height. bindCircle clears the rows,
 * copies the title and its visibility, colours the circle paint from the mood value, then packs
 * each emotion into the first ChipRow with room. invalidate then leads to onDraw, which draws the
 * title and then every row. Text sizes follow the view height from onSizeChanged, and chip
 * heights, row positions and fit limits are recomputed on each call from the shared paints. The
 * paint getters change and return the shared Paint fields themselves.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import com.jalvetec.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.res.ResourcesCompat;
import unnamed.Logger4;
import unnamed.MoodCircle;
import unnamed.PositionF;
import unnamed.UiExtensionsKt;

public final class FeelingCircle extends View {
   public static final FeelingCircle.Companion Companion = new FeelingCircle.Companion((DefaultConstructorMarker)null);
   /**
    * The inactive colour goes to values outside the mood bands, and the group dims a circle tinted
    * with it; the active colour is used only for the value 100.
    */
   public static final int DEFAULT_CIRCLE_COLOR_ACTIVE = Color.parseColor("#B468E2");
   public static final int DEFAULT_CIRCLE_COLOR_INACTIVE = Color.parseColor("#BEBEBE");
   /**
    * Shared by applyColor and both circle paint getters; each getter changes style and alpha on
    * this same object, so the last getter called decides how it draws.
    */
   public final Paint circlePaint;
   public final Paint titlePaint;
   public final Paint chipPaint;
   /**
    * Set once in the constructor to four rows; bindCircle empties them but never replaces the
    * list.
    */
   public List<ChipRow> chipRows;
   public String title;
   public boolean titleVisible;

   /**
    * Constant 1.0, so every alpha derived from it is full opacity, except the background fill at
    * 30%.
    */
   private final float getPaintAlpha() {
      return 1.0F;
   }

   /**
    * A chip box is 2.2 times the sample text height; row spacing, title placement and the fit
    * limit all scale from this.
    */
   private final float getChipHeight() {
      return (float)this.getChipTextHeight() * 2.2F;
   }

   /**
    * Top of the first chip row is the sample title height plus 2.4 chip heights; the title
    * baseline sits at title height plus 1.2 chip heights, inside that gap.
    */
   private final float getChipRegionStartY() {
      Size sizeTitle = UiExtensionsKt.measureTextSize(this.getTitleTextPaint(), "WDOMTP");
      return (float)sizeTitle.getHeight() + this.getChipHeight() * 2.4F;
   }

   private final int getChipTextHeight() {
      // Measured on a fixed sample string rather than any chip's own text, so every chip shares
      // one height.
      Size sizeText = UiExtensionsKt.measureTextSize(this.getChipTextPaint(), "WDOMTP");
      return sizeText.getHeight();
   }

   private final Paint getChipTextPaint() {
      Paint paint = this.chipPaint;
      // Alpha and typeface are set again on each call, so the shared paint always leaves here
      // opaque with the regular font, replacing the font set in the constructor.
      paint.setAlpha((int)(255 * this.getPaintAlpha()));
      paint.setTypeface(Typeface.create(ResourcesCompat.getFont(this.getContext(), R.font.nunito_regular), 0));
      return paint;
   }

   // One below the first text size whose sample height reaches the target; 12 if none does.
   public final float findTextSizeForHeight(double targetHeight, Paint basePaint) {
      // A copy, so probing sizes leaves the caller's paint alone; the caller applies the result
      // itself.
      Paint measurePaint = new Paint(basePaint);
      int maxTextSize = 220;

      for (int i = 12; i <= maxTextSize; i++) {
         Rect bounds = new Rect();
         float textSize = (float)i;
         measurePaint.setTextSize(textSize);
         measurePaint.getTextBounds("WDOMTP", 0, 6, bounds);
         // With a 30 px target, if size 40 is the first whose bounds reach 30 px, 39 is returned;
         // if size 12 already reaches the target the result is 11, one below the fallback.
         if ((double)bounds.height() >= targetHeight) {
            return textSize - 1.0F;
         }
      }

      return 12.0F;
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      // Zero sizes are skipped; a zero target would match at size 12 at once and give 11.
      if (w > 0 && h > 0) {
         // Chip text aims at 5% of the view height and title text at 7%; on a 400 px tall view
         // that is 20 px and 28 px of sample height.
         this.chipPaint.setTextSize(this.findTextSizeForHeight((double)this.getHeight() * 0.05, this.chipPaint));
         this.titlePaint.setTextSize(this.findTextSizeForHeight((double)this.getHeight() * 0.07, this.titlePaint));
      }
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawContent(canvas);
   }

   public final void drawContent(Canvas canvas) {
      this.drawTitle(canvas);
      this.drawChipRows(canvas);
   }

   public final void drawChipRows(Canvas canvas) {
      Iterator<ChipRow> iterator = this.chipRows.iterator();

      while (iterator.hasNext()) {
         iterator.next().drawChips(canvas);
      }
   }

   public final void drawTitle(Canvas canvas) {
      // A hidden or empty title draws nothing, but chip rows keep their positions because
      // getChipRegionStartY does not depend on the title.
      if (this.titleVisible && this.title.length() > 0) {
         Paint textPaint = this.getTitleTextPaint();
         Size sizeBounds = UiExtensionsKt.measureTextSize(textPaint, this.title);
         // The measured width centres the text; y is the baseline, 1.2 chip heights below the
         // sample title height.
         float xCentered = (float)(this.getWidth() - sizeBounds.getWidth()) / 2.0F;
         float yBottom = (float)sizeBounds.getHeight() + this.getChipHeight() * 1.2F;
         canvas.drawText(this.title, xCentered, yBottom, textPaint);
      }
   }

   // Places each emotion chip into the first row that still has room for it.
   private final void setCircleEmotions(List<String> emotions) {
      ArrayList<Chip> chips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emotions, 10));
      Iterator<String> emotionIterator = emotions.iterator();

      while (emotionIterator.hasNext()) {
         String emotion = emotionIterator.next();
         chips.add(new FeelingCircle.Chip(emotion));
      }

      // Each chip is offered to rows 0 to 3 in order, and a chip that no row accepts is dropped
      // and never drawn. Earlier rows are tried again for every chip, so a short later chip can
      // still land in row 0 after a long one went to row 1.
      Iterator<Chip> chipIterator = chips.iterator();

      while (chipIterator.hasNext()) {
         FeelingCircle.Chip chip = chipIterator.next();
         int i = 0;

         for (int lastIndex = CollectionsKt.getLastIndex(this.chipRows); i <= lastIndex; ++i) {
            FeelingCircle.ChipRow row = this.chipRows.get(i);
            if (row.tryAddChip(chip)) {
               break;
            }

            if (i == lastIndex) {
               break;
            }
         }
      }
   }

   private final Paint getTitleTextPaint() {
      Paint paint = this.titlePaint;
      paint.setAlpha((int)(255 * this.getPaintAlpha()));
      paint.setTypeface(Typeface.create(ResourcesCompat.getFont(this.getContext(), R.font.nunito_regular), 0));
      return paint;
   }

   /**
    * Bands: -5 to -3.76 picks entry 0, -3.75 to -0.01 entry 1, 0 to 3.74 entry 2, 3.75 to 5 entry
    * 3. The value 100 gets the active default; anything else, including values between bands such
    * as -3.755, gets the inactive default. For example 2.5 returns colorList[2].
    */
   public final int pickColor(float value, int[] colorList) {
      int color;
      if (value >= -5.0F && value <= -3.76F) {
         color = colorList[0];
      } else if (value >= -3.75F && value <= -0.01F) {
         color = colorList[1];
      } else if (value >= 0.0F && value <= 3.74F) {
         color = colorList[2];
      } else if (value >= 3.75F && value <= 5.0F) {
         color = colorList[3];
      } else if (value == 100.0F) {
         color = DEFAULT_CIRCLE_COLOR_ACTIVE;
      } else {
         color = DEFAULT_CIRCLE_COLOR_INACTIVE;
      }

      return color;
   }

   /**
    * Uses the same bands as pickColor, but stores the colour in circlePaint instead of returning
    * it.
    */
   public final void applyColor(float value, int[] colorList) {
      int color;
      try {
         if (value >= -5.0F && value <= -3.76F) {
            color = colorList[0];
         } else if (value >= -3.75F && value <= -0.01F) {
            color = colorList[1];
         } else if (value >= 0.0F && value <= 3.74F) {
            color = colorList[2];
         } else if (value >= 3.75F && value <= 5.0F) {
            color = colorList[3];
         } else if (value == 100.0F) {
            color = DEFAULT_CIRCLE_COLOR_ACTIVE;
         } else if (value == -100.0F) {
            color = DEFAULT_CIRCLE_COLOR_INACTIVE;
         } else {
            color = DEFAULT_CIRCLE_COLOR_INACTIVE;
         }

         this.circlePaint.setColor(color);
      } catch (Exception e) {
         this.circlePaint.setColor(DEFAULT_CIRCLE_COLOR_INACTIVE);
         Logger4.logException(e);
      }
   }

   private final Paint getCircleBackgroundPaint() {
      Paint paint = this.circlePaint;
      paint.setStyle(Paint.Style.FILL);
      // 76.5 is 30% of 255, so the fill draws at 30% opacity; it changes circlePaint itself, so a
      // later stroke must set alpha back, which getCircleStrokePaint does.
      paint.setAlpha((int)(this.getPaintAlpha() * 76.5));
      return paint;
   }

   private final Paint getCircleStrokePaint() {
      Paint paint = this.circlePaint;
      paint.setAlpha((int)(255 * this.getPaintAlpha()));
      paint.setStyle(Paint.Style.STROKE);
      return paint;
   }

   public final void bindCircle(MoodCircle circle, int[] colorList) {
      // Rows are cleared first; otherwise chips from the previous binding would stay and take up
      // the two places per row.
      Iterator<ChipRow> iterator = this.chipRows.iterator();

      while (iterator.hasNext()) {
         iterator.next().clearChips();
      }

      this.title = circle.getTitle();
      this.titleVisible = circle.isTitleVisible();
      // Colour is set before the emotions, then invalidate schedules onDraw. Chip placement uses
      // the view height at the time of this call, and a later size change does not re-pack the
      // chips.
      this.applyColor(circle.getValue(), colorList);
      this.setCircleEmotions(circle.getEmotions());
      this.invalidate();
   }

   public static final int getDEFAULT_CIRCLE_COLOR_INACTIVE() {
      return DEFAULT_CIRCLE_COLOR_INACTIVE;
   }

   public FeelingCircle(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      super(context, attributeSet, defStyleAttr, defStyleRes);
      this.title = "";
      this.titleVisible = true;
      // Flag 1 turns on anti-aliasing; the stroke width is 1 dp converted to pixels.
      Paint strokePaint = new Paint(1);
      strokePaint.setColor(DEFAULT_CIRCLE_COLOR_INACTIVE);
      strokePaint.setStrokeWidth(UiExtensionsKt.dipToPx(1.0F, context));
      this.circlePaint = strokePaint;
      Paint titleTextPaint = new Paint(1);
      // -1 is opaque white as an ARGB int.
      titleTextPaint.setColor(-1);
      titleTextPaint.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_sans));
      // These sizes hold only until the first non-zero onSizeChanged replaces them with sizes
      // based on the height.
      titleTextPaint.setTextSize(context.getResources().getDimension(R.dimen.font_14sp));
      this.titlePaint = titleTextPaint;
      Paint chipTextPaint = new Paint(1);
      chipTextPaint.setColor(-1);
      chipTextPaint.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_sans));
      chipTextPaint.setTextSize(context.getResources().getDimension(R.dimen.font_11sp));
      this.chipPaint = chipTextPaint;
      // Each row's index sets its vertical offset; with at most two chips per row, no more than
      // eight chips show.
      this.chipRows = CollectionsKt.listOf(new FeelingCircle.ChipRow[]{new ChipRow(0), new ChipRow(1), new ChipRow(2), new ChipRow(3)});
   }

   // Fills in default arguments for the parameters flagged in the mask.
   public FeelingCircle(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
      // Bit 2 drops the attribute set, bit 4 zeroes defStyleAttr and bit 8 zeroes defStyleRes; the
      // group passes 14, which sets all three.
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
   }

   /**
    * One emotion label; all its sizes are recomputed from the outer view's chip paint on each call
    * rather than stored.
    */
   public final class Chip {
      public final String text;

      public final float getChipWidth() {
         // 10% wider than the text, so 100 px of text gives a 110 px chip.
         return this.measureTextWidth() * 1.1F;
      }

      public final float measureTextWidth() {
         return FeelingCircle.this.getChipTextPaint().measureText(this.text);
      }

      public final RectF getBounds(float left, float top) {
         return new RectF(left, top, this.getChipWidth() + left, FeelingCircle.this.getChipHeight() + top);
      }

      public final PositionF getTextOrigin(RectF rect) {
         float x = rect.centerX() - this.measureTextWidth() / 2;
         // The text is centred across the box; its baseline sits half the sample text height below
         // the box centre, and that half rounds down because both operands are ints.
         float y = rect.centerY() + FeelingCircle.this.getChipTextHeight() / 2;
         return new PositionF(x, y, 0.0F, 4, (DefaultConstructorMarker)null);
      }

      public final void drawText(Canvas canvas, float left, float top) {
         PositionF pos = this.getTextOrigin(this.getBounds(left, top));
         // Only the text is painted; the box from getBounds places it but is never drawn.
         canvas.drawText(this.text, pos.getX(), pos.getY(), FeelingCircle.this.getChipTextPaint());
      }

      public Chip(String text) {
         this.text = text;
      }
   }

   /**
    * One horizontal slot at a fixed vertical position, holding up to two chips; its width and fit
    * limit are recomputed from its current chips on each call.
    */
   public final class ChipRow {
      public final int index;
      public final List<Chip> chips;

      public final float getRowY() {
         float regionStartY = FeelingCircle.this.getChipRegionStartY();
         float rowIndex = (float)this.index;
         float chipHeight = FeelingCircle.this.getChipHeight();
         Context context = FeelingCircle.this.getContext();
         // Each row sits one chip height plus 4 dp below the one before it, starting at
         // getChipRegionStartY.
         return regionStartY + rowIndex * (chipHeight + UiExtensionsKt.dipToPx(4.0F, context));
      }

      public final float getRowWidth() {
         Collection<Float> widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.chips, 10));
         Iterator<Chip> iterator = this.chips.iterator();

         while (iterator.hasNext()) {
            widths.add(iterator.next().getChipWidth());
         }

         float widthSum = CollectionsKt.sumOfFloat(widths);
         float chipCount = (float)this.chips.size();
         Context context = FeelingCircle.this.getContext();
         // Adds 4 dp for every chip, so the last chip also carries a trailing gap; chips of 80 and
         // 60 px with 4 dp equal to 4 px give 148.
         return widthSum + chipCount * UiExtensionsKt.dipToPx(4.0F, context);
      }

      // Chord width of the circle at the row's top and text-bottom edges, less a margin; the smaller wins.
      public final float getRowHeightLimit() {
         int height = FeelingCircle.this.getHeight();
         float rowTop = this.getRowY();
         float rowBottom = this.getRowY() + (float)FeelingCircle.this.getChipTextHeight();
         float two = 2;
         float diameter = (float)height;
         // 2 * sqrt(y * (d - y)) is the chord length at depth y in a circle of diameter d; with d
         // = 400 and y = 100 that is about 346, and 330 after the 16 px margin.
         float topChord = (float)Math.sqrt((double)(rowTop * (diameter - rowTop))) * two - 16.0F;
         float bottomChord = two * (float)Math.sqrt((double)(rowBottom * (diameter - rowBottom))) - 16.0F;
         // The smaller chord sets the limit: in the upper half of the circle the top edge is
         // narrower, in the lower half the bottom edge.
         return Math.min(topChord, bottomChord);
      }

      public final boolean tryAddChip(FeelingCircle.Chip chip) {
         float widthWithChip = this.getRowWidth() + chip.getChipWidth();
         Context context = FeelingCircle.this.getContext();
         float requiredWidth = widthWithChip + UiExtensionsKt.dipToPx(4.0F, context);
         // A row already holding two chips refuses more, as does a chip whose width plus the row
         // width and another 4 dp exceeds the limit. For example, a 148 px row plus a 110 px chip
         // and 4 px gives 262, which fits under a 330 px limit.
         if (this.chips.size() != 2 && !(requiredWidth > this.getRowHeightLimit())) {
            this.chips.add(chip);
            return true;
         }

         return false;
      }

      public final void drawChips(Canvas canvas) {
         if (!this.chips.isEmpty()) {
            float rowWidth = this.getRowWidth();
            float offsetX = 0.0F;
            // The row is centred using getRowWidth; each chip then advances x by its width plus 4
            // dp, matching how that width was summed.
            float startX = ((float)FeelingCircle.this.getWidth() - rowWidth) / 2;
            Iterator<Chip> iterator = this.chips.iterator();

            while (iterator.hasNext()) {
               FeelingCircle.Chip chip = iterator.next();
               chip.drawText(canvas, startX + offsetX, this.getRowY());
               float chipWidth = chip.getChipWidth();
               Context context = FeelingCircle.this.getContext();
               offsetX += chipWidth + UiExtensionsKt.dipToPx(4.0F, context);
            }
         }
      }

      public final void clearChips() {
         this.chips.clear();
      }

      public ChipRow(int index) {
         this.index = index;
         this.chips = new ArrayList<>();
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public final int getDefaultColorInactive() {
         return DEFAULT_CIRCLE_COLOR_INACTIVE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
