package unnamed

import android.content.Context

/** Lazy delegates through which view models and workers reach their components (`by Injector.inject { }`). */
object Injector {
    fun <T> inject(initializer: () -> T) = ComponentHolderDelegate(initializer)
}

/** The same delegate under the name workers use (`by Injection.inject { }`). */
object Injection {
    fun <T> inject(initializer: () -> T) = ComponentHolderDelegate(initializer)
}

/** The graph of the running app, under the name workers use. */
fun Context.getAppComponent(): AppComponent = appComponent
