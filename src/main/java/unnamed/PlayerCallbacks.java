/*
 * Callback contract with start, stop, progress, message and frame hooks; onFrame may throw
 * StreamParseException.
 */
package unnamed;

public interface PlayerCallbacks {
    void onFrame(ParsableByteArray parsableByteArray) throws StreamParseException;
    void onMessage(ExtractorOutput extractorOutput, ExtractorHelper.Listener listener);
    void onProgress(long timestamp, int flags);
    void onStart();
    void onStop();
}
