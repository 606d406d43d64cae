/*
 * Holds typed references to the views of the stats emotion item layout: a card root, a constraint
 * container and a title text. inflate builds the layout and passes it to bind, which finds the
 * children by ID and throws if either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.R;

public final class EmotionStatsItemBinding {
    public final MaterialCardView root;

    public final MaterialCardView card;

    public final ConstraintLayout emotionContainer;

    public final MaterialTextView emotionTitle;

    public EmotionStatsItemBinding(MaterialCardView rootView, MaterialCardView materialCardView, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        this.root = rootView;
        this.card = materialCardView;
        this.emotionContainer = constraintLayout;
        this.emotionTitle = materialTextView;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static EmotionStatsItemBinding bind(View rootView) {
        // The root must itself be a MaterialCardView or a ClassCastException follows; the same
        // view is stored as both root and card.
        MaterialCardView materialCardView = (MaterialCardView) rootView;
        // i tracks the ID being looked up, so the exception below names whichever child was
        // missing first.
        int i = R.id.itemStatsEmotionContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.itemStatsEmotionContainer);

        if (constraintLayout != null) {
            i = R.id.itemStatsEmotionTitle;
            MaterialTextView materialTextView = (MaterialTextView) rootView.findViewById(R.id.itemStatsEmotionTitle);
            if (materialTextView != null) {
                return new EmotionStatsItemBinding((MaterialCardView) rootView, materialCardView, constraintLayout, materialTextView);
            }
        }

        String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));

        throw new NullPointerException(str);
    }

    public static EmotionStatsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so bind always receives the layout root; the view is
        // added to viewGroup by hand only when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_stats_emotion, viewGroup, false);

        if (z) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
