/*
 * Drives a multi-field sign-up form. Validated names, password and email are stored in the auth
 * repository, and LiveData flags tell the screen what to do next. submitSignUp first runs the name
 * and password checks synchronously, then checks the email. It only asks to navigate when every
 * error flag is false. registerUser then submits the stored data, saves the returned profile,
 * schedules a meditation sync, logs the registration to analytics and triggers navigation home.
 * The repositories are built lazily from components taken from appComponent.
 */
package unnamed

import com.facebook.appevents.AppEventsLogger
import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.auth.AuthComponent
import com.jalvetec.app.di.components.profile.meditation.MeditationComponent
import com.jalvetec.app.data.auth.data.AuthDataContract
import com.jalvetec.app.data.profile.data.ProfileDataContract

class SignUpViewModel(
    override val clientId: Int,
    private val mixpanelAPI: MixpanelApi,
    private val appEventsLogger: AppEventsLogger,
    private val dispatcher: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    private val sessionStore = appComponent
    override val types = listOf(ComponentKey.COMPANION.authComponent, ComponentKey.COMPANION.profileComponent, ComponentKey.COMPANION.meditationComponent)

    /**
     * Each repository below reaches its component through a lazy delegate, so a component is only
     * created the first time its repository is used.
     */
    private val authComponent: AuthComponent by LazyFactory.create {
        sessionStore.authComponent()
    }
    private val meditationComponent: MeditationComponent by LazyFactory.create {
        sessionStore.meditationComponent()
    }
    private val profileComponent: ProfileComponent by LazyFactory.create {
        sessionStore.profileComponent()
    }
    private val repositoryMeditation: MeditationRepository by LazyFactory.create {
        meditationComponent.repository()
    }
    private val repositoryAuth: AuthDataContract.Repository by LazyFactory.create {
        authComponent.repositoryAuth()
    }
    private val repositoryProfile: ProfileDataContract.Repository by LazyFactory.create {
        profileComponent.profileRepository()
    }
    // Observables
    val emailSaved = MoodLiveData<Boolean>()
    val invalidEmail = MoodLiveData<Boolean>()
    val emailTaken = MoodLiveData<Boolean>()
    val lastNameError: MoodLiveData<Boolean> = MoodLiveData()
    val firstNameError: MoodLiveData<Boolean> = MoodLiveData()
    val passwordError: MoodLiveData<Boolean> = MoodLiveData()
    val repeatPasswordError: MoodLiveData<Boolean> = MoodLiveData()
    val navigateToHome: MoodLiveData<Unit> = MoodLiveData()
    val navigateToPassword: MoodLiveData<Unit> = MoodLiveData()

    /**
     * Returns an empty string instead of null when no email has been stored.
     */
    fun getSavedEmail() = repositoryAuth.getEmail() ?: ""

    /**
     * With the default navigate = false, a successful check only stores the email and does not
     * move to the password step.
     */
    fun checkEmail(email: String, navigate: Boolean = false) {
        if (EmailValidator.isValid(email)) {
            viewModelScope.launch {
                try {
                    loadingLiveData.postValue(true)
                    withContext(dispatcher.io()) {
                        repositoryAuth.checkEmailAvailability(email).toNetworkResponse()
                    }.run {
                        when (this) {
                            is ApiSuccess<*> -> {
                                repositoryAuth.setEmail(email)
                                if (navigate) {
                                    navigateToPassword.call()
                                }
                            }
                            is Failure -> {
                                // Only this exact failure message is reported as a taken email;
                                // every other failure goes through handleResponseError.
                                if (message == "Email already registered") {
                                    emailTaken.postValue(true)
                                } else {
                                    handleResponseError(this)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    handleError(e)
                }
                // The catch absorbs every Throwable, so this line runs after both success and
                // error and clears the loading state.
                loadingLiveData.postValue(false)
            }
        } else {
            // A badly formatted email never reaches the network, and the loading state is left
            // untouched.
            invalidEmail.postValue(true)
        }
    }

    /**
     * Flags are assigned with value rather than posted, so submitSignUp can read them immediately
     * afterwards. An invalid password sets only passwordError and leaves repeatPasswordError at
     * its previous value.
     */
    fun validatePasswords(password: String, repeatPassword: String) {
        if (PasswordValidators.validator.isValid(password)) {
            if (password == repeatPassword) {
                repositoryAuth.setPassword(password)
                repeatPasswordError.value = false
                passwordError.value = false
            } else {
                // For example, a valid password with a different repeat sets repeatPasswordError
                // to true, and passwordError keeps whatever it held before, possibly null.
                repeatPasswordError.value = true
            }
        } else {
            passwordError.value = true
        }
    }

    /**
     * The two names are checked independently, and each one is saved only when it passes.
     */
    fun validateNames(firstName: String, lastName: String) {
        val isFirstNameValid = NonEmptyStringValidator.INSTANCE.isValid(firstName)
        val isLastNameValid = NonEmptyStringValidator.INSTANCE.isValid(lastName)
        if (isFirstNameValid) {
            repositoryAuth.saveFirstName(firstName)
            firstNameError.value = false
        } else {
            firstNameError.value = true
        }

        if (isLastNameValid) {
            repositoryAuth.saveLastName(lastName)
            lastNameError.value = false
        } else {
            lastNameError.value = true
        }
    }

    /**
     * Stores the email without a format or availability check.
     */
    fun saveEmail(email: String) {
        repositoryAuth.setEmail(email)
        emailSaved.postValue(true)
    }

    fun registerUser() = viewModelScope.launch {
        try {
            loadingLiveData.postValue(true)
            withContext(dispatcher.io()) { repositoryAuth.register().toNetworkResponse() }.run {
                when (this) {
                    is ApiSuccess -> {
                        // The profile may be null here when the response has no user.
                        repositoryProfile.saveUser(data.data.user?.profile)
                        // The profile is saved and the sync scheduled before analytics and
                        // navigation, so home opens with local data already in place.
                        repositoryMeditation.scheduleSync()
                        RegistrationAnalyticsKt.logRegistrationEvent(appEventsLogger)
                        RegistrationAnalyticsKt.logRegistrationFirebase(getApplication<Application>())
                        AnalyticsEvents.registration(mixpanelAPI, false)
                        navigateToHome.call()
                    }
                    is Failure -> {
                        handleResponseError(this)
                    }
                }
            }
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            // finally clears loading on success, failure and thrown errors alike.
            loadingLiveData.postValue(false)
        }
    }

    fun submitSignUp(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        repeatPassword: String
    ) {
        validateNames(firstName, lastName)
        validatePasswords(password, repeatPassword)
        // Comparing with == false treats a flag that was never set (null) as a failure. For
        // example, if the passwords match but the password has never been rejected or accepted
        // before, navigate is false, yet the email is still checked and stored.
        checkEmail(
            email,
            navigate = repeatPasswordError.value == false &&
                passwordError.value == false &&
                firstNameError.value == false &&
                lastNameError.value == false
        )
    }
}
