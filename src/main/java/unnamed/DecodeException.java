/*
 * Unchecked exception type, created from a message alone or from a message together with a cause.
 */
package unnamed;

public class DecodeException extends RuntimeException {

  public DecodeException(final String message) {
    super(message);
  }

  public DecodeException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
