/*
 * Holds typed references to the views of the resend-email dialog layout: a CardView root and seven
 * children. inflate creates the layout and hands it to bind, which looks up each child by ID and
 * fails on the first one missing. A binding made by bind therefore holds no null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.jalvetec.app.R;

public final class DialogResendEmailBinding {
    public final CardView rootView;
    public final MaterialButton btnOpenMailApp;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivImage;
    public final AppCompatTextView tvContactSupport;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvResendEmail;
    public final AppCompatTextView tvTitle;

    public DialogResendEmailBinding(CardView rootView, MaterialButton btnOpenMailApp, AppCompatImageView ivClose, AppCompatImageView ivImage, AppCompatTextView tvContactSupport, AppCompatTextView tvMessage, AppCompatTextView tvResendEmail, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnOpenMailApp = btnOpenMailApp;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.tvContactSupport = tvContactSupport;
        this.tvMessage = tvMessage;
        this.tvResendEmail = tvResendEmail;
        this.tvTitle = tvTitle;
    }

    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Looks children up in a fixed order and stores the current ID in i before each search, so the
     * error below can name the one not found. A child of the wrong class fails its cast with
     * ClassCastException instead.
     */
    public static DialogResendEmailBinding bind(View view) {
        int i = R.id.btnOpenMailApp;
        MaterialButton materialButton = (MaterialButton) view.findViewById(i);
        if (materialButton != null) {
            i = R.id.ivClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(i);
            if (appCompatImageView != null) {
                i = R.id.ivImage;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(i);
                if (appCompatImageView2 != null) {
                    i = R.id.tvContactSupport;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
                    if (appCompatTextView != null) {
                        i = R.id.tvMessage;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
                        if (appCompatTextView2 != null) {
                            i = R.id.tvResendEmail;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(i);
                            if (appCompatTextView3 != null) {
                                i = R.id.tvTitle;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(i);
                                if (appCompatTextView4 != null) {
                                    // The root itself is cast to CardView; a layout with another
                                    // root type fails here.
                                    return new DialogResendEmailBinding((CardView) view, materialButton, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if ivImage is absent, i still
        // holds R.id.ivImage and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogResendEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent only supplies layout params and attachment
        // is left to addView; parent must be non-null when attachToParent is true.
        View inflate = inflater.inflate(R.layout.dialog_resend_email, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
