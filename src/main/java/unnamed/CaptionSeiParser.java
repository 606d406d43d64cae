package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Log;

/**
 * Parser for A/53 caption data in SEI NAL units.
 */
public final class CaptionSeiParser {
    /**
     * Consumes the remainder of {@code seiBuffer} and outputs contained captions to {@code
     * outputs}.
     *
     * @param presentationTimeUs The presentation time for the sample data that corresponds to the
     *                           SEI messages being consumed.
     * @param seiBuffer          A {@link ParsableByteArray} from which to read the SEI messages.
     * @param outputs            The outputs to which any parsed caption data should be written.
     */
    public static void consumeSeiMessages(
            long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readNon255TerminatedValue(seiBuffer);
            int payloadSize = readNon255TerminatedValue(seiBuffer);
            int nextPayloadPosition = seiBuffer.getPosition() + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                Log.w("", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.limit();
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier =
                        (providerCode == 49) ? seiBuffer.readInt() : 0;
                int userDataType = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }
                boolean captionDataProcessed = false;
                if ((countryCode == 181
                        && (providerCode == 49
                        || providerCode == 47)
                        && userDataType == 3)) {
                    if (countryCode == 181
                            && providerCode == 49) {
                        // 1195456820 is "GA94".
                        captionDataProcessed = userIdentifier == 1195456820;
                    } else {
                        captionDataProcessed = true;
                    }
                }
                if (captionDataProcessed) {
                    consumeCaptionPayload(presentationTimeUs, seiBuffer, outputs);
                }
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    public static void consumeCaptionPayload(
            long presentationTimeUs, ParsableByteArray captionData, TrackOutput[] outputs) {
        int processFlags = captionData.readUnsignedByte();
        boolean processCcDataFlag = (processFlags & 0x40) != 0;
        if (!processCcDataFlag) {
            // Caption data should not be processed. Ignore remaining fields.
            return;
        }
        // Skip em_data.
        captionData.skipBytes(1);

        // Each caption packet has three bytes.
        int ccDataSize = 3 * (processFlags & 0x1f);
        int cleDataPosition = captionData.getPosition();
        for (TrackOutput output : outputs) {
            captionData.setPosition(cleDataPosition);
            output.sampleData(captionData, ccDataSize);
            output.sampleMetadata(presentationTimeUs, 1, ccDataSize, 0, null);
        }
    }

    /**
     * Reads a value that is encoded with a byte-based scheme that terminates if the value is not equal
     * to 255.
     *
     * @return The read value, or -1 if the data ended before the value was fully read.
     */
    public static int readNon255TerminatedValue(ParsableByteArray buffer) {
        int b;
        int value = 0;
        do {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            b = buffer.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
