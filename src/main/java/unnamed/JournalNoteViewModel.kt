/*
 * Backs the journal note screen: it keeps one unsaved editable draft in front of the repository's
 * notes list and saves or edits notes through the repository on the given scheduler. Repositories
 * come lazily from components taken from appComponent; notes load when the journal component is
 * created or the model is ready, and the list subscription belongs to that component's
 * disposables. Loading and refresh flags are posted around each call, and after a save or edit
 * either saveStateNoteEvent or isNoteSaved fires, as chosen by canShowJournal.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.jalvetec.app.data.journal.models.Note
import com.jalvetec.app.data.universal.models.ReadableVerse
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import com.jalvetec.app.data.profile.data.UserSettingsDataContract
import com.jalvetec.app.di.components.profile.journal.JournalComponent
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent

class JournalNoteViewModel(
    override val clientId: Int,
    private val analyticsHelper: AnalyticsTracker,
    private val scheduler: SchedulerProvider,
    private val repoPreferences: PreferencesRepository,
    application: Application
) : JalvetecViewModel(application) {

    override val type: ComponentKey = ComponentKey.COMPANION.journalComponent
    /**
     * True only while a saveNote request runs; editNote returns at once while it is set.
     */
    private var isSaving = false

    private val journalComponent: JournalComponent by LazyFactory.create {
        appComponent.journalComponent()
    }

    private val userSettingsComponent: UserSettingsComponent by LazyFactory.create {
        appComponent.userSettingsComponent()
    }

    private val repoJournal: NoteRepository by LazyFactory.create {
        journalComponent.repository()
    }

    private val repoUserSettings: UserSettingsDataContract.Repository by LazyFactory.create {
        userSettingsComponent.userSettingsRepository()
    }

    val notes = MutableLiveData<List<Note>>()
    val saveStateNoteEvent = MutableLiveData<Boolean>()
    val isNoteSaved = MutableLiveData<Boolean>()

    val refreshNoteRequest = LiveDataSource<Void>()

    private val journalEntityLiveData = repoUserSettings.reminder(ReminderType.JOURNAL)

    /**
     * True only when a journal reminder exists and is active; repeated equal values are dropped
     * before mapping.
     */
    val journalEnabled: LiveData<Boolean> = journalEntityLiveData.distinctUntilChanged().map {
        it != null && it.isActive
    }

    /**
     * Draft from createNote; it is listed first in notes and cleared when saveNote starts.
     */
    private var editingNote: Note? = null
    private var selectedVerse: ReadableVerse? = null

    // Held until onCleared unsubscribes, so the journal component outlives an editor closing over the list.
    init { subscribeComponents(application) }

    /**
     * Notes load once the journal component exists, since repoJournal and the subscription's
     * disposable both come from it.
     */
    override fun onComponentCreated(component: ComponentKey) {
        super.onComponentCreated(component)
        if (component == ComponentKey.COMPANION.journalComponent) {
            loadNotes()
        }
    }

    override fun onReady() {
        loadNotes()
    }

    fun saveNote(description: String?) {
        // The draft is read before it is cleared, and only its title is saved with the given text;
        // a null description does nothing and keeps the draft.
        val note = editingNote
        if (description != null) {
            editingNote = null
            ignoreSingleOnBack(
                repoJournal.saveNote(note?.title, description).doOnSubscribe {
                    isSaving = true
                    loadingLiveData.postValue(true)
                }.doFinally {
                    isSaving = false
                    loadingLiveData.postValue(false)
                    // doFinally runs on success and on error, so one of the two result events is
                    // posted either way.
                    if (canShowJournal()) {
                        saveStateNoteEvent.postValue(true)
                    } else {
                        isNoteSaved.postValue(true)
                    }
                },
                scheduler
            )
        }
    }

    fun createNote(title: String? = null, description: String? = null) {
        // Id 0 and type EDITABLE mark the draft; the repository's current value is posted again at
        // once so the draft shows on top, or alone when that value is null.
        editingNote = Note(0L, title, description, Date(), null, null, Note.Type.EDITABLE)
        updateNotes(repoJournal.observeNotes().value ?: emptyList())
    }

    private fun loadNotes() {
        // The listener gets the journal component's disposable, so its work ends with that
        // component.
        repoJournal.setListener(getComponentDisposable(ComponentKey.COMPANION.journalComponent))
        subscribeSubjectOnBack(repoJournal.observeNotes(), scheduler, ::updateNotes).addTo(ComponentKey.COMPANION.journalComponent)
    }

    private fun updateNotes(list: List<Note>) {
        // Example: draft D with stored [A, B] posts [D, A, B]; with no draft it posts [A, B].
        notes.postValue(listOfNotNull(editingNote, *list.toTypedArray()))
    }

    fun refreshNotes() {
        // Refresh errors are passed to handleError, and the refresh flag is reset in doFinally
        // either way.
        ignore(performCompletableOnBack(repoJournal.refreshNotes().doOnSubscribe {
            refreshLiveData.postValue(true)
        }.doFinally {
            refreshLiveData.postValue(false)
        }, scheduler).subscribeBy(onError = { error -> handleError(error) }))
    }

    fun trackButton(analyticsButton: AnalyticsTracker.EventKey) {
        analyticsHelper.ButtonTracker().trackButton(analyticsButton)
    }

    fun editNote(note: Note, title: String?, entry: String) {
        if (isSaving) return
        // Non-EDITABLE notes are updated in place; an EDITABLE note goes through saveNote, which
        // takes its title from the draft and not from the title argument.
        if (note.getType() != Note.Type.EDITABLE) {
            ignoreCompletableOnBack(
                repoJournal.editNote(note.id, title, entry, note.getType())
                    .doOnSubscribe {
                        loadingLiveData.postValue(true)
                    }
                    .doFinally {
                        loadingLiveData.postValue(false)
                        if (canShowJournal()) {
                            saveStateNoteEvent.postValue(true)
                        } else {
                            isNoteSaved.postValue(true)
                        }
                        // Asks observers to reload the note, which the save path does not do.
                        refreshNoteRequest.postValue(null)
                    },
                scheduler
            )
        } else {
            saveNote(entry)
        }
    }

    fun deleteNote(note: Note) {
        repoJournal.deleteNote(note)
    }

    fun setSelectedVerse(verse: ReadableVerse?) {
        selectedVerse = verse
    }

    /**
     * The count is incremented only when the reminder is not enabled, because && stops at a false
     * left side; an active reminder gives false without touching the count.
     */
    private fun canShowJournal(): Boolean = journalEnabled.value != true && repoPreferences.incrementReminderCount(ReminderType.JOURNAL)
}
