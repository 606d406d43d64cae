/*
 * Single-method callback that receives one result of type T.
 */
package unnamed;

public interface ResultHandler<T> {
    void onResult(T result);
}
