/*
 * Binds fragment_sleep's tab layout, swipe-refresh layout and view pager. inflate builds the tree
 * detached and hands it to bind, which fetches each view through find and stops at the first
 * missing one, so a built binding never holds a null view. bind also accepts a tree inflated
 * elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvetec.app.R;

/**
 * Typed references to the views of fragment_sleep (the sleep catalogue screen); built only through bind or inflate.
 */
public final class FragmentSleepBinding {
  public final LinearLayout root;

  public final TabLayout sleepTabLayout;
  public final SwipeRefreshLayout sleepSwipeRefreshLayout;
  public final ViewPager2 sleepViewPager;

  public FragmentSleepBinding(LinearLayout root, TabLayout sleepTabLayout, SwipeRefreshLayout sleepSwipeRefreshLayout, ViewPager2 sleepViewPager) {
    this.root = root;
    this.sleepTabLayout = sleepTabLayout;
    this.sleepSwipeRefreshLayout = sleepSwipeRefreshLayout;
    this.sleepViewPager = sleepViewPager;
  }

  public LinearLayout getRoot() {
    return this.root;
  }

  public static FragmentSleepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    android.view.View view = inflater.inflate(R.layout.fragment_sleep, parent, false);
    if (attachToParent)
      parent.addView(view);
    // Going through bind gives freshly inflated trees the same missing-view checks as trees bound
    // from outside.
    return bind(view);
  }

  /** Throws naming the first id the view does not hold. */
  public static FragmentSleepBinding bind(android.view.View view) {
    TabLayout sleepTabLayout = find(view, R.id.sleepTabLayout);
    SwipeRefreshLayout sleepSwipeRefreshLayout = find(view, R.id.sleepSwipeRefreshLayout);
    ViewPager2 sleepViewPager = find(view, R.id.sleepViewPager);
    // The root must be a LinearLayout, or this cast throws ClassCastException after all three
    // lookups succeed.
    return new FragmentSleepBinding((LinearLayout) view, sleepTabLayout, sleepSwipeRefreshLayout, sleepViewPager);
  }

  @SuppressWarnings("unchecked")
  private static <T extends android.view.View> T find(android.view.View view, int id) {
    // T is erased, so this cast checks nothing; a view of the wrong class fails with
    // ClassCastException at the caller's assignment instead.
    T found = (T) view.findViewById(id);
    if (found == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return found;
  }
}
