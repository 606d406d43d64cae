package unnamed;

/**
 * Pairs a delay with the continuation that receives the outcome.
 */
public interface DelayScheduler {
    void awaitDelay(long delay, fe5<? super q65> continuation);
}
