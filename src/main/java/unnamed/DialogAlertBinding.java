/*
 * View binding for an alert dialog card with a title, a message, two buttons and two divider
 * views. inflate creates the layout without attaching it, optionally adds it to the parent, and
 * then hands it to bind. bind looks up each child view by id. It either returns a binding holding
 * all of them or throws, naming the first id that was missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.jalvetec.app.R;

public final class DialogAlertBinding {
    /**
     * The inflated root itself, which bind casts to CardView, so the layout root must be a
     * CardView.
     */
    public final CardView rootView;
    public final AppCompatButton btnLeft;
    public final AppCompatButton btnRight;
    public final View btnSplitter;
    public final View horizontalLine;
    public final AppCompatTextView tvAlertTitle;
    public final AppCompatTextView tvMessageText;
    
    public DialogAlertBinding(final CardView rootView, final AppCompatButton btnLeft, final AppCompatButton btnRight, final View btnSplitter, final View horizontalLine, final AppCompatTextView tvAlertTitle, final AppCompatTextView tvMessageText) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnSplitter = btnSplitter;
        this.horizontalLine = horizontalLine;
        this.tvAlertTitle = tvAlertTitle;
        this.tvMessageText = tvMessageText;
    }
    
    /**
     * Checks the views one by one in a fixed order; the nested ifs stop at the first missing view,
     * so id then names exactly that view.
     */
    public static DialogAlertBinding bind(final View view) {
        // id of the view looked up last, reported if it is missing
        int id = R.id.btnLeft;
        final AppCompatButton appCompatButton = (AppCompatButton)view.findViewById(R.id.btnLeft);
        if (appCompatButton != null) {
            id = R.id.btnRight;
            final AppCompatButton appCompatButton2 = (AppCompatButton)view.findViewById(R.id.btnRight);
            if (appCompatButton2 != null) {
                id = R.id.btnSplitter;
                final View viewById = view.findViewById(R.id.btnSplitter);
                if (viewById != null) {
                    id = R.id.horizontalLine;
                    final View viewById2 = view.findViewById(R.id.horizontalLine);
                    if (viewById2 != null) {
                        id = R.id.tvAlertTitle;
                        final AppCompatTextView appCompatTextView = (AppCompatTextView)view.findViewById(R.id.tvAlertTitle);
                        if (appCompatTextView != null) {
                            id = R.id.tvMessageText;
                            final AppCompatTextView appCompatTextView2 = (AppCompatTextView)view.findViewById(R.id.tvMessageText);
                            if (appCompatTextView2 != null) {
                                return new DialogAlertBinding((CardView)view, appCompatButton, appCompatButton2, viewById, viewById2, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        // Example: if btnLeft and btnRight exist but btnSplitter does not, id was last set to
        // btnSplitter, and its resource name goes into the message.
        sb.append(view.getResources().getResourceName(id));
        throw new NullPointerException(sb.toString());
    }
    
    public static DialogAlertBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Always inflated with attach set to false so the new view, not the parent, is returned;
        // attaching is done by hand below.
        final View inflate = layoutInflater.inflate(R.layout.dialog_jalvetec_alert, viewGroup, false);
        // When b is true, viewGroup must not be null, since the view is added to it.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public CardView getRoot() {
        return this.rootView;
    }
}
