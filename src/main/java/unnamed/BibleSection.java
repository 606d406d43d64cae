/*
 * Lists the ten Bible sections, each tied to a type string, and builds a static lookup from that
 * string to its constant. getGradientColors turns a section into two gradient stops, reading the
 * section's color pair from a resource array and falling back to fixed colors when an entry is
 * missing. The map is filled once when the class initializes, and the empty Companion only gives
 * Kotlin callers a static-style entry point.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.jalvetec.app.R;
import com.jalvetec.app.data.bible.models.GradientColor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum BibleSection {
    THE_PENTATEUCH("bible_the_pentateuch"),
    HISTORICAL_INTRODUCTION("bible_historical_introduction"),
    WISDOM_BOOKS("bible_wisdom_books"),
    PROPHETIC_BOOKS("bible_prophetic_books"),
    PROPHETIC_BOOKS2("bible_prophetic_books2"),
    GOSPELS_INTRODUCTION("bible_gospels_introduction"),
    NEW_TESTAMENT_LETTERS("bible_new_testament_letters"),
    NEW_TESTAMENT_LETTERS2("bible_new_testament_letters2"),
    APOCALYPSE("bible_apocalypse"),
    UNKNOWN("bible_unknown");

    /**
     * This string is the lookup key; if two constants shared one, the later constant would replace
     * the earlier in the map.
     */
    private final String type;

    BibleSection(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    /**
     * Has no members of its own in this class; it exists so Kotlin code can reach the static map
     * through it.
     */
    public static final Companion Companion = new Companion(null);

    // Sections keyed by their type string
    private static final Map<String, BibleSection> map;

    static {
        BibleSection[] values = BibleSection.values();
        int mapCapacity = MapsKt.mapCapacity(values.length);
        // At least 16 buckets; with LinkedHashMap's default 0.75 load factor that holds 12
        // entries, so all ten constants fit without a rehash.
        int coerceAtLeast = RangesKt.coerceAtLeast(mapCapacity, 16);
        Map linkedHashMap = new LinkedHashMap(coerceAtLeast);
        for (BibleSection bibleSection : values) {
            // LinkedHashMap keeps insertion order, so iterating the map follows the declaration
            // order of the constants.
            linkedHashMap.put(bibleSection.type, bibleSection);
        }
        map = linkedHashMap;
    }

    /**
     * Returns the live map instance itself, so anything a caller puts into it changes the shared
     * lookup.
     */
    public static final Map access$getMap$cp() {
        return map;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final List<GradientColor> getGradientColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // These fallbacks are used only when the resource array has no color at index 0 or 1
        // respectively.
        int yellowColor = Color.parseColor("#F5F884");
        int blueColor = Color.parseColor("#2CD9FF");

        TypedArray colors;
        // Each constant opens the array resource whose name equals its own type string; since
        // every constant has a case, the default branch cannot be reached for the declared values.
        switch (this) {
            case THE_PENTATEUCH:
                colors = context.getResources().obtainTypedArray(R.array.bible_the_pentateuch);
                break;
            case HISTORICAL_INTRODUCTION:
                colors = context.getResources().obtainTypedArray(R.array.bible_historical_introduction);
                break;
            case WISDOM_BOOKS:
                colors = context.getResources().obtainTypedArray(R.array.bible_wisdom_books);
                break;
            case PROPHETIC_BOOKS:
                colors = context.getResources().obtainTypedArray(R.array.bible_prophetic_books);
                break;
            case PROPHETIC_BOOKS2:
                colors = context.getResources().obtainTypedArray(R.array.bible_prophetic_books2);
                break;
            case GOSPELS_INTRODUCTION:
                colors = context.getResources().obtainTypedArray(R.array.bible_gospels_introduction);
                break;
            case NEW_TESTAMENT_LETTERS:
                colors = context.getResources().obtainTypedArray(R.array.bible_new_testament_letters);
                break;
            case NEW_TESTAMENT_LETTERS2:
                colors = context.getResources().obtainTypedArray(R.array.bible_new_testament_letters2);
                break;
            case APOCALYPSE:
                colors = context.getResources().obtainTypedArray(R.array.bible_apocalypse);
                break;
            case UNKNOWN:
                colors = context.getResources().obtainTypedArray(R.array.bible_unknown);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullExpressionValue(colors, "when (this) {\n          ….bible_unknown)\n        }");

        double alpha = 0.55;
        // The first color becomes the stop at position 0 and the second the stop at 1, each passed
        // through ColorUtils.adjustAlpha with the same 0.55 factor.
        List<GradientColor> gradientColors = CollectionsKt.listOf(
                new GradientColor(
                        ColorUtils.adjustAlpha(colors.getColor(0, yellowColor), alpha),
                        0f
                ),
                new GradientColor(
                        ColorUtils.adjustAlpha(colors.getColor(1, blueColor), alpha),
                        1f
                )
        );

        // The TypedArray must be recycled only after both colors are read; the returned list keeps
        // plain color ints, so it stays valid afterward.
        colors.recycle();
        return gradientColors;
    }

}
