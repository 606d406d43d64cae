package unnamed;

import android.view.View;

/** A click listener that hands the clicked view to a function. */
public final class ActionClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 action;

    public ActionClickListener(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.invoke(view);
    }
}
