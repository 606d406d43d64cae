/*
 * Holds typed references to the views of the fragment_support layout. inflate builds the layout
 * unattached, adds it to parent if asked, then binds the root. bind finds btnBack, recyclerView,
 * supportTitle and supportVersionTextView by id and throws at the first one missing, naming its
 * resource. The container field is not looked up: it is the root view itself, cast to
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

public final class SupportBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnBack;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final AppCompatTextView supportTitle;

  public final AppCompatTextView supportVersionTextView;

  public SupportBinding(final ConstraintLayout rootView,
      final AppCompatButton btnBack, final ConstraintLayout container,
      final RecyclerView recyclerView, final AppCompatTextView supportTitle,
      final AppCompatTextView supportVersionTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.recyclerView = recyclerView;
    this.supportTitle = supportTitle;
    this.supportVersionTextView = supportVersionTextView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SupportBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false and then calling addView keeps the inflated view as the value given to bind; a
    // null parent with attachToParent true fails at addView.
    final View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SupportBinding bind(final View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's id, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.btnBack;
      final AppCompatButton btnBack = (AppCompatButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The root view is cast instead of being found by id, so this step has no missing-view check
      // and fails with ClassCastException if the root is not a ConstraintLayout.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.supportTitle;
      final AppCompatTextView supportTitle = (AppCompatTextView) rootView.findViewById(id);
      if (supportTitle == null) {
        break missingId;
      }

      id = R.id.supportVersionTextView;
      final AppCompatTextView supportVersionTextView = (AppCompatTextView) rootView.findViewById(id);
      if (supportVersionTextView == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the container parameters, so those two
      // fields always reference one view.
      return new SupportBinding(container, btnBack, container, recyclerView,
          supportTitle, supportVersionTextView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
