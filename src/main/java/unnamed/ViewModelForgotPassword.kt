/*
 * Validates a recovery email, asks the auth repository to reset the password and reports the
 * outcome through one-shot events. An invalid address only fires invalidEmailEvent and makes no
 * network call. A valid one logs analytics and sets loadingLiveData while the reset runs on the IO
 * dispatcher. On success the email is saved and emailSentEvent fires. A Failure goes to
 * handleResponseError, and a thrown error goes to handleError.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelForgotPassword(
    private val componentId: Int,
    private val mixpanelAPI: MixpanelApi,
    private val dispatcher: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    private val component = ComponentKey.COMPANION.authComponent

    private val authComponentDelegate = LazyFactory
        .create { appComponent.authComponent() }

    private val authRepositoryDelegate = LazyFactory
        .create { authComponent.repositoryAuth() }


    private val authComponent: com.jalvetec.app.di.components.profile.auth.AuthComponent by authComponentDelegate

    private val repositoryAuth: com.jalvetec.app.data.auth.data.AuthDataContract.Repository by authRepositoryDelegate

    val invalidEmailEvent = LiveDataSource<Unit>()

    val emailSentEvent = LiveDataSource<Unit>()

    override val type: ComponentKey get() = component

    override val clientId: Int get() = componentId

    fun getCurrentEmail(): String {
        // Returns an empty string when the repository has no stored email.
        return repositoryAuth.getEmail().orEmpty()
    }

    fun resendPassword(recoveryEmail: String) {
        if (EmailValidator.isValid(recoveryEmail)) {
            AnalyticsEvents.userNavigation(mixpanelAPI, AnalyticsEvent2.SEND_RECOVERY_EMAIL)
            viewModelScope.launch {
                try {
                    loadingLiveData.postValue(true)
                    // Only the reset request runs on the IO dispatcher; the result is handled back
                    // on the viewModelScope dispatcher.
                    val networkResponse = withContext(dispatcher.io()) {
                        repositoryAuth.resetPassword(recoveryEmail).toNetworkResponse()
                    }
                    when (networkResponse) {
                        is ApiSuccess<*> -> {
                            repositoryAuth.saveRecoveryEmail(recoveryEmail)
                            emailSentEvent.call()
                        }
                        is Failure -> handleResponseError(networkResponse)
                        else -> {
                        }
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that the coroutine stops normally instead of
                    // being reported as an error.
                    if (e is CancellationException) throw e
                    handleError(e)
                } finally {
                    // Loading is cleared on success, on failure, on an error and on cancellation.
                    loadingLiveData.postValue(false)
                }
            }

        } else {
            invalidEmailEvent.call()
        }
    }
}
