package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives a screen its view model, kept in the screen's store (so it survives configuration
 * changes) and built by the app's [AppViewModelFactory] the first time.
 */
class ViewModelFactory(private val owner: ViewModelStoreOwner, private val factory: ViewModelProvider.Factory) {
    constructor(activity: FragmentActivity) : this(activity, activity.appComponent.viewModelFactory())

    fun <T : ViewModel> get(modelClass: Class<T>): T = ViewModelProvider(owner, factory).get(modelClass)

    fun <T : ViewModel> create(modelClass: Class<T>): T = get(modelClass)
}
