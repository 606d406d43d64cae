/*
 * Sends named analytics events from the stored Application to Facebook's AppEventsLogger, Firebase
 * Analytics and Branch, and most wrappers do it by calling the shared track method with just an
 * event name. The non-static inner classes need an enclosing AnalyticsTracker instance and forward
 * to its track. The static holder classes only keep EventKey constants, which ButtonTracker turns
 * into event names. Some payment methods skip track: Play Store subscriptions go to Adjust,
 * purchases go to Firebase, and subscription activations go to AppEventsLogger. The only state
 * shared by all of them is the Application given to the constructor.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.branch.referral.util.BranchEvent;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The main Analytics Tracker. Tracks events and screen views.
 */
public final class AnalyticsTracker {
	/**
	 * Every method hands this to the SDK entry points on each call, and no logger or Firebase
	 * instance is cached.
	 */
	public final Application __application;

	public AnalyticsTracker(Application aApplication) {
		this.__application = aApplication;
	}

	/** The finish screen's events, as ViewModelMeditationFinished sends them. */
	public void onMeditationFinished() {
		// Sent with a null bundle and a null map, so each service gets the bare name and Branch
		// gets no custom properties.
		track("meditation_finished", null, null);
	}

	public void onMeditationDismissed() {
		track("meditation_dismissed", null, null);
	}

	/**
	 * The getters read static fields, so they return the same EventKey objects whichever instance
	 * calls them, including the shared instance.
	 */
	public static final class ChurchEvents {
		public static final ChurchEvents instance = new ChurchEvents();

		/**
		 * Each string is passed verbatim as the event name by ButtonTracker.trackButton, so
		 * editing one changes the name the services receive.
		 */
		public static final EventKey __attendChurchNo = new EventKey("Attend_a_church_no");
		public static final EventKey __attendChurchYes = new EventKey("Attend_a_church_yes");
		public static final EventKey __attendChurchSkip = new EventKey("Attend_a_church_skip");
		public static final EventKey __attendChurchCity = new EventKey("Attend_a_church_city");
		public static final EventKey __attendChurchChurch = new EventKey("Attend_a_church_church");
		public static final EventKey __dobDatePicker = new EventKey("DOB_date_picker");

		public EventKey getAttendChurchChurch() { return __attendChurchChurch; }

		public EventKey getAttendChurchCity() { return __attendChurchCity; }

		public EventKey getAttendChurchNo() { return __attendChurchNo; }

		public EventKey getAttendChurchSkip() { return __attendChurchSkip; }

		public EventKey getAttendChurchYes() { return __attendChurchYes; }

		public EventKey getDobDatePicker() { return __dobDatePicker; }
	}

	/** Screen views sent under the screen's name (BackgroundCoverViewModel). */
	public final class ScreenTracker {
		public void track(String aScreenName) {
			// The qualifier is required: the inner track(String) hides the outer method by name,
			// so an unqualified three-argument call would not compile.
			AnalyticsTracker.this.track(aScreenName, null, null);
		}
	}

	public final class ButtonTracker {
		public void trackButton(EventKey aButtonKey) {
			// The key's string becomes the event name unchanged, so PressEvents.__pressBible is
			// sent as "Press_Bible". A null key throws NullPointerException at getKey.
			track(aButtonKey.getKey(), null, null);
		}
	}

	public static final class PressEvents {
		/**
		 * Follows the same pattern as ChurchEvents: static keys, with getters that return those
		 * shared objects.
		 */
		public static final PressEvents instance = new PressEvents();

		public static final EventKey __pressProfile = new EventKey("Press_Profile");
		public static final EventKey __pressSubscribe = new EventKey("Press_Subscribe");
		public static final EventKey __pressInviteFriends = new EventKey("Press_Invite_Friends");
		public static final EventKey __pressReminderTime = new EventKey("Press_Reminder_Time");
		public static final EventKey __pressJournal = new EventKey("Press_Journal");
		public static final EventKey __pressCheckUp = new EventKey("Press_CheckUp");
		public static final EventKey __pressDwell = new EventKey("Press_Dwell");
		public static final EventKey __pressMeditate = new EventKey("Press_Meditate");
		public static final EventKey __pressDailyMood = new EventKey("Press_Daily_mood");
		public static final EventKey __pressDailySuggestions = new EventKey("Press_Daily_suggestions");
		public static final EventKey __pressBible = new EventKey("Press_Bible");
		public static final EventKey __pressManageDownloads = new EventKey("Press_Manage_Downloads");
		public static final EventKey __pressHelp = new EventKey("Press_Help");
		public static final EventKey __pressLogOut = new EventKey("Press_Log_Out");
		public static final EventKey __pressBackgrounds = new EventKey("Press_Backgrounds");
		public static final EventKey __enterJournal = new EventKey("Enter_journal");
		public static final EventKey __moodOnTheBible = new EventKey("mood_on_the_bible");
		public static final EventKey __shareOnTheBible = new EventKey("share_on_the_bible");
		public static final EventKey __journalOnTheBible = new EventKey("journal_on_the_bible");

		public EventKey getEnterJournal() { return __enterJournal; }

		public EventKey getPressBackgrounds() { return __pressBackgrounds; }

		public EventKey getPressBible() { return __pressBible; }

		public EventKey getPressCheckUp() { return __pressCheckUp; }

		public EventKey getPressDailyMood() { return __pressDailyMood; }

		public EventKey getPressDailySuggestions() { return __pressDailySuggestions; }

		public EventKey getPressDwell() { return __pressDwell; }

		public EventKey getPressHelp() { return __pressHelp; }

		public EventKey getPressInviteFriends() { return __pressInviteFriends; }

		public EventKey getPressJournal() { return __pressJournal; }

		public EventKey getJournalOnTheBible() { return __journalOnTheBible; }

		public EventKey getPressLogOut() { return __pressLogOut; }

		public EventKey getPressManageDownloads() { return __pressManageDownloads; }

		public EventKey getPressMeditate() { return __pressMeditate; }

		public EventKey getPressProfile() { return __pressProfile; }

		public EventKey getPressReminderTime() { return __pressReminderTime; }

		public EventKey getShareOnTheBible() { return __shareOnTheBible; }

		public EventKey getPressSubscribe() { return __pressSubscribe; }
	}

	public static final class MoodcheckerEvents {
		/**
		 * Another static key holder; its strings go out verbatim through trackButton like the
		 * others.
		 */
		public static final MoodcheckerEvents instance = new MoodcheckerEvents();

		public static final EventKey __moodcheckerSkip = new EventKey("Moodchecker_skip");
		public static final EventKey __moodcheckerHome = new EventKey("Moodchecker_home");
		public static final EventKey __moodcheckerNextYourself = new EventKey("Moodchecker_next_yourself");
		public static final EventKey __moodcheckerNextOthers = new EventKey("Moodchecker_next_others");
		public static final EventKey __moodcheckerNextGod = new EventKey("Moodchecker_next_god");
		public static final EventKey __moodcheckerCpHome = new EventKey("Moodchecker_cp_home");
		public static final EventKey __moodcheckerCpDailySuggestions = new EventKey("Moodchecker_cp_daily_suggestions");
		public static final EventKey __moodcheckerBack = new EventKey("Moodchecker_back");

		public EventKey getMoodcheckerCpHome() { return __moodcheckerCpHome; }

		public EventKey getMoodcheckerHome() { return __moodcheckerHome; }

		public EventKey getMoodcheckerNextGod() { return __moodcheckerNextGod; }

		public EventKey getMoodcheckerNextOthers() { return __moodcheckerNextOthers; }

		public EventKey getMoodcheckerNextYourself() { return __moodcheckerNextYourself; }

		public EventKey getMoodcheckerSkip() { return __moodcheckerSkip; }

		public EventKey getMoodcheckerBack() { return __moodcheckerBack; }
	}

	/**
	 * Six of these methods reach all three services through track, while
	 * trackPlayStoreSubscription, trackPurchase and trackSubscriptionActivation each call a single
	 * SDK directly.
	 */
	public final class PaymentEvents {
		public void trackPaymentCompleted() {
			track("payment_completed", null, null);
		}

		public void trackPaymentFailed() {
			track("payment_failed", null, null);
		}

		public void trackPaymentRequested() {
			track("payment_requested", null, null);
		}

		public void trackPlayStoreSubscription(
				long aPrice,
				String aCurrency,
				String aSku,
				String aOrderId,
				String aSignature,
				String aPurchaseToken,
				long aPurchasedTime
		) {
			// The six values go to the constructor in this order, and the price is passed as the
			// long it arrives as, without conversion.
			AdjustPlayStoreSubscription subscription = new AdjustPlayStoreSubscription(
					aPrice,
					aCurrency,
					aSku,
					aOrderId,
					aSignature,
					aPurchaseToken
			);
			// Set on the object before the tracking call, so the record Adjust receives carries
			// it.
			subscription.setPurchaseTime(aPurchasedTime);
			Adjust.trackPlayStoreSubscription(subscription);
		}

		/**
		 * This goes straight to Firebase, not through track, so AppEventsLogger and BranchEvent never see
		 * this event. aCurrency must not be null.
		 */
		public void trackPurchase(BigDecimal aPrice, Currency aCurrency, long aPeriod) {
			Bundle bundle = new Bundle();
			// item_id carries the period number, not a product id. For example, price 4.99,
			// currency USD and period 12 give item_id 12, currency "USD" and value 4.99 as a
			// double, which can drop digits of a long BigDecimal.
			bundle.putLong("item_id", aPeriod);
			bundle.putString("currency", aCurrency.getCurrencyCode());
			bundle.putDouble("value", aPrice.doubleValue());
			FirebaseAnalytics.getInstance(__application).logEvent("purchase", bundle);
		}

		public void trackSubscriptionActivation(ProductInfo aProduct, long aExpirationDate) {
			// SSS pads milliseconds to three digits, and Z gives the numeric offset, so 123 ms at
			// UTC ends in ".123+0000". The default locale and time zone are used.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
			Bundle bundle = new Bundle();
			// The boolean is sent as 1 or 0 because the bundle stores it with putInt.
			bundle.putInt("fb_iap_is_start_trial", aProduct.isStartTrial() ? 1 : 0);
			bundle.putString("fb_iap_product_type", "subs");
			// The transaction date is the formatted expiration time passed in, not the moment this
			// method runs.
			bundle.putString("fb_transaction_date", format.format(new Date(aExpirationDate)));
			bundle.putString("Description", aProduct.getDescription());
			bundle.putString("fb_iap_subs_period", aProduct.getSubscriptionPeriod());
			bundle.putString("Currency", aProduct.getCurrency());
			// NumItems is fixed at 1: one activation covers one product.
			bundle.putInt("NumItems", 1);
			bundle.putString("ProductTitle", aProduct.getTitle());
			bundle.putString("ContentID", aProduct.getContentId());
			// The whole bundle is written to the log under the "Analytics" tag before either send.
			Logger4.getLogger("Analytics").log("Activation: " + bundle);
			// Two separate loggers send the same bundle twice: first as a custom "Activation"
			// event, then as a purchase with the product's price and currency object.
			AppEventsLogger.newLogger(__application).logEvent("Activation", bundle);
			AppEventsLogger.newLogger(__application).logPurchase(aProduct.getPrice(), aProduct.getCurrencyObject(), bundle);
		}

		public void trackTrialSubscribed() {
			track("Trial_subscribed", null, null);
		}

		public void trackTrialSubscriptionCanceled() {
			track("Trial_subscription_canceled", null, null);
		}

		public void trackTrialSubscriptionCompleted() {
			track("Trial_subscription_completed", null, null);
		}
	}

	/** The check-up intro was shown (ViewModelCheckUpIntro). */
	public final class IntroShownEvent {
		public void send() {
			track("Checkup_intro_shown", null, null);
		}
	}

	public final class QuestionnaireEvents {
		/**
		 * Each answer event has a fixed name taken from the method, and nothing here checks which
		 * question was actually answered.
		 */
		public void trackAnswerQuestion10() {
			track("Answer_Question_10", null, null);
		}

		public void trackAnswerQuestion20() {
			track("Answer_Question_20", null, null);
		}

		public void trackAnswerQuestion30() {
			track("Answer_Question_30", null, null);
		}

		public void trackAnswerQuestion40() {
			track("Answer_Question_40", null, null);
		}

		public void trackAnswerQuestion50() {
			track("Answer_Question_50", null, null);
		}

		public void trackAnswerQuestion60() {
			track("Answer_Question_60", null, null);
		}

		public void trackCompleteQuestionnaire() {
			track("Complete_Questionnaire", null, null);
		}

		public void trackStartQuestionnaire() {
			track("Start_Questionnaire", null, null);
		}
	}

	public final class ScreenEvents {
		/**
		 * ScreenTracker.track uses the screen name as the event name, whereas this sends the fixed
		 * name "View_Screen" with the screen name as a parameter.
		 */
		public void trackScreenView(String aScreenName) {
			Bundle bundle = new Bundle();
			bundle.putString("screen_name", aScreenName);
			// The screen name is given twice, because track sends the bundle to AppEventsLogger and
			// Firebase, and the map only to BranchEvent.
			Map map = MapsKt.mapOf(TuplesKt.to("screen_name", aScreenName));
			track("View_Screen", bundle, map);
		}
	}

	public void trackIgnoreReview() {
		track("ignore_review", null, null);
	}

	/**
	 * Logs the event to all analytics services.
	 */
	public void track(String aEventName, Bundle aEventData, Map<String, String> aAdjustParams) {
		// A new AppEventsLogger is created on every call from the stored Application.
		AppEventsLogger eventLogger = AppEventsLogger.newLogger(this.__application);
		// aEventData may be null. It goes unchanged to both AppEventsLogger and Firebase.
		eventLogger.logEvent(aEventName, aEventData);
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(__application);
		firebaseAnalytics.logEvent(aEventName, aEventData);
		// One BranchEvent is built per call, named like the other events.
		BranchEvent adjustEvent = new BranchEvent(aEventName);
		// A null map sends the event with no extra parameters. Otherwise every entry is passed to
		// addCustomDataProperty, in the map's iteration order.
		if (aAdjustParams != null) {
			Iterator<Map.Entry<String, String>> iterator = aAdjustParams.entrySet().iterator();

			while (iterator.hasNext()) {
				Map.Entry<String, String> it = iterator.next();
				adjustEvent.addCustomDataProperty(it.getKey(), it.getValue());
			}
		}

		// Logged last, after every map entry has been added, so the logged event includes them
		// all.
		adjustEvent.logEvent(__application);
	}

	public void trackWriteReview() {
		track("write_a_review", null, null);
	}
	/**
	 * A class representing all event keys
	 *
	 * Determines event key type for strict typing
	 */

	public static final class EventKey {
		/**
		 * EventKey does not override equals or hashCode, so two keys built from the same string
		 * are distinct objects; compare them by getKey.
		 */
		public final String __key;

		public EventKey(String aEventKey) {
			this.__key = aEventKey;
		}

		public final String getKey() {
			return this.__key;
		}
	}
}
