/*
 * Receives a load's outcome: a result on success, plain failure, or an AppException through
 * onProgress.
 */
package unnamed;

public interface LoadCallback<RESULT> {
    void onSuccess(RESULT result);

    void onFailure();

    void onProgress(AppException error);
}
