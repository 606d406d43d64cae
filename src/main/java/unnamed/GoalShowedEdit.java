/*
 * Carries the boolean from setGoalShowed and stores it under "is_goal_showed" when invoked with an
 * editor. invoke casts its argument to the editor type and returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoalShowedEdit extends Lambda implements Function1 {

    public final boolean value;
    public GoalShowedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("is_goal_showed", value);
    }
}
