package com.jalvetec.app

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.jalvetec.backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Start command: `mvn -B test -Dtest=StartApp [-Dstart.seconds=3]`.
 * Starts the backend stand-in, boots the app as a launcher would (Application from the manifest, then the
 * MAIN/LAUNCHER activity, following startActivity() chains), runs the main looper for a few seconds,
 * prints the visible texts and writes target/screens/start.png.
 * Not part of `mvn test`: the name matches none of surefire's default includes.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    companion object {
        private lateinit var backend: BackendServer

        /** Runs before Robolectric creates the Application, so the app reads this URL. */
        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
            println("backend: ${backend.url()}")
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // what a device has and Robolectric does not: an ANDROID_ID, and a validated network
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-${System.currentTimeMillis()}")
        AppStart.networkUp(app)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) println("no MAIN/LAUNCHER activity in the manifest yet")
        var activity: Activity? = null
        while (intent != null) {
            val name = intent.component?.className
                ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: break
            println("activity: $name")
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            runMainLooper(Duration.ofSeconds((System.getProperty("start.seconds") ?: "3").toLong()))
            intent = shadowOf(app).nextStartedActivity
        }
        activity?.let {
            Screens.texts(it.window.decorView).forEach { text -> println("  $text") }
            Screens.png(it, "target/screens/start.png")
        }
    }

    /** Runs the paused main looper in step with the wall clock (delayed posts fire; IO threads can post back),
     *  and the jobs the app schedules, as the system's JobScheduler would (Robolectric's only records them). */
    private fun runMainLooper(time: Duration) {
        val step = Duration.ofMillis(50)
        val end = System.nanoTime() + time.toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            runPendingJobs()
            Thread.sleep(step.toMillis())
        }
    }

    private fun runPendingJobs() {
        val app = RuntimeEnvironment.getApplication()
        for (info in app.getSystemService(JobScheduler::class.java).allPendingJobs) {
            println("job: ${info.service.className}")
            AppStart.runJob(app, info)
        }
    }
}
