/*
 * Holds the state of a profile form that asks for a birth date and a gender, checks both, and
 * saves them through the editor repository. A single shared calendar backs the date picker:
 * setBirthdayParts writes into it, copies its time into the repository's birthday and refreshes
 * the formatted date text, and isAdult and birthdayParts read from that same calendar. submitForm
 * checks the gender first and the age second. Only if both pass does it launch saveUserForm.
 * saveUserForm stores the profile that the save returns and fires formSaved.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.editor.EditorComponent
import com.jalvetec.app.data.profile.data.ProfileDataContract

class PersonalInfoViewModel(
    private val ageLimit: Int,
    private val analyticsHelper: AnalyticsTracker,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {
    private val profileComponent: ProfileComponent by LazyFactory.create { appComponent.profileComponent() }
    private val editComponent: EditorComponent by LazyFactory
            .create { appComponent.editorComponent() }
    private val repoProfile: ProfileDataContract.Repository by LazyFactory
            .create { profileComponent.profileRepository() }
    private val repoEditor: EditorDataContract.Repository by LazyFactory
            .create { editComponent.repository() }

    override val clientId: Int
        get() = ageLimit

    override val types: List<ComponentKey> = listOf(ComponentKey.COMPANION.profileEditorComponent, ComponentKey.COMPANION.profileComponent)

    val dateText = MutableLiveData<String>()
    val genderError = LiveDataSource<Boolean>()
    val ageError = LiveDataSource<Boolean>()
    /** Fired once the birth date and gender are saved: sign-up is done. */
    val formSaved = LiveDataSource<Unit>()

    private val calendar: Calendar by LazyFactory
            .create { editComponent.calendar() }

    /**
     * Age is the time from the calendar's moment to now, in average years, as a Double. For
     * example, a calendar set 20 years back gives about 20 × 3.1556736E10 ms, so age ≈ 20.0 and
     * the result is true. An age of exactly 18.0 gives false.
     */
    val isAdult: Boolean
        get() {
            val diffInMillis = System.currentTimeMillis() - calendar.timeInMillis
            val age: Double = diffInMillis / YEAR_IN_MILLIS
            return age > 18
        }

    /**
     * MONTH is Calendar's zero-based month, so January is 0. This matches setBirthdayParts, which
     * writes monthOfYear into MONTH unchanged.
     */
    val birthdayParts: Triple<Int?, Int?, Int?>
        get() = Triple(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

    val gender: Gender?
        get() = repoEditor.getGender()

    fun trackDatePickerOpened() {
        analyticsHelper.ButtonTracker().trackButton(AnalyticsTracker.ChurchEvents.__dobDatePicker)
    }

    /**
     * The save and its conversion to a network response run on the io dispatcher. Success and
     * failure are then handled back in viewModelScope's context, and the whole block is wrapped by
     * fetchData.
     */
    fun saveUserForm(): Job {
        return viewModelScope.launch {
            fetchData {
                val response = withContext(dispatchersProvider.io) {
                    repoEditor.saveAllData().toNetworkResponse()
                }
                when (response) {
                    is ApiSuccess -> {
                        // The profile may be null here; it is passed to saveUser as it is.
                        val user = response.data.data.user?.profile
                        repoProfile.saveUser(user)
                        formSaved.call()
                    }
                    is Failure -> {
                        handleResponseError(response)
                    }
                }
            }
        }
    }

    /**
     * A missing gender is reported before the age is looked at. The save is stored as retryAction
     * before it runs, so a later retry repeats the same save.
     */
    fun submitForm() {
        if (gender == null) {
            genderError.postValue(true)
            return
        }
        if (!isAdult) {
            ageError.postValue(true)
        } else {
            retryAction = {
                saveUserForm()
            }
            retryAction?.invoke()
        }
    }

    fun setBirthDate(date: Date?) {
        repoEditor.birthday = date
        updateDateText()
    }

    /**
     * The calendar changes first, so that both the stored birthday and isAdult see the date just
     * picked.
     */
    fun setBirthdayParts(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        setBirthDate(calendar.time)
    }

    /** Puts the picker's calendar back on the stored birth date, if one is stored. */
    fun resetBirthDate() {
        repoEditor.birthday?.let { calendar.time = it }
    }

    fun setGender(gender: Gender): Job {
        return viewModelScope.launch { repoEditor.setGender(gender) }
    }

    fun updateDateText() {
        // With no stored birthday the text is not touched.
        val bdate: Date = repoEditor.birthday ?: return
        var dateTxt: String? = null
        try {
            // The US locale keeps month names in English. For example, 5 March 1990 becomes "March
            // 5 1990".
            dateTxt = SimpleDateFormat(DATE_FORMAT, Locale.US).format(bdate)
        } catch (e: Exception) {
            // formatting failed: leave the date text unchanged
        }
        if (dateTxt != null) {
            dateText.postValue(dateTxt)
        }
    }

    companion object {
        private const val DATE_FORMAT = "MMMM d yyyy"

        // average year (365.24 days) in milliseconds
        private const val YEAR_IN_MILLIS = 3.1556736E10
    }
}
