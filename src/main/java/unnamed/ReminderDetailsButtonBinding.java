/*
 * View binding for a layout whose root view is itself a single AppCompatButton, exposed both as
 * the root and as the button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.jalvetec.app.R;

import java.util.Objects;

public final class ReminderDetailsButtonBinding {
    public final AppCompatButton rootView;

    public final AppCompatButton button;

    public ReminderDetailsButtonBinding(AppCompatButton rootView, AppCompatButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    public AppCompatButton getRoot() {
        return rootView;
    }

    public static ReminderDetailsButtonBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, and adds it to
        // parent only on request; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_reminder_details_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReminderDetailsButtonBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The root itself is the button, so binding any view that is not an AppCompatButton fails
        // with ClassCastException.
        AppCompatButton button = (AppCompatButton) rootView;
        return new ReminderDetailsButtonBinding((AppCompatButton) rootView, button);
    }
}
