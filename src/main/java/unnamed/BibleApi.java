/*
 * Declares the Retrofit HTTP endpoints for the daily reading plan, chapter progress, categories,
 * books and chapters. Each method takes a Kotlin Continuation, so Kotlin callers use it as a
 * suspend function. Results come wrapped in Response, so callers can check the HTTP status before
 * they read the body.
 */
package unnamed;

import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BibleApi {
    @POST("bible/daily-plan/start")
    Object startDailyPlan(Continuation<? super Response<Unit>> continuation);

    /**
     * The id argument replaces {id} in the path; for example, id 7 posts to
     * bible/daily-plan/7/pass.
     */
    @POST("bible/daily-plan/{id}/pass")
    Object passDailyPlan(@Path("id") long id, Continuation<? super Response<Unit>> continuation);

    @GET("bible/daily-plan/stats")
    Object getDailyPlanStats(Continuation<? super Response<DailyPlanStats>> continuation);

    @POST("bible/chapter/{id}/passed")
    Object markChapterPassed(@Path("id") long id, Continuation<? super Response<Unit>> continuation);

    @GET("bible/categories")
    Object getCategories(Continuation<? super Response<BibleCategories>> continuation);

    @GET("bible/book/{id}")
    Object getBook(@Path("id") long id, Continuation<? super Response<ResponseBibleBookWrapper>> continuation);

    @GET("bible/chapter/{id}")
    Object getChapter(@Path("id") long id, Continuation<? super Response<ResponseBibleChapter>> continuation);
}
