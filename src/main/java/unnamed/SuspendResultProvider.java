/*
 * Exposes one call that delivers a response payload through the supplied continuation.
 */
package unnamed;

public interface SuspendResultProvider {
    Object awaitResult(Continuation<? super Response<ResponsePayload>> continuation);
}
