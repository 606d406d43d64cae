package unnamed;

/**
 * Callback for an eq5 call: one method for a thrown failure, one for a response.
 */
public interface ApiCallback<T> {
    void onFailure(eq5<T> call, Throwable throwable);

    void onResponse(eq5<T> call, uq5<T> response);
}
