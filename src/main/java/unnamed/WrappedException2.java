/*
 * A DataException subtype whose constructors take a message, a cause or both and pass them to the
 * superclass unchanged.
 */
package unnamed;

public class WrappedException2 extends DataException {
    public WrappedException2(String message) {
        super(message);
    }

    public WrappedException2(Throwable cause) {
        super(cause);
    }

    public WrappedException2(String msg, Throwable cause) {
        super(msg, cause);
    }
}
