package unnamed;

public interface CancelableTask {
    void cancel();

    boolean isCanceled();

    /**
     * Receives the outcome of a task: completion with data, an error, or cancellation.
     */
    interface Listener {
        void onComplete(CacheKey sourceKey, Object data, Fetcher<?> fetcher, DataOrigin dataOrigin, CacheKey attemptedKey);

        void onError(CacheKey key, Exception exception, Fetcher<?> fetcher, DataOrigin dataOrigin);

        void onCanceled();
    }
}
