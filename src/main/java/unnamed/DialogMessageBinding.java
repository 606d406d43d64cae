/*
 * Holds typed references to the seven views of the message dialog layout under its LinearLayout
 * root: close button, image, title, message, positive and negative buttons, and footer. Either
 * inflate overload builds the layout and passes its root to bind, which checks that every view
 * exists before it builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalvetec.app.R;

/** View binding of dialog_message (MessageDialogFragment), written from its callers. */
public final class DialogMessageBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView ivImage;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final Button btnPositive;
    public final Button btnNegative;
    public final AppCompatTextView tvFooter;

    public DialogMessageBinding(LinearLayout rootView, AppCompatImageView btnClose, AppCompatImageView ivImage, TextView tvTitle,
                                TextView tvMessage, Button btnPositive, Button btnNegative, AppCompatTextView tvFooter) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
        this.tvFooter = tvFooter;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view unattached, for callers that place the root
     * themselves.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Added to the parent by hand so that bind gets this layout's root rather than the parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMessageBinding bind(View root) {
        // All seven ids are checked before any view is kept, so a gap throws naming the first
        // absent id in this order, for example tvTitle when btnClose and ivImage exist.
        int[] ids = {R.id.btnClose, R.id.ivImage, R.id.tvTitle, R.id.tvMessage, R.id.btnPositive, R.id.btnNegative, R.id.tvFooter};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up again and cast to its field type by inference, so a view of the
        // wrong class throws ClassCastException, as does a root that is not a LinearLayout.
        return new DialogMessageBinding((LinearLayout) root, root.findViewById(R.id.btnClose), root.findViewById(R.id.ivImage),
                root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvMessage), root.findViewById(R.id.btnPositive),
                root.findViewById(R.id.btnNegative), root.findViewById(R.id.tvFooter));
    }
}
