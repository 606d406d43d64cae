package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalvetec.app.R
import com.jalvetec.app.ui.main.ActivityMain

// The view helpers the catalogue screens (MeditationCategoriesFragment, SleepFragment) call on the
// main activity and on their pull-to-refresh layouts.

/** The spacing around the catalogues' cards, in pixels. */
val ActivityMain.dwellOffset: Int
    get() = resources.getDimensionPixelSize(R.dimen.offset_common_content)

/** The app's colours for the refresh spinner. */
fun SwipeRefreshLayout.setDefaultColorScheme() {
    setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)
}

/** Stops a running refresh and drops the listener, so the layout holds no screen once it is gone. */
fun SwipeRefreshLayout.resetSwipeRefresh() {
    isRefreshing = false
    setOnRefreshListener(null)
}
