/*
 * Shows the app's two alert dialog builders and BaseFragment's view-model hook inside a started
 * BaseScreenActivity. Each dialog test shows a dialog through the activity's fragment manager and
 * pumps the main looper until the dialog fragment has a view. It then reads the view's texts
 * through Screens.texts, clicks a button and pumps again until no fragment is tagged
 * "JalvetecAlertDialog".
 */
package com.jalvetec.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialog
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialogNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.BaseFragment
import unnamed.JalveTecAlertViewModel
import unnamed.ViewModelFactory
import unnamed.appComponent

/** A screen on BaseFragment that gets its view model from the app's factory once its view exists. */
class AlertScreenFragment : BaseFragment() {
    /**
     * Stays null until observeViewModel runs; the last test reads it straight after commitNow.
     */
    var viewModel: JalveTecAlertViewModel? = null

    /**
     * A bare View is enough, because the test only checks the view model and never the layout.
     */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
        View(requireContext())

    override fun observeViewModel() {
        // The factory wraps the app graph's view-model factory, reached through the context's
        // appComponent, with this fragment as owner.
        viewModel = ViewModelFactory(this, requireContext().appComponent.viewModelFactory()).get(JalveTecAlertViewModel::class.java)
    }
}

@RunWith(AppTestRunner::class)
class BaseUiTest {
    private lateinit var activity: BaseScreenActivity

    /**
     * setup() runs create, start and resume in order.
     */
    @Before
    fun startActivity() {
        // Started and resumed so dialogs get their views.
        activity = Robolectric.buildActivity(BaseScreenActivity::class.java).setup().get()
    }

    /**
     * Gives up silently after 100 rounds of about 10 ms, so a timeout shows up as a failed cast or
     * assertion on the next line.
     */
    private fun idle(until: () -> Boolean) {
        repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * Null both before the show transaction has run and after the dialog is dismissed; the waits
     * key on both cases.
     */
    private fun shown(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun alertDialogShowsItsTextsAndReportsTheRightButtonThenCloses() {
        // The 7 is the value the dialog later posts to rightButtonResult when the right button is
        // clicked.
        JalvetecAlertDialog.Builder(7).setTitleTextId(android.R.string.dialog_alert_title)
            .setMessageTextId(android.R.string.ok).setRightButtonText(android.R.string.yes)
            .show(activity.supportFragmentManager)
        idle { (shown("JalvetecAlertDialog") as? JalvetecAlertDialog)?.view != null }
        val dialog = shown("JalvetecAlertDialog") as JalvetecAlertDialog
        val texts = Screens.texts(dialog.getBinding().root)
        // Entries read "id: text"; in the framework's strings, android.R.string.yes reads "OK",
        // hence "btnRight: OK".
        assertTrue(texts.toString(), texts.containsAll(listOf("tvAlertTitle: Attention", "tvMessageText: OK", "btnRight: OK")))
        // No left button was configured, so the builder's dialog hides it.
        assertEquals(View.GONE, dialog.getBinding().btnLeft.visibility)

        dialog.getBinding().btnRight.performClick()
        idle { shown("JalvetecAlertDialog") == null }
        // The dismissed dialog is still referenced, so its shared view model can be read after it
        // has closed.
        assertEquals(7, dialog.jalvetecAlertSharedViewModel.rightButtonResult.value)
        assertNull(shown("JalvetecAlertDialog"))
    }

    @Test
    fun newAlertDialogButtonsRunTheirListenersAndClose() {
        var left = 0
        // The right listener throws, so a click routed to the wrong button fails the test.
        JalvetecAlertDialogNew.JalvetecAlertBuilder().setMessageText("Delete?")
            .setLeftButton(android.R.string.no, null) { left++ }
            .setRightButton(android.R.string.yes, null) { error("right pressed") }
            .show(activity.supportFragmentManager)
        idle { (shown("JalvetecAlertDialog") as? JalvetecAlertDialogNew)?.view != null }
        val dialog = shown("JalvetecAlertDialog") as JalvetecAlertDialogNew
        // android.R.string.no reads "Cancel".
        assertTrue(Screens.texts(dialog.getBinding().root).containsAll(listOf("tvMessageText: Delete?", "btnLeft: Cancel")))

        dialog.getBinding().btnLeft.performClick()
        idle { shown("JalvetecAlertDialog") == null }
        // Exactly one call: the listener ran once and the dialog closed.
        assertEquals(1, left)
    }

    @Test
    fun baseFragmentScreenGetsItsViewModelFromTheAppFactory() {
        val fragment = AlertScreenFragment()
        // commitNow runs the transaction at once, so the fragment has reached its view and hook
        // before the assertion.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNotNull(fragment.viewModel)
    }
}
