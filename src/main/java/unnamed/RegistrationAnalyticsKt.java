/*
 * Records the same registration-complete event name with empty parameters. One method logs it
 * through Firebase Analytics for the given Application, and the other through a supplied Facebook
 * AppEventsLogger. The two methods are independent, so a caller that wants both must call each.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationAnalyticsKt {

    public static final void logRegistrationFirebase(Application application) {
        Intrinsics.checkNotNullParameter(application, "$this$logCompleteRegistrationEvent");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);
        String eventName = "fb_mobile_complete_registration";
        Bundle params = new Bundle();
        analytics.logEvent(eventName, params);
    }

    public static final void logRegistrationEvent(AppEventsLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "$this$logCompleteRegistrationEvent");
        logger.logEvent("fb_mobile_complete_registration", new Bundle());
    }
}
