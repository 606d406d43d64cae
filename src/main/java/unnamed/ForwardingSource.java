/*
 * Base for okio sources that wrap another Source. read, timeout and close pass straight to the
 * delegate, so a subclass overrides only the calls it needs to change. toString prints the runtime
 * class name around the delegate's text.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingSource implements Source {
   public final Source delegate;

   /**
    * The bytes and the return value come unchanged from the delegate, including -1 once it is
    * exhausted.
    */
   public long read(Buffer sink, long byteCount) throws IOException {
      Intrinsics.checkParameterIsNotNull(sink, "sink");
      return this.delegate.read(sink, byteCount);
   }

   public final Source getDelegate() {
      return this.delegate;
   }

   public Timeout timeout() {
      return this.delegate.timeout();
   }

   public void close() throws IOException {
      this.delegate.close();
   }

   public String toString() {
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }

   /**
    * A null delegate throws here, so the forwarding methods never meet a null delegate.
    */
   public ForwardingSource(Source delegate) {
      Intrinsics.checkParameterIsNotNull(delegate, "delegate");
      this.delegate = delegate;
   }
}
