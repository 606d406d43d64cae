/*
 * Receives float arrays stamped with an elapsed-realtime time in nanoseconds, and can be reset.
 */
package unnamed;

public interface TimedMatrixSink {

    void accept(long elapsedRealtimeNs, float[] values);

    void reset();
}
