/*
 * Acts as a track output that consumes data without keeping it. Format and sample metadata are
 * ignored, appended data is skipped, and readSample pulls bytes into one 4096-byte scratch array
 * that each read overwrites.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

/** Reusable TrackOutput implementation that discards all data. */
public final class SampleBufferOutput implements TrackOutput {

  public final byte[] buffer;

  public SampleBufferOutput() {
    buffer = new byte[4096];
  }

  @Override
  public void setFormat(final Format format) {}

  @Override
  public int readSample(
      final DataSource dataSource, final int length, final boolean allowEndOfInput, final int part)
      throws IOException {
    // At most buffer.length bytes are read per call; for example, a length of 10000 reads up to
    // 4096 and returns that count, so consuming all 10000 takes at least three calls.
    final int actualLength = Math.min(buffer.length, length);
    final int bytesRead = dataSource.read(buffer, 0, actualLength);
    // -1 marks the end of the input
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesRead;
  }

  @Override
  public void appendData(final ParsableByteArray data, final int length, final int part) {
    // Advances data's read position by length without copying anything.
    data.skipBytes(length);
  }

  @Override
  public int readMainSample(
      final DataSource dataSource, final int length, final boolean allowEndOfInput)
      throws IOException {
    return TrackOutputDefaults.readMainSample(this, dataSource, length, allowEndOfInput);
  }

  @Override
  public void appendMainData(final ParsableByteArray data, final int length) {
    TrackOutputDefaults.appendMainData(this, data, length);
  }

  @Override
  public void outputSample(
      final long timeUs,
      final int flags,
      final int size,
      final int offset,
      final TrackOutput.CryptoData cryptoData) {}
}
