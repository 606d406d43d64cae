/*
 * Binds the views of the fragment_rate layout. inflate builds the layout without attaching it,
 * attaches it only if asked, then passes the root to bind. bind looks up each required child by id
 * and throws as soon as one is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.R;

public final class FragmentRateBinding {
    public final MaterialButton cancelButton;
    public final MaterialCardView card;
    public final ConstraintLayout cardContent;
    public final MaterialTextView description;
    public final MaterialButton reviewButton;
    public final ConstraintLayout rootView;
    public final MaterialTextView title;

    public FragmentRateBinding(ConstraintLayout rootView, MaterialButton cancelButton, MaterialCardView card, ConstraintLayout cardContent, MaterialTextView description, MaterialButton reviewButton, MaterialTextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.card = card;
        this.cardContent = cardContent;
        this.description = description;
        this.reviewButton = reviewButton;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand, so the layout's own
        // root is what gets bound, whatever attachToParent is. That root must be a
        // ConstraintLayout or the cast in bind fails.
        View root = inflater.inflate(R.layout.fragment_rate, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRateBinding bind(View rootView) {
        // id always holds the view being looked up at that moment, so on failure it names the
        // first missing one. For example, if cancelButton and card are found but cardContent is
        // absent, id is R.id.cardContent when the lookups stop.
        int id = R.id.cancelButton;
        MaterialButton cancelButton = (MaterialButton) rootView.findViewById(R.id.cancelButton);
        if (cancelButton != null) {
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) rootView.findViewById(R.id.card);
            if (card != null) {
                id = R.id.cardContent;
                ConstraintLayout cardContent = (ConstraintLayout) rootView.findViewById(R.id.cardContent);
                if (cardContent != null) {
                    id = R.id.description;
                    MaterialTextView description = (MaterialTextView) rootView.findViewById(R.id.description);
                    if (description != null) {
                        id = R.id.reviewButton;
                        MaterialButton reviewButton = (MaterialButton) rootView.findViewById(R.id.reviewButton);
                        if (reviewButton != null) {
                            id = R.id.title;
                            MaterialTextView title = (MaterialTextView) rootView.findViewById(R.id.title);
                            if (title != null) {
                                return new FragmentRateBinding((ConstraintLayout) rootView, cancelButton, card, cardContent, description, reviewButton, title);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
