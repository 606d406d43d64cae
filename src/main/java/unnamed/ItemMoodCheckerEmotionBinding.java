/*
 * Holds typed references to the views of the item_mood_checker_emotion layout, whose root is a
 * MaterialCardView. inflate creates the layout and hands it to bind, which looks up the container
 * and title by ID and throws a NullPointerException naming the first view it cannot find. rootCard
 * and emotionCard both refer to the same root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.R;

public final class ItemMoodCheckerEmotionBinding {
   public final MaterialCardView rootCard;
   public final MaterialCardView emotionCard;
   public final ConstraintLayout emotionContainer;
   public final MaterialTextView emotionTitle;

   public ItemMoodCheckerEmotionBinding(final MaterialCardView rootCard, final MaterialCardView emotionCard, final ConstraintLayout emotionContainer, final MaterialTextView emotionTitle) {
      this.rootCard = rootCard;
      this.emotionCard = emotionCard;
      this.emotionContainer = emotionContainer;
      this.emotionTitle = emotionTitle;
   }

   public static ItemMoodCheckerEmotionBinding bind(final View rootView) {
      // The cast throws ClassCastException before any lookup if the root is not a
      // MaterialCardView.
      MaterialCardView emotionCard = (MaterialCardView) rootView;

      // viewId is set before each lookup so that, on failure, it holds the ID of the view that
      // came back null.
      int viewId = R.id.itemMoodCheckerEmotionContainer;
      ConstraintLayout emotionContainer = rootView.findViewById(R.id.itemMoodCheckerEmotionContainer);
      if (emotionContainer != null) {
         viewId = R.id.itemMoodCheckerEmotionTitle;
         MaterialTextView emotionTitle = rootView.findViewById(R.id.itemMoodCheckerEmotionTitle);
         if (emotionTitle != null) {
            return new ItemMoodCheckerEmotionBinding((MaterialCardView) rootView, emotionCard, emotionContainer, emotionTitle);
         }
      }

      String resourceName = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemMoodCheckerEmotionBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // attachToParent is passed as false so the parent only supplies layout parameters; attaching
      // is done by addView below, which needs a non-null parent when attachToParent is true.
      View view = inflater.inflate(R.layout.item_mood_checker_emotion, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public MaterialCardView getRoot() {
      return this.rootCard;
   }
}
