/*
 * Finds the fragment_reminder_simple views in the constructor: seven weekday check boxes, four
 * text views, a background image, a gradient view, a MyTimePicker, the close icon and the save
 * button. inflate creates the layout and hands it to bind, which just calls the constructor, so
 * both routes fill the same fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvetec.app.views.MyTimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

/** View binding of fragment_reminder_simple (ReminderSimpleFragment): one time, the days and save. */
public final class ReminderSimpleBinding {
    public final ConstraintLayout rootView;
    public final CheckBox reminderSimpleMondayButton;
    public final CheckBox reminderSimpleTuesdayButton;
    public final CheckBox reminderSimpleWednesdayButton;
    public final CheckBox reminderSimpleThursdayButton;
    public final CheckBox reminderSimpleFridayButton;
    public final CheckBox reminderSimpleSaturdayButton;
    public final CheckBox reminderSimpleSundayButton;
    public final AppCompatTextView reminderSimpleTitle;
    public final AppCompatTextView reminderSimpleSubtitle;
    public final AppCompatTextView reminderSimpleHeaderText;
    public final AppCompatTextView reminderSimpleHeaderLabel;
    public final AppCompatImageView reminderSimpleBackground;
    /**
     * The gradient is typed as a plain View, so only View methods are available on it.
     */
    public final View reminderSimpleBgGradient;
    /**
     * The single time picker of this screen, unlike the details screen's list of pickers.
     */
    public final MyTimePicker reminderSimpleTimePicker;
    public final AppCompatImageView reminderSimpleCloseButton;
    public final AppCompatButton reminderSimpleSaveButton;

    public ReminderSimpleBinding(View rootView) {
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        this.rootView = (ConstraintLayout) rootView;
        this.reminderSimpleMondayButton = rootView.findViewById(R.id.reminderSimpleMondayButton);
        this.reminderSimpleTuesdayButton = rootView.findViewById(R.id.reminderSimpleTuesdayButton);
        this.reminderSimpleWednesdayButton = rootView.findViewById(R.id.reminderSimpleWednesdayButton);
        this.reminderSimpleThursdayButton = rootView.findViewById(R.id.reminderSimpleThursdayButton);
        this.reminderSimpleFridayButton = rootView.findViewById(R.id.reminderSimpleFridayButton);
        this.reminderSimpleSaturdayButton = rootView.findViewById(R.id.reminderSimpleSaturdayButton);
        this.reminderSimpleSundayButton = rootView.findViewById(R.id.reminderSimpleSundayButton);
        this.reminderSimpleTitle = rootView.findViewById(R.id.reminderSimpleTitle);
        // Field and id differ in case: reminderSimpleSubtitle is found by the id
        // reminderSimpleSubTitle.
        this.reminderSimpleSubtitle = rootView.findViewById(R.id.reminderSimpleSubTitle);
        // reminderSimpleHeaderText holds reminderSimpleHeaderTimeLabel, and
        // reminderSimpleHeaderLabel holds reminderSimpleHeaderWeekLabel.
        this.reminderSimpleHeaderText = rootView.findViewById(R.id.reminderSimpleHeaderTimeLabel);
        this.reminderSimpleHeaderLabel = rootView.findViewById(R.id.reminderSimpleHeaderWeekLabel);
        this.reminderSimpleBackground = rootView.findViewById(R.id.reminderSimpleBackground);
        this.reminderSimpleBgGradient = rootView.findViewById(R.id.reminderSimpleBgGradient);
        this.reminderSimpleTimePicker = rootView.findViewById(R.id.reminderSimpleTimePicker);
        // The close and save fields come from the ids reminderSimpleCloseIcon and
        // reminderSimpleButton.
        this.reminderSimpleCloseButton = rootView.findViewById(R.id.reminderSimpleCloseIcon);
        this.reminderSimpleSaveButton = rootView.findViewById(R.id.reminderSimpleButton);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReminderSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the layout root; it is then added to parent
        // by hand when attachToParent is true, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_reminder_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReminderSimpleBinding bind(View rootView) {
        return new ReminderSimpleBinding(rootView);
    }
}
