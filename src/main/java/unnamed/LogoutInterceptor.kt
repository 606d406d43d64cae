package unnamed

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import com.jalvetec.app.ui.auth.ActivityAuth
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Interceptor
import okhttp3.Response
import kotlin.coroutines.CoroutineContext

class LogoutInterceptor(
    private val priority: Int,
    private val mixpanelAPI: MixpanelApi,
    private val application: Application,
    private val dispatchersProvider: DispatchersProvider,
    private val componentHolder: ComponentRegistry
) : ComponentRegistry.ComponentClient, CoroutineScope, Interceptor {

    override fun getClientId(): Int = priority

    // An unauthorized response for a non-temporary profile logs the user out and opens the auth screen.
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Fire-and-forget: the response returns at once and the logout runs later on the IO
        // dispatcher. Several concurrent 401s can each trigger it.
        launch {
            try {
                // No stored profile means nothing to log out.
                val profile = repoProfile.getUserProfile() ?: return@launch
                when {
                    response.code() != HTTP_UNAUTHORIZED -> return@launch
                    profile.isTemporary -> return@launch
                }
                // If this refresh throws, logout is skipped entirely.
                repoProfile.refreshProfile(isFake = false)
            } catch (cancel: Throwable) {
                return@launch
            }
            // Steps run in order. A throw in any step skips the rest, including opening the auth
            // screen.
            try {
                detachComponent(application, ComponentKey.COMPANION.getJournalInstance())
                mixpanelAPI.reset()
                ZendeskHelper.unregisterPush()
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                ContextCompat.startActivity(
                    application.applicationContext,
                    Intent(
                        application.applicationContext,
                        ActivityAuth::class.java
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


    private val profileComponent by LazyFactory.of {
        componentHolder.getProfileComponent()
    }
    private val repoProfile by LazyFactory.of {
        profileComponent.provideRepoProfile()
    }

    /**
     * A getter, so parentJob, declared below, is read at launch time, not during construction.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchersProvider.io + parentJob
    private val parentJob: CompletableJob = Job()

    companion object {
        private const val HTTP_UNAUTHORIZED = 401
    }
}
