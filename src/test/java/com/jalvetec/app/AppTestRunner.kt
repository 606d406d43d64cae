package com.jalvetec.app

import org.junit.runners.model.FrameworkMethod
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
}
