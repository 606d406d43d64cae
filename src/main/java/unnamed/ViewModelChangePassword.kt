package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelChangePassword(
	private val layoutId: Int,
	private val dispatchersProvider: DispatchersProvider,
	application: Application) : BaseViewModel(application) {
	private val tabs = AppComponent.run { listOf(profileEditorComponent, profileComponent) }
	
	private val profileEditorComponent by LazyDelegates.lazy { appComponent.editorComponent() }
	private val profileComponent by LazyDelegates.lazy { appComponent.profileComponent() }
	private val repoProfileEditor by LazyDelegates.lazy { profileEditorComponent.editorRepository() }
	private val repoProfile by LazyDelegates.lazy { profileComponent.profileRepository() }
	
	val newPassMismatch = MoodLiveData<Boolean?>()
	val weakPasswordError = MoodLiveData<Boolean?>()
	val passwordChanged = MoodLiveData<Boolean?>()
	
	override fun getLayoutId() = layoutId
	
	override fun getComponentKeys() = tabs
	
	fun changePassword(currentPass: String, newPass: String, newPassConfirm: String) = viewModelScope.launch {
		// Mismatch is checked first, so the strength check only runs once both entries are equal,
		// making newPassConfirm interchangeable with newPass.
		when {
			newPass != newPassConfirm -> newPassMismatch.postValue(true)
			
			!PasswordValidators.isStrong(newPassConfirm) -> weakPasswordError.postValue(true)
			
			else -> fetchData {
				// The repository call runs on the IO dispatcher; the response is handled back on
				// the scope's own dispatcher.
				val response = withContext(dispatchersProvider.io) {
					repoProfileEditor.changePassword(currentPass, newPass).toNetworkResponse()
				}
				
				when (response) {
					is ApiSuccess -> {
						// The profile is saved before passwordChanged fires, so observers see the
						// updated profile.
						repoProfile.saveProfile(response.value.data.toUserProfile())
						passwordChanged.postValue(true)
					}
					
					is Failure -> handleResponseError(response)
				}
			}
		}
	}
}
