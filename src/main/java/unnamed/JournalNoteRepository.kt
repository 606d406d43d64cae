/*
 * Manages journal notes by writing to the server first and falling back to local storage when an
 * IOException shows there is no network. Offline edits and deletes of server notes are recorded as
 * id strings in the "journal_edit" and "journal_delete" preference sets, and new notes are saved
 * as local notes. Each fallback reschedules a single sync job. syncNotes later sends the local
 * notes and both id sets in one query, then clears them. The note subjects receive data only after
 * setListener subscribes them to the local store.
 */
package unnamed

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.jalvetec.app.data.journal.models.Note
import com.jalvetec.app.ui.journal.JobSyncJournal
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.util.Date

class JournalNoteRepository(
    private val context: Application,
    private val scheduler: SchedulerProvider,
    private val local: LocalNoteStore,
    private val remote: RecordRepository,
    private val repositoryPreferences: PreferencesRepository
) : NoteRepository {

    /**
     * The system service is looked up on first use rather than at construction.
     */
    private val jobSchedulerLazy: kotlin.Lazy<JobScheduler> =
        lazy { context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler }

    private val jobScheduler: JobScheduler get() = jobSchedulerLazy.value

    /**
     * Filled only by the setListener subscription; new observers immediately get the latest list.
     */
    private val notesSubject: BehaviorSubject<List<Note>> = BehaviorSubject.create<List<Note>>()
    private val currentNoteSubject: BehaviorSubject<Note> = BehaviorSubject.create<Note>()
    private val noteTypeSubject: BehaviorSubject<Pair<Long, Note.Type>> =
        BehaviorSubject.create<Pair<Long, Note.Type>>()

    override fun deleteNote(id: Long, noteType: Note.Type): Completable =
        Completable.fromAction {
            when (noteType) {
                // The local copy is removed once the server confirms. On an IOException it is
                // still removed, and the id is queued for deletion. Any other error leaves the
                // local note in place.
                Note.Type.REMOTE -> {
                    remote.deleteById(id).performSingleOnBack(scheduler).subscribeBy(
                        onError = { error ->
                            when (error) {
                                is IOException -> {
                                    // No network access

                                    // Add to list of deletes
                                    addDeletedId(id)

                                    // Remove from list of edits
                                    removeEditedId(id)

                                    // Update note type
                                    local.deleteNote(id, noteType)

                                    // Schedule job for this update
                                    scheduleSyncJob()
                                }
                            }
                        },
                        onSuccess = {
                            local.deleteNote(id, noteType)
                        })
                }
                else -> local.deleteNote(id, noteType)
            }
        }

    override fun observeNotes(): BehaviorSubject<List<Note>> = notesSubject


    override fun setListener(
        compositeDisposable: CompositeDisposable
    ) {
        // The caller's CompositeDisposable owns this subscription. Each new list is republished,
        // and the current note is looked up again in it.
        local.getAllNotes().performFlowableOnBack(scheduler).subscribeBy(
            onError = { error ->
                error.printStackTrace()
            },
            onNext = { newNotes ->
                notesSubject.onNext(newNotes)

                // Find the new version of the current note by id and type
                val note =
                    newNotes.find { it.id == currentNoteSubject.value?.id && it.type == currentNoteSubject.value?.type }
                currentNoteSubject.onNext(note ?: Note.DEFAULT) // Method can still return null
            }).addTo(compositeDisposable)
    }

    /**
     * Each fetched record is stored through storeServerNote; the completable carries no data.
     */
    override fun refreshNotes(): Completable =
        remote.getAll().doOnSuccess { records ->
            insertAll(records)
        }.ignoreElement()

    override fun observeNote(): BehaviorSubject<Note> = currentNoteSubject

    /**
     * Blocks on each source in turn: all local notes become new-note requests, the ids in
     * "journal_edit" become update requests, and the ids in "journal_delete" are sent as they are.
     * A stored id that is not numeric makes toLong throw, which fails the Single.
     */
    override fun syncNotes(): Single<QueryResult> = Single.fromCallable {
        val localEntries: List<NoteRequest> = getLocalNotes()
            .blockingGet()
            .map { noteLocal -> NoteRequest(noteLocal.title, noteLocal.entry) }

        val remoteEdits: List<RequestUpdateNote> =
            getNotesByIds(repositoryPreferences.getStringSet2("journal_edit").map { it.toLong() })
                .blockingGet()
                .map { noteRemote -> RequestUpdateNote(noteRemote.id, noteRemote.entry) }

        val deleteIds: List<Long> =
            repositoryPreferences.getStringSet2("journal_delete")
                .map { it.toLong() }

        val query = QueryParams(localEntries, remoteEdits, deleteIds)

        // If the query fails, blockingGet throws before the cleanup below, so the pending lists
        // and local data stay for another attempt.
        val result = remote.query(query).blockingGet()

        // Clear after request
        clearPendingLists()

        // Runs only after a successful query, together with clearing the pending id lists.
        local.clearAll()

        result
    }

    override fun editNote(id: Long, title: String?, entry: String, noteType: Note.Type): Completable =
        Completable.fromAction {
            when (noteType) {
                Note.Type.REMOTE -> {
                    // On success the server's returned record is stored. On an IOException only
                    // the entry text is written locally, and the id is queued for the next sync.
                    remote.update(id, NoteRequest(title, entry))
                        .performSingleOnBack(scheduler)
                        .subscribeBy(
                            onError = { error ->
                                when (error) {
                                    is IOException -> {
                                        // No network access

                                        // Add to list of edits
                                        addEditedId(id)

                                        // Update existing entry local
                                        local.updateNoteEntry(id, entry, noteType)

                                        // Schedule job for this update
                                        scheduleSyncJob()
                                    }
                                }
                            },
                            onSuccess = { responseNote ->
                                storeServerNote(responseNote)
                            })
                }
                else -> local.updateNoteEntry(id, entry, noteType)
            }
        }

    /**
     * Called only from syncNotes, after the server query has succeeded.
     */
    private fun clearPendingLists() {
        repositoryPreferences.remove("journal_delete")
        repositoryPreferences.remove("journal_edit")
    }

    override fun insertAll(notes: List<Record>) {
        notes.forEach { storeServerNote(it) }
    }

    /**
     * doOnError does not consume the error, so after the local save the subscriber still receives
     * the IOException. On success the record's remote note is mapped with an empty list.
     */
    override fun saveNote(title: String?, entry: String): Single<Note> =
        remote.insert(NoteRequest(title, entry))
            .doOnSuccess { responseNote ->
                storeServerNote(responseNote)
            }
            .doOnError { error ->
                when (error) {
                    is IOException -> {
                        // Store locally until the sync job can send it
                        val group = NoteLocal(
                            0L,
                            title,
                            entry,
                            Date()
                        )

                        local.saveLocalNote(group)

                        scheduleSyncJob()
                    }
                }
            }
            .map { responseNote: Record ->
                responseNote.remote.toNote(listOf())
            }

    /**
     * Only sets the given note as the current value of observeNote's subject.
     */
    override fun deleteNote(note: Note) {
        observeNote().onNext(note)
    }

    fun getLocalNotes(): Single<List<NoteLocal>> =
        local.getLocalNotes()

    fun getNotesByIds(list: List<Long>): Single<List<NoteRemote>> =
        local.getRemoteNotes(list)

    private fun addDeletedId(id: Long) {
        // Read-modify-write: the stored set is fetched, the id is added as a decimal string, and
        // the whole set is written back under the same key.
        repositoryPreferences.getStringSet2("journal_delete").apply {
            add(id.toString())
            repositoryPreferences.putStringSet("journal_delete", this)
        }
    }

    private fun addEditedId(id: Long) {
        repositoryPreferences.getStringSet2("journal_edit").apply {
            add(id.toString())
            repositoryPreferences.putStringSet("journal_edit", this)
        }
    }

    private fun removeEditedId(id: Long) {
        // The id is removed as a decimal string, matching how addEditedId stored it.
        repositoryPreferences.getStringSet2("journal_edit").apply {
            remove(id.toString())
            repositoryPreferences.putStringSet("journal_edit", this)
        }
    }

    /**
     * Collects the ids of whichever refs are present, in first, second, third order. For example,
     * a record with only the first and third refs gives [first.id, third.id], and a record with no
     * refs gives an empty list.
     */
    private fun storeServerNote(record: Record) {
        val linkedIds: MutableList<Long> = mutableListOf()
        record.refs?.firstRef?.let { linkedIds.add(it.id) }
        record.refs?.secondRef?.let { linkedIds.add(it.id) }
        record.refs?.thirdRef?.let { linkedIds.add(it.id) }

        local.saveNote(record.remote, linkedIds)
    }

    private fun scheduleSyncJob() {
        // First cancel the pending sync job
        jobScheduler.cancel(3)

        // Schedule new one
        val component = ComponentName(context, JobSyncJournal::class.java.name)
        val info = JobInfo.Builder(
            3,
            component
        )
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()
        jobScheduler.schedule(info)
    }
}
