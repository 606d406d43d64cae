package unnamed;

import com.jalvetec.app.data.bible.api.models.ResponseBibleChapter;

/**
 * Each method passes its arguments and continuation straight to api and returns api's result
 * unchanged. Suspension, responses and errors all come from api.
 */
public final class BibleRepositoryImpl implements BibleRepository {

    public final BibleApi api;

    public BibleRepositoryImpl(BibleApi service) {
        // A null service fails here at construction rather than on the first request.
        Intrinsics.checkNotNullParameter(service, "service");
        this.api = service;
    }

    @Override
    public Object fetchBibleBooks(Continuation<? super Response<ResponseBibleBooks>> $completion) {
        return this.api.getDailyPlanStats($completion);
    }

    @Override
    public Object fetchTestaments(Continuation<? super Response<ResponseTestaments>> $completion) {
        return this.api.getCategories($completion);
    }

    @Override
    public Object fetchBookChapters(long bookId, Continuation<? super Response<ResponseBibleBookWrapper>> $completion) {
        return this.api.getBook(bookId, $completion);
    }

    @Override
    public Object fetchChapter(long chapterId, Continuation<? super Response<ResponseBibleChapter>> $completion) {
        return this.api.getChapter(chapterId, $completion);
    }

    @Override
    public Object fetchVersion(Continuation<? super Response<Unit>> $completion) {
        return this.api.startDailyPlan($completion);
    }

    @Override
    public Object fetchBookTitle(long bookId, Continuation<? super Response<Unit>> $completion) {
        return this.api.markChapterPassed(bookId, $completion);
    }

    @Override
    public Object fetchBookIntro(long bookId, Continuation<? super Response<Unit>> $completion) {
        return this.api.passDailyPlan(bookId, $completion);
    }
}
