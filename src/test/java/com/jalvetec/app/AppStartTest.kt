package com.jalvetec.app

import com.jalvetec.app.app.JalveTecApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.EventLoggerProvider
import unnamed.ComponentRegistry

/** The process starts from the manifest: JalveTecApplication.onCreate builds the graph and starts the services. */
@RunWith(AppTestRunner::class)
class AppStartTest {
    @Test
    fun applicationFromTheManifestBuildsTheGraphAndRegistersTheLifecycleObserver() {
        val app = RuntimeEnvironment.getApplication() as JalveTecApplication

        assertNotNull(app.appComponent)
        // initCoreLibrary started Firebase, on which Remote Config and messaging stand
        assertTrue(com.google.firebase.FirebaseApp.getApps(app).isNotEmpty())
        assertTrue(app.componentHolder is ComponentRegistry)
        // onCreate handed the observer to registerActivityLifecycleCallbacks: it is the component's one
        assertSame(app.appComponent.appLifecycleObserver(), app.settings)
        assertSame(app.appComponent.preferencesRepository(), app.subscriptionRepository)
        // initAnalytics started the event sink: a logged event is kept
        EventLoggerProvider.getInstance().logEvent("test_event", org.json.JSONObject())
        assertTrue(EventLoggerProvider.getInstance().events.any { it.startsWith("test_event") })
    }
}
