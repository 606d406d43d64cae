/*
 * Output interface that joins Sink with WritableByteChannel, adding bulk write methods and writers
 * for byte arrays, strings, ByteStrings and numbers. Most writers return the sink itself so calls
 * can be chained. writeAll drains a Source and returns a long count.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer g();

    BufferedSink W();

    @Override // unnamed.Sink, java.io.Flushable
    void flush();

    OutputStream outputStream();

    long writeAll(Source source);

    BufferedSink write(byte[] source);

    /**
     * Writes byteCount bytes of source starting at offset.
     */
    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink m1(long value);

    BufferedSink z0(long value);

    BufferedSink C(int value);

    BufferedSink N(int value);

    BufferedSink writeUtf8(String string);

    BufferedSink write(ByteString byteString);

    BufferedSink w(int value);

    /**
     * Writes the characters of string from beginIndex up to endIndex.
     */
    BufferedSink writeUtf8(String string, int beginIndex, int endIndex);
}
