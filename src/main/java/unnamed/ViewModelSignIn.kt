/*
 * Drives sign-in. attemptSignIn checks the login as an email, stores the credentials in the auth
 * repository, then signIn logs in on the IO dispatcher. On success the returned profile is saved,
 * analytics people properties are updated and a meditation sync is scheduled. An invalid email is
 * reported through loginError, while a failed response or a thrown error goes to the inherited
 * error handlers. The loading flag is raised at the start of signIn and cleared in all cases.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalvetec.app.data.auth.data.AuthDataContract
import com.jalvetec.app.data.profile.data.ProfileDataContract
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.auth.AuthComponent
import com.jalvetec.app.di.components.profile.meditation.MeditationComponent

class ViewModelSignIn(
    private val screenId: Int,
    private val mixpanelAPI: MixpanelApi,
    private val dispatcher: DispatchersProvider,
    application: Application
) : JalvetecViewModel(
    application
) {

    override val types = listOf(ComponentKey.COMPANION.authComponent, ComponentKey.COMPANION.profileComponent, ComponentKey.COMPANION.meditationComponent)
    override val clientId get() = screenId

    val authComponent: AuthComponent by Injector.inject { appComponent.authComponent() }
    val profileComponent: ProfileComponent by Injector.inject { appComponent.profileComponent() }
    val meditationComponent: MeditationComponent by Injector.inject { appComponent.meditationComponent() }

    private val repositoryAuth: AuthDataContract.Repository by Injector.inject { authComponent.repositoryAuth() }
    val repositoryProfile: ProfileDataContract.Repository by Injector.inject { profileComponent.profileRepository() }
    private val repositoryMeditation: MeditationRepository by Injector.inject { meditationComponent.repository() }

    val loginError = MoodLiveData<Boolean>()

    val resetEmailSent = MoodLiveData<Boolean>()

    fun requestPasswordReset(email: String) {
        // The stored email is what getStoredEmail returns later.
        repositoryAuth.setEmail(email)
        resetEmailSent.postValue(true)
    }

    fun getStoredEmail(): String {
        // An empty string stands in when no email is stored.
        return repositoryAuth.getEmail() ?: ""
    }

    fun attemptSignIn(login: String, password: String) {
        if (EmailValidator.isValid(login)) {
            // The login call takes no arguments, so the credentials must be stored before signIn
            // runs.
            repositoryAuth.setEmail(login)
            repositoryAuth.setPassword(password)
            signIn()
        } else {
            // No request is made for an invalid email.
            loginError.postValue(true)
        }
    }

    fun signIn(): Job = viewModelScope.launch {
        try {
            loadingLiveData.postValue(true)

            val response = withContext(dispatcher.io()) { repositoryAuth.login().toNetworkResponse() }
            if (response is ApiSuccess) {
                // A missing user or profile throws here, and the catch block passes that to
                // handleError.
                val profile = response.data.data.user!!.profile!!
                repositoryProfile.saveUser(profile)
                // The last login date is updated only when updateProperties returns true.
                if (MixpanelPeopleKt.updateProperties(mixpanelAPI, profile)) {
                    MixpanelPeopleKt.updateLastLoginDate(mixpanelAPI)
                }
                // A sync is scheduled only after a successful login.
                repositoryMeditation.scheduleSync()
            } else if (response is Failure) {
                handleResponseError(response)
            }
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            // Runs after success, a failure response or an exception alike, so the loading flag is
            // always reset.
            loadingLiveData.postValue(false)
        }
    }
}
