/*
 * Coroutine-style SocialRepository that forwards each call to a SocialApi and returns the API's
 * result or suspension marker directly. The one exception is updateStatus, which wraps the status
 * in a request object and replaces any completed result with Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SocialRepositoryImpl implements SocialRepository {
    public final SocialApi remoteService;

    public SocialRepositoryImpl(SocialApi service) {
        // Rejects a null service at construction, so every method can use remoteService without
        // checks.
        Intrinsics.checkNotNullParameter(service, "service");

        this.remoteService = service;
    }

    @Override
    public Object createPost(PostRequest request, Continuation<? super Response<Unit>> continuation) {
        return this.remoteService.createPost(request, continuation);
    }

    @Override
    public Object updateStatus(long postId, int status, Continuation<? super Unit> continuation) {
        Object result = this.remoteService.updateStatus(postId, new StatusRequest(status), continuation);
        // If the API call suspended, the suspension marker is passed back so the coroutine
        // machinery resumes later. Otherwise the API's return value is discarded and Unit is
        // returned.
        return result == CoroutineSuspendedKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object getFollowers(long postId, Continuation<? super Response<FollowerList>> continuation) {
        return this.remoteService.getFollowers(postId, continuation);
    }

    @Override
    public Object getSummaries(Continuation<? super Response<SummaryResponse>> continuation) {
        return this.remoteService.getSummaries(continuation);
    }
}
