package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * A buffered {@link PeekableInput}.
 */
public final class BufferedExtractorInput implements PeekableInput {

  /**
   * The initial length of the peek buffer, also kept as headroom when it is resized.
   */
  private static final int READ_AHEAD_LENGTH_BYTES = 64 * 1024;

  /**
   * Extra capacity the peek buffer may grow by, and the unused space above which it is shrunk.
   */
  private static final int MAX_SKIP_BUFFER_EXTENSION_BYTES = 512 * 1024;

  public final ByteReader dataSource;
  public final long streamLength;
  public final byte[] scratchBuffer;

  /**
   * Invariant: 0 <= bufferOffset <= bufferLength <= peekBuffer.length. peekBuffer[0, bufferLength)
   * holds bytes read from the source but not yet consumed, and bufferOffset is the peek position
   * within them.
   */
  public int bufferOffset;
  public int bufferLength;
  /**
   * Counts consumed bytes only; the peek position is position + bufferOffset.
   */
  public long position;

  public byte[] peekBuffer;

  /**
   * Creates an input that peeks data from the passed source.
   *
   * @param dataSource The wrapped source from which data is read.
   * @param position The start position of the data in the source.
   * @param length The length of the data.
   */
  public BufferedExtractorInput(ByteReader dataSource, long position, long length) {
    this.dataSource = dataSource;
    this.position = position;
    this.streamLength = length;
    peekBuffer = new byte[READ_AHEAD_LENGTH_BYTES];
    // Receives skipped bytes that were never buffered. Its 4096 length caps each source read made
    // while skipping.
    scratchBuffer = new byte[4096];
  }

  @Override
  public boolean readFullyAllowEof(byte[] target, int targetOffset, int length,
      boolean allowEndOfInput) throws IOException {
    if (!skipFullyAllowEof(length, allowEndOfInput)) {
      return false;
    }
    // skipFullyAllowEof has just moved bufferOffset past the requested bytes, so they end at
    // bufferOffset.
    System.arraycopy(peekBuffer, bufferOffset - length, target, targetOffset, length);
    return true;
  }

  @Override
  public boolean peekFullyAllowEof(byte[] target, int targetOffset, int length,
      boolean allowEndOfInput) throws IOException {
    int bytesPeeked = readFromPeekBuffer(target, targetOffset, length);
    // Buffered bytes come first, then source reads follow until length is reached. -1 ends the
    // loop only when nothing was read and end of input is allowed.
    while (bytesPeeked < length && bytesPeeked != -1) {
      bytesPeeked = readFromSource(target, targetOffset, length, bytesPeeked, allowEndOfInput);
    }
    updatePosition(bytesPeeked);
    return bytesPeeked != -1;
  }

  @Override
  public void readFully(byte[] target, int targetOffset, int length) throws IOException {
    peekFullyAllowEof(target, targetOffset, length, false);
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    int bytesRead = readFromPeekBuffer(target, offset, length);
    // The source is read only when the peek buffer is empty, so this may return fewer than length
    // bytes even when more are available.
    if (bytesRead == 0) {
      bytesRead = readFromSource(target, offset, length, 0, true);
    }
    updatePosition(bytesRead);
    return bytesRead;
  }

  @Override
  public void skipFully(int length) throws IOException {
    skipFullyAllowEof(length, false);
  }

  @Override
  public int skip(int length) throws IOException {
    int bytesSkipped = drainBuffer(length);
    // At most 4096 bytes come from the source per call, the size of scratchBuffer.
    if (bytesSkipped == 0) {
      bytesSkipped = readFromSource(scratchBuffer, 0, Math.min(length, scratchBuffer.length), 0,
          true);
    }
    updatePosition(bytesSkipped);
    return bytesSkipped;
  }

  @Override
  public int peek(byte[] target, int offset, int length) throws IOException {
    ensureBufferCapacity(length);

    int peekBufferRemainingLength = bufferLength - bufferOffset;
    int bytesPeeked;
    // If unpeeked bytes remain, only those are returned, with no source read. Otherwise the source
    // is read straight into the buffer at the peek offset; -1 leaves the offset unchanged.
    if (peekBufferRemainingLength == 0) {
      bytesPeeked = readFromSource(peekBuffer, bufferOffset, length, 0, true);
      if (bytesPeeked == -1) {
        return -1;
      }

      bufferLength += bytesPeeked;
    } else {
      bytesPeeked = Math.min(length, peekBufferRemainingLength);
    }

    System.arraycopy(peekBuffer, bufferOffset, target, offset, bytesPeeked);
    bufferOffset += bytesPeeked;

    return bytesPeeked;
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) throws IOException {
    readFullyAllowEof(target, offset, length, false);
  }

  @Override
  public void resetPeekPosition() {
    bufferOffset = 0;
  }

  @Override
  public void advancePeekPosition(int length) throws IOException {
    skipFullyInternal(length, false);
  }

  @Override
  public long getPeekPosition() {
    return position + bufferOffset;
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public long getLength() {
    return streamLength;
  }

  /**
   * Makes sure {@code length} bytes past the peek offset are buffered, then moves the peek offset
   * past them.
   *
   * @param length The number of bytes to move the peek offset by.
   * @param allowEndOfInput True if reaching the end of the input with nothing buffered is allowed,
   *     and false if it should be treated as an error.
   * @return False if the end of the input was reached and {@code allowEndOfInput} was true.
   * @throws EOFException If the end of input was encountered and either {@code allowEndOfInput} is
   *     false, or some but not all of the requested bytes were buffered.
   * @throws IOException If an error occurs reading from the source, or the thread is interrupted.
   */
  @Override
  public boolean skipFullyAllowEof(int length, boolean allowEndOfInput) throws IOException {
    // Makes room first, so the reads at bufferOffset + remainingBytes below fit inside peekBuffer.
    ensureBufferCapacity(length);

    int remainingBytes = bufferLength - bufferOffset;
    // Bytes already buffered count as consumed, so each read appends after them. Example: length
    // 10 with 4 buffered reads at bufferOffset + 4, asking for up to 6.
    while (remainingBytes < length) {
      remainingBytes = readFromSource(peekBuffer, bufferOffset, length, remainingBytes,
          allowEndOfInput);
      if (remainingBytes == -1) {
        return false;
      }
      bufferLength = bufferOffset + remainingBytes;
    }
    bufferOffset += length;
    return true;
  }

  // Internal methods.

  public final void updatePosition(int lastBytesRead) {
    // A -1 from end of input must not move position.
    if (lastBytesRead != -1) {
      position += lastBytesRead;
    }
  }

  public final void ensureBufferCapacity(int bytesToPeek) {
    int requiredCapacity = bufferOffset + bytesToPeek;
    if (requiredCapacity > peekBuffer.length) {
      // Doubles the size, kept between 64 KiB and 512 KiB beyond requiredCapacity. Example: a 64
      // KiB buffer needing 70 KiB doubles to 128 KiB, which is raised to 134 KiB.
      int newBufferSize = MathUtils.constrainValue(peekBuffer.length * 2,
          requiredCapacity + READ_AHEAD_LENGTH_BYTES,
          requiredCapacity + MAX_SKIP_BUFFER_EXTENSION_BYTES);
      peekBuffer = Arrays.copyOf(peekBuffer, newBufferSize);
    }
  }

  /**
   * Copies up to {@code length} bytes from the start of the peek buffer into the target and drops
   * them from the buffer.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which to write.
   * @param length The maximum number of bytes to read.
   * @return The number of bytes read, 0 if the peek buffer is empty.
   */
  public final int readFromPeekBuffer(byte[] target, int offset, int length) {
    // Consumes from the start of the buffer, not from bufferOffset; trimBuffer then resets the
    // peek offset to 0.
    if (bufferLength == 0) {
      // The peek buffer is empty. We should try and read more data from the source.
      return 0;
    }

    int peekBufferBytes = Math.min(bufferLength, length);
    System.arraycopy(peekBuffer, 0, target, offset, peekBufferBytes);
    trimBuffer(peekBufferBytes);
    return peekBufferBytes;
  }

  /**
   * Reads from the source into the target array, after the {@code bytesConsumed} bytes that are
   * already there, up to {@code length} bytes in total.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which the data starts.
   * @param length The total number of bytes wanted, including {@code bytesConsumed}.
   * @param bytesConsumed The number of bytes already consumed before loading data from the source.
   * @param allowEndOfInput True if encountering the end of the input having read no data is allowed,
   *     and false if it should be treated as an error.
   * @return {@code bytesConsumed} plus the number of bytes read, or -1 if the end of the input was
   *     reached with nothing consumed and {@code allowEndOfInput} was true.
   * @throws EOFException If the end of input was encountered and either {@code allowEndOfInput} is
   *     false, or some bytes were already consumed.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedIOException If the thread is interrupted.
   */
  public final int readFromSource(byte[] target, int offset, int length, int bytesConsumed,
      boolean allowEndOfInput) throws IOException {
    // Checked before each source read, so read loops stop on interrupt. Thread.interrupted also
    // clears the flag.
    if (Thread.interrupted()) {
      throw new InterruptedIOException();
    }

    int remainingBytesToRead = length - bytesConsumed;
    int offsetToRead = offset + bytesConsumed;

    // A short read is returned as is; callers that need every byte loop until length is reached.
    int bytesRead = dataSource.read(target, offsetToRead, remainingBytesToRead);
    if (bytesRead == -1) {
      // -1 is returned only when nothing had been consumed. Hitting end of input partway through
      // always throws.
      if (bytesConsumed == 0 && allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }

    return bytesConsumed + bytesRead;
  }

  /**
   * Discards up to 'length' bytes from the peek buffer.
   *
   * @param length The maximum number of bytes to discard.
   * @return The number of bytes discarded.
   */
  public final int drainBuffer(int length) {
    int bytesDrained = Math.min(bufferLength, length);
    trimBuffer(bytesDrained);
    return bytesDrained;
  }

  /**
   * Consumes length bytes, taking buffered bytes first, then source reads of at most
   * scratchBuffer.length each.
   */
  public boolean skipFullyInternal(int length, boolean allowEndOfInput) throws IOException {
    int bytesSkipped = drainBuffer(length);
    while (bytesSkipped < length && bytesSkipped != -1) {
      int minimumSkipLength = Math.min(length, bytesSkipped + scratchBuffer.length);
      bytesSkipped = readFromSource(scratchBuffer, -bytesSkipped, minimumSkipLength, bytesSkipped,
          allowEndOfInput);
    }

    updatePosition(bytesSkipped);
    return bytesSkipped != -1;
  }

  /**
   * Drops {@code bytesConsumed} bytes from the start of the {@code peekBuffer}, shifting the rest
   * to the front and resetting {@link #bufferOffset}.
   *
   * @param bytesConsumed The number of bytes to consume.
   */
  public final void trimBuffer(int bytesConsumed) {
    // bytesConsumed must not exceed bufferLength.
    bufferLength -= bytesConsumed;
    bufferOffset = 0;

    // Replace the buffer with a smaller one when it has much unused space
    byte[] newPeekBuffer = peekBuffer;
    // Shrinks when more than 512 KiB is unused, leaving 64 KiB headroom. Example: a 1 MiB buffer
    // with 100 KiB left becomes 164 KiB.
    if (bufferLength < peekBuffer.length - MAX_SKIP_BUFFER_EXTENSION_BYTES) {
      newPeekBuffer = new byte[READ_AHEAD_LENGTH_BYTES + bufferLength];
    }

    // Copy over the remaining data to the new peek buffer.
    System.arraycopy(peekBuffer, bytesConsumed, newPeekBuffer, 0, bufferLength);
    peekBuffer = newPeekBuffer;
  }
}
