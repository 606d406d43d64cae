package unnamed

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** The session's view-model factory, as the screens name it: ViewModelProvider(owner, userSession). */
interface UserSession : ViewModelProvider.Factory

/** The session part of the hand-written graph (see AppComponent): hands the screens the session's view-model factory. */
class SessionComponent(private val app: AppComponent) {
    fun getUserSessionProvider(): Provider<UserSession> = Provider { app.viewModelFactory() }
}
