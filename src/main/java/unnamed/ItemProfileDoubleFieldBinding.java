/*
 * Binds the item_profile_double_field layout, whose LinearLayout root holds two JalvetecEditText
 * fields. inflate builds the layout without attaching it, attaches it only if asked, then binds
 * the root. bind throws with the resource name of the first field that is not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvetec.app.R;
import com.jalvetec.app.views.JalvetecEditText;

public final class ItemProfileDoubleFieldBinding {
    public final JalvetecEditText leftField;
    public final JalvetecEditText rightField;
    public final LinearLayout rootView;

    public ItemProfileDoubleFieldBinding(LinearLayout rootView, JalvetecEditText leftField, JalvetecEditText rightField) {
        this.rootView = rootView;
        this.leftField = leftField;
        this.rightField = rightField;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemProfileDoubleFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_double_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfileDoubleFieldBinding bind(View rootView) {
        // If leftField is missing, the lookup stops here and the message names leftField, even
        // when rightField is also absent.
        int id = R.id.leftField;
        JalvetecEditText leftField = (JalvetecEditText) rootView.findViewById(R.id.leftField);
        if (leftField != null) {
            id = R.id.rightField;
            JalvetecEditText rightField = (JalvetecEditText) rootView.findViewById(R.id.rightField);
            if (rightField != null) {
                return new ItemProfileDoubleFieldBinding((LinearLayout) rootView, leftField, rightField);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
