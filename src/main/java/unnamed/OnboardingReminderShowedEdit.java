/*
 * Carries the boolean from setOnboardingReminderShowed and puts it under
 * "is_onboarding_reminder_showed" when invoked on a SharedPreferences.Editor. invoke casts its
 * argument, calls edit and returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnboardingReminderShowedEdit extends Lambda implements Function1 {

    public final boolean value;
    public OnboardingReminderShowedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("is_onboarding_reminder_showed", value);
    }
}
