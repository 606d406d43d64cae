package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The journal list's view helpers: its add button follows the list's scrolling and the bottom bar's height (JournalFragment). */
public final class JournalListViews {
    private JournalListViews() {
    }

    /** Hides the add button while the list scrolls down and shows it again when it scrolls up. */
    public static void bindFloatingActionButton(RecyclerView recyclerView, final FloatingActionButton button) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0) {
                    button.hide();
                } else if (dy < 0) {
                    button.show();
                }
            }
        });
    }

    /** Moves the view's bottom margin to the given pixels, animated. */
    public static void animateBottomMargin(final View view, int bottomMargin) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(params.bottomMargin, bottomMargin);
        animator.addUpdateListener(animation -> {
            ViewGroup.MarginLayoutParams current = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            current.bottomMargin = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(current);
        });
        animator.start();
    }
}
