/*
 * Retrofit interface for the journal-note HTTP endpoints; each call returns an RxJava Single that
 * delivers either one parsed response or an error.
 */
package unnamed;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface JournalNoteApi {
   @PUT("journal-note/{id}/edit")
   Single<Record> editJournalNote(@Path("id") long id, @Body NoteRequest request);

   @DELETE("journal-note/{id}/delete")
   Single<Object> deleteJournalNote(@Path("id") long id);

   @GET("journal-notes")
   Single<List<Record>> getJournalNotes();

   @POST("journal-note/new")
   Single<Record> createJournalNote(@Body NoteRequest request);

   /**
    * Unlike the other write calls, this one posts QueryParams rather than a NoteRequest and
    * returns a QueryResult instead of a Record.
    */
   @POST("journal-note/update")
   Single<QueryResult> updateJournalNote(@Body QueryParams params);
}
