/*
 * Shows a fill-in-the-blank question whose full text carries a " ^^ " marker. The text is split
 * into a start and an end around the answer. Every stored part is an observable property whose
 * change calls setText. The overridden setText ignores the text it is given and renders "start
 * answer  end". The answer gets a custom typeface span and a colored underline span. The answer
 * typeface and size come from XML attributes read in the constructor.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jalvetec.app.R;
import com.jalvetec.app.utils.spannable.SpannableHelper;

import unnamed.AndroidExtensionsKt;
import unnamed.BottomNavigationItemStyleable;
import unnamed.ColoredUnderlineSpan;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.StringsKt2;

public final class QuestionTextView extends AppCompatTextView {
    /**
     * Font resource loaded for the answer. Attribute index 0 overrides it in the constructor.
     */
    public int answerFontResId = R.font.montserrat_bold;
    /**
     * Answer size in pixels from attribute index 1. A value of 0 or less passes null to the spans,
     * so the view's own text size applies.
     */
    public int answerTextSize;
    public final ReadWriteProperty answer$delegate;
    public final ReadWriteProperty questionWithStub$delegate;
    public final ReadWriteProperty questionStart$delegate;
    public final ReadWriteProperty questionEnd$delegate;
    public final ReadWriteProperty answerFontFamily$delegate;
    /**
     * The order of this array fixes the indexes the accessors use: 0 answer, 1 questionWithStub, 2
     * questionStart, 3 questionEnd, 4 answerFontFamily.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl((Class)QuestionTextView.class,  "answer", "getAnswer()Ljava/lang/String;", 0)), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl((Class)QuestionTextView.class,  "questionWithStub", "getQuestionWithStub()Ljava/lang/String;", 0)), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl((Class)QuestionTextView.class,  "questionStart", "getQuestionStart()Ljava/lang/String;", 0)), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl((Class)QuestionTextView.class,  "questionEnd", "getQuestionEnd()Ljava/lang/String;", 0)), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl((Class)QuestionTextView.class,  "answerFontFamily", "getAnswerFontFamily()Landroid/graphics/Typeface;", 0))};
    public static final Companion Companion = new Companion(null);

    // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public QuestionTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 4 from the two-argument constructor keeps attrs and forces defStyleAttr to 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static bridges let the property classes reach the private start and end accessors.
     */
    public static final String access$getQuestionStart(QuestionTextView view) {
        return view.getQuestionStart();
    }

    public static final void access$setQuestionEnd(QuestionTextView view, String value) {
        view.setQuestionEnd(value);
    }

    public static final void access$setQuestionStart(QuestionTextView view, String value) {
        view.setQuestionStart(value);
    }

    public final String getAnswer() {
        return (String)this.answer$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Storing an answer runs AnswerProperty, which calls setText with a non-empty string and so
     * rebuilds the display.
     */
    public final void setAnswer(String value) {
        this.answer$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    public final String getQuestionWithStub() {
        return (String)this.questionWithStub$delegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * The usual entry point. QuestionWithStubProperty splits the value and stores the start and
     * then the end, each of which calls setText.
     */
    public final void setQuestionWithStub(String value) {
        this.questionWithStub$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    private final String getQuestionStart() {
        return (String)this.questionStart$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final void setQuestionStart(String value) {
        this.questionStart$delegate.setValue(this, $$delegatedProperties[2], value);
    }

    private final String getQuestionEnd() {
        return (String)this.questionEnd$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final void setQuestionEnd(String value) {
        this.questionEnd$delegate.setValue(this, $$delegatedProperties[3], value);
    }

    private final Typeface getAnswerFontFamily() {
        return (Typeface)this.answerFontFamily$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final void setAnswerFontFamily(Typeface value) {
        this.answerFontFamily$delegate.setValue(this, $$delegatedProperties[4], value);
    }

    // Empty text is passed through; any other text rebuilds "start answer end" with the answer styled and underlined
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null counts as non-empty here and goes to the rebuild branch. Only a zero-length text is
        // shown unchanged.
        boolean isEmptyText = text != null && text.length() == 0;
        if (isEmptyText) {
            super.setText(text, type);
        } else {
            final String questionStart = this.getQuestionStart();
            // When either part is missing, super.setText is never called, so whatever text was
            // shown before stays.
            if (questionStart != null && this.getQuestionEnd() != null) {
                String answer = this.getAnswer();
                if (answer == null) {
                    // A run of spaces stands in for a missing answer, so the underline still marks
                    // a blank slot.
                    answer = "                 ";
                }

                final StringBuilder sb = new StringBuilder();
                sb.append(questionStart == null ? "" : questionStart);
                sb.append(' ');
                sb.append(answer);
                sb.append("  ");
                sb.append(this.getQuestionEnd() == null ? "" : this.getQuestionEnd());
                String fullText = sb.toString();
                SpannableString builder = this.getAnswer() == null ? new SpannableString(fullText) : new SpannableString(fullText);
                // The offset skips the start and its single space. In the example above, the
                // answer covers indexes 7 to 12.
                int answerStart = questionStart.length() + 1;
                if (answerStart != -1) {
                    Typeface answerFontFamily = this.getAnswerFontFamily();
                    // Falls back to the platform bold typeface when the font failed to load.
                    Typeface typeface = answerFontFamily == null ? Typeface.DEFAULT_BOLD : answerFontFamily;
                    int textSizeValue = this.answerTextSize;
                    final Integer textSize = textSizeValue > 0 ? textSizeValue : null;
                    Intrinsics.checkNotNullExpressionValue(typeface, "typeface");
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // does not join the span.
                    builder.setSpan(new SpannableHelper.CustomTypefaceSpan(typeface, textSize != null ? (float)textSize : null), answerStart, answerStart + answer.length(), 33);
                    // Underlines exactly the answer range, with a one-dp thickness and a color
                    // from resources. It takes the same typeface and size as the answer span.
                    ColoredUnderlineSpan underline = new ColoredUnderlineSpan(answerStart, answerStart + answer.length(), ContextCompat.getColor(this.getContext(), R.color.maya_blue), this.getResources().getDimensionPixelSize(R.dimen.one_dp), typeface, textSize != null ? (float)textSize : null);
                    builder.setSpan(underline, answerStart, answerStart + answer.length(), 33);
                }

                // Reached only when both the start and the end are set.
                super.setText((CharSequence)builder, type);
            }
        }
    }

    public QuestionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, BottomNavigationItemStyleable.QuestionTextView);
        this.answerFontResId = typedArray.getResourceId(0, R.font.montserrat_bold);
        this.answerTextSize = typedArray.getDimensionPixelSize(1, 0);
        // Attributes are read and recycled before any property delegate exists.
        typedArray.recycle();
        // Delegates start as null, except the font, which starts with the loaded typeface. Initial
        // values never run afterChange, so no render happens here.
        this.answer$delegate = new AnswerProperty((Object)null, (Object)null, this);
        this.questionWithStub$delegate = new QuestionWithStubProperty((Object)null, (Object)null, this);
        this.questionStart$delegate = new QuestionStartProperty((Object)null, (Object)null, this);
        this.questionEnd$delegate = new QuestionEndProperty((Object)null, (Object)null, this);
        Typeface typeface = AndroidExtensionsKt.getFontCompat(context, this.answerFontResId);
        this.answerFontFamily$delegate = new AnswerFontFamilyProperty(typeface, typeface, this);
    }

    public QuestionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Holds no members. The marker constructor only forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
