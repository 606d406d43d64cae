package unnamed

import android.app.Application
import com.jalvetec.app.di.components.background.BackgroundComponent
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.utils.ComponentBuilder
import com.jalvetec.app.di.components.viewmodels.ViewModelsComponent
import com.jalvetec.app.ui.downloads.di.DownloadsComponent

/**
 * The app-wide scope of the hand-written component graph: the objects that live as long as the
 * process, and the builders of the top-level feature components (ComponentRegistry caches them).
 */
class AppComponent(val application: Application) {
    private val componentRegistry by lazy { ComponentRegistry(application) }
    private val lifecycleObserver by lazy { AppLifecycleObserver(LIFECYCLE_CLIENT_ID, application) }
    private val mixpanel by lazy { MixpanelApi.getInstance(application) }
    private val preferences by lazy { PreferencesRepository(application) }
    private val dispatchers by lazy { DispatchersProvider() }
    private val viewModelsComponent by lazy { ViewModelsComponentImpl(this) }

    fun componentProvider(): ComponentProvider = componentRegistry

    fun appLifecycleObserver(): AppLifecycleObserver = lifecycleObserver

    fun mixpanelApi(): MixpanelApi = mixpanel

    fun preferencesRepository(): PreferencesRepository = preferences

    fun dispatchersProvider(): DispatchersProvider = dispatchers

    /** Builds the app's view models; the same factory for every screen. */
    fun viewModelFactory(): AppViewModelFactory = viewModelsComponent.viewModelFactory()

    fun backgroundComponentBuilder() = ComponentBuilder<BackgroundComponent> { BackgroundComponentImpl(this) }

    fun downloadsComponentBuilder() = ComponentBuilder<DownloadsComponent> { DownloadsComponentImpl(this) }

    fun profileComponentBuilder() = ComponentBuilder<ProfileComponent> { ProfileComponentImpl(this) }

    fun viewModelsComponentBuilder() = ComponentBuilder<ViewModelsComponent> { viewModelsComponent }

    private companion object {
        const val LIFECYCLE_CLIENT_ID = 1
    }
}
