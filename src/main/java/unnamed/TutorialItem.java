/*
 * Describes one tutorial page as a TutorialType plus four int resource references (image, icon,
 * background, title), with field-wise equality, hashing and toString. Companion supplies one
 * factory per tutorial step, and each factory returns a new item with a fixed type and fixed
 * resources, grouped into the auth, stats, bible daily plan and social flows.
 */
package unnamed;

import com.jalvetec.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialItem {
    public static final Companion Companion = new Companion(null);
    public final int background;
    public final int icon;
    public final int image;
    public final int title;
    public final TutorialType type;

    /**
     * Only type is checked; the four int arguments are stored as given.
     */
    public TutorialItem(TutorialType tutorialType, int image, int icon, int background, int title) {
        // Intrinsics.checkNotNullParameter is given type with its name before the value is stored.
        Intrinsics.checkNotNullParameter(tutorialType, "type");
        this.type = tutorialType;
        this.image = image;
        this.icon = icon;
        this.background = background;
        this.title = title;
    }

    public final int getBackground() {
        return this.background;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getImage() {
        return this.image;
    }

    public final int getTitle() {
        return this.title;
    }

    public final TutorialType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true, and any object that is not a TutorialItem
        // gives false.
        if (this != obj) {
            if (obj instanceof TutorialItem) {
                TutorialItem tutorialItem = (TutorialItem) obj;
                // Type is compared with Intrinsics.areEqual, the four int fields by value.
                return Intrinsics.areEqual(this.type, tutorialItem.type) && this.image == tutorialItem.image && this.icon == tutorialItem.icon && this.background == tutorialItem.background && this.title == tutorialItem.title;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TutorialType tutorialType = this.type;
        // The fields are folded in order with multiplier 31: with a type hash of 0 and fields 1,
        // 2, 3 and 4 it gives ((1 × 31 + 2) × 31 + 3) × 31 + 4 = 31810, and larger values wrap on
        // int overflow. A null type would count as 0, though the constructor rejects null.
        return ((((((((tutorialType != null ? tutorialType.hashCode() : 0) * 31) + this.image) * 31) + this.icon) * 31) + this.background) * 31) + this.title;
    }

    @Override
    public String toString() {
        return "TutorialItem(type=" + this.type + ", image=" + this.image + ", icon=" + this.icon + ", background=" + this.background + ", title=" + this.title + ')';
    }

    public static final class Companion {
        /**
         * Each factory builds a new instance on every call, so repeated calls give items that are
         * equal by equals but are not the same reference.
         */
        public final TutorialItem createAuthCheckUpItem() {
            return new TutorialItem(TutorialType.AUTH_CHECK_UP, 2131230934, R.drawable.ic_tutorial_auth_check_up, R.drawable.auth_tutorial_check_up_title_background, R.string.auth_tutorial_checkup_title);
        }

        public final TutorialItem createAuthMoodCheckerItem() {
            return new TutorialItem(TutorialType.AUTH_MOOD_CHECKER, 2131230940, R.drawable.ic_tutorial_auth_mood_checker, R.drawable.auth_tutorial_mood_checker_title_background, R.string.auth_tutorial_mood_checker_title);
        }

        public final TutorialItem createAuthDailyItem() {
            return new TutorialItem(TutorialType.AUTH_DAILY, 2131230936, R.drawable.ic_tutorial_auth_daily, R.drawable.auth_tutorial_daily_title_background, R.string.auth_tutorial_daily_title);
        }

        public final TutorialItem createAuthJournalItem() {
            return new TutorialItem(TutorialType.AUTH_JOURNAL, 2131230938, R.drawable.ic_tutorial_auth_journal, R.drawable.auth_tutorial_journal_title_background, R.string.auth_tutorial_journal_title);
        }

        public final TutorialItem createAuthTailoredItem() {
            return new TutorialItem(TutorialType.AUTH_TAILORED, 2131230942, R.drawable.ic_tutorial_auth_tailored, R.drawable.auth_tutorial_tailored_title_background, R.string.auth_tutorial_tailored_title);
        }

        /**
         * The stats items follow the same pattern: a TutorialType, then the image, icon,
         * title-background and title-string arguments in constructor order.
         */
        public final TutorialItem createStatsMoodItem() {
            return new TutorialItem(TutorialType.STATS_MOOD, 2131231475, R.drawable.ic_tutorial_stats_mood, R.drawable.stats_tutorial_mood_title_background, R.string.stats_tutorial_mood_title);
        }

        public final TutorialItem createStatsChartItem() {
            return new TutorialItem(TutorialType.STATS_CHART, 2131231473, R.drawable.ic_tutorial_stats_chart, R.drawable.stats_tutorial_chart_title_background, R.string.stats_tutorial_chart_title);
        }

        public final TutorialItem createStatsSummaryItem() {
            return new TutorialItem(TutorialType.STATS_SUMMARY, 2131231477, R.drawable.ic_tutorial_stats_summary, R.drawable.stats_tutorial_summary_title_background, R.string.stats_tutorial_summary_title);
        }

        /**
         * Bible daily plan steps 1 to 3 each pair their own type with step-specific icon,
         * background and title resources.
         */
        public final TutorialItem createBibleDailyPlanStep1Item() {
            return new TutorialItem(TutorialType.BIBLE_DAILY_PLAN_STEP1, 2131231047, R.drawable.ic_tutorial_bible_daily_plan_step1, R.drawable.bible_daily_plan_tutorial_step1_title_background, R.string.bible_daily_plan_tutorial_step1_title);
        }

        public final TutorialItem createBibleDailyPlanStep2Item() {
            return new TutorialItem(TutorialType.BIBLE_DAILY_PLAN_STEP2, 2131231049, R.drawable.ic_tutorial_bible_daily_plan_step2, R.drawable.bible_daily_plan_tutorial_step2_title_background, R.string.bible_daily_plan_tutorial_step2_title);
        }

        public final TutorialItem createBibleDailyPlanStep3Item() {
            return new TutorialItem(TutorialType.BIBLE_DAILY_PLAN_STEP3, 2131231051, R.drawable.ic_tutorial_bible_daily_plan_step3, R.drawable.bible_daily_plan_tutorial_step3_title_background, R.string.bible_daily_plan_tutorial_step3_title);
        }

        /**
         * The social steps pass R.drawable references as the image argument, where the other
         * factories pass int literals.
         */
        public final TutorialItem createSocialStep1Item() {
            return new TutorialItem(TutorialType.SOCIAL_STEP1, R.drawable.img_tutorial_social_step1, R.drawable.ic_tutorial_social_step1, R.drawable.social_tutorial_step1_title_background, R.string.social_tutorial_step1_title);
        }

        public final TutorialItem createSocialStep2Item() {
            return new TutorialItem(TutorialType.SOCIAL_STEP2, R.drawable.img_tutorial_social_step2, R.drawable.ic_tutorial_social_step2, R.drawable.social_tutorial_step2_title_background, R.string.social_tutorial_step2_title);
        }

        public final TutorialItem createSocialStep3Item() {
            return new TutorialItem(TutorialType.SOCIAL_STEP3, R.drawable.img_tutorial_social_step3, R.drawable.ic_tutorial_social_step3, R.drawable.social_tutorial_step3_title_background, R.string.social_tutorial_step3_title);
        }

        /**
         * Companion holds no fields, so its factories depend on nothing but their fixed arguments.
         */
        public Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this just runs the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
