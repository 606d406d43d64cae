/*
 * Computes the rectangle for a tab view in a TabLayout and copies its horizontal edges, or edges
 * blended between two tabs, into an indicator Drawable while keeping the drawable's current top
 * and bottom.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorHelper {

  public static RectF getTabRect(TabLayout tabLayout, View view) {
    // A null view yields an empty RectF, so the drawable's left and right edges become 0.
    if (view == null) {
      return new RectF();
    }
    // When tabLayout.y() returns true, or the view is not a TabView, the view's full bounds are
    // used.
    if (tabLayout.y() || !(view instanceof TabLayout.TabView)) {
      return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
    return getTabIndicatorRect((TabLayout.TabView) view, 24);
  }

  public static RectF getTabIndicatorRect(TabLayout.TabView tabView, int minWidth) {
    int contentWidth = tabView.getContentWidth();
    int contentHeight = tabView.getContentHeight();
    // Worked example: a tab spanning x 100–300 and y 0–48, with content 60×20 and a minimum that
    // converts to 72, gives a 72-wide rect centred at (200, 24): left 164, top 14, right 236,
    // bottom 34. Integer halving drops odd pixels.
    int dp2px = (int) bp2.b(tabView.getContext(), minWidth);
    if (contentWidth < dp2px) {
      contentWidth = dp2px;
    }
    int left = (tabView.getLeft() + tabView.getRight()) / 2;
    int top = (tabView.getTop() + tabView.getBottom()) / 2;
    int halfWidth = contentWidth / 2;
    int contentTop = top - (contentHeight / 2);
    int contentBottom = top + (contentHeight / 2);
    return new RectF(left - halfWidth, contentTop, left + halfWidth, contentBottom);
  }

  public void setIndicatorBoundsBetween(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
    RectF tabRect = getTabRect(tabLayout, view);
    RectF tabRect2 = getTabRect(tabLayout, view2);
    // Left and right each come from um2.b applied to the matching edges of the two tabs and to
    // fraction; only the horizontal edges change.
    drawable.setBounds(um2.b((int) tabRect.left, (int) tabRect2.left, fraction), drawable.getBounds().top, um2.b((int) tabRect.right, (int) tabRect2.right, fraction), drawable.getBounds().bottom);
  }

  public void setIndicatorBoundsForTab(TabLayout tabLayout, View view, Drawable drawable) {
    RectF tabRect = getTabRect(tabLayout, view);
    drawable.setBounds((int) tabRect.left, drawable.getBounds().top, (int) tabRect.right, drawable.getBounds().bottom);
  }
}
