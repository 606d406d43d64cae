/*
 * Callback interface with a(state, playing), which reports a state with a playing flag, and b,
 * which takes an rs0 position.
 */
package unnamed;

public interface ss0 {
    void a(int state, boolean playing);
    void b(rs0 position);
}
