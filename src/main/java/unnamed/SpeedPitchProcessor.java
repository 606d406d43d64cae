/*
 * Audio processor that changes playback speed, pitch and sample rate of 16-bit PCM by passing
 * samples through a Sonic instance. configure records the formats and marks a rebuild; flush
 * applies the pending formats and builds or clears Sonic; queueInput feeds bytes in and stages any
 * produced output; getOutput hands that output over exactly once. queueInput needs a Sonic, so an
 * active processor must be flushed after configure before input is queued. Byte totals kept during
 * processing let getDurationAfterSpeed turn a duration into its measured output equivalent.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/** Changes the speed and/or pitch of audio. */
public final class SpeedPitchProcessor implements AudioProcessor {
  /**
   * Creates a new speed/pitch processor.
   */
  public SpeedPitchProcessor() {
    // The defaults describe an unconfigured, pass-through processor; a sample rate of -1 in
    // NOT_SET keeps isActive false until configure runs.
    speed = 1f;
    pitch = 1f;
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    activeInputFormat = AudioFormat.NOT_SET;
    activeOutputFormat = AudioFormat.NOT_SET;
    outputBuffer = EMPTY_BUFFER;
    shortOutputBuffer = outputBuffer.asShortBuffer();
    pendingOutput = EMPTY_BUFFER;
    requestedSampleRate = -1;
  }

  // AudioProcessor implementation.

  @Override
  public boolean isActive() {
    // Changes smaller than the threshold are ignored. For example, speed 1.005 at an unchanged
    // rate leaves the processor inactive, while 1.02 or any resampling makes it active.
    return outputFormat.sampleRate != -1
        && (Math.abs(speed - 1f) >= CORRECTED_FACTOR_DIFFERENCE_THRESHOLD
        || Math.abs(pitch - 1f) >= CORRECTED_FACTOR_DIFFERENCE_THRESHOLD
        || outputFormat.sampleRate != inputFormat.sampleRate);
  }

  @Override
  public void reset() {
    // Unlike flush, this also drops the Sonic instance, the formats, the speed and pitch settings
    // and the requested rate.
    speed = 1f;
    pitch = 1f;
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    activeInputFormat = AudioFormat.NOT_SET;
    activeOutputFormat = AudioFormat.NOT_SET;
    outputBuffer = EMPTY_BUFFER;
    shortOutputBuffer = outputBuffer.asShortBuffer();
    pendingOutput = EMPTY_BUFFER;
    requestedSampleRate = -1;
    pendingReconfigure = false;
    sonic = null;
    totalInputBytes = 0;
    totalOutputBytes = 0;
    inputEnded = false;
  }

  @Override
  public boolean isEnded() {
    // Input must have ended and nothing may remain to read; with no Sonic there is never pending
    // output.
    return inputEnded && (sonic == null || sonic.availableBytes() == 0);
  }

  @Override
  public ByteBuffer getOutput() {
    // Swapping in EMPTY_BUFFER makes each staged output buffer available to only one caller.
    ByteBuffer output = pendingOutput;
    pendingOutput = EMPTY_BUFFER;
    return output;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    // Fails if no Sonic exists yet, which happens when flush has not run since an active
    // configure.
    Sonic sonic = Assertions.checkNotNull(this.sonic);
    if (inputBuffer.hasRemaining()) {
      ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
      int inputSize = inputBuffer.remaining();
      totalInputBytes += inputSize;
      sonic.writeInput(shortBuffer);
      // The short view does not move the source buffer, so its position is advanced by hand to
      // mark all bytes consumed.
      inputBuffer.position(inputBuffer.position() + inputSize);
    }
    int outputSize = sonic.availableBytes();
    if (outputSize > 0) {
      // The direct output buffer only grows. A smaller output reuses it, clearing both the byte
      // view and the short view, which share its memory.
      if (this.outputBuffer.capacity() < outputSize) {
        outputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        shortOutputBuffer = outputBuffer.asShortBuffer();
      } else {
        outputBuffer.clear();
        shortOutputBuffer.clear();
      }
      sonic.readOutput(shortOutputBuffer);
      totalOutputBytes += outputSize;
      // The short view fills the memory without moving the byte buffer's position, so the limit
      // alone marks how many bytes the caller may read.
      outputBuffer.limit(outputSize);
      pendingOutput = outputBuffer;
    }
  }

  @Override
  public AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
    // Only 16-bit PCM is accepted.
    if (inputAudioFormat.encoding != 2) {
      throw new UnhandledAudioFormatException(inputAudioFormat);
    }
    // A requested rate of -1 keeps the input rate, so only channel count and encoding pass through
    // unchanged.
    int outputSampleRateHz =
        (requestedSampleRate == -1) ? inputAudioFormat.sampleRate : requestedSampleRate;
    inputFormat = inputAudioFormat;
    outputFormat = new AudioFormat(outputSampleRateHz, inputAudioFormat.channelCount, 2);
    // The new formats take effect at the next flush, not here.
    pendingReconfigure = true;
    return outputFormat;
  }

  @Override
  public void flush() {
    // Formats become active only here. When inactive, the Sonic and active formats are left as
    // they were, but the counters and pending output still reset.
    if (isActive()) {
      activeInputFormat = inputFormat;
      activeOutputFormat = outputFormat;
      if (pendingReconfigure) {
        // A rebuild uses the current speed and pitch together with the newly active input and
        // output formats.
        sonic = new Sonic(activeInputFormat.sampleRate, activeInputFormat.channelCount, speed,
            pitch, activeOutputFormat.sampleRate);
      } else if (sonic != null) {
        sonic.clear();
      }
    }
    pendingOutput = EMPTY_BUFFER;
    totalInputBytes = 0;
    totalOutputBytes = 0;
    inputEnded = false;
  }

  @Override
  public void queueEndOfStream() {
    if (sonic != null) {
      sonic.queueEndOfStream();
    }
    inputEnded = true;
  }

  // Speed and pitch specific methods.

  /**
   * Returns the specified {@code durationUs}, scaled to account for the speed change.
   *
   * @param durationUs The time duration to scale.
   * @return The scaled value of {@code durationUs}.
   */
  public long getDurationAfterSpeed(long durationUs) {
    // After 1024 output bytes the measured ratio is used. Pending input bytes are subtracted
    // because Sonic has not yet turned them into output. When rates differ, input bytes are
    // weighted by the output rate and output bytes by the input rate.
    if (totalOutputBytes >= MINIMUM_SIZE_FOR_EFFICIENT_PROCESSING) {
      long inputBytesProcessed = totalInputBytes - Assertions.checkNotNull(sonic).getPendingInputBytes();
      int outputSampleRate = activeOutputFormat.sampleRate;
      int inputSampleRate = activeInputFormat.sampleRate;
      return outputSampleRate == inputSampleRate
          ? MathUtils.scaleLargeValue(durationUs, inputBytesProcessed, totalOutputBytes)
          : MathUtils.scaleLargeValue(
              durationUs, inputBytesProcessed * outputSampleRate, totalOutputBytes * inputSampleRate);
    } else {
      // Before enough output exists the speed is applied directly: at speed 1.5, 1,000,000 us
      // becomes 1,500,000.
      return (long) ((double) speed * durationUs);
    }
  }

  /**
   * Sets the speed.
   *
   * @param speed The requested speed factor.
   */
  public void setSpeed(float speed) {
    // Only a real change marks a rebuild, and the new speed reaches Sonic at the next flush.
    if (this.speed != speed) {
      this.speed = speed;
      pendingReconfigure = true;
    }
  }

  /**
   * Sets the pitch factor.
   *
   * @param pitch The requested pitch factor.
   */
  public void setPitch(float pitch) {
    // As with speed, a changed pitch takes effect only when flush rebuilds Sonic.
    if (this.pitch != pitch) {
      this.pitch = pitch;
      pendingReconfigure = true;
    }
  }

  /**
   * Output byte count below which getDurationAfterSpeed relies on the speed factor instead of the
   * measured byte ratio.
   */
  private static final int MINIMUM_SIZE_FOR_EFFICIENT_PROCESSING = 1024;
  private static final float CORRECTED_FACTOR_DIFFERENCE_THRESHOLD = 0.01f;

  public float speed;
  public float pitch;

  public AudioFormat inputFormat;
  public AudioFormat outputFormat;
  public AudioFormat activeInputFormat;
  public AudioFormat activeOutputFormat;

  public Sonic sonic;
  public ByteBuffer outputBuffer;
  public ShortBuffer shortOutputBuffer;
  public ByteBuffer pendingOutput;
  public long totalInputBytes;
  public long totalOutputBytes;
  /**
   * Set by configure, setSpeed and setPitch; read by flush to choose between rebuilding Sonic and
   * clearing it.
   */
  public boolean pendingReconfigure;
  /**
   * -1 means the output keeps the input sample rate.
   */
  public int requestedSampleRate;
  public boolean inputEnded;
}
