/*
 * Adapts a java.io.InputStream to the Source interface by reading bytes straight into the tail
 * segment of a Buffer2 sink. Each read checks the timeout first, copies at most the free space of
 * one segment, and updates the segment limit and the sink size together. close and toString
 * delegate to the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class InputStreamSource implements Source {
    public final InputStream source;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.source = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount == 0L)
            return 0L;

        if (byteCount < 0L) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        }

        try {
            timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // Caps the copy at the room left before offset 8192 of tail.data; for example, with
            // limit 8000 and byteCount 1000, up to 192 bytes are read.
            int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
            int bytesRead = source.read(tail.data, tail.limit, maxToCopy);
            if (bytesRead == -1) {
                // At end of stream, a tail holding no unread bytes is unlinked and recycled, so
                // the sink keeps no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                return -1;
            } else {
                tail.limit += bytesRead;
                sink.setSize(sink.size() + bytesRead);
                return (long) bytesRead;
            }
        } catch (AssertionError e) {
            // Only an AssertionError matched by this check becomes an IOException; any other is
            // rethrown unchanged.
            if (Okio.isAndroidGetsocknameError(e)) {
                throw new IOException(e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "source(" + source + ")";
    }
}
