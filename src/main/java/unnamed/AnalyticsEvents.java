/*
 * Turns app actions into analytics events and sends each one to two sinks under the same event
 * name: the MixpanelApi passed in as $receiver, through trackEvent, and the EventLogger that
 * EventLoggerProvider.getInstance() returns on each call. The event methods follow one order:
 * check the non-null parameters (the two meditation methods skip this), write a Logger4 line, fill
 * and track a JSONObject, then fill a second one with the same keys and log it. changeBackground
 * ends with a call to MixpanelPeopleKt.updateBackground, and trackViewScreen, trackContentLocked
 * and subscriptionPayWall$default only forward to another method. The class has no fields, so
 * calls share no state here and may come in any order. Most methods run inside a try that hands
 * any Throwable to sneakyThrow, which rethrows it undeclared; changeBackground, moodSelect and
 * registration declare JSONException instead, and the four with empty payloads need neither.
 */
package unnamed;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics event helpers: every event is sent to the tracker and to the event logger.
 */
public final class AnalyticsEvents {
   /**
    * Sends subscription_paywall with source, plan, price, currency and trial, where source is
    * named through getNameForSubscriptionPayWallEvent.
    */
   public static final void subscriptionPayWall(MixpanelApi $receiver, AnalyticsSection source, String plan, float price, String currency, boolean trial, int accountMode) {
      try {
         // The checks run before the log line, so a null argument stops the call before anything
         // is logged or sent; price, trial and accountMode are primitives and need no check.
         Intrinsics.checkNotNullParameter($receiver, "$this$subscriptionPayWall");
         Intrinsics.checkNotNullParameter(source, "source");
         Intrinsics.checkNotNullParameter(plan, "plan");
         Intrinsics.checkNotNullParameter(currency, "currency");
         // getNameForSubscriptionPayWallEvent is called here and again for each payload, three
         // times in all, so all three places show the same name only if that method returns the
         // same value each time.
         Logger4.log("subscriptionPayWall: " + source.getNameForSubscriptionPayWallEvent() + " " + plan + " " + price + " " + currency + " " + trial + " " + accountMode);
         JSONObject eventData = new JSONObject();
         eventData.put("source", source.getNameForSubscriptionPayWallEvent());
         eventData.put("plan", plan);
         // Boxing picks put(String, Object), so the payload holds the Float itself rather than a
         // widened double; widening 4.99f, for example, would give 4.989999771118164. A NaN or
         // infinite price makes put throw JSONException, which reaches the catch below.
         eventData.put("price", Float.valueOf(price));
         eventData.put("currency", currency);
         eventData.put("trial", trial);
         Unit result = Unit.INSTANCE;
         // The tracker is called before the second payload is built, so if trackEvent throws, the
         // event logger never receives this event.
         $receiver.trackEvent("subscription_paywall", eventData);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         // A fresh JSONObject with the same five keys goes to the logger, so the two sinks never
         // hold the same instance; a key added to one payload must be added to the other by hand
         // to keep them alike.
         JSONObject loggerData = new JSONObject();
         loggerData.put("source", source.getNameForSubscriptionPayWallEvent());
         loggerData.put("plan", plan);
         loggerData.put("price", Float.valueOf(price));
         loggerData.put("currency", currency);
         loggerData.put("trial", trial);
         eventLogger.logEvent("subscription_paywall", loggerData);
      } catch (Throwable e) {
         // Catches JSONException from put as well as failures of the parameter checks and rethrows
         // each one unchanged, so callers see the original exception even though the method
         // declares none.
         throw sneakyThrow(e);
      }
   }

   // Bit 32 of the mask means accountMode was not given and defaults to 7.
   public static void subscriptionPayWall$default(MixpanelApi receiver, AnalyticsSection source, String plan, float price, String currency, boolean trial, int accountMode, int mask, Object marker) {
      // Example: mask 32 or 33 gives accountMode 7 whatever the caller passed, while mask 0 or 31
      // keeps the passed value, because only the 32 bit is tested.
      if ((mask & 32) != 0) {
         accountMode = 7;
      }

      // Both branches end in the same full call; the mask only changes the accountMode value that
      // is passed on.
      subscriptionPayWall(receiver, source, plan, price, currency, trial, accountMode);
   }

   /**
    * Sends user_navigation with a single key, action, holding navigation.getKey(); the log line
    * prints navigation through its toString instead, so the log text and the payload value can
    * differ.
    */
   public static final void userNavigation(MixpanelApi $receiver, AnalyticsEvent2 navigation) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$userNavigation");
         Intrinsics.checkNotNullParameter(navigation, "navigation");
         Logger4.log("user navigation: " + navigation);
         JSONObject navData = new JSONObject();
         navData.put("action", navigation.getKey());
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("user_navigation", navData);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("action", navigation.getKey());
         eventLogger.logEvent("user_navigation", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends view_screen with the screen key and, when category is given, a category key; moodResult
    * sends the same event name with other keys.
    */
   public static final void viewScreen(MixpanelApi $receiver, AnalyticsParams screen, String category) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$viewScreen");
         Intrinsics.checkNotNullParameter(screen, "screen");
         Logger4.log("visit screen: " + screen + " (" + category + ")");
         JSONObject eventProperties = new JSONObject();
         eventProperties.put("screen", screen.getKey());
         // A null category is skipped rather than stored, so the payload holds screen alone. For
         // example, viewScreen(m, s, null) sends {"screen": s.getKey()} to both sinks, while the
         // log line ends in "(null)".
         if (category != null) {
            eventProperties.put("category", category);
         }

         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("view_screen", eventProperties);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("screen", screen.getKey());
         if (category != null) {
            loggerData.put("category", category);
         }

         eventLogger.logEvent("view_screen", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /** The finish screen was left through its buttons (ViewModelMeditationFinished). */
   public static final void meditationFinished(MixpanelApi $receiver) {
      // Unlike most event methods, this one runs no parameter check; with a null receiver the log
      // line is still written, and the call then fails with NullPointerException at trackEvent.
      Logger4.log("meditationFinished");
      // Each sink gets its own empty JSONObject, so the event carries only its name.
      $receiver.trackEvent("meditation_finished", new JSONObject());
      EventLoggerProvider.getInstance().logEvent("meditation_finished", new JSONObject());
   }

   /** The finish screen was closed without going on (ViewModelMeditationFinished). */
   public static final void meditationDismissed(MixpanelApi $receiver) {
      // Same shape as meditationFinished: no receiver check, a log line, then an empty payload for
      // each sink.
      Logger4.log("meditationDismissed");
      $receiver.trackEvent("meditation_dismissed", new JSONObject());
      EventLoggerProvider.getInstance().logEvent("meditation_dismissed", new JSONObject());
   }

   /**
    * Sends write_a_review with empty payloads; no put call is made, so nothing here can throw
    * JSONException and no try is needed.
    */
   public static final void writeGooglePlayReview(MixpanelApi $receiver) {
      Intrinsics.checkNotNullParameter($receiver, "$this$writeGooglePlayReview");
      Logger4.log("writeGooglePlayReview");
      $receiver.trackEvent("write_a_review", new JSONObject());
      EventLoggerProvider.getInstance().logEvent("write_a_review", new JSONObject());
   }

   /**
    * Records one check-up answer as two ints; neither value is range-checked, so any int, zero or
    * negative included, is sent as given.
    */
   public static final void answerCheckUp(MixpanelApi $receiver, int number, int answer) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$answerCheckUp");
         Logger4.log("checkUp question number: " + number + ", answer: " + answer);
         JSONObject jsonObject = new JSONObject();
         jsonObject.put("number", number);
         jsonObject.put("answer", answer);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("checkup_question", jsonObject);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("number", number);
         loggerData.put("answer", answer);
         eventLogger.logEvent("checkup_question", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends audio_start with eleven keys, all spelled with a leading $; audioType contributes its
    * getKey() value and every other argument goes in unchanged.
    */
   public static final void audioStart(MixpanelApi $receiver, AudioType audioType, String cateG, String title, String description, long id, long position, int lengthInSeconds, boolean userInitiated, boolean isDaily, boolean isTailored, boolean isLocked) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$audioStart");
         Intrinsics.checkNotNullParameter(audioType, "audioType");
         // Only audioType and title are checked here; cateG and description are passed on without
         // a check.
         Intrinsics.checkNotNullParameter(title, "title");
         Logger4.log("audioStart " + title + " userInitiated=" + userInitiated + " isDaily=" + isDaily + " isTailored=" + isTailored + " cteg=" + cateG + " isLocked=" + isLocked);
         JSONObject props = new JSONObject();
         props.put("$id", id);
         props.put("$title", title);
         props.put("$is_daily", isDaily);
         props.put("$is_tailored", isTailored);
         props.put("$position", position);
         props.put("$type", audioType.getKey());
         // org.json's put removes the key when the value is null, so a null cateG or description
         // leaves $category or $description out of both payloads, while the log line prints
         // cteg=null.
         props.put("$category", cateG);
         props.put("$description", description);
         props.put("$length_in_seconds", lengthInSeconds);
         props.put("$user_initiated", userInitiated);
         props.put("$locked", isLocked);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("audio_start", props);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("$id", id);
         loggerData.put("$title", title);
         loggerData.put("$is_daily", isDaily);
         loggerData.put("$is_tailored", isTailored);
         loggerData.put("$position", position);
         loggerData.put("$type", audioType.getKey());
         loggerData.put("$category", cateG);
         loggerData.put("$description", description);
         loggerData.put("$length_in_seconds", lengthInSeconds);
         loggerData.put("$user_initiated", userInitiated);
         loggerData.put("$locked", isLocked);
         eventLogger.logEvent("audio_start", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends audio_stop with the eleven audio_start keys plus $completed and
    * $time_stopped_in_seconds, thirteen keys in all, in both payloads.
    */
   public static final void audioStop(MixpanelApi $receiver, AudioType audioType, String cateG, String title, String description, long id, long position, int lengthInSeconds, boolean completed, long timeStoppedInSeconds, boolean userInitiated, boolean isDaily, boolean isTailored, boolean isLocked) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$audioStop");
         Intrinsics.checkNotNullParameter(audioType, "audioType");
         Intrinsics.checkNotNullParameter(title, "title");
         // Here pos= prints timeStoppedInSeconds; the position argument reaches only the $position
         // key.
         Logger4.log("audioStop " + title + " userInitiated=" + userInitiated + " isDaily=" + isDaily + " isTailored=" + isTailored + " pos=" + timeStoppedInSeconds + " categ=" + cateG + " completed=" + completed + " isLocked=" + isLocked);
         JSONObject props = new JSONObject();
         props.put("$id", id);
         props.put("$title", title);
         props.put("$is_daily", isDaily);
         props.put("$is_tailored", isTailored);
         props.put("$position", position);
         props.put("$type", audioType.getKey());
         props.put("$completed", completed);
         props.put("$category", cateG);
         props.put("$description", description);
         props.put("$length_in_seconds", lengthInSeconds);
         props.put("$user_initiated", userInitiated);
         // position and timeStoppedInSeconds are separate longs stored under separate keys;
         // nothing here relates one to the other, so the caller decides what each holds.
         props.put("$time_stopped_in_seconds", timeStoppedInSeconds);
         props.put("$locked", isLocked);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("audio_stop", props);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("$id", id);
         loggerData.put("$title", title);
         loggerData.put("$is_daily", isDaily);
         loggerData.put("$is_tailored", isTailored);
         loggerData.put("$position", position);
         loggerData.put("$type", audioType.getKey());
         loggerData.put("$completed", completed);
         loggerData.put("$category", cateG);
         loggerData.put("$description", description);
         loggerData.put("$length_in_seconds", lengthInSeconds);
         loggerData.put("$user_initiated", userInitiated);
         loggerData.put("$time_stopped_in_seconds", timeStoppedInSeconds);
         loggerData.put("$locked", isLocked);
         eventLogger.logEvent("audio_stop", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends home_daily_plan_tap with the title as its only key.
    */
   public static final void bibleDailyPlanTapFromHome(MixpanelApi $receiver, String title) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$bibleDailyPlanTapFromHome");
         Intrinsics.checkNotNullParameter(title, "title");
         Logger4.log("bibleDailyPlanTapFromHome: " + title);
         JSONObject eventProps = new JSONObject();
         eventProps.put("title", title);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("home_daily_plan_tap", eventProps);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("title", title);
         eventLogger.logEvent("home_daily_plan_tap", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends bible_reading and renames arguments on the way, categoryName to category and bookName
    * to book; chapter stays a string and position an int.
    */
   public static final void bibleReading(MixpanelApi $receiver, String chapter, String categoryName, String bookName, int position) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$bibleReading");
         Intrinsics.checkNotNullParameter(chapter, "chapter");
         Intrinsics.checkNotNullParameter(categoryName, "categoryName");
         Intrinsics.checkNotNullParameter(bookName, "bookName");
         // The literal holds newlines and leading spaces, so this log entry spans five lines: the
         // event name, then one line for each field.
         Logger4.log("bibleReading\n                chapter: " + chapter + ",\n                categoryName: " + categoryName + ",\n                bookName: " + bookName + ",\n                position: " + position);
         JSONObject jsonObject = new JSONObject();
         jsonObject.put("chapter", chapter);
         jsonObject.put("category", categoryName);
         jsonObject.put("book", bookName);
         jsonObject.put("position", position);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("bible_reading", jsonObject);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("chapter", chapter);
         loggerData.put("category", categoryName);
         loggerData.put("book", bookName);
         loggerData.put("position", position);
         eventLogger.logEvent("bible_reading", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends change_background and then calls MixpanelPeopleKt.updateBackground with the receiver
    * and title. There is no try here, so a JSONException from put leaves through the throws clause
    * and stops the method before that call.
    */
   public static final void changeBackground(MixpanelApi $receiver, int position, String title) throws JSONException {
      Intrinsics.checkNotNullParameter($receiver, "$this$changeBackground");
      Intrinsics.checkNotNullParameter(title, "title");
      Logger4.log("select background: " + title);
      JSONObject properties = new JSONObject();
      properties.put("title", title);
      properties.put("position", position);
      Unit result = Unit.INSTANCE;
      $receiver.trackEvent("change_background", properties);
      EventLogger eventLogger = EventLoggerProvider.getInstance();
      JSONObject loggerData = new JSONObject();
      loggerData.put("title", title);
      loggerData.put("position", position);
      eventLogger.logEvent("change_background", loggerData);
      // Runs last, so it happens only after both events have been sent without an exception.
      MixpanelPeopleKt.updateBackground($receiver, title);
   }

   /** The view_screen event as the view models send it (see viewScreen). */
   public static final void trackViewScreen(MixpanelApi mixpanel, AnalyticsParams screen, String category) {
      // Plain delegate: the checks, the logging and both sends all happen in viewScreen.
      viewScreen(mixpanel, screen, category);
   }

   /** The play_content_locked event as the view models send it (see contentLocked). */
   public static final void trackContentLocked(MixpanelApi mixpanel, String type, AnalyticsSection source, String title, String category) {
      // Plain delegate; a null argument fails inside contentLocked's checks and leaves through its
      // sneakyThrow.
      contentLocked(mixpanel, type, source, title, category);
   }

   /**
    * Sends play_content_locked with four string keys; all five parameters are checked before
    * anything is logged.
    */
   public static final void contentLocked(MixpanelApi $receiver, String type, AnalyticsSection source, String title, String category) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$contentLocked");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(source, "source");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(category, "category");
         Logger4.log("contentLocked: type=" + type + " tile=" + title + " src=" + source.getNameForPlayContentLockedEvent() + " cat=" + category);
         JSONObject properties = new JSONObject();
         properties.put("type", type);
         // The section is named through getNameForPlayContentLockedEvent, a different method from
         // the one subscriptionPayWall uses, and the result is stored under screen_displayer.
         properties.put("screen_displayer", source.getNameForPlayContentLockedEvent());
         properties.put("title", title);
         properties.put("category", category);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("play_content_locked", properties);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("type", type);
         loggerData.put("screen_displayer", source.getNameForPlayContentLockedEvent());
         loggerData.put("title", title);
         loggerData.put("category", category);
         eventLogger.logEvent("play_content_locked", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Counterpart of writeGooglePlayReview: it checks the receiver, then sends ignore_review with
    * empty payloads.
    */
   public static final void ignoreGooglePlayReview(MixpanelApi $receiver) {
      Intrinsics.checkNotNullParameter($receiver, "$this$ignoreGooglePlayReview");
      Logger4.log("ignoreGooglePlayReview");
      $receiver.trackEvent("ignore_review", new JSONObject());
      EventLoggerProvider.getInstance().logEvent("ignore_review", new JSONObject());
   }

   /**
    * Sends toggle_background_music with now_playing set to the state passed in; the method keeps
    * no state, so two calls with true send two identical events.
    */
   public static final void isBackgroundPlaying(MixpanelApi $receiver, boolean nowPlaying) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$isBackgroundPlaying");
         Logger4.log("is background playing: " + nowPlaying);
         JSONObject properties = new JSONObject();
         properties.put("now_playing", nowPlaying);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("toggle_background_music", properties);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("now_playing", nowPlaying);
         eventLogger.logEvent("toggle_background_music", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends journal_entry, where action and type contribute their getKey() values and id goes in as
    * a long. The log line names type and id but not action.
    */
   public static final void journalAction(MixpanelApi $receiver, JournalAction action, JournalType type, long id) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$journalAction");
         Intrinsics.checkNotNullParameter(action, "action");
         Intrinsics.checkNotNullParameter(type, "type");
         Logger4.log("journalAction type: " + type + ", id: " + id);
         JSONObject journalProps = new JSONObject();
         journalProps.put("action", action.getKey());
         journalProps.put("id", id);
         journalProps.put("type", type.getKey());
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("journal_entry", journalProps);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("action", action.getKey());
         loggerData.put("id", id);
         loggerData.put("type", type.getKey());
         eventLogger.logEvent("journal_entry", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends a view_screen event, the same name that viewScreen uses, but with screen fixed to the
    * key of AnalyticsParams.MOOD_RESULT and with breakdown and is_locked in place of category.
    */
   public static final void moodResult(MixpanelApi $receiver, MoodPeriod period, boolean isLocked) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$moodResult");
         Intrinsics.checkNotNullParameter(period, "period");
         Logger4.log("moodResult: period=" + period + " isLocked=" + isLocked);
         JSONObject properties = new JSONObject();
         AnalyticsParams moodScreen = AnalyticsParams.MOOD_RESULT;
         properties.put("screen", moodScreen.getKey());
         // period is named through getNameForMoodResultEvent in both payloads, while the log line
         // uses period's toString.
         properties.put("breakdown", period.getNameForMoodResultEvent());
         properties.put("is_locked", isLocked);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("view_screen", properties);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("screen", moodScreen.getKey());
         loggerData.put("breakdown", period.getNameForMoodResultEvent());
         loggerData.put("is_locked", isLocked);
         eventLogger.logEvent("view_screen", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends mood_select. feeling is not checked, and put removes a key whose value is null, so a
    * null feeling leaves the feeling key out of both payloads. JSONException is declared rather
    * than caught.
    */
   public static final void moodSelect(MixpanelApi $receiver, String feeling, MoodCategoryType moodCategoryType) throws JSONException {
      Intrinsics.checkNotNullParameter($receiver, "$this$moodSelect");
      Intrinsics.checkNotNullParameter(moodCategoryType, "moodCategoryType");
      Logger4.log("moodSelect\n                feeling: " + feeling + ",\n                moodCategoryType: " + moodCategoryType);
      JSONObject eventData = new JSONObject();
      eventData.put("feeling", feeling);
      eventData.put("target", moodCategoryType.getKey());
      Unit result = Unit.INSTANCE;
      $receiver.trackEvent("mood_select", eventData);
      EventLogger eventLogger = EventLoggerProvider.getInstance();
      JSONObject loggerData = new JSONObject();
      loggerData.put("feeling", feeling);
      loggerData.put("target", moodCategoryType.getKey());
      eventLogger.logEvent("mood_select", loggerData);
   }

   /**
    * Sends open_bible_day with the title as its only key.
    */
   public static final void openBibleDay(MixpanelApi $receiver, String title) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$openBibleDay");
         Intrinsics.checkNotNullParameter(title, "title");
         Logger4.log("openBibleDay: " + title);
         JSONObject eventProps = new JSONObject();
         eventProps.put("title", title);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("open_bible_day", eventProps);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("title", title);
         eventLogger.logEvent("open_bible_day", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends open_bible_mood, storing the title argument under the key mood rather than title.
    */
   public static final void openBibleMood(MixpanelApi $receiver, String title) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$openBibleMood");
         Intrinsics.checkNotNullParameter(title, "title");
         Logger4.log("openBibleMood: " + title);
         JSONObject eventProps = new JSONObject();
         eventProps.put("mood", title);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("open_bible_mood", eventProps);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("mood", title);
         eventLogger.logEvent("open_bible_mood", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends push with the screen string as given; unlike viewScreen, it takes a plain string rather
    * than an AnalyticsParams.
    */
   public static final void push(MixpanelApi $receiver, String screen) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$push");
         Intrinsics.checkNotNullParameter(screen, "screen");
         Logger4.log("push: " + screen);
         JSONObject eventParams = new JSONObject();
         eventParams.put("screen", screen);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("push", eventParams);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("screen", screen);
         eventLogger.logEvent("push", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends rating with nine keys. $type, $title, $is_daily and $is_tailored carry the $ prefix as
    * in audioStart, while score, course, narrator, id and length_in_seconds do not, so anything
    * reading both events must match each spelling exactly.
    */
   public static final void rating(MixpanelApi $receiver, AudioType type, int score, String course, String title, String narrator, long id, int lengthInSeconds, boolean isDaily, boolean isTailored) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$rating");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(course, "course");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(narrator, "narrator");
         // Logged through Logger4.tag("RATE") rather than the plain log call; narrator, length and
         // the daily and tailored flags are in the payloads but not in this line.
         Logger4.tag("RATE")
               .log("rating: type=" + type + " id = " + id + " course=" + course + " title=" + title + " score=" + score);
         JSONObject eventProperties = new JSONObject();
         eventProperties.put("$type", type.getKey());
         eventProperties.put("score", score);
         eventProperties.put("course", course);
         eventProperties.put("$title", title);
         eventProperties.put("narrator", narrator);
         eventProperties.put("id", id);
         eventProperties.put("length_in_seconds", lengthInSeconds);
         eventProperties.put("$is_daily", isDaily);
         eventProperties.put("$is_tailored", isTailored);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("rating", eventProperties);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("$type", type.getKey());
         loggerData.put("score", score);
         loggerData.put("course", course);
         loggerData.put("$title", title);
         loggerData.put("narrator", narrator);
         loggerData.put("id", id);
         loggerData.put("length_in_seconds", lengthInSeconds);
         loggerData.put("$is_daily", isDaily);
         loggerData.put("$is_tailored", isTailored);
         eventLogger.logEvent("rating", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends registration with is_facebook_login; false is stored too, so every registration event
    * carries the key. JSONException is declared rather than caught.
    */
   public static final void registration(MixpanelApi $receiver, boolean isFacebookLogin) throws JSONException {
      Intrinsics.checkNotNullParameter($receiver, "$this$registration");
      Logger4.log("registration");
      JSONObject eventParams = new JSONObject();
      eventParams.put("is_facebook_login", isFacebookLogin);
      Unit result = Unit.INSTANCE;
      $receiver.trackEvent("registration", eventParams);
      EventLogger eventLogger = EventLoggerProvider.getInstance();
      JSONObject loggerData = new JSONObject();
      loggerData.put("is_facebook_login", isFacebookLogin);
      eventLogger.logEvent("registration", loggerData);
   }

   /**
    * Sends set_reminder with enabled and the type string; turning a reminder off sends the same
    * event with enabled set to false.
    */
   public static final void setReminder(MixpanelApi $receiver, boolean isEnabled, String type) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$setReminder");
         Intrinsics.checkNotNullParameter(type, "type");
         Logger4.log("setReminder isEnabled: " + isEnabled + ", type: " + type);
         JSONObject journalProps = new JSONObject();
         journalProps.put("enabled", isEnabled);
         journalProps.put("type", type);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("set_reminder", journalProps);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("enabled", isEnabled);
         loggerData.put("type", type);
         eventLogger.logEvent("set_reminder", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends share_verse, with the ShareType's key under source and verseLocation under verses, so
    * the key names differ from the parameter names.
    */
   public static final void shareVerse(MixpanelApi $receiver, String backgroundTitle, ShareType type, String verseLocation) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$shareVerse");
         Intrinsics.checkNotNullParameter(backgroundTitle, "backgroundTitle");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(verseLocation, "verseLocation");
         Logger4.log("shareVerse backgroundTitle: " + backgroundTitle + ", type: " + type + ", verseLocation: " + verseLocation);
         JSONObject eventData = new JSONObject();
         // type is read through getKey() for each payload, while the log line prints it through
         // toString.
         eventData.put("source", type.getKey());
         eventData.put("verses", verseLocation);
         eventData.put("background_title", backgroundTitle);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("share_verse", eventData);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("source", type.getKey());
         loggerData.put("verses", verseLocation);
         loggerData.put("background_title", backgroundTitle);
         eventLogger.logEvent("share_verse", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends sleep_timer with the seconds value as given; zero and negative values are not filtered
    * out.
    */
   public static final void sleepTimer(MixpanelApi $receiver, int seconds) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$sleepTimer");
         Logger4.log("sleepTimer: " + seconds);
         JSONObject eventParams = new JSONObject();
         eventParams.put("seconds", seconds);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("sleep_timer", eventParams);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("seconds", seconds);
         eventLogger.logEvent("sleep_timer", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends accept_friend with the friend's id, name and email read from user; each getter runs
    * once per payload, twice in all.
    */
   public static final void socialAcceptInvite(MixpanelApi $receiver, InviteUser user) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$socialAcceptInvite");
         Intrinsics.checkNotNullParameter(user, "user");
         // The log line prints user through its toString, while the payloads hold only the three
         // fields read below.
         Logger4.log("socialAcceptInvite: " + user);
         JSONObject socialProps = new JSONObject();
         socialProps.put("friend_id", user.getUserId());
         socialProps.put("friend_name", user.getName());
         socialProps.put("email", user.getEmail());
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("accept_friend", socialProps);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("friend_id", user.getUserId());
         loggerData.put("friend_name", user.getName());
         loggerData.put("email", user.getEmail());
         eventLogger.logEvent("accept_friend", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends the same three friend keys as socialAcceptInvite under the event name friend_call_tap.
    */
   public static final void socialFriendCallTap(MixpanelApi $receiver, InviteUser user) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$socialFriendCallTap");
         Intrinsics.checkNotNullParameter(user, "user");
         Logger4.log("socialFriendCallTap: " + user);
         JSONObject socialProps = new JSONObject();
         socialProps.put("friend_id", user.getUserId());
         socialProps.put("friend_name", user.getName());
         socialProps.put("email", user.getEmail());
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("friend_call_tap", socialProps);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("friend_id", user.getUserId());
         loggerData.put("friend_name", user.getName());
         loggerData.put("email", user.getEmail());
         eventLogger.logEvent("friend_call_tap", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Adds supporting_you to the three friend keys and sends remove_friend; the flag also appears
    * in brackets in the log line.
    */
   public static final void socialRemoveFriend(MixpanelApi $receiver, InviteUser user, boolean supportingYou) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$socialRemoveFriend");
         Intrinsics.checkNotNullParameter(user, "user");
         Logger4.log("socialRemoveFriend: " + user + " (" + supportingYou + ")");
         JSONObject socialProps = new JSONObject();
         socialProps.put("friend_id", user.getUserId());
         socialProps.put("friend_name", user.getName());
         socialProps.put("supporting_you", supportingYou);
         socialProps.put("email", user.getEmail());
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("remove_friend", socialProps);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("friend_id", user.getUserId());
         loggerData.put("friend_name", user.getName());
         loggerData.put("supporting_you", supportingYou);
         loggerData.put("email", user.getEmail());
         eventLogger.logEvent("remove_friend", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends remove_invite with only the friend's name, because this method receives no user object.
    */
   public static final void socialRemoveInvite(MixpanelApi $receiver, String name) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$socialRemoveInvite");
         Intrinsics.checkNotNullParameter(name, "name");
         Logger4.log("socialRemoveInvite: " + name);
         JSONObject eventData = new JSONObject();
         eventData.put("friend_name", name);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("remove_invite", eventData);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("friend_name", name);
         eventLogger.logEvent("remove_invite", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends send_invite with name, message and link; all three are checked, and the log line shows
    * name and link but leaves out message.
    */
   public static final void socialSendInvite(MixpanelApi $receiver, String name, String message, String link) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$socialSendInvite");
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(message, "message");
         Intrinsics.checkNotNullParameter(link, "link");
         Logger4.log("socialSendInvite: " + name + " " + link);
         JSONObject eventData = new JSONObject();
         eventData.put("friend_name", name);
         eventData.put("message", message);
         eventData.put("link", link);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("send_invite", eventData);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("friend_name", name);
         loggerData.put("message", message);
         loggerData.put("link", link);
         eventLogger.logEvent("send_invite", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Sends start_daily_plan_tap stamped with the current time; the event takes no parameters of
    * its own.
    */
   public static final void startBibleDailyPlan(MixpanelApi $receiver) {
      try {
         Intrinsics.checkNotNullParameter($receiver, "$this$startBibleDailyPlan");
         // One Date is made and reused for the log line and both payloads, so all three show the
         // same instant; calling new Date() at each step could give values some milliseconds
         // apart.
         Date date = new Date();
         Logger4.log("startBibleDailyPlan: " + date);
         JSONObject eventProps = new JSONObject();
         eventProps.put("date", date);
         Unit result = Unit.INSTANCE;
         $receiver.trackEvent("start_daily_plan_tap", eventProps);
         EventLogger eventLogger = EventLoggerProvider.getInstance();
         JSONObject loggerData = new JSONObject();
         loggerData.put("date", date);
         eventLogger.logEvent("start_daily_plan_tap", loggerData);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable (such as JSONException) without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site, so javac requires no throws clause;
      // erasure turns the cast into a no-op, so the original throwable leaves unchanged whether it
      // is checked or not. The RuntimeException return type is never produced. It only lets
      // callers write throw sneakyThrow(e), so the compiler treats the catch branch as ending
      // there.
      throw (T) thrown;
   }
}
