/*
 * Supplies the default SharedPreferences of the given Application when invoked with no arguments.
 * PreferencesRepository wraps it in a Kotlin Lazy, so the lookup runs once, on first access.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {


    public final Application application;

    public PreferencesInitializer(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final SharedPreferences invoke() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
