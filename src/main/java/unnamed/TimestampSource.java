/*
 * Read-only description of a time span: first and last timestamps plus a duration, all as longs.
 */
package unnamed;

public interface TimestampSource {
    long getDuration();

    long getFirstTimestamp();

    long getLastTimestamp();
}
