/*
 * Exception over BaseException, built from a message, a cause, or both, each passed straight to
 * the parent.
 */
package unnamed;

public final class WrappedException extends BaseException {
  private static final long serialVersionUID=1L;

  public WrappedException(String message){
    super(message);
  }
  public WrappedException(String message,Throwable error){
    super(message,error);
  }
  public WrappedException(Throwable error){
    super(error);
  }
}
