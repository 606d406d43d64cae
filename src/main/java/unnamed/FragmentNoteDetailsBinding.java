package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;
import com.jalvetec.app.views.FeelingInfoView;

/**
 * A view binding class for the layout file <code>res/layout/fragment_note_details.xml</code>.
 */
public final class FragmentNoteDetailsBinding {
  /**
   * rootView and rootLayout hold the same view, because bind passes the cast root for both.
   */
  public final ConstraintLayout rootView;

  /** The id <code>btnAction</code> of the <code>btnAction</code> view. */
  public final AppCompatButton btnAction;

  /** The id <code>btnBack</code> of the <code>btnBack</code> view. */
  public final AppCompatButton btnBack;

  /** The id <code>clNoteDetails</code> of the <code>clNoteDetails</code> view. */
  public final ConstraintLayout clNoteDetails;

  /** The root <code>ConstraintLayout</code> of the layout. */
  public final ConstraintLayout rootLayout;

  /** The id <code>feelingInfo</code> of the <code>feelingInfo</code> view. */
  public final FeelingInfoView feelingInfo;

  /** The id <code>toolbar</code> of the <code>toolbar</code> view. */
  public final FrameLayout toolbar;

  /** The id <code>tvEntry</code> of the <code>tvEntry</code> view. */
  public final AppCompatTextView tvEntry;

  /** The id <code>tvEntryTitle</code> of the <code>tvEntryTitle</code> view. */
  public final AppCompatTextView tvEntryTitle;

  /** The id <code>tvTitle</code> of the <code>tvTitle</code> view. */
  public final AppCompatTextView tvTitle;

  public FragmentNoteDetailsBinding(ConstraintLayout rootView,
      AppCompatButton btnAction, AppCompatButton btnBack,
      ConstraintLayout clNoteDetails, ConstraintLayout rootLayout,
      FeelingInfoView feelingInfo, FrameLayout toolbar,
      AppCompatTextView tvEntry, AppCompatTextView tvEntryTitle,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.clNoteDetails = clNoteDetails;
    this.rootLayout = rootLayout;
    this.feelingInfo = feelingInfo;
    this.toolbar = toolbar;
    this.tvEntry = tvEntry;
    this.tvEntryTitle = tvEntryTitle;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNoteDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_note_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, and ClassCastException if the root
   * or a found view has another type.
   */
  public static FragmentNoteDetailsBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAction;
      // A view found under this id but of another type fails the cast rather than being reported
      // as missing.
      AppCompatButton btnAction = (AppCompatButton) rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = (AppCompatButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clNoteDetails;
      ConstraintLayout clNoteDetails = (ConstraintLayout) rootView.findViewById(id);
      if (clNoteDetails == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here even if later views are missing.
      ConstraintLayout rootLayout2 = (ConstraintLayout) rootView;

      id = R.id.feelingInfo;
      FeelingInfoView feelingInfo = (FeelingInfoView) rootView.findViewById(id);
      if (feelingInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = (FrameLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEntry;
      AppCompatTextView tvEntry = (AppCompatTextView) rootView.findViewById(id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tvEntryTitle;
      AppCompatTextView tvEntryTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvEntryTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentNoteDetailsBinding(rootLayout2, btnAction, btnBack,
          clNoteDetails, rootLayout2, feelingInfo, toolbar, tvEntry, tvEntryTitle, tvTitle);
    }
    // id holds the failed lookup. For example, tvTitle when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
