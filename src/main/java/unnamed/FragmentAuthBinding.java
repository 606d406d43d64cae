/*
 * Binds the views of the fragment_auth layout to typed fields. inflate builds the layout, bind
 * looks up ten child views by id, and the constructor stores them together with the root. The root
 * must be a ConstraintLayout, and it is held twice, as rootView and as rootLayout. A missing child
 * stops binding with a NullPointerException that names its id, and a child of the wrong type fails
 * its cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalvetec.app.R;
import com.jalvetec.app.views.GradientStrokeContainer;

/**
 * A view binding class for the layout file <code>res/layout/fragment_auth.xml</code>.
 */
public final class FragmentAuthBinding {
  /**
   * The inflated root itself, returned by getRoot; when built by bind it is the same object as
   * rootLayout.
   */
  public final ConstraintLayout rootView;

  /** The id <code>authCloseImageView</code> of the <code>authCloseImageView</code> view. */
  public final AppCompatImageView closeImageView;

  /** The id <code>authEndGuideline</code> of the <code>authEndGuideline</code> view. */
  public final Guideline endGuideline;

  /** The id <code>authFacebookButton</code> of the <code>authFacebookButton</code> view. */
  public final MaterialButton facebookButton;

  /** The id <code>authSignInTextView</code> of the <code>authSignInTextView</code> view. */
  public final AppCompatTextView signInTextView;

  /** The id <code>authSignUpButton</code> of the <code>authSignUpButton</code> view. */
  public final GradientStrokeContainer signUpButton;

  /** The id <code>authStartGuideline</code> of the <code>authStartGuideline</code> view. */
  public final Guideline startGuideline;

  /** The id <code>authTermsAndConditionsTextView</code> of the <code>authTermsAndConditionsTextView</code> view. */
  public final AppCompatTextView termsTextView;

  /** The id <code>authTitle</code> of the <code>authTitle</code> view. */
  public final AppCompatTextView titleTextView;

  /** The id <code>authTutorialIndicatorRecyclerView</code> of the <code>authTutorialIndicatorRecyclerView</code> view. */
  public final RecyclerView tutorialIndicatorRecyclerView;

  /** The id <code>authTutorialRecyclerView</code> of the <code>authTutorialRecyclerView</code> view. */
  public final RecyclerView tutorialRecyclerView;

  /** The root <code>ConstraintLayout</code> of the layout. */
  public final ConstraintLayout rootLayout;

  /**
   * Stores the views exactly as given, with no null check; bind is the path that guarantees each
   * one was found.
   */
  public FragmentAuthBinding(ConstraintLayout rootView,
      AppCompatImageView closeImageView, Guideline endGuideline,
      MaterialButton facebookButton, AppCompatTextView signInTextView,
      GradientStrokeContainer signUpButton, Guideline startGuideline,
      AppCompatTextView termsTextView, AppCompatTextView titleTextView,
      RecyclerView tutorialIndicatorRecyclerView,
      RecyclerView tutorialRecyclerView, ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.endGuideline = endGuideline;
    this.facebookButton = facebookButton;
    this.signInTextView = signInTextView;
    this.signUpButton = signUpButton;
    this.startGuideline = startGuideline;
    this.termsTextView = termsTextView;
    this.titleTextView = titleTextView;
    this.tutorialIndicatorRecyclerView = tutorialIndicatorRecyclerView;
    this.tutorialRecyclerView = tutorialRecyclerView;
    this.rootLayout = rootLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Pass a non-null parent whenever attachToParent is true, since addView is then called on it.
   */
  public static FragmentAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters, while the view
    // is added, if at all, by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the lookups search only inside the
    // inflated root.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere;
   * rootView itself must be a ConstraintLayout.
   */
  public static FragmentAuthBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that failed; only a
    // full match reaches the return inside it.
    missingId: {
      id = R.id.authCloseImageView;
      AppCompatImageView closeImageView = (AppCompatImageView) rootView.findViewById(id);
      if (closeImageView == null) {
        // For example, if the close image is missing, id still holds R.id.authCloseImageView when
        // the exception is built.
        break missingId;
      }

      id = R.id.authEndGuideline;
      Guideline endGuideline = (Guideline) rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.authFacebookButton;
      MaterialButton facebookButton = (MaterialButton) rootView.findViewById(id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.authSignInTextView;
      AppCompatTextView signInTextView = (AppCompatTextView) rootView.findViewById(id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.authSignUpButton;
      GradientStrokeContainer signUpButton = (GradientStrokeContainer) rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.authStartGuideline;
      Guideline startGuideline = (Guideline) rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.authTermsAndConditionsTextView;
      AppCompatTextView termsTextView = (AppCompatTextView) rootView.findViewById(id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.authTitle;
      AppCompatTextView titleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.authTutorialIndicatorRecyclerView;
      RecyclerView tutorialIndicatorRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tutorialIndicatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.authTutorialRecyclerView;
      RecyclerView tutorialRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tutorialRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootLayout and rootView end up as the same
      // instance.
      ConstraintLayout rootLayout2 = (ConstraintLayout) rootView;

      return new FragmentAuthBinding((ConstraintLayout) rootView, closeImageView, endGuideline,
          facebookButton, signInTextView, signUpButton, startGuideline, termsTextView, titleTextView,
          tutorialIndicatorRecyclerView, tutorialRecyclerView, rootLayout2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a binding produced by bind never holds a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
