/*
 * Binds the item_suggestion_mood layout, whose root is a ConstraintLayout, to typed fields for its
 * gradient background, new and passed labels, arrow, Lottie icon, description and title. inflate
 * builds the view without attaching it, optionally adds it to the parent, then hands it to bind.
 * bind resolves all seven children in a fixed order and returns a binding only if each one is
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalvetec.app.R;

public final class ItemSuggestionMoodBinding {
   public final ConstraintLayout root;
   public final ShapeableImageView backgroundGradient;
   public final AppCompatImageView newLabel;
   public final AppCompatImageView passedLabel;
   public final AppCompatImageView arrow;
   public final LottieAnimationView icon;
   public final AppCompatTextView description;
   public final AppCompatTextView title;

   public ItemSuggestionMoodBinding(final ConstraintLayout root, final ShapeableImageView backgroundGradient, final AppCompatImageView newLabel, final AppCompatImageView passedLabel, final AppCompatImageView arrow, final LottieAnimationView icon, final AppCompatTextView description, final AppCompatTextView title) {
      this.root = root;
      this.backgroundGradient = backgroundGradient;
      this.newLabel = newLabel;
      this.passedLabel = passedLabel;
      this.arrow = arrow;
      this.icon = icon;
      this.description = description;
      this.title = title;
   }

   public static ItemSuggestionMoodBinding bind(final View rootView) {
      // viewId always holds the ID of the lookup in progress. For example, if the background and
      // both labels are found but ivArrow is not, the nested checks fall through with viewId equal
      // to R.id.ivArrow, and that name appears in the exception.
      int viewId = R.id.itemSuggestionBackgroundGradient;
      ShapeableImageView backgroundGradient = rootView.findViewById(R.id.itemSuggestionBackgroundGradient);
      if (backgroundGradient != null) {
         viewId = R.id.itemSuggestionNewLabel;
         AppCompatImageView newLabel = rootView.findViewById(R.id.itemSuggestionNewLabel);
         if (newLabel != null) {
            viewId = R.id.itemSuggestionPassedLabel;
            AppCompatImageView passedLabel = rootView.findViewById(R.id.itemSuggestionPassedLabel);
            if (passedLabel != null) {
               viewId = R.id.ivArrow;
               AppCompatImageView arrow = rootView.findViewById(R.id.ivArrow);
               if (arrow != null) {
                  viewId = R.id.ivIcon;
                  LottieAnimationView icon = rootView.findViewById(R.id.ivIcon);
                  if (icon != null) {
                     viewId = R.id.tvDescription;
                     AppCompatTextView description = rootView.findViewById(R.id.tvDescription);
                     if (description != null) {
                        viewId = R.id.tvTitle;
                        AppCompatTextView title = rootView.findViewById(R.id.tvTitle);
                        if (title != null) {
                           // The root is cast only after every child is found, so a root of
                           // another type fails with ClassCastException rather than the
                           // missing-view message.
                           return new ItemSuggestionMoodBinding((ConstraintLayout) rootView, backgroundGradient, newLabel, passedLabel, arrow, icon, description, title);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric ID into its package:type/name form for the message.
      String resourceName = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemSuggestionMoodBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // Inflated unattached so that attaching happens at most once, through addView below; parent
      // must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.item_suggestion_mood, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }
}
