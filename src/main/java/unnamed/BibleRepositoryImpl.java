/*
 * Implements BibleRepository by forwarding each call straight to the injected BibleApi, adding no
 * caching or mapping. Every method passes the caller's coroutine continuation through and returns
 * whatever the API call returns, which under Kotlin's suspend convention is either the Retrofit
 * Response or the suspension marker.
 */
package unnamed;

import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class BibleRepositoryImpl implements BibleRepository {

    /**
     * The only state; all methods read it and nothing here changes it after construction.
     */
    public final BibleApi api;

    public BibleRepositoryImpl(BibleApi service) {
        // A null service is rejected here, at construction, rather than at the first call.
        Intrinsics.checkNotNullParameter(service, "service");
        this.api = service;
    }

    @Override
    public Object fetchProgress(Continuation<? super Response<DailyPlanStats>> $completion) {
        return this.api.getDailyPlanStats($completion);
    }

    @Override
    public Object fetchBooks(Continuation<? super Response<BibleCategories>> $completion) {
        return this.api.getCategories($completion);
    }

    @Override
    public Object fetchDayPlan(long bookId, Continuation<? super Response<ResponseBibleBookWrapper>> $completion) {
        // The given ID is sent to getBook, and the reply is the book wrapper type.
        return this.api.getBook(bookId, $completion);
    }

    @Override
    public Object fetchChapter(long chapterId, Continuation<? super Response<ResponseBibleChapter>> $completion) {
        return this.api.getChapter(chapterId, $completion);
    }

    @Override
    public Object fetchVersions(Continuation<? super Response<Unit>> $completion) {
        // Forwards to startDailyPlan, so the response carries only Unit rather than any version
        // data.
        return this.api.startDailyPlan($completion);
    }

    @Override
    public Object markChapterAsPassed(long bookId, Continuation<? super Response<Unit>> $completion) {
        // bookId is passed unchanged as the argument to markChapterPassed.
        return this.api.markChapterPassed(bookId, $completion);
    }

    @Override
    public Object passDailyPlanDay(long bookId, Continuation<? super Response<Unit>> $completion) {
        // Forwards to passDailyPlan with the same ID; the body is Unit, so callers can read only
        // the status from the Response.
        return this.api.passDailyPlan(bookId, $completion);
    }
}
