/*
 * Passes every RecordRepository call unchanged to JournalNoteApi, one API call per method, without
 * caching or changing the results.
 */
package unnamed

/** RecordRepository, the journal's remote side, over the backend's JournalNoteApi. */
class JournalRemote(private val api: JournalNoteApi) : RecordRepository {
    override fun getAll() = api.getJournalNotes()

    override fun query(params: QueryParams) = api.updateJournalNote(params)

    override fun insert(request: NoteRequest) = api.createJournalNote(request)

    override fun update(recordId: Long, request: NoteRequest) = api.editJournalNote(recordId, request)

    override fun deleteById(recordId: Long) = api.deleteJournalNote(recordId)
}
