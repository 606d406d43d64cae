/*
 * View binding for the item_suggestion_media layout, whose root view is a CardView. inflate builds
 * the view tree and passes the root to bind. bind looks up the background, lock, new and title
 * children by ID and fails on the first one that is missing. The views found are then exposed as
 * final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.jalvetec.app.R;

public final class ItemSuggestionMediaBinding {

    public final AppCompatImageView backgroundView;

    public final AppCompatImageView lockView;

    public final AppCompatTextView newView;

    public final CardView rootCard;

    public final AppCompatTextView titleView;

    /**
     * The same object as rootCard; bind passes the root CardView for both.
     */
    public final CardView card;

    public static ItemSuggestionMediaBinding bind(View view) {
        // i holds the ID currently being looked up, so the exception names the first missing view.
        // For example, if the lock view is absent, the message carries the resource name of
        // itemSuggestionMediaLockImageView.
        int i = R.id.itemSuggestionMediaBGImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.itemSuggestionMediaBGImageView);
        if (appCompatImageView != null) {
            i = R.id.itemSuggestionMediaLockImageView;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.itemSuggestionMediaLockImageView);
            if (appCompatImageView2 != null) {
                i = R.id.itemSuggestionMediaNewImageView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.itemSuggestionMediaNewImageView);
                if (appCompatTextView != null) {
                    i = R.id.itemSuggestionMediaTitleTextView;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.itemSuggestionMediaTitleTextView);
                    if (appCompatTextView2 != null) {
                        // The root itself must be a CardView; any other root type makes this cast
                        // throw ClassCastException.
                        CardView cardView = (CardView) view;
                        return new ItemSuggestionMediaBinding(cardView, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, cardView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemSuggestionMediaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so bind runs on the new root alone. If attachToParent is
        // true, addView attaches the root afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_suggestion_media, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ItemSuggestionMediaBinding(CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CardView cardView2) {
        this.rootCard = cardView;
        this.backgroundView = appCompatImageView;
        this.lockView = appCompatImageView2;
        this.newView = appCompatTextView;
        this.titleView = appCompatTextView2;
        this.card = cardView2;
    }

    public CardView getRoot() {
        return this.rootCard;
    }
}
