package unnamed;

import java.io.IOException;

public final class StreamHelper
{
    /** Reads until {@code length} bytes arrived or the source ends; returns the count read. */
    public static int readFully
    (ByteSource input, byte[] target, int offset, int length)
            throws IOException {
        int bytesRead;
        int totalBytesRead = 0;

        while (totalBytesRead < length) {
            bytesRead = input.read(target, offset + totalBytesRead,
                    length - totalBytesRead);
            if (bytesRead == -1) {
                break;
            }
            totalBytesRead += bytesRead;
        }

        return totalBytesRead;
    }


}
