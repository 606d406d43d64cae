/*
 * Holds typed references to the views of the fragment_profile layout, so callers reach them
 * without repeated lookups. inflate builds the layout unattached, adds it to parent if asked, then
 * hands the root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one not found, throwing with that view's resource name; it casts the root itself to
 * ConstraintLayout. getRoot returns that root, to be used as the fragment's view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvetec.app.R;

public final class ProfileBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnBack;

  public final AppCompatButton btnSave;

  public final RecyclerView rvUserFields;

  public final SwipeRefreshLayout swipeToRefreshView;

  public final AppCompatTextView tvProfile;

  public ProfileBinding(final ConstraintLayout rootView,
      final AppCompatButton btnBack, final AppCompatButton btnSave,
      final RecyclerView rvUserFields,
      final SwipeRefreshLayout swipeToRefreshView,
      final AppCompatTextView tvProfile) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.rvUserFields = rvUserFields;
    this.swipeToRefreshView = swipeToRefreshView;
    this.tvProfile = tvProfile;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value as the inflated root
    // itself; inflating with true would return parent instead. With attachToParent true, parent
    // must not be null.
    final View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBinding bind(final View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that view's id, so
    // the error names exactly the first absent view.
    missingId: {
      id = R.id.btnBack;
      final AppCompatButton btnBack = (AppCompatButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      final AppCompatButton btnSave = (AppCompatButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvUserFields;
      final RecyclerView rvUserFields = (RecyclerView) rootView.findViewById(id);
      if (rvUserFields == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshView;
      final SwipeRefreshLayout swipeToRefreshView = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeToRefreshView == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      final AppCompatTextView tvProfile = (AppCompatTextView) rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new ProfileBinding((ConstraintLayout) rootView, btnBack, btnSave, rvUserFields,
          swipeToRefreshView, tvProfile);
    }
    // The id is turned into its resource name only on this failure path, which keeps lookups in
    // the success path cheap.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
