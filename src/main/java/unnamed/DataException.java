/*
 * Checked exception that carries a message, a cause, or both, through the usual Exception
 * constructors.
 */
package unnamed;

public class DataException extends Exception {
  public DataException(String message) {
    super(message);
  }

  public DataException(Throwable cause) {
    super(cause);
  }

  public DataException(String message, Throwable cause) {
    super(message, cause);
  }
}
