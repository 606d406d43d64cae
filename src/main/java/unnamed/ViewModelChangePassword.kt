/*
 * Validates a password change and, when it passes, sends it through the profile editor repository
 * on the IO dispatcher. On success, the profile from the response is saved through the profile
 * repository. Local check failures and success are reported by posting true to three
 * LiveDataSource flags, while server failures go to handleResponseError. The components and
 * repositories are built lazily on first use.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalvetec.app.app.JalveTecApplication

class ViewModelChangePassword(
	private val layoutId: Int,
	private val dispatchersProvider: DispatchersProvider,
	application: Application) : JalvetecViewModel(application) {
	private val tabs = listOf(ComponentKey.COMPANION.profileEditorComponent, ComponentKey.COMPANION.profileComponent)
	
	private val profileEditorComponent by LazyFactory.create { appComponent.editorComponent() }
	private val profileComponent by LazyFactory.create { appComponent.profileComponent() }
	private val repoProfileEditor by LazyFactory.create { profileEditorComponent.repository() }
	private val repoProfile by LazyFactory.create { profileComponent.profileRepository() }
	
	val newPassMismatch = LiveDataSource<Boolean?>()
	val weakPasswordError = LiveDataSource<Boolean?>()
	val passwordChanged = LiveDataSource<Boolean?>()
	
	override val clientId get() = layoutId
	
	override val types get() = tabs
	
	/**
	 * The checks run in order: a mismatch stops first, then a weak password, and only if both pass
	 * is the request sent. Each flag is only ever posted true here and is never reset.
	 */
	fun changePassword(currentPass: String, newPass: String, newPassConfirm: String) = viewModelScope.launch {
		when {
			newPass != newPassConfirm -> newPassMismatch.postValue(true)
			
			// Checking newPassConfirm is the same as checking newPass, because the mismatch branch
			// has already ruled out a difference.
			!PasswordValidators.validator.isValid(newPassConfirm) -> weakPasswordError.postValue(true)
			
			else -> fetchData {
				val response = withContext(dispatchersProvider.io) {
					repoProfileEditor.changePassword(currentPass, newPass).toNetworkResponse()
				}
				
				when (response) {
					is ApiSuccess -> {
						repoProfile.saveUser(response.data.data.profile)
						passwordChanged.postValue(true)
					}
					
					is Failure -> handleResponseError(response)
				}
			}
		}
	}
}
