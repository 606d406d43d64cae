/*
 * Holds typed references to the catalogue screen's root LinearLayout and its back and search
 * buttons, tabs, pull-to-refresh layout and pager. inflate creates the layout without attaching it
 * and adds it to the parent only when asked. It then hands the view to bind, which looks up each
 * view by id through find and fails at the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvetec.app.R;

/**
 * Typed references to the views of fragment_meditation_categories (the meditation catalogue screen); built only through bind or inflate.
 */
public final class FragmentMeditationCategoriesBinding {
  public final LinearLayout root;

  public final AppCompatImageView btnBack;
  public final AppCompatImageView btnSearch;
  public final TabLayout meditateTabLayout;
  public final SwipeRefreshLayout meditateSwipeRefreshLayout;
  public final ViewPager2 meditateViewPager;

  public FragmentMeditationCategoriesBinding(LinearLayout root, AppCompatImageView btnBack, AppCompatImageView btnSearch, TabLayout meditateTabLayout, SwipeRefreshLayout meditateSwipeRefreshLayout, ViewPager2 meditateViewPager) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.meditateTabLayout = meditateTabLayout;
    this.meditateSwipeRefreshLayout = meditateSwipeRefreshLayout;
    this.meditateViewPager = meditateViewPager;
  }

  public LinearLayout getRoot() {
    return this.root;
  }

  public static FragmentMeditationCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params, and the view is added by
    // hand afterwards, so bind always receives the layout's own root.
    android.view.View view = inflater.inflate(R.layout.fragment_meditation_categories, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /** Throws naming the first id the view does not hold. */
  public static FragmentMeditationCategoriesBinding bind(android.view.View view) {
    AppCompatImageView btnBack = find(view, R.id.btnBack);
    AppCompatImageView btnSearch = find(view, R.id.btnSearch);
    TabLayout meditateTabLayout = find(view, R.id.meditateTabLayout);
    SwipeRefreshLayout meditateSwipeRefreshLayout = find(view, R.id.meditateSwipeRefreshLayout);
    ViewPager2 meditateViewPager = find(view, R.id.meditateViewPager);
    // The root itself is cast, so a layout whose root is not a LinearLayout fails here with
    // ClassCastException.
    return new FragmentMeditationCategoriesBinding((LinearLayout) view, btnBack, btnSearch, meditateTabLayout, meditateSwipeRefreshLayout, meditateViewPager);
  }

  @SuppressWarnings("unchecked")
  private static <T extends android.view.View> T find(android.view.View view, int id) {
    // The cast is unchecked; a view of the wrong type surfaces as a ClassCastException at the
    // caller's assignment, not here.
    T found = (T) view.findViewById(id);
    if (found == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return found;
  }
}
