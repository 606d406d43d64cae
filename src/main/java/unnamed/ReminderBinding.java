/*
 * Holds the four views of fragment_reminder, found by id. inflate creates the layout, and bind
 * does the lookups on an existing root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

/** View binding of fragment_reminder (ReminderFragment): the reminder types list. */
public final class ReminderBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView reminderCloseIcon;
    public final RecyclerView reminderItemList;

    public ReminderBinding(ConstraintLayout rootView, AppCompatImageView btnBack, AppCompatImageView reminderCloseIcon,
                           RecyclerView reminderItemList) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.reminderCloseIcon = reminderCloseIcon;
        this.reminderItemList = reminderItemList;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the parent only supplies layout params and inflate
        // returns the layout root itself. The root is added by hand when asked, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReminderBinding bind(View rootView) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException; the other
        // three views are found anywhere below it.
        return new ReminderBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.btnBack),
                rootView.findViewById(R.id.reminderCloseIcon), rootView.findViewById(R.id.reminderItemList));
    }
}
