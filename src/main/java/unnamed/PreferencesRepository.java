/*
 * Caches app settings from the default SharedPreferences in fields and writes changes back through
 * small editor objects. The constructor reads every key once, with a default for each, and getters
 * then return the cached field without touching storage. Each setter builds an editor object for
 * its key and hands it to AndroidExtensionsKt.editPreferences, and only afterwards updates the
 * field. The app version and the selected background id also feed LiveData objects for observers.
 * Generic methods read and write arbitrary int, string and string-set keys, and a reminder section
 * counts shows per ReminderType and decides when one is due.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public class PreferencesRepository {

  /**
   * Shared Companion instance; the Companion class below declares nothing beyond its two
   * constructors.
   */
  public static final Companion companion = new Companion(null);
  /**
   * Supplies the SharedPreferences behind getPreferences. PreferencesInitializer runs on the first
   * getValue, which the constructor triggers right after assigning this.
   */
  public final Lazy preferencesLazy;
  /**
   * Each field from here caches one stored key. It stays current only while every write to that
   * key goes through the matching setter, because getters never re-read storage.
   */
  public boolean moodCheckerComplete;
  /**
   * reminderEnabled, moodCheckerStarterShowed, reminderSavedTime and selectedGoals have no setter
   * in this class, so each keeps the value read at construction.
   */
  public boolean reminderEnabled;
  public boolean moodCheckerStarterShowed;
  public boolean socialMoodNotificationEnabled;
  public String reminderSavedTime;
  public long appInstallDate;
  public String adjustId;
  public String adjustDeepLink;
  /**
   * Built from the stored int by millisecondsToPair; setSleepTimer turns it back into one int
   * through SleepTimerEdit and toMilliseconds.
   */
  public Pair<Integer, Integer> sleepTimer;
  public float extraMusicSoundValue;
  public float extraBackgroundSoundValue;
  public List<Integer> selectedGoals;
  public boolean backgroundMuted;
  public String appVersion;
  /**
   * Backing LiveData for the app version. appVersionData refers to this same object, typed as
   * read-only LiveData.
   */
  public final MutableLiveData<String> liveData;
  public final LiveData<String> appVersionData;
  /**
   * Mirrored into backgroundIdMutable each time setBackgroundSelectedId runs.
   */
  public long backgroundSelectedId;
  public final MutableLiveData<Long> backgroundIdMutable;
  public final LiveData<Long> backgroundIdData;
  public boolean socialAutoSharingEnabled;
  public int moodCheckerCount;
  public String socialInviteId;
  public boolean settingsShowed;
  public boolean needCheckNotification;
  public boolean notificationDialogShowed;
  public boolean checkedInvitationOnSite;
  public boolean goalShowed;
  /**
   * The sleep and meditate tab keys are longs and the Bible tab key an int. Each must be read with
   * its own getter, since SharedPreferences throws ClassCastException when a key holds another
   * type.
   */
  public long lastSleepTab;
  public long lastMeditateTab;
  public int lastBibleTab;
  public String firebaseToken;
  public String apiToken;
  public boolean reminderNotificationDialogShowed;
  /**
   * The show counters and removal flags below change only through their setters,
   * incrementReminderCount and resetReminderCounters; this class has no getters for them.
   */
  public int reminderMeditationShowCount;
  public boolean reminderMeditationWasRemoved;
  public int reminderDailyMeditationShowCount;
  public boolean reminderDailyMeditationWasRemoved;
  public int reminderBibleShowCount;
  public boolean reminderBibleWasRemoved;
  public int reminderMoodCheckerShowCount;
  public boolean reminderMoodCheckerWasRemoved;
  public int reminderJournalShowCount;
  public boolean reminderJournalWasRemoved;
  public int reminderPrayShowCount;
  public boolean reminderPrayWasRemoved;
  public boolean onboardingReminderShowed;
  public boolean appRateShowed;
  public String checkUpReportLink;

  public PreferencesRepository(Application application) {
    // Lazy creation is set up before anything else because every following statement reads through
    // getPreferences. The first of those statements loads the default SharedPreferences during
    // construction.
    this.preferencesLazy = LazyKt.lazy(new PreferencesInitializer(application));
    // Booleans read here default to false when absent, except the social mood notification flag.
    this.moodCheckerComplete = this.getPreferences().getBoolean("mood_checker_complete", false);
    this.reminderEnabled = this.getPreferences().getBoolean("reminder_enabled", false);
    this.moodCheckerStarterShowed = this.getPreferences().getBoolean("is_mood_checker_starter_showed", false);
    // This flag alone defaults to true.
    this.socialMoodNotificationEnabled = this.getPreferences().getBoolean("social_mood_notification_enabled", true);
    // Null when no reminder time was stored.
    this.reminderSavedTime = this.getPreferences().getString("reminder_saved_time", null);
    // 0 when no install date was stored.
    this.appInstallDate = this.getPreferences().getLong("app_install_date", 0L);
    this.adjustId = this.getPreferences().getString("adjust_id", null);
    this.adjustDeepLink = this.getPreferences().getString("adjust_deep_link", null);
    // An absent key reads as 0 milliseconds before conversion to a pair.
    this.sleepTimer = AndroidExtensionsKt.millisecondsToPair(this.getPreferences().getInt("sleep_timer", 0));
    // Both volume values default to 1.0 when absent.
    this.extraMusicSoundValue = this.getPreferences().getFloat("extra_music_sound_value", 1.0F);
    this.extraBackgroundSoundValue = this.getPreferences().getFloat("extra_background_sound_value", 1.0F);
    // Goals are stored as a comma separated list of ids
    List<String> goalParts = StringsKt.split(this.getStringOr("selected_goals", ""), new String[]{","}, false, 0);
    ArrayList<Integer> goals = new ArrayList<>();
    // Parts that are not integers are dropped. Stored "3,,x,7" splits into "3", "", "x", "7" and
    // yields [3, 7]; an absent key gives "" and so an empty list.
    for (String part : goalParts) {
      Integer goal = StringsKt.toIntOrNull(part);
      if (goal != null) {
        goals.add(goal);
      }
    }
    this.selectedGoals = goals;
    this.backgroundMuted = this.getPreferences().getBoolean("is_background_muted", false);
    // Falls back to "1.0.0" when the key is absent.
    String version = this.getPreferences().getString("_app_version", "1.0.0");
    // Keeps the cached version non-null even if getString yields null.
    this.appVersion = version != null ? version : "1.0.0";
    MutableLiveData<String> versionData = new MutableLiveData<>();
    // postValue hands the value to the main thread, so this LiveData may still hold no value right
    // after construction. Observers receive it once the main thread runs the post.
    versionData.postValue(this.appVersion);
    this.liveData = versionData;
    this.appVersionData = this.liveData;
    // 21 is used when nothing is stored.
    this.backgroundSelectedId = this.getPreferences().getLong("background_selected_id", 21L);
    MutableLiveData<Long> backgroundIdValue = new MutableLiveData<>();
    // Delivered later on the main thread, like the version value above.
    backgroundIdValue.postValue(this.backgroundSelectedId);
    this.backgroundIdMutable = backgroundIdValue;
    this.backgroundIdData = this.backgroundIdMutable;
    this.socialAutoSharingEnabled = this.getPreferences().getBoolean("is_social_auto_sharing_enabled", false);
    this.moodCheckerCount = this.getPreferences().getInt("mood_checker_count", 0);
    this.socialInviteId = this.getPreferences().getString("social_invite_id", null);
    this.settingsShowed = this.getPreferences().getBoolean("is_settings_showed", false);
    // Written through setNeedCheckNotification, including the call in
    // requestNeedCheckNotification.
    this.needCheckNotification = this.getPreferences().getBoolean("is_need_check_notification", false);
    this.notificationDialogShowed = this.getPreferences().getBoolean("is_notification_dialog_showed", false);
    this.checkedInvitationOnSite = this.getPreferences().getBoolean("is_checked_invitation_on_site", false);
    this.goalShowed = this.getPreferences().getBoolean("is_goal_showed", false);
    // The tab values default to -1 when absent.
    this.lastSleepTab = this.getPreferences().getLong("last_sleep_tab", -1L);
    this.lastMeditateTab = this.getPreferences().getLong("last_meditate_tab", -1L);
    this.lastBibleTab = this.getPreferences().getInt("last_bible_tab", -1);
    this.firebaseToken = this.getPreferences().getString("firebase_token", null);
    this.apiToken = this.getPreferences().getString("api_token", null);
    this.reminderNotificationDialogShowed = this.getPreferences().getBoolean("is_reminder_notification_dialog_showed", false);
    this.reminderMeditationShowCount = this.getPreferences().getInt("reminder_meditation_show_count", 0);
    this.reminderMeditationWasRemoved = this.getPreferences().getBoolean("reminder_meditation_was_removed", false);
    this.reminderDailyMeditationShowCount = this.getPreferences().getInt("reminder_daily_meditation_show_count", 0);
    this.reminderDailyMeditationWasRemoved = this.getPreferences().getBoolean("reminder_daily_meditation_was_removed", false);
    this.reminderBibleShowCount = this.getPreferences().getInt("reminder_bible_show_count", 0);
    this.reminderBibleWasRemoved = this.getPreferences().getBoolean("reminder_bible_was_removed", false);
    this.reminderMoodCheckerShowCount = this.getPreferences().getInt("reminder_mood_checker_show_count", 0);
    this.reminderMoodCheckerWasRemoved = this.getPreferences().getBoolean("reminder_mood_checker_was_removed", false);
    this.reminderJournalShowCount = this.getPreferences().getInt("reminder_journal_show_count", 0);
    this.reminderJournalWasRemoved = this.getPreferences().getBoolean("reminder_journal_was_removed", false);
    this.reminderPrayShowCount = this.getPreferences().getInt("reminder_pray_show_count", 0);
    this.reminderPrayWasRemoved = this.getPreferences().getBoolean("reminder_pray_was_removed", false);
    this.onboardingReminderShowed = this.getPreferences().getBoolean("is_onboarding_reminder_showed", false);
    this.appRateShowed = this.getPreferences().getBoolean("app_rate_showed", false);
    this.checkUpReportLink = this.getPreferences().getString("check_up_report_link", null);
  }

  /**
   * Like every getter here, it returns the cached field without reading storage.
   */
  public final String getAdjustId() {
    return this.adjustId;
  }

  /**
   * Write order shared by the setters below: the value goes to storage through editPreferences
   * first, and the cached field changes only after that call returns. An exception there therefore
   * leaves the field unchanged. A null string is passed on to putString as is, which removes the
   * key.
   */
  public final void setAdjustId(String value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new AdjustIdEdit(value));
    this.adjustId = value;
  }

  public final String getAdjustDeepLink() {
    return this.adjustDeepLink;
  }

  public final void setAdjustDeepLink(String value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new AdjustDeepLinkEdit(value));
    this.adjustDeepLink = value;
  }

  public final Pair<Integer, Integer> getSleepTimer() {
    return this.sleepTimer;
  }

  /**
   * A null pair is cached as null, while SleepTimerEdit stores toMilliseconds of (0, 0). The field
   * and storage then differ until a new instance reads the key back.
   */
  public final void setSleepTimer(Pair<Integer, Integer> value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new SleepTimerEdit(value));
    this.sleepTimer = value;
  }

  public final float getExtraMusicSoundValue() {
    return this.extraMusicSoundValue;
  }

  /**
   * The float is stored and cached unchanged; no range check is applied.
   */
  public final void setExtraMusicSoundValue(float value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new ExtraMusicSoundEdit(value));
    this.extraMusicSoundValue = value;
  }

  public final float getExtraBackgroundSoundValue() {
    return this.extraBackgroundSoundValue;
  }

  public final void setExtraBackgroundSoundValue(float value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new ExtraBackgroundSoundEdit(value));
    this.extraBackgroundSoundValue = value;
  }

  public final boolean isBackgroundMuted() {
    return this.backgroundMuted;
  }

  public final void setBackgroundMuted(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new BackgroundMutedEdit(value));
    this.backgroundMuted = value;
  }

  public final String getAppVersion() {
    return appVersion;
  }

  /**
   * The local editor class captures value and this repository. It both stores the string and posts
   * it to liveData when editPreferences invokes it, so the post happens only through the editor.
   */
  public final void setAppVersion(String value) {
    SharedPreferences preferences = this.getPreferences();
    final class AppVersionEdit extends Lambda implements Function1 {
      AppVersionEdit() {
        super(1);
      }

      public final void edit(SharedPreferences.Editor editor) {
        editor.putString("_app_version", value);
        // Goes through the static accessor to reach the repository's MutableLiveData. Observers
        // get the value later, on the main thread.
        PreferencesRepository.access$getLiveData$p(PreferencesRepository.this).postValue(value);
      }

      @Override
      public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor) editor);
        return Unit.INSTANCE;
      }
    }
    // appVersion is updated only after the edit, and so after the post has been queued.
    AndroidExtensionsKt.editPreferences(preferences, new AppVersionEdit());
    this.appVersion = value;
  }

  public final LiveData<String> getAppVersionData() {
    return this.appVersionData;
  }

  public final long getBackgroundSelectedId() {
    return this.backgroundSelectedId;
  }

  /**
   * Same pattern as setAppVersion: the local editor writes the long and posts it to
   * backgroundIdMutable.
   */
  public final void setBackgroundSelectedId(long value) {
    SharedPreferences preferences = this.getPreferences();
    final class BackgroundSelectedIdEdit extends Lambda implements Function1 {
      BackgroundSelectedIdEdit() {
        super(1);
      }

      public final void edit(SharedPreferences.Editor it) {
        it.putLong("background_selected_id", value);
        // The long is boxed to Long for the LiveData. Observers of backgroundIdData see the new id
        // after the main thread delivers the post.
        PreferencesRepository.getBackgroundIdMutable(PreferencesRepository.this).postValue(value);
      }

      @Override
      public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor) editor);
        return Unit.INSTANCE;
      }
    }
    AndroidExtensionsKt.editPreferences(preferences, new BackgroundSelectedIdEdit());
    this.backgroundSelectedId = value;
  }

  public final LiveData<Long> getBackgroundIdData() {
    return this.backgroundIdData;
  }

  public final boolean isMoodCheckerComplete() {
    return this.moodCheckerComplete;
  }

  public final void setMoodCheckerComplete(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new MoodCheckerCompleteEdit(value));
    this.moodCheckerComplete = value;
  }

  public final boolean isMoodCheckerStarterShowed() {
    return this.moodCheckerStarterShowed;
  }

  public final int getMoodCheckerCount() {
    return this.moodCheckerCount;
  }

  /**
   * Stores the count as given; this class never increments it.
   */
  public final void setMoodCheckerCount(int value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new MoodCheckerCountEdit(value));
    this.moodCheckerCount = value;
  }

  public final String getSocialInviteId() {
    return this.socialInviteId;
  }

  public final void setSocialInviteId(String value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new SocialInviteIdEdit(value));
    this.socialInviteId = value;
  }

  public final boolean isSettingsShowed() {
    return this.settingsShowed;
  }

  public final void setSettingsShowed(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new SettingsShowedEdit(value));
    this.settingsShowed = value;
  }

  public final boolean isNeedCheckNotification() {
    return this.needCheckNotification;
  }

  public final void setNeedCheckNotification(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new NeedCheckNotificationEdit(value));
    this.needCheckNotification = value;
  }

  public final boolean isNotificationDialogShowed() {
    return this.notificationDialogShowed;
  }

  public final void setNotificationDialogShowed(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new NotificationDialogShowedEdit(value));
    this.notificationDialogShowed = value;
  }

  /**
   * Sets the check flag only while the notification dialog has not been shown. It never clears the
   * flag, and once the dialog flag is true the call does nothing.
   */
  public final void requestNeedCheckNotification() {
    if(!this.notificationDialogShowed) {
      this.setNeedCheckNotification(true);
    }

  }

  public final boolean isCheckedInvitationOnSite() {
    return this.checkedInvitationOnSite;
  }

  public final void setCheckedInvitationOnSite(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new CheckedInvitationEdit(value));
    this.checkedInvitationOnSite = value;
  }

  public final boolean isGoalShowed() {
    return this.goalShowed;
  }

  public final void setGoalShowed(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new GoalShowedEdit(value));
    this.goalShowed = value;
  }

  public final long getLastSleepTab() {
    return this.lastSleepTab;
  }

  public final void setLastSleepTab(long value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new LastSleepTabEdit(value));
    this.lastSleepTab = value;
  }

  public final long getLastMeditateTab() {
    return this.lastMeditateTab;
  }

  public final void setLastMeditateTab(long value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new LastMeditateTabEdit(value));
    this.lastMeditateTab = value;
  }

  public final int getLastBibleTab() {
    return this.lastBibleTab;
  }

  public final void setLastBibleTab(int value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new LastBibleTabEdit(value));
    this.lastBibleTab = value;
  }

  public final long getAppInstallDate() {
    return this.appInstallDate;
  }

  public final void setAppInstallDate(long value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new AppInstallDateEdit(value));
    this.appInstallDate = value;
  }

  public final String getFirebaseToken() {
    return this.firebaseToken;
  }

  public final void setFirebaseToken(String value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new FirebaseTokenEdit(value));
    this.firebaseToken = value;
  }

  public final String getApiToken() {
    return this.apiToken;
  }

  public final void setApiToken(String value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new ApiTokenEdit(value));
    this.apiToken = value;
  }

  public final boolean isReminderNotificationDialogShowed() {
    return this.reminderNotificationDialogShowed;
  }

  public final void setReminderNotificationDialogShowed(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new ReminderNotificationDialogEdit(value));
    this.reminderNotificationDialogShowed = value;
  }

  /**
   * The reminder setters below each write one key and update the matching field. They are the
   * paths incrementReminderCount and resetReminderCounters use.
   */
  public final void setReminderMeditationShowCount(int value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new MeditationReminderCountEdit(value));
    this.reminderMeditationShowCount = value;
  }

  public final void setReminderMeditationWasRemoved(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new MeditationReminderRemovedEdit(value));
    this.reminderMeditationWasRemoved = value;
  }

  public final void setReminderDailyMeditationShowCount(int value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new DailyMeditationReminderCountEdit(value));
    this.reminderDailyMeditationShowCount = value;
  }

  public final void setReminderDailyMeditationWasRemoved(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new DailyMeditationReminderRemovedEdit(value));
    this.reminderDailyMeditationWasRemoved = value;
  }

  public final void setReminderBibleShowCount(int value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new BibleReminderCountEdit(value));
    this.reminderBibleShowCount = value;
  }

  public final void setReminderBibleWasRemoved(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new BibleReminderRemovedEdit(value));
    this.reminderBibleWasRemoved = value;
  }

  public final void setReminderMoodCheckerShowCount(int value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new MoodCheckerReminderCountEdit(value));
    this.reminderMoodCheckerShowCount = value;
  }

  public final void setReminderMoodCheckerWasRemoved(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new MoodCheckerReminderRemovedEdit(value));
    this.reminderMoodCheckerWasRemoved = value;
  }

  public final void setReminderJournalShowCount(int value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new JournalReminderCountEdit(value));
    this.reminderJournalShowCount = value;
  }

  public final void setReminderJournalWasRemoved(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new JournalReminderRemovedEdit(value));
    this.reminderJournalWasRemoved = value;
  }

  public final void setReminderPrayShowCount(int value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new PrayReminderCountEdit(value));
    this.reminderPrayShowCount = value;
  }

  public final void setReminderPrayWasRemoved(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new PrayReminderRemovedEdit(value));
    this.reminderPrayWasRemoved = value;
  }

  /**
   * Picks the setter through $EnumSwitchMapping$0, which maps ordinal i to case i + 1: ordinal 0
   * is daily meditation, 1 meditation, 2 Bible, 3 mood checker, 4 journal and 5 pray. A null type
   * throws NullPointerException at ordinal(). An ordinal of 6 or more throws
   * ArrayIndexOutOfBoundsException before any branch runs.
   */
  public final void setReminderWasRemoved(ReminderType type, boolean value) {
    switch(WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
    case 1:
      this.setReminderDailyMeditationWasRemoved(value);
      break;
    case 2:
      this.setReminderMeditationWasRemoved(value);
      break;
    case 3:
      this.setReminderBibleWasRemoved(value);
      break;
    case 4:
      this.setReminderMoodCheckerWasRemoved(value);
      break;
    case 5:
      this.setReminderJournalWasRemoved(value);
      break;
    case 6:
      this.setReminderPrayWasRemoved(value);
      break;
    default:
      throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Zeroes all six show counters, then clears all six removal flags. Each call is a separate
   * editPreferences write, twelve in all.
   */
  public final void resetReminderCounters() {
    this.setReminderDailyMeditationShowCount(0);
    this.setReminderMeditationShowCount(0);
    this.setReminderBibleShowCount(0);
    this.setReminderMoodCheckerShowCount(0);
    this.setReminderJournalShowCount(0);
    this.setReminderPrayShowCount(0);
    this.setReminderDailyMeditationWasRemoved(false);
    this.setReminderMeditationWasRemoved(false);
    this.setReminderBibleWasRemoved(false);
    this.setReminderMoodCheckerWasRemoved(false);
    this.setReminderJournalWasRemoved(false);
    this.setReminderPrayWasRemoved(false);
  }

  public final boolean isOnboardingReminderShowed() {
    return this.onboardingReminderShowed;
  }

  public final boolean isSocialMoodNotificationEnabled() {
    return this.socialMoodNotificationEnabled;
  }

  public final void setSocialMoodNotificationEnabled(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new SocialMoodNotificationEdit(value));
    this.socialMoodNotificationEnabled = value;
  }

  public final void setOnboardingReminderShowed(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new OnboardingReminderShowedEdit(value));
    this.onboardingReminderShowed = value;
  }

  // Bumps the show counter of the reminder and tells whether it is due now (counter is a power of two)
  public final boolean incrementReminderCount(ReminderType type) {
    // A null type skips the switch, returns false and changes no counter.
    boolean result = false;
    if(type != null) {
      // $EnumSwitchMapping$1 swaps the first two cases. Ordinal 0 still reaches daily meditation
      // (case 2) and ordinal 1 meditation (case 1), matching setReminderWasRemoved.
      switch(WhenMappings.$EnumSwitchMapping$1[type.ordinal()]) {
      case 1:
        // The setter runs before the test, so the comparison reads the incremented field. The
        // counter grows even when the reminder was removed.
        this.setReminderMeditationShowCount(this.reminderMeditationShowCount + 1);
        // The > 1 test makes a first show never due: a new count of 1 gives false whatever
        // isPowerOf returns. A count of 2 is due only if the reminder was not removed and
        // isPowerOf(2, 2) is true.
        result = !this.reminderMeditationWasRemoved && this.reminderMeditationShowCount > 1 && AndroidExtensionsKt.isPowerOf(this.reminderMeditationShowCount, 2);
        break;
      case 2:
        this.setReminderDailyMeditationShowCount(this.reminderDailyMeditationShowCount + 1);
        // No > 1 test here or for the Bible reminder. A count of 1 is due whenever the reminder
        // was not removed and isPowerOf(1, 2) holds.
        result = !this.reminderDailyMeditationWasRemoved && AndroidExtensionsKt.isPowerOf(this.reminderDailyMeditationShowCount, 2);
        break;
      case 3:
        this.setReminderBibleShowCount(this.reminderBibleShowCount + 1);
        result = !this.reminderBibleWasRemoved && AndroidExtensionsKt.isPowerOf(this.reminderBibleShowCount, 2);
        break;
      case 4:
        this.setReminderMoodCheckerShowCount(this.reminderMoodCheckerShowCount + 1);
        result = !this.reminderMoodCheckerWasRemoved && this.reminderMoodCheckerShowCount > 1 && AndroidExtensionsKt.isPowerOf(this.reminderMoodCheckerShowCount, 2);
        break;
      case 5:
        this.setReminderJournalShowCount(this.reminderJournalShowCount + 1);
        result = !this.reminderJournalWasRemoved && this.reminderJournalShowCount > 1 && AndroidExtensionsKt.isPowerOf(this.reminderJournalShowCount, 2);
        break;
      case 6:
        this.setReminderPrayShowCount(this.reminderPrayShowCount + 1);
        result = !this.reminderPrayWasRemoved && this.reminderPrayShowCount > 1 && AndroidExtensionsKt.isPowerOf(this.reminderPrayShowCount, 2);
        break;
      default:
        // Reached only for a mapping value outside 1 to 6; it returns false without counting.
        result = false;
        break;
      }
    }

    return result;
  }

  /**
   * Reads any int key straight from storage, bypassing the cached fields.
   */
  public final int getInt(String key, int defValue) {
    return this.getPreferences().getInt(key, defValue);
  }

  /**
   * Writes any int key without updating cached fields. Using a key that has a field here leaves
   * that field holding the old value.
   */
  public final void putInt(String key, int value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new IntEdit(key, value));
  }

  public final String getStringOr(String key, String defValue) {
    // Reads with a null default so the caller's default applies only when the key is absent. For
    // example, getStringOr("selected_goals", "") gives "" for a missing key. A key holding a
    // non-string makes getString throw ClassCastException.
    String stored = this.getPreferences().getString(key, null);
    return stored == null?defValue:stored;
  }

  /**
   * Writes any string key through StringEdit; a null value removes the key, and no cached field is
   * updated.
   */
  public final void putString(String key, String value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new StringEdit(key, value));
  }

  /**
   * Returns the stored set, or a new empty LinkedHashSet when the key is absent, so callers never
   * get null. The lock on the Kotlin class object covers only this read; putStringSet does not
   * take it.
   */
  public final Set<String> getStringSet2(String key) {
    Set<String> stringSet;
    synchronized(Reflection.getOrCreateKotlinClass(PreferencesRepository.class)) {
      stringSet = this.getPreferences().getStringSet(key, null);
      if(stringSet == null) {
        stringSet = new LinkedHashSet<>();
      }
    }

    return stringSet;
  }

  /**
   * The set is handed to StringSetEdit as given; a null set removes the key.
   */
  public final void putStringSet(String key, Set<String> value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new StringSetEdit(key, value));
  }

  /**
   * Removes any key from storage; a cached field for that key keeps its value.
   */
  public final void remove(String key) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new KeyRemoveEdit(key));
  }

  public final Set<String> getBibleChapterPassed() {
    return this.getStringSet2("bible_chapter_passed");
  }

  /**
   * Reads the set, copies it, adds the id as its decimal string and stores the copy. Adding 42
   * twice still leaves a single "42".
   */
  public final void addBibleChapterPassed(long id) {
    // A copy is stored, SharedPreferences does not persist a mutated instance it handed out
    Set<String> passed = new LinkedHashSet<>(this.getBibleChapterPassed());
    passed.add(String.valueOf(id));
    this.putStringSet("bible_chapter_passed", passed);
  }

  /**
   * Replaces the whole stored set with ids.
   */
  public final void setBibleChapterPassed(Set<String> ids) {
    this.putStringSet("bible_chapter_passed", ids);
  }

  public final Set<String> getBibleDailyPlanPassed() {
    return this.getStringSet2("bible_daily_plan_passed");
  }

  /**
   * Same copy-then-store steps as addBibleChapterPassed, under its own key.
   */
  public final void addBibleDailyPlanPassed(long id) {
    Set<String> passed = new LinkedHashSet<>(this.getBibleDailyPlanPassed());
    passed.add(String.valueOf(id));
    this.putStringSet("bible_daily_plan_passed", passed);
  }

  public final void setBibleDailyPlanPassed(Set<String> ids) {
    this.putStringSet("bible_daily_plan_passed", ids);
  }

  public final String getCheckUpReportLink() {
    return this.checkUpReportLink;
  }

  public final void setCheckUpReportLink(String value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new CheckUpReportLinkEdit(value));
    this.checkUpReportLink = value;
  }

  public final boolean isAppRateShowed() {
    return this.appRateShowed;
  }

  public final void setAppRateShowed(boolean value) {
    SharedPreferences preferences = this.getPreferences();
    AndroidExtensionsKt.editPreferences(preferences, new AppRateShowedEdit(value));
    this.appRateShowed = value;
  }

  /**
   * The first call runs PreferencesInitializer; later calls get the same instance back from the
   * Lazy.
   */
  public final SharedPreferences getPreferences() {
    return (SharedPreferences)this.preferencesLazy.getValue();
  }

  /**
   * Static accessors that the local editor classes in setAppVersion and setBackgroundSelectedId
   * use to reach the MutableLiveData fields.
   */
  public static final MutableLiveData access$getLiveData$p(PreferencesRepository repository) {
    return repository.liveData;
  }

  public static final MutableLiveData getBackgroundIdMutable(PreferencesRepository repository) {
    return repository.backgroundIdMutable;
  }

  /** The branches of the reminder switches above, by ReminderType ordinal. */
  static final class WhenMappings {
    /**
     * Used by setReminderWasRemoved. The index is the ordinal and the value the case number, so
     * ordinal 3 selects case 4.
     */
    static final int[] $EnumSwitchMapping$0 = {1, 2, 3, 4, 5, 6};
    /**
     * Used by incrementReminderCount. Ordinals 0 and 1 map to cases 2 and 1; the rest map to
     * ordinal + 1.
     */
    static final int[] $EnumSwitchMapping$1 = {2, 1, 3, 4, 5, 6};
  }

  /**
   * Holds no state or methods; the marker constructor only delegates to the no-argument one.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
