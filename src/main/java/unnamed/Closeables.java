/*
 * Closes an input stream and swallows any IOException, logging it as a warning instead of throwing
 * it. A null stream is ignored.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Closeables {
  public static final Logger LOG =
      Logger.getLogger(Closeables.class.getName());

  public static void closeQuietly(@NullableDecl InputStream inputStream) {
    if (inputStream == null) {
      return;
    }
    try {
      inputStream.close();
    } catch (IOException e) {
      // The log record names a fixed source class and method, not this class.
      LOG.logp(
          Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e);
    }
  }
}
