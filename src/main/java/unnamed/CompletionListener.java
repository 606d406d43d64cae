/*
 * Callback reporting that an operation succeeded, or failed with an exception.
 */
package unnamed;

public interface CompletionListener {

    void onSuccess();

    void onError(Exception exception);

}
