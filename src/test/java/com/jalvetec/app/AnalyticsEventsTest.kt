package com.jalvetec.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.AnalyticsEvents
import unnamed.AnalyticsParams
import unnamed.EventLoggerProvider
import unnamed.MixpanelApi

/** A screen visit goes through Mixpanel and reaches the second analytics sink, without a null category. */
@RunWith(AppTestRunner::class)
class AnalyticsEventsTest {
    @Test
    fun viewScreenReachesTheEventSink() {
        val mixpanel = MixpanelApi.getInstance(RuntimeEnvironment.getApplication())
        AnalyticsEvents.viewScreen(mixpanel, AnalyticsParams.MOOD_RESULT, null)
        assertTrue(EventLoggerProvider.getInstance().events.contains("view_screen {\"screen\":\"mood_result\"}"))
    }
}
