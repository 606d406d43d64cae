/*
 * Base sink that passes every write, flush, close and timeout call straight to a wrapped delegate,
 * so subclasses override only the calls they need to intercept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Timeout;

public abstract class ForwardingSink implements Sink
{
    public final Sink delegate;
    
    public ForwardingSink(final Sink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
    
    @Override
    public void close() {
        this.delegate.close();
    }
    
    @Override
    public void flush() {
        this.delegate.flush();
    }
    
    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }
    
    @Override
    public String toString() {
        // Renders as the runtime class name followed by the delegate's string form in parentheses.
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append('(');
        sb.append(this.delegate);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public void write(final Buffer source, final long byteCount) {
        // Rejects a null source before forwarding.
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }
}
