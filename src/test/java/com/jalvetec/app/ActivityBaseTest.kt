/*
 * Robolectric tests of ActivityBase's snackbar, progress overlay and visit logging. They run on a
 * minimal activity whose root includes the progress overlay layout, the way the app's screens do.
 */
package com.jalvetec.app

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jalvetec.app.ui.base.ActivityBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.LayoutProgressOverlayBinding

/** A screen on ActivityBase, laid out as the app's activities are: a root that includes the progress overlay. */
class BaseScreenActivity : ActivityBase() {
    override fun getScreenName() = "test"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        layoutInflater.inflate(R.layout.layout_progress_overlay, root)
        // Binding to the root works because the overlay's views are inflated into it.
        // setProgressVisibility reads progressBinding.
        progressBinding = LayoutProgressOverlayBinding.bind(root)
        setContentView(root)
    }
}

@RunWith(AppTestRunner::class)
class ActivityBaseTest {
    private val activity = Robolectric.buildActivity(BaseScreenActivity::class.java).create().visible().get() // not started: onStart needs the player component, not built yet

    private fun idle(until: () -> Boolean) {
        // Idles the main looper up to 100 times, about one second in total, and stops early once
        // until holds. It never fails by itself, so a later assert reports the miss.
        repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * A depth-first search that returns the first TextView whose text matches exactly.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun snackShowsTheMessageAndRetryRunsTheAction() {
        var retried = 0
        activity.showSnack("No connection", { retried++ })
        val content: View = activity.findViewById(android.R.id.content)!!
        // The snackbar's views may appear only after the looper runs, so the test waits for the
        // Retry button.
        idle { findText(content, "Retry") != null }
        assertTrue(findText(content, "No connection") != null)
        // One click must run the action exactly once.
        findText(content, "Retry")!!.performClick()
        assertEquals(1, retried)
    }

    @Test
    fun progressOverlayShowsAndHides() {
        val overlay = activity.progressBinding.viewProgressOverlay
        activity.setProgressVisibility(true)
        assertEquals(View.VISIBLE, overlay.visibility)
        activity.setProgressVisibility(false)
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun logVisitSendsTheScreensViewEvent() {
        activity.logVisit("mood", unnamed.AnalyticsParams.MOOD)
        // Logged events are strings, matched here by their name prefix and the screen field in
        // their JSON.
        assertTrue(unnamed.EventLoggerProvider.getInstance().events.any { it.startsWith("view_screen") && it.contains("\"screen\":\"mood\"") })
    }
}
