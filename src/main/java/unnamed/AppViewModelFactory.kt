package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds each view model of the app from the graph: one creator per view model class, added by
 * the area that owns it (see ViewModelsComponentImpl).
 */
class AppViewModelFactory : UserSession {
    private val creators = mutableMapOf<Class<out ViewModel>, () -> ViewModel>()

    fun <T : ViewModel> add(modelClass: Class<T>, creator: () -> T) {
        creators[modelClass] = creator
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass] ?: throw IllegalArgumentException("unknown view model class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return creator() as T
    }
}
