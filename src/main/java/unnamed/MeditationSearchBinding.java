/*
 * Holds typed references to the root and three child views of the meditation_search layout.
 * inflate builds the view tree, adds it to the parent only when asked, and passes it to bind. bind
 * looks up each child by id through find, which throws on the first missing id. The root is then
 * cast to ConstraintLayout, so bind needs a view whose root has that type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.views.JalvetecEditText;

/**
 * Typed references to the views of meditation_search (the meditation search screen); built only through bind or inflate.
 */
public final class MeditationSearchBinding {
  /**
   * The view that was inflated or bound; getRoot returns this same object.
   */
  public final ConstraintLayout root;

  public final View backButton;
  public final JalvetecEditText meditationSearchName;
  public final RecyclerView meditationSearchResults;

  public MeditationSearchBinding(ConstraintLayout root, View backButton, JalvetecEditText meditationSearchName, RecyclerView meditationSearchResults) {
    this.root = root;
    this.backButton = backButton;
    this.meditationSearchName = meditationSearchName;
    this.meditationSearchResults = meditationSearchResults;
  }

  public ConstraintLayout getRoot() {
    return this.root;
  }

  public static MeditationSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is the view bind must cast. Adding it afterwards keeps the optional
    // attach.
    View view = inflater.inflate(R.layout.meditation_search, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /** Throws naming the first id the view does not hold. */
  public static MeditationSearchBinding bind(View view) {
    // The ids are checked in this order, so if several are missing, the exception names backButton
    // before the others.
    View backButton = find(view, R.id.backButton);
    JalvetecEditText meditationSearchName = find(view, R.id.meditationSearchName);
    RecyclerView meditationSearchResults = find(view, R.id.meditationSearchResults);
    // Throws ClassCastException if the root of the view is not a ConstraintLayout.
    return new MeditationSearchBinding((ConstraintLayout) view, backButton, meditationSearchName, meditationSearchResults);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View view, int id) {
    // The cast is unchecked because of erasure. A view of the wrong class under a typed id fails
    // with ClassCastException where bind assigns it, not here.
    T found = (T) view.findViewById(id);
    // The message carries the full resource name of the missing id, in the form package:id/name.
    if (found == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return found;
  }
}
