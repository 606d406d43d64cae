package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Common set-up of the app's vertical lists. */
public final class RecyclerUtils {
    private RecyclerUtils() {
    }

    /** A vertical linear layout, fixed size, and no change animations (cards are rebound in place). */
    public static void setupDefaults(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
    }
}
