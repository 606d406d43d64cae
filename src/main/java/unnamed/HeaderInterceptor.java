/*
 * OkHttp interceptor that rebuilds every outgoing request with an x-uuid header set to the
 * device's Android ID. Unless the request carries a No-Authentication header, it also adds an
 * X-Api-Token header taken from the stored preferences.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public static final Companion Companion = new Companion(null);
    public final Application application;
    public final PreferencesRepository repoPreferences;

    public HeaderInterceptor(Application application, PreferencesRepository repoPreferences) {
        this.application = application;
        this.repoPreferences = repoPreferences;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the given context's content resolver.
     */
    @SuppressLint("HardwareIds")
    public final String getAndroidId(Context context){
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    @Override
    @SuppressLint("HardwareIds")
    public Response intercept(Chain chain) throws java.io.IOException {
        Request origRequest = chain.request();

        Request.Builder requestBuilder = origRequest.newBuilder();

        String androidId = getAndroidId(application);

        Logger4.get(LogTag.DEFAULT.getTag()).log("x-uuid:" + androidId);

        // Only the presence of No-Authentication matters, and the header itself is left on the
        // forwarded request.
        if (origRequest.header("No-Authentication") == null) {
            String token = repoPreferences.getApiToken();

            // With no stored token, the request goes out without X-Api-Token.
            if (token != null) requestBuilder.header("X-Api-Token", token);
        }

        // header replaces any existing x-uuid value rather than adding a second one; the method
        // and body are copied unchanged from the original.
        Request request = requestBuilder
                .header("x-uuid", androidId)
                .method(origRequest.method(),
                        origRequest.body())
                .build();

        return chain.proceed(request);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
