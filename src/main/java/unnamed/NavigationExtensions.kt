package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.player.models.PlayerItem
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.ui.meditation.starter.MeditationCategoriesStarter
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer

// The Kotlin forms of the app's navigation: extensions on the FragmentManager (or Context) that
// hand on to NavigationKt, and the few screens NavigationKt has no entry for.

fun FragmentManager.navigateToHome() = NavigationKt.navigateToHome(this)

fun FragmentManager.navigateToMore() = NavigationKt.navigateToMore(this)

fun FragmentManager.navigateToMoodChecker() = NavigationKt.navigateToMoodChecker(this)

fun FragmentManager.navigateToBibleCategories() = NavigationKt.navigateToBibleCategories(this)

fun FragmentManager.popBackToHome() = NavigationKt.popBackToHome(this)

fun FragmentManager.navigateToSocialSupportsYou() = NavigationKt.navigateToSocialSupportsYou(this)

fun FragmentManager.navigateToSocialAccept(inviteId: Long) = NavigationKt.navigateToSocialAccept(this, inviteId)

fun FragmentManager.navigateToSubscriptionPaused(source: String?) =
    NavigationKt.navigateToSubscriptionPaused(this, source)

fun FragmentManager.navigateToSubscription(source: AnalyticsSection?) =
    NavigationKt.navigateToSubscription(this, source)

fun Context.navigateToSubscription(source: AnalyticsSection) = NavigationKt.navigateToSubscription(this, source)

fun FragmentManager.navigateToSubscriptionTutorial(source: AnalyticsSection?) =
    NavigationKt.navigateToSubscriptionTutorial(this, source)

fun Context.navigateToAuth(source: AnalyticsSection? = null) = NavigationKt.navigateToAuth(this, source)

fun FragmentManager.navigateToPurchasedProduct(productTitle: String) =
    NavigationKt.navigateToPurchasedProduct(this, productTitle)

fun FragmentManager.navigateToReminderSettings(source: AnalyticsSection? = null, reminderType: ReminderType? = null) =
    NavigationKt.navigateToReminderSettings(this, source, reminderType)

/** The reminders deep link: the general reminder list. */
fun FragmentManager.navigateToReminders() =
    NavigationKt.navigateToReminderSettings(this, AnalyticsSection.REMINDERS, null)

fun FragmentManager.navigateToRestCategories(categoryId: Long? = null, title: String? = null) =
    NavigationKt.navigateToRestCategories(this, categoryId, title)

/**
 * The meditation catalogue (bottom item 2, MEDITATION): its pages are the categories, and it opens
 * on the last one chosen. A course id (extra_course_id) opens that course once; a title selects the
 * page of that name.
 */
fun FragmentManager.navigateToCategory(categoryId: Long? = null, title: String? = null) =
    NavigationKt.navigateToMeditationCategories(this, categoryId, title, null)

/**
 * Bottom item 1 (REST, the MEDITATIONS section): the rest / sleep catalogue, as the item's
 * badge (menu_update rests) and SleepFragment's section (REST) say.
 */
fun FragmentManager.navigateToMeditations() = navigateToRestCategories()

fun FragmentManager.navigateToMeditationLibrary() = navigateToCategory()

fun FragmentManager.navigateToCourses() = navigateToCategory()

/** The upsell of the sleep catalogue for a user with neither premium nor a trial: the paywall. */
fun showSleepList(fragmentManager: FragmentManager) =
    NavigationKt.navigateToSubscription(fragmentManager, AnalyticsSection.DWELLS)

fun FragmentManager.navigateToMeditationPlayer(
    playerItem: PlayerItem,
    type: FragmentMeditationPlayer.MeditationType? = null
) = NavigationKt.playMeditation(this, playerItem, type)

fun FragmentManager.playMeditation(playerItem: PlayerItem, type: FragmentMeditationPlayer.MeditationType? = null) =
    NavigationKt.playMeditation(this, playerItem, type)

fun FragmentManager.playRest(playerItem: PlayerItem) = NavigationKt.playRest(this, playerItem)

fun FragmentManager.navigateToProfile() {
    MoreNavigator.INSTANCE.setupTransaction(beginTransaction())
        .replace(MoreNavigator.INSTANCE.containerId, ProfileFragment(), "ProfileFragment")
        .addToBackStack("ProfileFragment")
        .commit()
}

fun FragmentManager.navigateToDailyPlan() {
    BibleCategoriesNavigator.INSTANCE.setupTransaction(beginTransaction())
        .replace(BibleCategoriesNavigator.INSTANCE.containerId, BibleDailyPlanFragment(), "BibleDailyPlanFragment")
        .addToBackStack("BibleDailyPlanFragment")
        .commit()
}

/**
 * The check-up results are the report page at the link stored from the last check-up report
 * (check_up_report_link), opened in the browser; without a stored link, the check-up intro opens.
 */
fun FragmentManager.navigateToCheckUpResults() {
    val context = fragments.firstNotNullOfOrNull { it.context } ?: return
    val link = (context.applicationContext as? JalveTecApplication)?.subscriptionRepository?.checkUpReportLink
    if (link.isNullOrEmpty()) {
        NavigationKt.navigateToCheckUpIntro(this, "FragmentMore")
        return
    }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}

fun FragmentManager.navigateToAbout() {
    fragments.firstNotNullOfOrNull { it.context }?.let { NavigationKt.`navigateToAbout$default`(it, null, 1, null) }
}

/** The main tab is the home screen. */
fun FragmentActivity.navigateToMainTab() = supportFragmentManager.navigateToHome()

/** Opens the app's website in the browser, signed in with the user's access token. */
fun Context.openBrowser(accessToken: String) {
    val uri = Uri.parse(getString(R.string.backend_url)).buildUpon()
        .appendQueryParameter("access_token", accessToken)
        .build()
    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

/**
 * The player notification's tap intent (request code 501 to ActivityMain, as NotificationBuilder2
 * makes it), or null when none is pending.
 */
fun getPendingIntent(context: Context): PendingIntent? = PendingIntent.getActivity(
    context,
    501,
    Intent(context, ActivityMain::class.java),
    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
)

// Plain forms (FragmentManager first) that screens in this package call.

@JvmName("navigateToStatsFrom")
fun navigateToStats(fragmentManager: FragmentManager, source: String = "FragmentMore", fromMoodChecker: Boolean = false) =
    NavigationKt.navigateToStats(fragmentManager, source, fromMoodChecker)

@JvmName("navigateToCheckUpIntroFrom")
fun navigateToCheckUpIntro(fragmentManager: FragmentManager, source: String = "FragmentMore") =
    NavigationKt.navigateToCheckUpIntro(fragmentManager, source)

@JvmName("navigateToMeditationSearchFrom")
fun navigateToMeditationSearch(fragmentManager: FragmentManager) = NavigationKt.navigateToMeditationSearch(fragmentManager)

@JvmName("navigateToMeditationCourseFrom")
fun navigateToMeditationCourse(fragmentManager: FragmentManager, courseId: Long, meditationId: Long?) =
    NavigationKt.navigateToMeditationCourse(fragmentManager, courseId, meditationId)

@JvmName("navigateToSubscriptionPausedFrom")
fun navigateToSubscriptionPaused(fragmentManager: FragmentManager, source: String?) =
    NavigationKt.navigateToSubscriptionPaused(fragmentManager, source)

@JvmName("showResendEmailDialogFrom")
fun showResendEmailDialog(fragmentManager: FragmentManager) = NavigationKt.showResendEmailDialog(fragmentManager)

fun FragmentManager.popBackStackToTag(tag: String) = NavigationKt.popBackStackToTag(this, tag)
