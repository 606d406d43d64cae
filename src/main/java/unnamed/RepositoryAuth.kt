/*
 * Keeps the sign-up and sign-in input in memory between screens and builds the backend requests
 * from it, so the setters must run before login or register. clearSession wipes every field, and
 * requests made after it carry empty credentials.
 */
package unnamed

import com.jalvetec.app.data.auth.data.AuthDataContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds what the sign-in and sign-up screens collected (e-mail, password, names) for the session and
 * sends it to the backend's sign-in endpoints.
 */
class RepositoryAuth(private val remoteDataSource: AuthRemoteDataSource) : AuthDataContract.Repository {
    private var email: String? = null
    private var password: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var recoveryEmail: String? = null

    override fun setEmail(email: String) {
        this.email = email
    }

    override fun getEmail(): String? = email

    override fun setPassword(password: String) {
        this.password = password
    }

    override fun saveFirstName(firstName: String) {
        this.firstName = firstName
    }

    override fun saveLastName(lastName: String) {
        this.lastName = lastName
    }

    override fun saveRecoveryEmail(email: String) {
        recoveryEmail = email
    }

    override fun clearSession() {
        email = null
        password = null
        firstName = null
        lastName = null
        recoveryEmail = null
    }

    /**
     * A missing e-mail or password goes out as an empty string rather than failing here, so the
     * backend is what rejects it.
     */
    override suspend fun login() = remoteDataSource.login(RequestLogin(email.orEmpty(), password.orEmpty()))

    override suspend fun checkEmailAvailability(email: String) = remoteDataSource.checkEmailAvailability(email)

    /**
     * Only the e-mail is defaulted; the password and names go as they are and may be null.
     */
    override suspend fun register() = remoteDataSource.register(RegisterRequest(email.orEmpty(), password, firstName, lastName))

    override suspend fun resetPassword(email: String) = remoteDataSource.resetPassword(email)

    /**
     * Fire-and-forget on a new IO scope: the caller gets no result, and runCatching swallows any
     * failure.
     */
    override fun resendVerificationEmail() {
        CoroutineScope(Dispatchers.IO).launch { runCatching { remoteDataSource.resendVerificationEmail() } }
    }

    override suspend fun signInWithFacebook(facebookToken: String) = remoteDataSource.signInWithFacebook(facebookToken)
}
