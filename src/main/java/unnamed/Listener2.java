/*
 * Lets callers register a listener and later remove it with a token.
 */
package unnamed;

public interface Listener2<T> {
    void addListener(Listener<T> listener);

    void removeListener(Listener<T> listener, ListenerToken token);
}
