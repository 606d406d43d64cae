/*
 * Turns AVC video tag payloads into samples on a track output. checkType reads each tag's header
 * byte, rejects any codec nibble other than 7 and records the frame type. checkValue then does one
 * of two things: it parses the decoder configuration once and publishes the video format, or it
 * rewrites a frame's length-prefixed NAL units into start-code form and emits them as one sample.
 * Frame packets are ignored until sequenceHeaderParsed is set, and non-key frames are dropped
 * until a key frame has been written.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class AvcTagPayloadReader extends Validator2 {
    /**
     * Upper nibble of the header byte; the value 1 marks the next frame as a key frame.
     */
    public int frameType;
    /**
     * Bytes per NAL length prefix, taken from the configuration; it must be at most 4, because
     * prefixes are copied into the 4-byte nalLengthBuffer.
     */
    public int nalUnitLengthFieldSize;
    public boolean sequenceHeaderParsed;
    public boolean wroteFrame;
    public final Candidate nalStartCode = new Candidate(NalUnitUtil.NAL_START_CODE);
    public final Candidate nalLengthBuffer = new Candidate(4);

    public AvcTagPayloadReader(TrackOutput trackOutput) {
        super(trackOutput);
    }

    @Override
    public boolean checkType(Candidate candidate) throws Validator2.ValidationException {
        int unsignedByte = candidate.readUnsignedByte();
        // Example: header byte 0x17 gives frame type 1 and codec nibble 7.
        int i = (unsignedByte >> 4) & 15;
        int i2 = unsignedByte & 15;
        if (i2 == 7) {
            this.frameType = i;
            // Returns false only for frame type 5; every other type is accepted.
            return i != 5;
        }
        throw new Validator2.ValidationException("Video format not supported: " + i2);
    }

    @Override
    public boolean checkValue(Candidate candidate, long timeUs) throws ParseException2 {
        int unsignedByte = candidate.readUnsignedByte();
        // The 24-bit offset is scaled by 1000 and added, so timeUs 40000 with offset 33 gives
        // 73000.
        long sampleTimeUs = timeUs + candidate.readInt24() * 1000L;
        if (unsignedByte == 0 && !this.sequenceHeaderParsed) {
            // Copies the rest of the payload into its own buffer, so the configuration parser sees
            // only this tag's bytes.
            Candidate candidate2 = new Candidate(new byte[candidate.bytesLeft()]);
            candidate.readBytes(candidate2.getData(), 0, candidate.bytesLeft());
            AvcConfig avcConfig = AvcConfig.parse(candidate2);
            this.nalUnitLengthFieldSize = avcConfig.nalUnitLengthFieldSize;
            this.options.format(new Format.Builder().setSampleMimeType("video/avc").setWidth(avcConfig.width).setHeight(avcConfig.height).setPixelWidthHeightRatio(avcConfig.pixelWidthHeightRatio).setInitializationData(avcConfig.initializationData).build());
            this.sequenceHeaderParsed = true;
            return false;
        } else if (unsignedByte == 1 && this.sequenceHeaderParsed) {
            int i = this.frameType;
            boolean isKeyframe = i == 1;
            if (!this.wroteFrame && !isKeyframe) {
                return false;
            }
            byte[] data = this.nalLengthBuffer.getData();
            // The leading bytes are zeroed before each read: a field size of 2 gives lengthOffset
            // 2, so the prefix fills bytes 2 and 3 behind two zeros.
            data[0] = 0;
            data[1] = 0;
            data[2] = 0;
            int lengthOffset = 4 - this.nalUnitLengthFieldSize;
            int sampleSize = 0;
            // Each length-prefixed NAL unit is written out behind a 4-byte start code.
            while (candidate.bytesLeft() > 0) {
                candidate.readBytes(this.nalLengthBuffer.getData(), lengthOffset, this.nalUnitLengthFieldSize);
                this.nalLengthBuffer.setPosition(0);
                int nalUnitLength = this.nalLengthBuffer.readUnsignedIntToInt();
                this.nalStartCode.setPosition(0);
                this.options.sampleData(this.nalStartCode, 4);
                this.options.sampleData(candidate, nalUnitLength);
                // Example: NAL units of 10 and 20 bytes give 4+10+4+20 = 38.
                sampleSize = sampleSize + 4 + nalUnitLength;
            }
            // Flag 1 marks the sample as a key frame, and 0 marks any other frame.
            this.options.sampleMetadata(sampleTimeUs, isKeyframe ? 1 : 0, sampleSize, 0, null);
            this.wroteFrame = true;
            return true;
        } else {
            return false;
        }
    }
}
