/*
 * Callback contract with hooks for a subscription handle, each value, an error and completion.
 */
package unnamed;

public interface ValueObserver<T> {
    void onSubscribe(Disposable disposable);
    void onNext(T value);
    void onError(Throwable throwable);
    void onComplete();
}
