package com.jalvetec.app

import android.os.Looper
import androidx.startup.InitializationProvider
import com.jalvetec.app.app.JalveTecApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start as Android does it, for repository- and view-model-level tests. */
object AppStart {
    /** The Application, with the manifest's androidx.startup provider run (Robolectric does not create
     *  manifest providers): it initializes WorkManager as on a device. */
    fun app(): JalveTecApplication {
        val app = RuntimeEnvironment.getApplication() as JalveTecApplication
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalvetec.app.androidx-startup")
        networkUp(app)
        return app
    }

    /** A validated internet connection, as WorkManager's CONNECTED constraint asks (Robolectric's
     *  network is connected but not validated), told to the callbacks registered so far. */
    fun networkUp(context: android.content.Context) {
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
        val network = connectivity.activeNetwork ?: org.robolectric.shadows.ShadowNetwork.newInstance(1)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    /** Runs the main looper until [done] holds (about [millis] ms at most); returns whether it did. */
    fun idleUntil(millis: Int = 5000, done: () -> Boolean): Boolean {
        repeat(millis / 10) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }
}
