/*
 * Looks up the fragment_reminder_details views once, in the constructor: seven weekday check
 * boxes, a text view, the times RecyclerView and the close icon. inflate creates the layout and
 * goes through bind, which only calls the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

/** View binding of fragment_reminder_details (ReminderDetailsFragment): the days, the times list and the close icon. */
public final class ReminderDetailsBinding {
    public final ConstraintLayout rootView;
    public final CheckBox reminderDetailsMondayButton;
    public final CheckBox reminderDetailsTuesdayButton;
    public final CheckBox reminderDetailsWednesdayButton;
    public final CheckBox reminderDetailsThursdayButton;
    public final CheckBox reminderDetailsFridayButton;
    public final CheckBox reminderDetailsSaturdayButton;
    public final CheckBox reminderDetailsSundayButton;
    public final AppCompatTextView subtitleText;
    public final RecyclerView reminderDetailsList;
    public final AppCompatImageView closeButton;

    /**
     * Unlike ReminderBinding, the lookups happen here, so any View passed in, from inflate or from
     * bind, gets the same fields.
     */
    public ReminderDetailsBinding(View rootView) {
        // Throws ClassCastException when the layout root is not a ConstraintLayout.
        this.rootView = (ConstraintLayout) rootView;
        // One check box per weekday, Monday first and Sunday last, each found by its own id.
        this.reminderDetailsMondayButton = rootView.findViewById(R.id.reminderDetailsMondayButton);
        this.reminderDetailsTuesdayButton = rootView.findViewById(R.id.reminderDetailsTuesdayButton);
        this.reminderDetailsWednesdayButton = rootView.findViewById(R.id.reminderDetailsWednesdayButton);
        this.reminderDetailsThursdayButton = rootView.findViewById(R.id.reminderDetailsThursdayButton);
        this.reminderDetailsFridayButton = rootView.findViewById(R.id.reminderDetailsFridayButton);
        this.reminderDetailsSaturdayButton = rootView.findViewById(R.id.reminderDetailsSaturdayButton);
        this.reminderDetailsSundayButton = rootView.findViewById(R.id.reminderDetailsSundayButton);
        // The field named subtitleText holds the view with id reminderDetailsTitle.
        this.subtitleText = rootView.findViewById(R.id.reminderDetailsTitle);
        this.reminderDetailsList = rootView.findViewById(R.id.reminderDetailsList);
        // closeButton holds the view with id reminderDetailsCloseIcon.
        this.closeButton = rootView.findViewById(R.id.reminderDetailsCloseIcon);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReminderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the layout root as the inflated result and uses parent only for
        // layout params. With attachToParent true, the root is added afterwards, so parent must
        // not be null then.
        View root = inflater.inflate(R.layout.fragment_reminder_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReminderDetailsBinding bind(View rootView) {
        return new ReminderDetailsBinding(rootView);
    }
}
