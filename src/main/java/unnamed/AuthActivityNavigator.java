package unnamed;

import android.content.Context;

/** Opens the auth activity (ActivityAuthBinding's screen). */
public final class AuthActivityNavigator {
    public static final AuthActivityNavigator INSTANCE = new AuthActivityNavigator();

    public final void show(Context context, AnalyticsSection analyticsSection) {
        // opens ActivityAuth (not written yet): joined when that screen comes into the build
    }
}
