package com.jalvetec.app

import com.jalvetec.app.app.JalveTecApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.RepositoryPlayer

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @Test
    fun activityStartAndStopReachThePlayerRepositoryThroughTheLifecycleObserver() {
        val app = RuntimeEnvironment.getApplication() as JalveTecApplication
        val controller = Robolectric.buildActivity(BaseScreenActivity::class.java).setup()
        val repository = app.componentHolder.playerComponent.playerRepository() as RepositoryPlayer
        assertFalse(repository.isAppInBackground)

        controller.pause().stop()
        assertTrue(repository.isAppInBackground)
        assertFalse(repository.isActive)
    }
}
