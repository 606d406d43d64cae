/*
 * Decoder input buffer that also carries one extra long, value.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class TimedValue extends DecoderInputBuffer {
    public long value;

    public TimedValue() {
        super(1);
    }
}
