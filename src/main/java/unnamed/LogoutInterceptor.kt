package unnamed

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.coroutines.CoroutineContext

class LogoutInterceptor(
    private val priority: Int,
    private val mixpanelAPI: MixpanelApi,
    private val application: Application,
    private val dispatchersProvider: DispatchersProvider,
    private val componentHolder: ComponentRegistry
) : ComponentRegistry.ComponentClient, CoroutineScope, Interceptor {

    override val clientId: Int get() = priority

    // An unauthorized response for a non-temporary profile logs the user out and opens the auth screen.
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Fire-and-forget: the response returns at once and the logout runs later on the IO
        // dispatcher. Each rejected token logs out once: concurrent 401s and the refresh below
        // (which sends the same token and gets a 401 too) would otherwise log out again and again.
        launch {
            try {
                // No stored profile means nothing to log out.
                val profile = repoProfile.getCurrentUser() ?: return@launch
                when {
                    response.code != HTTP_UNAUTHORIZED -> return@launch
                    profile.isTemporary -> return@launch
                }
                if (!loggedOutTokens.add(response.request.header("X-Api-Token"))) return@launch
                // If this refresh throws, logout is skipped entirely.
                repoProfile.fetchProfile()
            } catch (cancel: Throwable) {
                return@launch
            }
            // Steps run in order. A throw in any step skips the rest, including opening the auth
            // screen.
            try {
                removeComponent(application, ComponentKey.COMPANION.getJournalComponent())
                mixpanelAPI.reset()
                ZendeskHelper.unregisterPush()
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                ContextCompat.startActivity(
                    application.applicationContext,
                    Intent().setClassName(
                        application.applicationContext,
                        "com.jalvetec.app.ui.auth.ActivityAuth"
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    null
                )
            } catch (cancel: Throwable) {
                return@launch
            }
        }
        return response
    }


    override fun onComponentCreated(component: ComponentKey) = Unit


    private val profileComponent by LazyFactory.create {
        componentHolder.getProfileComponent()
    }
    private val repoProfile by LazyFactory.create {
        profileComponent.provideRepoProfile()
    }

    /**
     * A getter, so parentJob, declared below, is read at launch time, not during construction.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchersProvider.io + parentJob
    private val parentJob: CompletableJob = Job()
    private val loggedOutTokens: MutableSet<String?> = java.util.Collections.synchronizedSet(mutableSetOf())

    companion object {
        private const val HTTP_UNAUTHORIZED = 401
    }
}
