/*
 * Extension-style helpers that push user identity and profile properties into an analytics client,
 * and mirror several of them to a separate event logger. updateProperties first calls
 * identityUser, which saves the profile and moves the client's distinct id to the user id; only
 * when that succeeds are the built properties sent. The attribution helpers gather optional
 * campaign fields into one JSON object and skip the upload when none are present. The date and
 * flag updaters set a people property, and the date updaters also register a transformer that puts
 * the same date into each JSON object it is given.
 */
package unnamed;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class MixpanelPeopleKt {
  /**
   * Saves the profile first, in every case. Temporary profiles then return false without touching
   * the client.
   */
  public static final boolean identityUser(final MixpanelApi identityUser, final UserProfile profile) {
    Intrinsics.checkNotNullParameter(identityUser, "$this$identityUser");

    Intrinsics.checkNotNullParameter(profile, "user");
    MixpanelPeopleHelper.INSTANCE.saveUser(profile);
    boolean b = false;
    if (!profile.isTemporary()) {
      // The id is compared as a string, so a numeric id such as 42 becomes "42".
      final String valueOf = String.valueOf(profile.getUserId());
      if (!Intrinsics.areEqual(valueOf,identityUser.getDistinctId())) {
        // identify, alias and the people distinct id are all switched to the user id, but only
        // when it differs from the current distinct id.
        identityUser.identify(valueOf, null);
        identityUser.alias(valueOf);
        identityUser.people().setDistinctId(valueOf);
      }
      // Re-reads the client's distinct id after the calls, so the result reflects the client's
      // actual state rather than only whether the calls were made.
      b = Intrinsics.areEqual(valueOf, identityUser.getDistinctId());
    }
    return b;
  }

  public static final void registerAdjustDeepLink(final MixpanelApi registerAdjustDeepLink, final Uri uri) {
    Intrinsics.checkNotNullParameter(registerAdjustDeepLink, "$this$registerAdjustDeepLink");

    Intrinsics.checkNotNullParameter(uri, "deepLink");
    // The network argument is always null here. Each parameter missing from the link arrives as
    // null and is left out of the properties.
    final String queryParameter = uri.getQueryParameter("adjust_tracker");
    registerAdjustSuperProperties((MixpanelApi)registerAdjustDeepLink, null, uri.getQueryParameter("campaign"), uri.getQueryParameter("adgroup"), uri.getQueryParameter("creative"), queryParameter, uri.getQueryParameter("adjust_reftag"));
  }

  /**
   * Arguments map by position to network, campaign, ad group, creative, tracker and ref-tag keys.
   * Null arguments are skipped.
   */
  public static final void registerAdjustSuperProperties(final MixpanelApi mixpanelApi, final String s, final String s2, final String s3, final String s4, final String s5, final String s6) {
    try {
      Intrinsics.checkNotNullParameter(mixpanelApi, "$this$registerAdjustSuperProperties");
      final JSONObject jsonObject = new JSONObject();
      if (s != null) {
        jsonObject.put("adjust_network", (Object)s);
      }
      if (s2 != null) {
        jsonObject.put("adjust_campaign", (Object)s2);
      }
      if (s3 != null) {
        jsonObject.put("adjust_adgroup", (Object)s3);
      }
      if (s4 != null) {
        jsonObject.put("adjust_creative", (Object)s4);
      }
      if (s5 != null) {
        jsonObject.put("adjust_tracker", (Object)s5);
      }
      if (s6 != null) {
        jsonObject.put("adjust_reftag", (Object)s6);
      }
      // An empty object means there is nothing to report, so there is no log line and no client
      // call.
      if (jsonObject.length() > 0) {
        Logger4.get("MIX").log("registerAdjustSuperProperties: " + jsonObject);
        mixpanelApi.registerSuperProperties(jsonObject);
        mixpanelApi.people().set(jsonObject);
      }
    } catch (Throwable error) {
      // JSONException from put is rethrown unchecked, so callers need no throws clause.
      throw rethrow(error);
    }
  }

  /**
   * Default-argument bridge: each set bit in mask replaces one argument with null, from bit 1
   * (network) to 0x20 (ref tag). For example, mask 0x21 nulls both the network and the ref tag.
   */
  public static void registerAdjustSuperPropertiesDefaults(MixpanelApi mixpanelApi, String network, String campaign, String adGroup, String creative, String adjustTracker, String refTag, int mask, Object obj) {
    if ((mask & 1) != 0) {
      network = null;
    }
    if ((mask & 2) != 0) {
      campaign = null;
    }
    if ((mask & 4) != 0) {
      adGroup = null;
    }
    if ((mask & 8) != 0) {
      creative = null;
    }
    if ((mask & 0x10) != 0) {
      adjustTracker = null;
    }
    if ((mask & 0x20) != 0) {
      refTag = null;
    }
    registerAdjustSuperProperties(mixpanelApi, network, campaign, adGroup, creative, adjustTracker, refTag);
  }


  /**
   * Sets the background title as a people property and logs an event under the same key. This
   * helper declares JSONException instead of rethrowing it.
   */
  public static final void updateBackground(final MixpanelApi updateBackground, final String s) throws JSONException {
    Intrinsics.checkNotNullParameter(updateBackground, "$this$updateBackground");
    Intrinsics.checkNotNullParameter(s, "title");
    final MixpanelApi.People people = updateBackground.people();

      final JSONObject jsonObject = new JSONObject();

        jsonObject.put("$background", (Object)s);

      people.set(jsonObject);
      EventLoggerProvider.getInstance().log(new EventBuilder().put("$background", s));

  }

  public static final void updateLastLoginDate(final MixpanelApi updateLastLoginDate) {
    Intrinsics.checkNotNullParameter(updateLastLoginDate, "$this$updateLastLoginDate");
    // The formatter is used only for the logged string; the client receives the Date object
    // itself.
    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    final Date date = new Date();
    // The anonymous class captures this one Date, so every object it transforms gets the same
    // timestamp that is set on the profile below.
    updateLastLoginDate.addJsonTransformer((JsonTransformer) new JsonTransformer() {
      @Override
      public final JSONObject transform(final JSONObject obj) {
        try {
          obj.put("$date_last_login", (Object) date);
          return obj;
        } catch (Throwable error) {
          throw rethrow(error);
        }

      }
    });
    updateLastLoginDate.people().set("$date_last_login", date);

    final String format = simpleDateFormat.format(date);
    Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(currentDate)");
    EventLoggerProvider.getInstance().log(new EventBuilder().put("$date_last_login", format));
  }

  /**
   * Same steps as updateLastLoginDate, using the last-session key.
   */
  public static final void updateLastSessionDate(final MixpanelApi updateLastSessionDate) {
    Intrinsics.checkNotNullParameter(updateLastSessionDate, "$this$updateLastSessionDate");
    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    final Date date = new Date();
    updateLastSessionDate.addJsonTransformer((JsonTransformer) new JsonTransformer() {
      @Override
      public final JSONObject transform(final JSONObject value) {
        try {
          value.put("$date_last_session", (Object) date);
          return value;
        } catch (Throwable error) {
          throw rethrow(error);
        }

      }
    });
    updateLastSessionDate.people().set("$date_last_session", date);

    final String format = simpleDateFormat.format(date);
    Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(currentDate)");
    EventLoggerProvider.getInstance().log(new EventBuilder().put("$date_last_session", format));
  }

  public static final boolean updateProperties(final MixpanelApi updateProperties, final UserProfile user) {
    Intrinsics.checkNotNullParameter(updateProperties, "$this$updateProperties");
    Intrinsics.checkNotNullParameter(user, "user");
    Logger4.get("MIX").log("updateProperties: " + user.getUserId());
    // A false result, for example for a temporary profile, means no properties are built or sent.
    boolean identified = identityUser(updateProperties, user);
    if (identified) {
      // The properties are built once and sent both as super properties and as people properties.
      final JSONObject buildProperties = MixpanelPeopleHelper.INSTANCE.buildProperties(user);
      updateProperties.registerSuperProperties(buildProperties);
      updateProperties.people().set(buildProperties);
      MixpanelPeopleHelper.INSTANCE.saveUser(user);

    }
    return identified;
  }

  //Code to update the status of the user wht reminder notification
  public static final void updateReminder(final MixpanelApi updateReminder, final boolean b) {
    try {
      Intrinsics.checkNotNullParameter(updateReminder, "$this$updateReminder");
      Logger4.get("MIX").log("updateReminder: " + b);
      final MixpanelApi.People people = updateReminder.people();

        final JSONObject jsonObject = new JSONObject();

          // The flag is stored as a JSON boolean and logged under the same key.
          jsonObject.put("$isEnabledReminder", b);

          people.set(jsonObject);
        EventLoggerProvider.getInstance().log(new EventBuilder().put("$isEnabledReminder", b));

    } catch (Throwable error) {
      throw rethrow(error);
    }

  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure turns the cast into a no-op, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write "throw rethrow(e)".
    throw (T) thrown;
  }
}
