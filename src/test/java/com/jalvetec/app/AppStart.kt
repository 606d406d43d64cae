package com.jalvetec.app

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.ApiSuccess
import unnamed.RequestLogin
import unnamed.toNetworkResponse
import com.jalvetec.app.app.JalveTecApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start as Android does it, for repository- and view-model-level tests. */
object AppStart {
    /** The Application as the host (AppTestRunner) started it: manifest providers, WorkManager, main process. */
    fun app(): JalveTecApplication {
        val app = RuntimeEnvironment.getApplication() as JalveTecApplication
        networkUp(app)
        // Mixpanel's crash handler ends the process on any uncaught exception (the test JVM: exit 10);
        // a background thread's exception is printed instead, and the test's own checks decide.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e"); e.printStackTrace() }
        // Material's SnackbarManager is a static singleton: a snackbar an earlier test left shown would hold later ones
        // back, or run its show step in this test against the earlier test's views.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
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

    /** Runs the main looper until [done] holds (about [millis] ms at most); returns whether it did. With [clock] the
     *  looper's clock moves on as it runs (the splash waits 700 ms). */
    fun idleUntil(millis: Int = 15000, clock: Boolean = false, done: () -> Boolean): Boolean {
        repeat(millis / 10) {
            if (done()) return true
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)) else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    /** Signs the user in against the backend stand-in as the sign-in screen does: the API token and the profile are stored. */
    fun signIn(app: JalveTecApplication, email: String = "free@example.com", password: String = "free-pass-2") = runBlocking(Dispatchers.IO) {
        val login = app.appComponent.authRemoteDataSource().login(RequestLogin(email, password)).toNetworkResponse()
        val profile = (login as ApiSuccess).data.data.user!!.profile!!
        app.appComponent.preferencesRepository().apiToken = profile.apiToken
        app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(profile)
    }

    /** Starts the manifest's launcher activity as Android does and runs the JobParseDefaultDB (job 5) that its splash
     *  schedules on a first start, as JobScheduler would (Robolectric's scheduler only records jobs): the defaults and
     *  the bundled database are installed. */
    fun launch(app: JalveTecApplication): androidx.fragment.app.FragmentActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = org.robolectric.Robolectric.buildActivity(Class.forName(name) as Class<android.app.Activity>, intent).setup().get()
        val scheduler = app.getSystemService(android.app.job.JobScheduler::class.java)
        if (!idleUntil(15000, clock = true) { scheduler.getPendingJob(5) != null }) return activity as androidx.fragment.app.FragmentActivity
        runJob(app, scheduler.getPendingJob(5)!!)?.let { job ->
            org.junit.Assert.assertTrue(idleUntil(15000, clock = true) { shadowOf(job).isJobFinished })
        }
        return activity as androidx.fragment.app.FragmentActivity
    }

    /** Runs a scheduled job's service as the system's JobScheduler would (Robolectric's scheduler only records jobs):
     *  the job leaves the schedule and starts; returns its service while its work goes on, null once it is done. */
    fun runJob(app: android.app.Application, info: android.app.job.JobInfo): android.app.job.JobService? {
        app.getSystemService(android.app.job.JobScheduler::class.java).cancel(info.id)
        val constructor = android.app.job.JobParameters::class.java.declaredConstructors.first { it.parameterTypes.none { type -> type == android.os.Parcel::class.java } }
        constructor.isAccessible = true
        val params = constructor.newInstance(*constructor.parameterTypes.map<Class<*>, Any?> { type ->
            when (type) {
                Int::class.javaPrimitiveType -> info.id; Boolean::class.javaPrimitiveType -> false
                android.os.PersistableBundle::class.java -> info.extras; android.os.Bundle::class.java -> info.transientExtras; else -> null
            }
        }.toTypedArray()) as android.app.job.JobParameters
        @Suppress("UNCHECKED_CAST")
        val service = serviceInTest(Class.forName(info.service.className) as Class<android.app.job.JobService>)
        return service.takeIf { it.onStartJob(params) }
    }

    /** The media browser binds AudioService as Android would: the service is created and its binder handed out. */
    fun bindAudioService(app: android.app.Application) {
        val binder = serviceInTest(com.jalvetec.app.player.AudioService::class.java).onBind(android.content.Intent(androidx.media.MediaBrowserServiceCompat.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, com.jalvetec.app.player.AudioService::class.java), binder)
    }

    /** The mood answers the stand-in stored for the signed-in user in the last 7 days (its stats' count). */
    fun moodAnswersStored(app: JalveTecApplication): Int = runBlocking {
        when (val result = app.appComponent.retrofit().create(unnamed.SoulStateRemoteSource::class.java).getPeriodSummary(7).toNetworkResponse()) {
            is ApiSuccess -> result.data.summary.moodChecker
            else -> error("stats: ${(result as unnamed.Failure).code} ${result.message}")
        }
    }

    /** Marks a seed user paid in the stand-in's store: only a test may make a user paid. */
    fun markPaid(backend: com.jalvetec.backend.BackendServer, email: String = "paid@example.com") =
        backend.store.users.values.first { it["email"].asString == email }.addProperty("isPaid", true)

    /** Observes the live data and runs the main looper until its latest value meets [done] (about 3 s at most). */
    fun <T> androidx.lifecycle.LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
        val values = mutableListOf<T?>()
        observeInTest { values.add(it) }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (values.isNotEmpty() && done(values.last())) return values.last()
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }
}
