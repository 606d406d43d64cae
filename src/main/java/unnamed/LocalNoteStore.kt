package unnamed

import com.jalvetec.app.data.journal.models.Note
import io.reactivex.Flowable
import io.reactivex.Single

/** The journal's local store (NoteRepository2): synced notes, notes written offline, and both together. */
interface LocalNoteStore {
    fun deleteNote(id: Long, noteType: Note.Type)
    fun clearAll()
    fun updateNoteEntry(id: Long, entry: String, noteType: Note.Type)
    fun saveNote(note: NoteRemote, emotionIds: List<Long>)
    fun saveLocalNote(note: NoteLocal)
    fun getRemoteNotes(list: List<Long>): Single<List<NoteRemote>>
    fun getLocalNotes(): Single<List<NoteLocal>>
    fun getAllNotes(): Flowable<List<Note>>
}
