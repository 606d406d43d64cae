package unnamed

import com.jalvetec.app.di.components.viewmodels.ViewModelsComponent

/** The feature screens' scopes under the names ActivityAdditionalInfo uses; each hands out the app's view-model scope. */
class AppFeatures(private val viewModels: ViewModelsComponent) {
    fun additionalInfo(): ViewModelsComponent = viewModels
}
