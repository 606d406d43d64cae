package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalvetec.app.R;
import com.jalvetec.app.ui.auth.ActivityAuth;

/** Opens the auth screen (AuthFragment) in the auth activity, starting it from another host. */
public final class AuthActivityNavigator {
    public static final AuthActivityNavigator INSTANCE = new AuthActivityNavigator();

    public final void show(Context context, AnalyticsSection analyticsSection) {
        if (context instanceof ActivityAuth) {
            // Already in the auth activity (its splash routed here): the auth screen takes the splash's place.
            ((ActivityAuth) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, AuthFragment.newInstance(analyticsSection), AuthFragment.TAG)
                    .commit();
            return;
        }
        Intent intent = new Intent(context, ActivityAuth.class)
                .putExtra(ActivityAuth.AUTH_SOURCE, analyticsSection != null ? analyticsSection.ordinal() : -1);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
