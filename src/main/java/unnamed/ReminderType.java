/*
 * Ties each reminder kind to a string key and to Android resource IDs for its icons, backgrounds,
 * colors, titles and subtitles. The static block indexes every constant by its key, so
 * Companion.fromType can turn a stored string back into a constant. Each resource getter reads its
 * own int table in ly3 at this constant's ordinal and picks an R id from that value. Constant
 * order, the ly3 tables and these switches must therefore change together.
 */
package unnamed;

import com.jalvetec.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public enum ReminderType {
    /**
     * The string given to each constant is the key that fromType matches exactly and
     * case-sensitively. It is not the constant's name, so BIBLE is found under "verse" and
     * MOOD_CHECKER under "mood".
     */
    DAILY_MEDITATION("daily_meditation"),
    MEDITATE("meditation"),
    BIBLE("verse"),
    MOOD_CHECKER("mood"),
    JOURNAL("journal"),
    PRAY("pray");
    /**
     * Holder for fromType, created through the marker constructor while the class initializes.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Filled once in the static block and not written anywhere else afterwards.
     */
    private static final Map<String, ReminderType> map;
    private final String type;

    static {
        ReminderType[] types = values();
        // Kotlin's mapCapacity sizes the map so that n entries fit under the default 0.75 load
        // factor. For the six constants that is 6 / 0.75 + 1 = 9, which coerceAtLeast raises to
        // 16. LinkedHashMap keeps declaration order when iterating.
        Map<String, ReminderType> typeMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16));
        for (ReminderType reminderType : types) {
            // Keys must be unique: a duplicate type string would make the later constant replace
            // the earlier one, and the earlier one could no longer be found by fromType.
            typeMap.put(reminderType.type, reminderType);
        }
        map = typeMap;
    }

    ReminderType(String str) {
        this.type = str;
    }

    /**
     * Each resource getter switches on the value ly3 holds for this ordinal. Anything other than 1
     * to 6 reaches default and throws NoWhenBranchMatchedException, so a new constant needs a 1 to 6 entry in every table
     * these getters read.
     */
    public final int getButtonIcon() {
        switch (ly3.$EnumSwitchMapping$2[ordinal()]) {
            case 1:
                return R.drawable.selector_reminder_daily_meditation_button;
            case 2:
                return R.drawable.selector_reminder_meditate_button;
            case 3:
                return R.drawable.selector_reminder_bible_button;
            case 4:
                return R.drawable.selector_reminder_mood_checker_button;
            case 5:
                return R.drawable.selector_reminder_journal_button;
            case 6:
                return R.drawable.selector_reminder_pray_button;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getIcon() {
        switch (ly3.$EnumSwitchMapping$1[ordinal()]) {
            case 1:
                return R.drawable.ic_reminder_daily_meditation;
            case 2:
                return R.drawable.ic_reminder_meditate;
            case 3:
                return R.drawable.ic_reminder_bible;
            case 4:
                return R.drawable.ic_reminder_mood_checker;
            case 5:
                return R.drawable.ic_reminder_jounal;
            case 6:
                return R.drawable.ic_reminder_pray;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Table values 1 and 6 share bg_reminder_simple_daily, so whichever two constants ly3 maps to
     * those values get the same background drawable.
     */
    public final int getSimpleBackground() {
        switch (ly3.$EnumSwitchMapping$8[ordinal()]) {
            case 1:
            case 6:
                return R.drawable.bg_reminder_simple_daily;
            case 2:
                return R.drawable.bg_reminder_simple_meditate;
            case 3:
                return R.drawable.bg_reminder_simple_bible;
            case 4:
                return R.drawable.bg_reminder_simple_mood_checker;
            case 5:
                return R.drawable.bg_reminder_simple_journal;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getSimpleBackgroundColor() {
        switch (ly3.$EnumSwitchMapping$7[ordinal()]) {
            case 1:
                return R.color.reminder_simple_daily_meditation_bg;
            case 2:
                return R.color.reminder_simple_meditate_bg;
            case 3:
                return R.color.reminder_simple_bible_bg;
            case 4:
                return R.color.reminder_simple_mood_checker_bg;
            case 5:
                return R.color.reminder_simple_journal_bg;
            case 6:
                return R.color.reminder_simple_pray_bg;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same drawable for every constant, with no table lookup, so unlike the other getters this one
     * cannot throw.
     */
    public final int getSimpleButtonIcon() {
        return R.drawable.selector_reminder_simple_button;
    }

    public final int getSimpleHeaderColor() {
        switch (ly3.$EnumSwitchMapping$6[ordinal()]) {
            case 1:
                return R.color.reminder_simple_daily_meditation_header;
            case 2:
                return R.color.reminder_simple_meditate_header;
            case 3:
                return R.color.reminder_simple_bible_header;
            case 4:
                return R.color.reminder_simple_mood_checker_header;
            case 5:
                return R.color.reminder_simple_journal_header;
            case 6:
                return R.color.reminder_simple_pray_header;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getSimpleSubTitle() {
        switch (ly3.$EnumSwitchMapping$5[ordinal()]) {
            case 1:
                return R.string.reminder_simple_daily_meditation_subtitle;
            case 2:
                return R.string.reminder_simple_meditate_subtitle;
            case 3:
                return R.string.reminder_simple_bible_subtitle;
            case 4:
                return R.string.reminder_simple_mood_checker_subtitle;
            case 5:
                return R.string.reminder_simple_journal_subtitle;
            case 6:
                return R.string.reminder_simple_pray_subtitle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getSimpleTitle() {
        switch (ly3.$EnumSwitchMapping$4[ordinal()]) {
            case 1:
                return R.string.reminder_simple_daily_meditation_title;
            case 2:
                return R.string.reminder_simple_meditate_title;
            case 3:
                return R.string.reminder_simple_bible_title;
            case 4:
                return R.string.reminder_simple_mood_checker_title;
            case 5:
                return R.string.reminder_simple_journal_title;
            case 6:
                return R.string.reminder_simple_pray_title;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getSubTitle() {
        switch (ly3.$EnumSwitchMapping$3[ordinal()]) {
            case 1:
                return R.string.reminder_daily_meditation_subtitle;
            case 2:
                return R.string.reminder_meditate_subtitle;
            case 3:
                return R.string.reminder_bible_subtitle;
            case 4:
                return R.string.reminder_mood_checker_subtitle;
            case 5:
                return R.string.reminder_journal_subtitle;
            case 6:
                return R.string.reminder_pray_subtitle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getTitle() {
        switch (ly3.$EnumSwitchMapping$0[ordinal()]) {
            case 1:
                return R.string.reminder_daily_meditation_title;
            case 2:
                return R.string.reminder_meditate_title;
            case 3:
                return R.string.reminder_bible_title;
            case 4:
                return R.string.reminder_mood_checker_title;
            case 5:
                return R.string.reminder_journal_title;
            case 6:
                return R.string.reminder_pray_title;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the key given at construction, so fromType(getType()) yields this constant again as
     * long as keys stay unique.
     */
    public final String getType() {
        return this.type;
    }
    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-arg constructor; the marker argument is ignored and only selects
         * this overload, which the Companion field initializer calls with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ReminderType fromType(String type) {
            // Throws NullPointerException for a null argument instead of looking it up.
            Intrinsics.checkNotNullParameter(type, "type");
            // Returns null for any string that matches no key, so callers must handle a missing
            // result.
            return ReminderType.map.get(type);
        }
    }
}
