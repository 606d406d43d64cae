/*
 * Entry points for moving between screens. Most methods null-check the FragmentManager or Context
 * they act on, plus any required arguments, then hand off to one navigator singleton's show
 * method, so screen creation and transactions live in those navigators. Each $default variant
 * fills omitted optional arguments from bit flags in its int parameter and then delegates to the
 * full method. A few methods act directly: two pop the back stack to a named entry, one shows a
 * dialog, and the about link launches an external view intent.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jalvetec.app.data.player.models.PlayerItem;
import com.jalvetec.app.ui.journal.FragmentNoteEditor;
import com.jalvetec.app.ui.meditation.starter.MeditationCategoriesStarter;
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationKt {
    public static void navigateToAuth$default(Context context, AnalyticsSection analyticsSection, int i, Object obj) {
        // Bit 0 of i marks analyticsSection as omitted, which then becomes null. This delegates to
        // the Context overload, not the FragmentManager one.
        if ((i & 1) != 0) {
            analyticsSection = null;
        }
        navigateToAuth(context, analyticsSection);
    }

    /**
     * Shows authentication inside the given fragment manager, whereas the Context overload below
     * goes through an activity navigator.
     */
    public static final void navigateToAuth(FragmentManager navigateToAuth, AnalyticsSection analyticsSection) {
        Intrinsics.checkNotNullParameter(navigateToAuth, "$this$navigateToAuth");
        AuthNavigator.INSTANCE.show(navigateToAuth, analyticsSection);
    }

    public static final void navigateToAuth(Context navigateToAuth, AnalyticsSection analyticsSection) {
        Intrinsics.checkNotNullParameter(navigateToAuth, "$this$navigateToAuth");
        // Opens the auth flow as an activity through AuthActivityNavigator; analyticsSection may
        // be null.
        AuthActivityNavigator.INSTANCE.show(navigateToAuth, analyticsSection);
    }

    public static final void navigateToSubscription(Context navigateToSubscription, AnalyticsSection source) {
        Intrinsics.checkNotNullParameter(navigateToSubscription, "$this$navigateToSubscription");
        // Unlike the FragmentManager overload further down, this overload rejects a null source.
        Intrinsics.checkNotNullParameter(source, "source");
        SubscriptionActivityNavigator.INSTANCE.show(navigateToSubscription, source);
    }

    public static final void navigateToSignIn(FragmentManager navigateToSignIn) {
        Intrinsics.checkNotNullParameter(navigateToSignIn, "$this$navigateToSignIn");
        SignInNavigator.INSTANCE.show(navigateToSignIn);
    }

    public static final void navigateToSignUp(FragmentManager navigateToSignUp) {
        Intrinsics.checkNotNullParameter(navigateToSignUp, "$this$navigateToSignUp");
        SignUpNavigator.INSTANCE.show(navigateToSignUp);
    }

    public static final void navigateToVerifyAccount(FragmentManager navigateToVerifyAccount) {
        Intrinsics.checkNotNullParameter(navigateToVerifyAccount, "$this$navigateToVerifyAccount");
        VerifyAccountNavigator.INSTANCE.show(navigateToVerifyAccount);
    }

    public static final void popBackToHome(FragmentManager popBackToHome) {
        Intrinsics.checkNotNullParameter(popBackToHome, "$this$popBackToHome");
        // Pops the entries above the one named "FragmentHome" and leaves it on top, because flags
        // 0 keeps the named entry. The pop is queued rather than immediate, and nothing is popped
        // when no entry has that name.
        popBackToHome.popBackStack("FragmentHome", 0);
    }

    public static final void popBackStackToTag(FragmentManager popBackStackToTag, String tag) {
        Intrinsics.checkNotNullParameter(popBackStackToTag, "$this$popBackStackToTag");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Same as popBackToHome for any tag; the tag must name an entry already on the back stack
        // for anything to be popped.
        popBackStackToTag.popBackStack(tag, 0);
    }

    public static void navigateToStats$default(FragmentManager fragmentManager, String str, boolean z, int i, Object obj) {
        // Bit 0 (value 1) defaults source to "FragmentMore", and bit 1 (value 2) defaults the flag
        // z to false. For i = 3 both are replaced, so navigateToStats(fm, "FragmentMore", false)
        // runs.
        if ((i & 1) != 0) {
            str = "FragmentMore";
        }
        if ((i & 2) != 0) {
            z = false;
        }
        navigateToStats(fragmentManager, str, z);
    }

    public static final void navigateToStats(FragmentManager navigateToStats, String source, boolean z) {
        Intrinsics.checkNotNullParameter(navigateToStats, "$this$navigateToStats");
        // source must be non-null; z is passed through unchanged.
        Intrinsics.checkNotNullParameter(source, "source");
        StatsNavigator.INSTANCE.show(navigateToStats, source, z);
    }

    public static final void navigateToSubscription(FragmentManager navigateToSubscription, AnalyticsSection analyticsSection) {
        Intrinsics.checkNotNullParameter(navigateToSubscription, "$this$navigateToSubscription");
        // analyticsSection may be null here and goes to the fragment navigator as given.
        SubscriptionNavigator.INSTANCE.show(navigateToSubscription, analyticsSection);
    }

    public static final void navigateToSubscriptionPaused(FragmentManager navigateToSubscriptionPaused, String source) {
        Intrinsics.checkNotNullParameter(navigateToSubscriptionPaused, "$this$navigateToSubscriptionPaused");
        // source is passed on without a null check.
        SubscriptionPausedNavigator.INSTANCE.show(navigateToSubscriptionPaused, source);
    }

    public static final void navigateToPurchasedProduct(FragmentManager navigateToPurchasedProduct, String productTitle) {
        Intrinsics.checkNotNullParameter(navigateToPurchasedProduct, "$this$navigateToPurchasedProduct");
        // productTitle must be non-null.
        Intrinsics.checkNotNullParameter(productTitle, "productTitle");
        PurchasedProductNavigator.INSTANCE.show(navigateToPurchasedProduct, productTitle);
    }

    public static final void navigateToSubscriptionTutorial(FragmentManager navigateToSubscriptionTutorial, AnalyticsSection analyticsSection) {
        Intrinsics.checkNotNullParameter(navigateToSubscriptionTutorial, "$this$navigateToSubscriptionTutorial");
        // analyticsSection may be null.
        SubscriptionTutorialNavigator.INSTANCE.show(navigateToSubscriptionTutorial, analyticsSection);
    }

    public static void navigateToSettings$default(FragmentManager fragmentManager, AnalyticsSection analyticsSection, int i, Object obj) {
        // Bit 0 marks analyticsSection as omitted and null.
        if ((i & 1) != 0) {
            analyticsSection = null;
        }
        navigateToSettings(fragmentManager, analyticsSection);
    }

    public static final void navigateToSettings(FragmentManager navigateToSettings, AnalyticsSection analyticsSection) {
        Intrinsics.checkNotNullParameter(navigateToSettings, "$this$navigateToSettings");
        // analyticsSection may be null, which is what the $default variant supplies when bit 0 is
        // set.
        SettingsNavigator.INSTANCE.show(navigateToSettings, analyticsSection);
    }

    public static void navigateToReminderSettings$default(FragmentManager fragmentManager, AnalyticsSection analyticsSection, ReminderType reminderType, int i, Object obj) {
        // Bit 0 clears analyticsSection and bit 1 clears reminderType, each to null. With
        // reminderType null, the general settings screen is chosen below.
        if ((i & 1) != 0) {
            analyticsSection = null;
        }
        if ((i & 2) != 0) {
            reminderType = null;
        }
        navigateToReminderSettings(fragmentManager, analyticsSection, reminderType);
    }

    public static final void navigateToReminderSettings(FragmentManager navigateToReminderSettings, AnalyticsSection analyticsSection, ReminderType reminderType) {
        Intrinsics.checkNotNullParameter(navigateToReminderSettings, "$this$navigateToReminderSettings");
        // A non-null reminderType opens the settings for that type. Null opens the general
        // reminder settings, still passing the null type along.
        if (reminderType != null) {
            ReminderTypeSettingsNavigator.INSTANCE.show(navigateToReminderSettings, analyticsSection, reminderType);
        } else {
            ReminderSettingsNavigator.INSTANCE.show(navigateToReminderSettings, analyticsSection, reminderType);
        }
    }

    public static final void navigateToReminderDetails(FragmentManager navigateToReminderDetails, boolean z, ReminderType type, boolean z2) {
        Intrinsics.checkNotNullParameter(navigateToReminderDetails, "$this$navigateToReminderDetails");
        Intrinsics.checkNotNullParameter(type, "type");
        // type is required; the two flags pass through unchanged to the details navigator.
        ReminderDetailsNavigator.INSTANCE.show(navigateToReminderDetails, z, type, z2);
    }

    public static final void navigateToSleepTimer(FragmentManager navigateToSleepTimer) {
        Intrinsics.checkNotNullParameter(navigateToSleepTimer, "$this$navigateToSleepTimer");
        SleepTimerNavigator.INSTANCE.show(navigateToSleepTimer);
    }

    public static void navigateToSocial$default(FragmentManager fragmentManager, InviteType inviteType, int i, Object obj) {
        // Omitting the type (bit 0) means InviteType.SENT, the same screen that
        // navigateToSocialSupportsYou opens.
        if ((i & 1) != 0) {
            inviteType = InviteType.SENT;
        }
        navigateToSocial(fragmentManager, inviteType);
    }

    public static final void navigateToSocial(FragmentManager navigateToSocial, InviteType type) {
        Intrinsics.checkNotNullParameter(navigateToSocial, "$this$navigateToSocial");
        Intrinsics.checkNotNullParameter(type, "type");
        SocialNavigator.INSTANCE.show(navigateToSocial, type);
    }

    public static final void navigateToSocialSupportedByYou(FragmentManager navigateToSocialSupportedByYou) {
        Intrinsics.checkNotNullParameter(navigateToSocialSupportedByYou, "$this$navigateToSocialSupportedByYou");
        // Maps to InviteType.RECEIVED, while the supports-you variant below maps to SENT.
        navigateToSocial(navigateToSocialSupportedByYou, InviteType.RECEIVED);
    }

    public static final void navigateToSocialSupportsYou(FragmentManager navigateToSocialSupportsYou) {
        Intrinsics.checkNotNullParameter(navigateToSocialSupportsYou, "$this$navigateToSocialSupportsYou");
        navigateToSocial(navigateToSocialSupportsYou, InviteType.SENT);
    }

    public static final void navigateToSocialAccept(FragmentManager navigateToSocialAccept, long j) {
        Intrinsics.checkNotNullParameter(navigateToSocialAccept, "$this$navigateToSocialAccept");
        // j is forwarded as-is to the accept screen, with no range check.
        SocialAcceptNavigator.INSTANCE.show(navigateToSocialAccept, j);
    }

    public static void navigateToSocialIntro$default(FragmentManager fragmentManager, AnalyticsSection analyticsSection, int i, Object obj) {
        // Bit 0 clears analyticsSection to null.
        if ((i & 1) != 0) {
            analyticsSection = null;
        }
        navigateToSocialIntro(fragmentManager, analyticsSection);
    }

    public static final void navigateToSocialIntro(FragmentManager navigateToSocialIntro, AnalyticsSection analyticsSection) {
        Intrinsics.checkNotNullParameter(navigateToSocialIntro, "$this$navigateToSocialIntro");
        // analyticsSection may be null, as the $default variant above supplies.
        SocialIntroNavigator.INSTANCE.show(navigateToSocialIntro, analyticsSection);
    }

    public static void navigateToSocialInvite$default(FragmentManager fragmentManager, Long l, AnalyticsSection analyticsSection, int i, Object obj) {
        // Bit 0 clears the Long l and bit 1 clears the analytics section, both to null.
        if ((i & 1) != 0) {
            l = null;
        }
        if ((i & 2) != 0) {
            analyticsSection = null;
        }
        navigateToSocialInvite(fragmentManager, l, analyticsSection);
    }

    public static final void navigateToSocialInvite(FragmentManager navigateToSocialInvite, Long l, AnalyticsSection analyticsSection) {
        Intrinsics.checkNotNullParameter(navigateToSocialInvite, "$this$navigateToSocialInvite");
        // Both the Long and analyticsSection may be null; navigateToInvite$default below also
        // calls this with a null Long.
        SocialInviteNavigator.INSTANCE.show(navigateToSocialInvite, l, analyticsSection);
    }

    public static final void navigateToCheckUpIntro(FragmentManager navigateToCheckUpIntro, String source) {
        Intrinsics.checkNotNullParameter(navigateToCheckUpIntro, "$this$navigateToCheckUpIntro");
        // source is required; the $default variant below supplies "FragmentMore" when bit 0 is
        // set.
        Intrinsics.checkNotNullParameter(source, "source");
        CheckUpIntroNavigator.INSTANCE.show(navigateToCheckUpIntro, source);
    }

    public static void navigateToCheckUpIntro$default(FragmentManager fragmentManager, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "FragmentMore";
        }
        navigateToCheckUpIntro(fragmentManager, str);
    }

    public static final void navigateToCheckUpQuestionary(FragmentManager navigateToCheckUpQuestionary, String source) {
        Intrinsics.checkNotNullParameter(navigateToCheckUpQuestionary, "$this$navigateToCheckUpQuestionary");
        // Same pattern as the check-up intro: source is required, and "FragmentMore" is the
        // default below.
        Intrinsics.checkNotNullParameter(source, "source");
        CheckUpQuestionaryNavigator.INSTANCE.show(navigateToCheckUpQuestionary, source);
    }

    public static void navigateToCheckUpQuestionary$default(FragmentManager fragmentManager, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "FragmentMore";
        }
        navigateToCheckUpQuestionary(fragmentManager, str);
    }

    public static final void navigateToHome(FragmentManager navigateToHome) {
        Intrinsics.checkNotNullParameter(navigateToHome, "$this$navigateToHome");
        HomeNavigator.INSTANCE.show(navigateToHome);
    }

    public static final void navigateToMoodChecker(FragmentManager navigateToMoodChecker) {
        Intrinsics.checkNotNullParameter(navigateToMoodChecker, "$this$navigateToMoodChecker");
        MoodCheckerNavigator.INSTANCE.show(navigateToMoodChecker);
    }

    public static final void navigateToMore(FragmentManager navigateToMore) {
        Intrinsics.checkNotNullParameter(navigateToMore, "$this$navigateToMore");
        MoreNavigator.INSTANCE.show(navigateToMore);
    }

    public static void navigateToEmotionReading$default(FragmentManager fragmentManager, long j, boolean z, int i, Object obj) {
        // Only bit 1 (value 2) is tested, so the second optional position, z, defaults to true,
        // while j always comes from the caller. For i = 2, navigateToEmotionReading(fm, j, true)
        // runs.
        if ((i & 2) != 0) {
            z = true;
        }
        navigateToEmotionReading(fragmentManager, j, z);
    }

    public static final void navigateToEmotionReading(FragmentManager navigateToEmotionReading, long j, boolean z) {
        Intrinsics.checkNotNullParameter(navigateToEmotionReading, "$this$navigateToEmotionReading");
        EmotionReadingNavigator.INSTANCE.show(navigateToEmotionReading, j, z);
    }

    public static final void navigateToDay1MeditationFinish(FragmentManager navigateToDay1MeditationFinish) {
        Intrinsics.checkNotNullParameter(navigateToDay1MeditationFinish, "$this$navigateToDay1MeditationFinish");
        Day1MeditationFinishNavigator.INSTANCE.show(navigateToDay1MeditationFinish);
    }

    public static final void navigateToJournalEditor(FragmentManager navigateToJournalEditor, FragmentNoteEditor.Mode mode) {
        Intrinsics.checkNotNullParameter(navigateToJournalEditor, "$this$navigateToJournalEditor");
        // mode is required and passed to the editor navigator unchanged.
        Intrinsics.checkNotNullParameter(mode, "mode");
        JournalEditorNavigator.INSTANCE.show(navigateToJournalEditor, mode);
    }

    public static void navigateToMeditationCategories$default(FragmentManager fragmentManager, Long l, String str, MeditationCategoriesStarter.Parent parent, int i, Object obj) {
        // Bits 0, 1 and 2 clear l, str and parent to null respectively. For i = 5, only str keeps
        // the caller's value.
        if ((i & 1) != 0) {
            l = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            parent = null;
        }
        navigateToMeditationCategories(fragmentManager, l, str, parent);
    }

    public static final void navigateToMeditationCategories(FragmentManager navigateToMeditationCategories, Long l, String str, MeditationCategoriesStarter.Parent parent) {
        Intrinsics.checkNotNullParameter(navigateToMeditationCategories, "$this$navigateToMeditationCategories");
        // Goes through MeditationCategoriesStarter.showCategories rather than a show method; l,
        // str and parent may each be null.
        MeditationCategoriesStarter.INSTANCE.showCategories(navigateToMeditationCategories, l, str, parent);
    }

    public static void navigateToRestCategories$default(FragmentManager fragmentManager, Long l, String str, int i, Object obj) {
        // Bits 0 and 1 clear l and str to null.
        if ((i & 1) != 0) {
            l = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        navigateToRestCategories(fragmentManager, l, str);
    }

    public static final void navigateToRestCategories(FragmentManager navigateToRestCategories, Long l, String str) {
        Intrinsics.checkNotNullParameter(navigateToRestCategories, "$this$navigateToRestCategories");
        // Uses the navigator's lowercase instance field and showDwellCategories; both arguments
        // may be null.
        DwellCategoriesNavigator.instance.showDwellCategories(navigateToRestCategories, l, str);
    }

    public static final void navigateToMeditationSearch(FragmentManager navigateToMeditationSearch) {
        Intrinsics.checkNotNullParameter(navigateToMeditationSearch, "$this$navigateToMeditationSearch");
        MeditationSearchNavigator.INSTANCE.showSearchFragment(navigateToMeditationSearch);
    }

    public static final void navigateToMeditationCourse(FragmentManager navigateToMeditationCourse, long j, Long l) {
        Intrinsics.checkNotNullParameter(navigateToMeditationCourse, "$this$navigateToMeditationCourse");
        // j is required; the Long may be null.
        MeditationCourseNavigator.INSTANCE.show(navigateToMeditationCourse, j, l);
    }

    public static final void navigateToMeditationFinish(FragmentManager navigateToMeditationFinish, PlayerItem playerItem, FragmentMeditationPlayer.MeditationType type, String mediaId, boolean z, boolean z2, Long l) {
        Intrinsics.checkNotNullParameter(navigateToMeditationFinish, "$this$navigateToMeditationFinish");
        // type and mediaId must be non-null. playerItem and the Long may be null and, like both
        // flags, are forwarded unchanged.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        MeditationFinishNavigator.INSTANCE.show(navigateToMeditationFinish, playerItem, type, mediaId, z, z2, l);
    }

    public static final void navigateToBibleCategories(FragmentManager navigateToBibleCategories) {
        Intrinsics.checkNotNullParameter(navigateToBibleCategories, "$this$navigateToBibleCategories");
        BibleCategoriesNavigator.INSTANCE.show(navigateToBibleCategories);
    }

    public static void navigateToBibleChapter$default(FragmentManager fragmentManager, long j, AnalyticsSection analyticsSection, Long l, String str, int i, Object obj) {
        // Bits 2 and 3 (values 4 and 8) cover l and verseRange: l becomes null and verseRange an
        // empty string, while j and the analytics section always come from the caller. For i = 12
        // both defaults apply.
        if ((i & 4) != 0) {
            l = null;
        }
        if ((i & 8) != 0) {
            str = "";
        }
        navigateToBibleChapter(fragmentManager, j, analyticsSection, l, str);
    }

    public static final void navigateToBibleChapter(FragmentManager navigateToBibleChapter, long j, AnalyticsSection source, Long l, String verseRange) {
        Intrinsics.checkNotNullParameter(navigateToBibleChapter, "$this$navigateToBibleChapter");
        // source and verseRange must be non-null; l may be null.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(verseRange, "verseRange");
        BibleChapterNavigator.INSTANCE.show(navigateToBibleChapter, j, source, l, verseRange);
    }

    public static void playMeditation$default(FragmentManager fragmentManager, PlayerItem playerItem, FragmentMeditationPlayer.MeditationType meditationType, int i, Object obj) {
        // Bit 1 (value 2) clears meditationType to null; the player item always comes from the
        // caller.
        if ((i & 2) != 0) {
            meditationType = null;
        }
        playMeditation(fragmentManager, playerItem, meditationType);
    }

    public static final void playMeditation(FragmentManager playMeditation, PlayerItem playerItem, FragmentMeditationPlayer.MeditationType meditationType) {
        Intrinsics.checkNotNullParameter(playMeditation, "$this$playMeditation");
        // playerItem is required; meditationType may be null and is forwarded as given.
        Intrinsics.checkNotNullParameter(playerItem, "playerItem");
        PlayerNavigator.INSTANCE.playMeditation(playMeditation, playerItem, meditationType);
    }

    /** The feed's recommended meditation: the player reports its recommendation passed at the end. */
    public static final void playMeditation(FragmentManager playMeditation, PlayerItem playerItem, FragmentMeditationPlayer.MeditationType meditationType, Long recommendationId) {
        // Forwards all four arguments, including recommendationId, straight to the player
        // navigator's four-argument playMeditation.
        PlayerNavigator.INSTANCE.playMeditation(playMeditation, playerItem, meditationType, recommendationId);
    }

    public static final void playRest(FragmentManager playRest, PlayerItem playerItem) {
        Intrinsics.checkNotNullParameter(playRest, "$this$playRest");
        // Both the manager and playerItem are required.
        Intrinsics.checkNotNullParameter(playerItem, "playerItem");
        PlayerNavigator.INSTANCE.playRest(playRest, playerItem);
    }

    public static final void showResendEmailDialog(FragmentManager showResendEmailDialog) {
        Intrinsics.checkNotNullParameter(showResendEmailDialog, "$this$showResendEmailDialog");
        // Creates a new ResendEmailDialog on each call and shows it through the given manager.
        new ResendEmailDialog().showDialog(showResendEmailDialog);
    }

    /** Bit 0 of i marks source as omitted. The invite card opens the invite screen, as from home. */
    public static void navigateToInvite$default(FragmentManager fragmentManager, AnalyticsSection source, int i, Object obj) {
        // The Long argument of navigateToSocialInvite is always null here.
        navigateToSocialInvite(fragmentManager, null, (i & 1) != 0 ? AnalyticsSection.HOME : source);
    }

    public static void navigateToHelp$default(FragmentManager fragmentManager, String source, int i, Object obj) {
        // Opens the FAQ screen through FaqNavigator with the given manager.
        FaqNavigator.INSTANCE.show(fragmentManager);
    }

    /** The about page opens in the browser. */
    public static void navigateToAbout$default(Context context, String source, int i, Object obj) {
        // The link text comes from a string resource. FLAG_ACTIVITY_NEW_TASK is needed when
        // context is not an activity, because starting an activity from any other context requires
        // a new task.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(context.getString(com.jalvetec.app.R.string.about_url))).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        // Skips the launch when no installed app can handle the view intent, instead of letting
        // startActivity fail.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** The paywall for a premium-only action (MeditationCourseFragment's course download). */
    public static final void openPremium(Context context, AnalyticsSection source) {
        // source may be null, which is what openPremium$default passes for an omitted source.
        SubscriptionActivityNavigator.INSTANCE.show(context, source);
    }

    public static void openPremium$default(Context context, AnalyticsSection source, int mask, Object marker) {
        // Bit 0 of mask replaces source with null before delegating.
        openPremium(context, (mask & 1) != 0 ? null : source);
    }

    /** The upgrade offer to a signed-in user without a subscription (MeditationCourseFragment): the paywall screen. */
    public static final void showUpgradeDialog(FragmentManager fragmentManager) {
        // Always uses AnalyticsSection.MEDITATION as the source, whatever screen calls it.
        SubscriptionNavigator.INSTANCE.show(fragmentManager, AnalyticsSection.MEDITATION);
    }
}
