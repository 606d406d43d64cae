/*
 * Receives either a success value or a failure; onFailure answers its caller with a boolean.
 */
package unnamed;

public interface ResultCallback<T> {
    void onSuccess(T value);

    boolean onFailure(Throwable exception);
}
