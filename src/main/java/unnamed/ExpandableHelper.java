package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.expandable.ExpandableWidget;

/**
 * This class helps in the implementation of Expandable-{@link ExpandableWidget} behaviour.
 *
 * <p>It now only supports Expandable {@link View}s of the {@link CoordinatorLayout}.
 */
public final class ExpandableHelper {
  public boolean expanded = false;
  public int expandedComponentIdHint = 0;
  public final View view;

  /**
   * Helper for an {@link ExpandableWidget}'s behaviour.
   *
   * <p>Constructor will throw a {@link ClassCastException} if {@code view} is not an instance of
   * {@link View}.
   */
  public ExpandableHelper(ExpandableWidget view) {
    this.view = (View) view;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  public void setExpandedComponentIdHint(int expandedComponentIdHint) {
    this.expandedComponentIdHint = expandedComponentIdHint;
  }

  /**
   * Restore the state of this expandable component from the given {@code bundle}.
   * @see #saveState()
   */
  public void restoreState(Bundle bundle) {
    // Missing keys fall back to collapsed and hint 0, the same as the field defaults.
    expanded = bundle.getBoolean("expanded", false);
    expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
    // Only an expanded restore notifies dependent views; a collapsed restore leaves the layout
    // alone.
    if (expanded) {
      dispatchDependentViewsChanged2();
    }
  }

  /**
   * Save the state of this expandable component.
   * @see #restoreState(Bundle)
   */
  public Bundle saveState() {
    final Bundle state = new Bundle();
    // These keys must match the ones read in restoreState.
    state.putBoolean("expanded", expanded);
    state.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return state;
  }

  public final void dispatchDependentViewsChanged2() {
    // Outside a CoordinatorLayout this does nothing, because only that parent tracks dependent
    // views.
    ViewParent parent = view.getParent();
    if (parent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
    }
  }
}
