/*
 * Contract for turning one timed input value into a Metadata object.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataDecoder {
    Metadata decode(TimedValue timedValue);
}
