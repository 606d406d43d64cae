/*
 * Reactive data-access contract for records: list all, query, insert, update and delete by id,
 * with each result delivered as an RxJava Single.
 */
package unnamed;

import io.reactivex.Single;

import java.util.List;

public interface RecordRepository {
    Single<List<Record>> getAll();
    Single<QueryResult> query(QueryParams params);
    Single<Record> insert(NoteRequest request);
    Single<Record> update(long recordId, NoteRequest request);
    Single<Object> deleteById(long recordId);

}
