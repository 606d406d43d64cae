/*
 * An IOException that records an HTTP status code, set to -1 when built from a message alone; each
 * constructor chains down to the one taking message, code and cause.
 */
package unnamed;

import java.io.IOException;

public final class HttpException extends IOException {
   private static final long serialVersionUID = 1L;
   public final int statusCode;

   public HttpException(int statusCode) {
      this("Http request failed with status code: " + statusCode, statusCode);
   }

   public HttpException(String message) {
      this(message, -1);
   }

   public HttpException(String message, int statusCode) {
      this(message, statusCode, null);
   }

   public HttpException(String message, int statusCode, Throwable cause) {
      super(message, cause);
      this.statusCode = statusCode;
   }
}
