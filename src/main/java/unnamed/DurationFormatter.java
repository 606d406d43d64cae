/*
 * Turns a millisecond count into a zero-padded "minutes:seconds" string.
 */
package unnamed;

public final class DurationFormatter {

  public static final DurationFormatter INSTANCE = new DurationFormatter();

  public final String formatDuration(long millis) {
    TwoDigitPadder padder = TwoDigitPadder.INSTANCE;
    // Integer division drops the sub-second part. For example, 125500 ms gives 125 s, which is 2
    // min and 5 s, so the result is "02:05".
    long totalSeconds = millis / 1000;
    long secondsPerMinute = 60;
    long minutes = totalSeconds / secondsPerMinute;

    return padder.pad(minutes) + ":" + padder.pad(totalSeconds - secondsPerMinute * minutes);
  }
}
