package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ProfileFormItems.FormItem
import unnamed.ProfileFormItems.ProfileField
import unnamed.ProfileFormItems.ProfileField.FIRST_NAME
import unnamed.ProfileFormItems.ProfileField.LAST_NAME
import unnamed.ProfileFormItems.ProfileField.REFERRAL_CODE
import unnamed.ProfileFormItems.ProfileField.YOUR_EMAIL
import unnamed.ProfileFormItems.ProfileForm
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * ViewModel of the user profile screen. It loads the user profile, lets the user edit
 * the form fields, including the profile photo, and saves the edited form.
 */
class ViewModelProfile(
    private val moduleId: Int,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    override val types: List<ComponentKey> = listOf(ComponentKey.COMPANION.profileEditorComponent, ComponentKey.COMPANION.profileComponent)

    override val clientId: Int get() = moduleId

    private val profileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val profileEditorComponent by LazyFactory.create { appComponent.editorComponent() }

    private val repoProfile by LazyFactory.create { profileComponent.profileRepository() }
    private val repoProfileEditor by LazyFactory.create { profileEditorComponent.repository() }

    // Builds the list of form items shown on the screen.
    private val userFieldsHolder by LazyFactory.create { profileEditorComponent.formItems() }
    private val calendar by LazyFactory.create { profileEditorComponent.calendar() }

    private var currentUser: UserProfile? = null

    /**
     * Set by markSaving and by a back navigation, and read only by clickBack.
     */
    private var busy = false
    val userFieldsLive = MutableLiveData<List<FormItem>>()
    val missingFieldsLive = MutableLiveData<List<ProfileField>>()
    val hasChangesLive = MutableLiveData<Boolean>()

    val showDiscardEvent = LiveDataSource<Unit>()
    val navigateBackEvent = LiveDataSource<Unit>()

    /**
     * LiveData for updates on user that are pushed from repository.
     */
    val userLive: LiveData<UserProfile?> = repoProfile.getUserLiveData()


    fun getEmptyValue(): String {
        return ""
    }

    fun getGender(): Gender? {
        return repoProfileEditor.getGender()
    }

    /**
     * Posts whether the edited form differs from the saved one.
     */
    suspend fun checkEditableForm() {
        hasChangesLive.postValue(hasAnyChanges())
    }

    /**
     * Handles the back action. If any changes have been made, it asks the user to confirm
     * discarding them. If not, it just goes back.
     */
    fun clickBack() = viewModelScope.launch {
        // A busy flag suppresses the discard prompt. With changes and no flag, the prompt is shown
        // and the flag stays cleared.
        if (hasAnyChanges() && !busy) {
            busy = false
            showDiscardEvent.call()
        } else if (!busy) {
            // Setting the flag before navigating means a back click that arrives while busy only
            // clears the flag and does not navigate a second time.
            busy = true
            navigateBackEvent.call()
        } else {
            // While busy, this click is swallowed once and the next one is handled normally.
            busy = false
        }
    }

    /**
     * User clicked a button to save the profile info.
     * We check if any changes have been made, all fields are correct and,
     * if there are missing required fields,
     * we notify user.
     */
    fun clickSave() = viewModelScope.launch {
        // Nothing is validated or submitted when there is no edited form or it matches the saved
        // form.
        val form = repoProfileEditor.getEditableForm() ?: return@launch
        if(hasAnyChanges()) {
            handleProfileLoaded(form)
        }
    }

    /**
     * Fetches the user profile on the io dispatcher through [BaseViewModel.fetchData].
     */
    fun fetchProfile() = viewModelScope.launch {
        fetchData() {
            withContext(dispatchersProvider.io()) {
                repoProfile.fetchProfile()
                // The block returns Unit, so nothing from fetchUser is handed back to fetchData.
                return@withContext
            }
        }
    }

    /**
     * Check if all fields in a [form] have data provided and they are valid.
     *
     * @param form A form which user edits to update his profile data.
     *
     * @returns A list of invalid fields of an empty list if all fields are valid.
     */
    fun findMissingFields(form: ProfileForm): List<ProfileField> {
        // The set drops duplicate fields and keeps insertion order, so errors come out as email,
        // first name, last name.
        val missingFields = mutableSetOf<ProfileField>()
        if (!EmailValidator.isValid(form.email)) {
            missingFields.add(YOUR_EMAIL)
        }
        if (!NonEmptyStringValidator.INSTANCE.isValid(form.firstName)) {
            missingFields.add(FIRST_NAME)
        }
        if (!NonEmptyStringValidator.INSTANCE.isValid(form.lastName)) {
            missingFields.add(LAST_NAME)
        }
        return missingFields.toList()
    }

    /**
     * Get a new value for the profile [field] and update it in a [ProfileForm].
     *
     * @param field A view field which has been edited.
     * @param value A new value of the profile field.
     */
    fun putNewFieldValue(field: ProfileField, value: String) = viewModelScope.launch {
        repoProfileEditor.changeEditableField(field, value)
        // Every field edit reposts whether the form now differs from the saved one.
        checkEditableForm()
    }

    /**
     * Refresh current Forms with data from fresh user data.
     *
     * @param user Received user data.
     */
    fun rebuildForms(user: UserProfile) = viewModelScope.launch {
        // Relies on equals of UserProfile; an equal user leaves the editor cache untouched.
        if(user != currentUser) {
            currentUser = user
            repoProfileEditor.initFromProfile(user)
        }
    }

    /**
     * Recreates the list of form items from the saved form and refreshes the change state.
     */
    fun rebuildUserDataList() = viewModelScope.launch {
        val form = repoProfileEditor.getCurrentUserForm()
        if (form != null) {
            // Update fields.
            userFieldsLive.postValue(userFieldsHolder.buildProfileItems(form))
        }
        // Update if we have any changes in a profile data.
        checkEditableForm()
    }

    fun saveReferralCode(code: String) = viewModelScope.launch {
        repoProfileEditor.changeEditableField(REFERRAL_CODE, code)
        // This submits straight away, without the missing-field check that clickSave performs.
        startSavingProcess()
    }

    fun setBirthday(date: Date) = viewModelScope.launch {
        repoProfileEditor.birthday = date
        updateBirthday()
    }

    fun getBirthdayParts() = Triple(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    fun setBirthdayParts(year: Int, month:Int, day:Int) {
        calendar.set(Calendar.YEAR, year)
        // Calendar.MONTH is zero-based, so 0 is January and 11 is December. The same shared
        // calendar is read by getBirthdayParts.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // Only year, month and day are set; the time of day keeps whatever the calendar already
        // held.
        setBirthday(calendar.time)
    }

    fun setGender(gender: Gender) = viewModelScope.launch {
        repoProfileEditor.setGender(gender)
        rebuildUserDataList()
    }

    /**
     * Sets the flag that [clickBack] checks.
     */
    fun markSaving() {
        busy = true
    }

    /**
     * Saves a new profile photo and rebuilds the list of form items.
     *
     * @param file A new profile photo.
     */
    fun setNewProfilePhoto(file: File) = viewModelScope.launch {
        repoProfileEditor.setNewProfilePhoto(file)
        rebuildUserDataList()
    }

    /**
     * Performs process of saving all user data.
     */
    fun startSavingProcess() = viewModelScope.launch {
        fetchData() {
            val response = withContext(dispatchersProvider.io()) {
                repoProfileEditor.saveAllData().toNetworkResponse()
            }
            when (response) {
                is ApiSuccess -> {
                    // The same user is cached by the editor next, so the saved form matches what
                    // was stored and hasAnyChanges is false again.
                    val user = response.data.data.user?.profile ?: return@fetchData
                    repoProfile.saveUser(user)
                    rebuildForms(user)
                }
                is Failure -> handleResponseError(response)
            }
        }
    }

    suspend fun updateBirthday() {
        val date = repoProfileEditor.birthday
        date?.let {
            var dateString = try {
                // Locale.US keeps digits and separators fixed whatever the device locale. For
                // example, 5 March 1990 becomes "03/05/1990".
                SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it)
            } catch (e: Exception) {
                null
            }
            // On a missing date or a formatting failure, the field is left as it was and the list
            // is not rebuilt.
            dateString?.let {
                repoProfileEditor.changeEditableField(ProfileField.DATE_BIRTH, it)
                rebuildUserDataList()
            }
        }
    }

    suspend fun hasAnyChanges(): Boolean {
        // Reports no changes when either the edited form or the saved form is missing.
        val form = repoProfileEditor.getEditableForm() ?: return false
        val savedForm = repoProfileEditor.getCurrentUserForm()
        savedForm?.let {
            return !(form.isSameContent(it))
        }
        return false
    }

    fun handleProfileLoaded(form: ProfileForm) {
        val errors = findMissingFields(form)
        // If we have some wrong fields
        if (errors.isNotEmpty()) {
            // Provide feedback for user to fill those fields.
            missingFieldsLive.postValue(errors)
        } else {
            // Or start the saving process.
            startSavingProcess()
        }
    }

    override fun restart() {
        // The base restart runs first, then the profile is fetched again.
        super.restart()
        fetchProfile()
    }

}
