package com.jalvetec.app

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo
import com.jalvetec.app.app.sdkhelpers.FirebaseCloudMessagesService
import com.jalvetec.backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationHelper

/** The home area from the app's start: push messages. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private lateinit var app: JalveTecApplication

    @Before fun start() {
        app = AppStart.app()
    }

    @Test fun pushMessageShowsNotificationOnItsChannelOpeningItsRoute() {
        NotificationHelper(app).createAllChannels()
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "We answered")
            putString("gcm.notification.body", "Your question has an answer")
            putString("route", "help_answer")
        })
        Robolectric.setupService(FirebaseCloudMessagesService::class.java).onMessageReceived(message)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.support_notification_channel_id), notification.channelId)
        val shown = shadowOf(notification)
        assertEquals(setOf("We answered", "Your question has an answer"), setOf(shown.contentTitle.toString(), shown.contentText.toString()))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.jalvetec.app.ui.main.ActivityMain", intent.component?.className)
        assertEquals("help_answer", intent.getParcelableExtra<DeepLinkInfo>("_message_info")?.routeValue)
    }
}
