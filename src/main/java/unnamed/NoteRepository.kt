/*
 * Declares the journal notes' operations as RxJava types: Completable for writes that only succeed
 * or fail, Single for a single result, and BehaviorSubject for streams that hand each new
 * subscriber the latest list or note before later updates.
 */
package unnamed

import com.jalvetec.app.data.journal.models.Note
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/** The journal's notes as the view models and JobSyncJournal reach them (JournalComponent.repository()); JournalNoteRepository implements it. */
interface NoteRepository {
    fun deleteNote(id: Long, noteType: Note.Type): Completable
    fun observeNotes(): BehaviorSubject<List<Note>>
    fun setListener(compositeDisposable: CompositeDisposable)
    fun refreshNotes(): Completable
    fun observeNote(): BehaviorSubject<Note>
    fun syncNotes(): Single<QueryResult>
    fun editNote(id: Long, title: String?, entry: String, noteType: Note.Type): Completable
    fun insertAll(notes: List<Record>)
    fun saveNote(title: String?, entry: String): Single<Note>
    fun deleteNote(note: Note)
}
