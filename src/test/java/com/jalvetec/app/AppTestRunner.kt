package com.jalvetec.app

import android.app.Activity
import android.app.Service
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * The host for every test and the start command: Robolectric, with what Android does at a process start that
 * Robolectric leaves out by default. Android creates the manifest's content providers before Application.onCreate
 * (androidx.startup's InitializationProvider starts WorkManager; FacebookInitProvider initialises the Facebook SDK);
 * each test is a new process, so the static state that an earlier test's providers made (androidx.startup's initializer,
 * WorkManager, FileProvider's paths) is dropped first.
 * Android also names the main process after the package, where Robolectric leaves the name null: WorkManager would
 * take the process for a secondary one and run no work.
 * A process's end takes its activities with it, where Robolectric leaves each test's activities alive: their screens
 * kept observing the test's database and network work that ended late, and ran on the main thread in the next test,
 * even before its application was set up. Each activity still alive when a test ends is stopped and destroyed; the
 * services the test created (serviceInTest: the players' AudioService played on) are destroyed and the test's own
 * observers (observeInTest) removed.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        fun clear(className: String, vararg fields: String) {
            val type = sandbox.bootstrappedClass<Any>(Class.forName(className, false, javaClass.classLoader))
            fields.forEach { name ->
                val field = type.getDeclaredField(name).apply { isAccessible = true }
                (field.get(null) as? MutableMap<*, *>)?.clear() ?: field.set(null, null)
            }
        }
        clear("androidx.startup.AppInitializer", "sInstance")
        clear("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", "sDefaultInstance")
        clear("androidx.work.impl.constraints.trackers.Trackers", "sInstance")
        clear("androidx.core.content.FileProvider", "sCache")   // its paths hold the earlier test's folders
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        val application = sandbox.bootstrappedClass<Any>(RuntimeEnvironment::class.java).getMethod("getApplication").invoke(null)
        val info = application.javaClass.getMethod("getApplicationInfo").invoke(application)
        info.javaClass.getField("processName").set(info, application.javaClass.getMethod("getPackageName").invoke(application))
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass(ProcessEnd::class.java.name).getMethod("end").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}

/** Observes as observeForever does, until the test ends. */
fun <T> LiveData<T>.observeInTest(observer: Observer<in T>) {
    observeForever(observer)
    ProcessEnd.endings += { removeObserver(observer) }
}

/** The service created as Android would; it is destroyed when the test ends. */
fun <T : Service> serviceInTest(type: Class<T>): T =
    Robolectric.buildService(type).create().also { service -> ProcessEnd.endings += { service.destroy() } }.get()

/** Run in the test's sandbox, on its main thread, as the test ends. */
object ProcessEnd {
    val endings = mutableListOf<() -> Unit>()

    @JvmStatic fun end() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        fun inStage(vararg stages: Stage): List<Activity> = stages.flatMap { monitor.getActivitiesInStage(it) }
        inStage(Stage.RESUMED).forEach { instrumentation.callActivityOnPause(it) }
        inStage(Stage.STARTED, Stage.PAUSED).forEach { instrumentation.callActivityOnStop(it) }
        inStage(Stage.CREATED, Stage.STOPPED).forEach { instrumentation.callActivityOnDestroy(it) }
        endings.forEach { it() }
        endings.clear()
    }
}
