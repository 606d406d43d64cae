package unnamed

import android.content.Context

/** Lazy delegates through which view models and workers reach their components (`by Injector.inject { }`). */
object Injector {
    fun <T> inject(initializer: () -> T) = ComponentHolderDelegate(initializer)
}

/** The same delegate under the name workers use (`by Injection.inject { }`). */
object Injection {
    fun <T> inject(initializer: () -> T) = ComponentHolderDelegate(initializer)

    /** The activity's view model of type [VM], built by the factory that [factory] gives on first use. */
    inline fun <reified VM : androidx.lifecycle.ViewModel> androidx.activity.ComponentActivity.viewModel(
        noinline factory: () -> androidx.lifecycle.ViewModelProvider.Factory
    ): kotlin.Lazy<VM> = androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, factory)
}

/** The graph of the running app, under the name workers use. */
fun Context.getAppComponent(): AppComponent = appComponent
