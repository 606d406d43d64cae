package unnamed

/* Journal answers and requests of JournalNoteApi, written from their callers (JournalNoteRepository, JobSyncJournal). */

/** A note as the backend answers it, with up to three linked emotions. */
class Record(val remote: NoteRemote, val refs: RecordRefs?)

class RecordRefs(val firstRef: RecordRef?, val secondRef: RecordRef?, val thirdRef: RecordRef?)

class RecordRef(val id: Long)

/** POST journal-note/new, PUT journal-note/{id}/edit. */
class NoteRequest(val title: String?, val entry: String)

/** POST journal-note/update: the notes written, edited and deleted while offline. */
class QueryParams(val localEntries: List<NoteRequest>, val remoteEdits: List<RequestUpdateNote>, val deleteIds: List<Long>)

/** The answer of POST journal-note/update: every note the user now has. */
class QueryResult(val notes: List<Record>)
