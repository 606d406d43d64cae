package com.jalvetec.app

import android.content.Intent
import android.os.Looper
import com.jalvetec.backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsSection
import unnamed.AppViewModelFactory
import unnamed.ViewModelDeepLinkHandler
import unnamed.addDeepLinkViewModels
import java.time.Duration

/** The deep-link handler routes an intent's `route` extra to a section, as ActivityMain wires it. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            // Play services' "GoogleApiHandler" thread fails here (the manifest has no com.google.android.gms.version
            // meta-data); without a default handler Mixpanel's crash handler would end the test JVM.
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /** The sections the handler posts for an intent with [route], once the home screen has enabled it. */
    private fun sectionsFor(route: String): List<AnalyticsSection> {
        val app = AppStart.app()
        val handler = AppViewModelFactory().apply { addDeepLinkViewModels(app.appComponent) }
            .create(ViewModelDeepLinkHandler::class.java)
        val sections = mutableListOf<AnalyticsSection>()
        handler.getDeepLinkMessages().observeForever { it?.let { sections += it.first } }
        handler.getLinkResult().observeForever { if (it.first == true) handler.analyze(it.second) }
        handler.refresh()
        handler.checkIntentDeepLink(Intent(Intent.ACTION_VIEW).putExtra("route", route))
        // the dynamic-link lookup never completes here: the handler falls back to the intent's extras
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return sections
    }

    @Test
    fun routeExtraOpensItsSection() = assertEquals(listOf(AnalyticsSection.BIBLE), sectionsFor("bible"))

    @Test
    fun unknownRouteOpensNothing() = assertEquals(emptyList<AnalyticsSection>(), sectionsFor("no-such-section"))
}
