/*
 * Turns a laid-out view's background into a toolbar background exactly once. StatsFragment
 * registers it from onViewCreated, and on the first global layout it removes itself from the
 * ViewTreeObserver. Then, if the view has a width, it passes the drawable, the view's width and
 * the toolbar height dimension to StatsFragment.setToolbarBackground.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvetec.app.R;

// Renders the toolbar background once, after the view has been laid out.
public final class BackgroundLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final Drawable drawable;
   public final StatsFragment fragment;
   public final View view;


   public BackgroundLayoutListener(Drawable drawable, StatsFragment fragment, View view) {
      this.drawable = drawable;
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public void onGlobalLayout() {
      ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
      if (viewTreeObserver != null) {
         // Removing the listener before doing any work makes later layout passes skip it, even
         // when this pass renders nothing.
         viewTreeObserver.removeOnGlobalLayoutListener(this);
      }

      // A zero width is skipped because Bitmap.createBitmap rejects sizes of zero. The listener is
      // already gone by then, so no second attempt is made.
      if (this.view.getWidth() > 0) {
         StatsFragment.access$setToolbarBackground(this.fragment, this.drawable, this.view.getWidth(), this.fragment.getResources().getDimensionPixelSize(R.dimen.height_toolbar));
      }

   }

}
