package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.upstream.DataSource;

/** An input that can be read and also peeked ahead of the read position. */
public interface ExtractorInput extends DataSource {

  /**
   * Returns the position of the next byte to be read.
   */
  long getPosition();

  /**
   * Returns the length of the input.
   */
  long getLength();

  /**
   * Redeclared from DataSource so the read method appears alongside the peek and skip methods of
   * this interface.
   */
  @Override
  int read(byte[] target, int offset, int length) throws IOException;

  /**
   * Reads {@code length} bytes from the input without advancing the read position.
   */
  void peekFully(byte[] target, int offset, int length) throws IOException;

  /**
   * The allowEndOfInput flag and boolean result let a caller handle end of input through the
   * return value.
   */
  boolean peekFullyAllowEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

  void skipFully(int length) throws IOException;

  int skip(int length) throws IOException;

  int peek(byte[] target, int offset, int length) throws IOException;

  /** Resets the peek position to the current read position. */
  void resetPeekPosition();

  /** Returns the current peek position. */
  long getPeekPosition();

  /**
   * Advances the peek position by {@code length} bytes.
   */
  void advancePeekPosition(int length) throws IOException;

  /**
   * Reads {@code length} bytes from the input.
   */
  void readFully(byte[] target, int offset, int length) throws IOException;

  boolean readFullyAllowEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

  boolean skipFullyAllowEof(int length, boolean allowEndOfInput) throws IOException;
}
