/*
 * Builds styled SpannableStrings for streak counters and for sign-up legal text with clickable
 * links. Two nested span types do the styling: CustomTypefaceSpan swaps the paint's font and fakes
 * any bold or italic the font lacks, and ClickableLinkSpan runs a Supplier on click while setting
 * color and underline. The streak builders split the text at the streak's length and size each
 * side with RelativeSizeSpan. The link builders format a resource string around the link words,
 * then pass those words to AndroidExtensionsKt.setSpan with a link span and, for terms, a color
 * span. Callers reach it through the single instance field.
 */
package com.jalvetec.app.utils.spannable;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.jalvetec.app.R;

import unnamed.AndroidExtensionsKt;
import unnamed.MixpanelApi;
import unnamed.Supplier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpannableHelper {
    public static final SpannableHelper instance = new SpannableHelper();

    /**
     * Applies a fixed Typeface and an optional absolute text size during both drawing and
     * measuring, so measured widths match what is drawn.
     */
    public static final class CustomTypefaceSpan extends TypefaceSpan {
        /**
         * Null keeps the paint's current size, which leaves sizing to other spans such as
         * RelativeSizeSpan.
         */
        public final Float textSize;
        public final Typeface typeface;

        public CustomTypefaceSpan(Typeface typeface, Float textSize) {
            // The TypefaceSpan family name is null because the Typeface object itself is applied
            // in applyTypeface.
            super((String) null);
            Intrinsics.checkNotNullParameter(typeface, "myTypeface");
            this.typeface = typeface;
            this.textSize = textSize;
        }

        public final void applyTypeface(TextPaint textPaint, Typeface typeface) {
            int currentStyle;
            Typeface typeface2 = textPaint.getTypeface();
            if (typeface2 != null) {
                currentStyle = typeface2.getStyle();
            } else {
                currentStyle = 0;
            }
            // Styles the paint asks for but the typeface lacks are faked
            int style = currentStyle & (typeface.getStyle() ^ -1);
            if ((style & 1) != 0) {
                textPaint.setFakeBoldText(true);
            }
            if ((style & 2) != 0) {
                textPaint.setTextSkewX(-0.25f);
            }
            // This is set after the style checks, because those checks read the style of the
            // paint's previous typeface.
            textPaint.setTypeface(typeface);
            Number number = this.textSize;
            if (number != null) {
                textPaint.setTextSize(number.floatValue());
            }
        }

        public CustomTypefaceSpan(Typeface typeface, Float textSize, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of mask discards textSize; buildStreakText passes 2, so its font span never
            // fixes a size and the 0.7 relative size takes effect.
            this(typeface, (mask & 2) != 0 ? null : textSize);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, "ds");
            applyTypeface(textPaint, this.typeface);
        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, "paint");
            applyTypeface(textPaint, this.typeface);
        }
    }

    /**
     * A link span whose click runs clickAction. Its color overrides the paint's only when
     * non-null, and its underline flag always replaces the paint's setting.
     */
    public static final class ClickableLinkSpan extends ClickableSpan {
        public final Supplier<Unit> clickAction;
        public final Integer color;
        public final boolean underline;

        public ClickableLinkSpan(Integer color, boolean underline, Supplier<Unit> onClick) {
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            this.color = color;
            this.underline = underline;
            this.clickAction = onClick;
        }

        // Bit 1 of mask drops the color, bit 2 forces the underline
        public ClickableLinkSpan(Integer color, boolean underline, Supplier onClick, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : color, (mask & 2) != 0 ? true : underline, onClick);
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "widget");
            this.clickAction.invoke();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, "ds");
            // super runs first so that this span's color and underline then override the default
            // link styling.
            super.updateDrawState(textPaint);
            Number number = this.color;
            if (number != null) {
                textPaint.setColor(number.intValue());
            }
            textPaint.setUnderlineText(this.underline);
        }
    }

    /**
     * A default-argument bridge: bit 4 of mask drops suffix to null, which buildStreakText then
     * treats as empty.
     */
    public static SpannableString buildStreakText$default(SpannableHelper spannableHelper, Context context, String streak, String suffix, String type, int mask, Object marker) {
        return spannableHelper.buildStreakText(context, streak, (mask & 4) != 0 ? null : suffix, type);
    }

    public final SpannableString buildStreakText(Context context, String streak, String suffix, String type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(streak, "streak");
        Intrinsics.checkNotNullParameter(type, "type");
        // A null suffix becomes empty, so the styled tail starts directly after the streak.
        if (suffix == null) {
            suffix = "";
        }
        String streakText = streak + suffix;
        String fullText = streakText + type;
        // Example: streak "5", suffix "d" and type " days" give "5d days"; the streak covers 0..1,
        // the suffix at 1..2 gets no span, and the type covers 2..7.
        SpannableString spannableString = new SpannableString(fullText);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.0f);
        RelativeSizeSpan relativeSizeSpan2 = new RelativeSizeSpan(0.7f);
        // Style 0 is Typeface.NORMAL, so CustomTypefaceSpan fakes any bold or italic the paint's
        // previous typeface carried.
        Typeface create = Typeface.create(ResourcesCompat.getFont(context, R.font.nunito_regular), 0);
        Intrinsics.checkNotNullExpressionValue(create, "textFont");
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(create, (Float) null, 2, (DefaultConstructorMarker) null);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_half_transparent));
        spannableString.setSpan(relativeSizeSpan, 0, streak.length(), 0);
        // The type part, from the end of streakText to the end of the string, is given the font,
        // the half-transparent color and the 0.7 relative size from the listed spans.
        AndroidExtensionsKt.setSpannable(spannableString, CollectionsKt.listOf(new Object[]{customTypefaceSpan, foregroundColorSpan, relativeSizeSpan2}), streakText.length(), spannableString.length(), 0);
        return spannableString;
    }

    public final SpannableString buildPrivacyPolicyText(Fragment fragment, Context context) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(context, "context");
        String privacyText = context.getString(R.string.auth_sign_up_text_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(privacyText, "context.getString(R.stri…n_up_text_privacy_policy)");
        // The resource is formatted with the privacy words, and those same words are then passed
        // to setSpan as the text to mark.
        SpannableString spannableString = new SpannableString(context.getString(R.string.check_up_summary_privacy_policy, new Object[]{privacyText}));
        // Mask 2 forces the underline on and keeps the color -1, which as an ARGB int is opaque
        // white.
        ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(Integer.valueOf(-1), false, new PrivacyPolicyLink(context, fragment, privacyText), 2, (DefaultConstructorMarker) null);
        AndroidExtensionsKt.setSpan(spannableString, clickableLinkSpan, privacyText, false, (Integer) null, (Integer) null);
        return spannableString;
    }

    /**
     * Sizes the streak at full scale and the rest of the formatted string at 0.36. It relies on
     * the resource text starting with the streak; for example, "12" marks only the first two
     * characters.
     */
    public final SpannableString buildStreakDaysText(String streak, Context context) {
        Intrinsics.checkNotNullParameter(streak, "streak");
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableString spannableString = new SpannableString(context.getString(R.string.mood_checker_streak_days, new Object[]{streak}));
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.0f);
        RelativeSizeSpan relativeSizeSpan2 = new RelativeSizeSpan(0.36f);
        spannableString.setSpan(relativeSizeSpan, 0, streak.length(), 0);
        spannableString.setSpan(relativeSizeSpan2, streak.length(), spannableString.length(), 0);
        return spannableString;
    }

    public final SpannableString buildTermsAndPrivacyText(Fragment fragment, Context context) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(context, "context");
        String termsText = context.getString(R.string.auth_sign_up_text_terms_and_conditions);
        Intrinsics.checkNotNullExpressionValue(termsText, "context.getString(R.stri…ext_terms_and_conditions)");
        String privacyText = context.getString(R.string.auth_sign_up_text_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(privacyText, "context.getString(R.stri…n_up_text_privacy_policy)");
        // One analytics API instance is shared by both link callbacks.
        MixpanelApi mixpanelApi = AndroidExtensionsKt.appComponent(context).mixpanelApi();
        SpannableString spannableString = new SpannableString(context.getString(R.string.auth_sign_up_text_terms_of_service, new Object[]{termsText, privacyText}));
        int secondaryColor = ContextCompat.getColor(context, R.color.text_secondary);
        // Mask 3 drops the color and forces the underline, so this span sets no color of its own;
        // the secondary color is added as a separate ForegroundColorSpan over the same words.
        ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan((Integer) null, false, new TermsLink(context, fragment, mixpanelApi, termsText, privacyText), 3, (DefaultConstructorMarker) null);
        AndroidExtensionsKt.setSpan(spannableString, clickableLinkSpan, termsText, false, (Integer) null, (Integer) null);
        AndroidExtensionsKt.setSpan(spannableString, new ForegroundColorSpan(secondaryColor), termsText, false, (Integer) null, (Integer) null);
        // The privacy words get the same pair of spans, with a callback that opens the privacy URL
        // instead of the terms URL.
        ClickableLinkSpan clickableLinkSpan2 = new ClickableLinkSpan((Integer) null, false, new PrivacyLink(context, fragment, mixpanelApi, termsText, privacyText), 3, (DefaultConstructorMarker) null);
        AndroidExtensionsKt.setSpan(spannableString, clickableLinkSpan2, privacyText, false, (Integer) null, (Integer) null);
        AndroidExtensionsKt.setSpan(spannableString, new ForegroundColorSpan(secondaryColor), privacyText, false, (Integer) null, (Integer) null);
        return spannableString;
    }
}
