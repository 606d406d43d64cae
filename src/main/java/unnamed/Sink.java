/*
 * Destination for bytes taken from an okio Buffer; flush and close are redeclared without checked
 * IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
   void write(Buffer source, long byteCount);

   @Override
   void flush();

   Timeout timeout();

   @Override
   void close();
}
