/*
 * A single-method contract for releasing whatever an implementation holds.
 */
package unnamed;

public interface Disposable {

    void dispose();
}
