/*
 * Byte output stream that hands out its internal buffer uncopied; only the first size() bytes hold
 * data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {

    public ExposedByteArrayStream(int size) {
        super(size);
    }

    public final byte[] getBuffer() {
        return this.buf;
    }
}
