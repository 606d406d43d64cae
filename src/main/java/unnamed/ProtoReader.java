package unnamed;

import java.util.Arrays;

/** Reads and decodes protocol message fields. */
public abstract class ProtoReader {

    public int depth;
    public ProtoReaderWrapper wrapper;
    public int depthLimit = 100;
    public int sizeLimit = Integer.MAX_VALUE;
    public boolean discardUnknownFields = false;

    /**
     * Create a new ProtoReader wrapping the given {@code byte[]}.
     */
    public static ProtoReader parseFrom(final byte[] data) {
        return parseFrom(data, 0, data.length);
    }

    /**
     * Create a new ProtoReader wrapping {@code data}.
     */
    public static ProtoReader parseFrom(final byte[] data, final int off, final int len) {
        // The reader is not created as immutable, so readBytes never shares this array.
        final ProtoReader buffer = newInstance(data, off, len, false);
        return buffer;
    }

    /**
     * Create a new ProtoReader wrapping {@code buf}.
     */
    public static ProtoReader newInstance(final byte[] buf, final int off, final int len,
                                                        final boolean immutable) {
        final ProtoReader.ByteArrayReader result =
                new ProtoReader.ByteArrayReader(buf, off, len, immutable);
        // The end of the slice is pushed as the limit. This can never hurt,
        // since reading can never go past that point anyway.
        try {
            result.pushLimit(len);
        } catch (InvalidProtocolBufferException ex) {
            // The only reason pushLimit() might throw an exception here is if len
            // is negative, which indicates a programming error. Therefore, throwing
            // an unchecked exception is appropriate.
            throw new IllegalArgumentException(ex);
        }
        return result;
    }

    public abstract int readInt32() throws InvalidProtocolBufferException;

    /** Read an {@code int64} field value from the stream. */
    public abstract long readInt64() throws InvalidProtocolBufferException;

    /** Read a {@code uint32} field value from the stream. */
    public abstract int readUInt32() throws InvalidProtocolBufferException;

    /** Read a {@code uint64} field value from the stream. */
    public abstract long readUInt64() throws InvalidProtocolBufferException;

    /** Read a {@code bool} field value from the stream. */
    public abstract boolean readBool() throws InvalidProtocolBufferException;

    /** Read an enum field value from the stream. */
    public abstract int readEnum() throws InvalidProtocolBufferException;

    /** Read a {@code float} field value from the stream. */
    public abstract float readFloat() throws InvalidProtocolBufferException;

    /** Read a {@code double} field value from the stream. */
    public abstract double readDouble() throws InvalidProtocolBufferException;

    /** Read a {@code fixed32} field value from the stream. */
    public abstract int readFixed32() throws InvalidProtocolBufferException;

    /** Read a {@code fixed64} field value from the stream. */
    public abstract long readFixed64() throws InvalidProtocolBufferException;

    /** Read a {@code sfixed32} field value from the stream. */
    public abstract int readSFixed32() throws InvalidProtocolBufferException;

    /** Read a {@code sfixed64} field value from the stream. */
    public abstract long readSFixed64() throws InvalidProtocolBufferException;

    /** Read a {@code sint32} field value from the stream. */
    public abstract int readSInt32() throws InvalidProtocolBufferException;

    /** Read a {@code sint64} field value from the stream. */
    public abstract long readSInt64() throws InvalidProtocolBufferException;

    public abstract int readTag() throws InvalidProtocolBufferException;

    public abstract String readString() throws InvalidProtocolBufferException;

    /** Read the content of the next Bytes field from the input. */
    public abstract ByteString readBytes() throws InvalidProtocolBufferException;

    /**
     * Returns false only for an end-group tag, so a skipping loop knows its group has ended.
     */
    public abstract boolean skipField(int tag) throws InvalidProtocolBufferException;

    public abstract String readStringRequireUtf8() throws InvalidProtocolBufferException;

    /** Reader over a slice of a byte array. */
    public static final class ByteArrayReader extends ProtoReader {
        /** The buffer containing the data. */
        public final byte[] buffer;

        /** The number of buffer bytes hidden beyond the current limit. */
        public int bufferSizeAfterLimit;

        /** The end of the current message, relative to {@code bufferStart}. */
        public int currentLimit = Integer.MAX_VALUE;

        /** True if the bytes should be aliased. */
        public boolean enableAliasing;
        /** True if the underlying buffer is immutable. */
        public final boolean immutable;
        /** The absolute position in the buffer of the next byte to be read. */
        public int bufferPos;
        /** The position in the buffer where reading started. */
        public int bufferStart;
        /** The end position of the readable bytes in the buffer. */
        public int bufferSize;
        /** The last tag we read. 0 indicates we've read to the end of the stream. */
        public int lastTag2;

        /** Create a new reader wrapping the given byte array slice. */
        public ByteArrayReader(byte[] buffer, int off, int len, boolean immutable) {
            this.buffer = buffer;
            // bufferSize and bufferPos are absolute indexes into buffer, while limits and
            // getTotalBytesRead count from bufferStart. Example: off 10 and len 5 give bufferSize
            // 15.
            bufferSize = off + len;
            bufferPos = off;
            bufferStart = off;
            this.immutable = immutable;
        }

        @Override
        public int readInt32() throws InvalidProtocolBufferException {
            // A negative int32 arrives as a ten-byte varint; keeping its low 32 bits preserves the
            // sign.
            return (int) readRawVarint32();
        }

        @Override
        public long readInt64() throws InvalidProtocolBufferException {
            return readRawVarint64();
        }

        @Override
        public boolean skipField(final int tag) throws InvalidProtocolBufferException {
            // The low three bits of the tag choose how many bytes to skip.
            switch (WireFormat.getTagWireType(tag)) {
                case 0: // varint
                    skipRawVarint();
                    return true;
                case 1: // fixed 64-bit
                    skipRawBytes(8);
                    return true;
                case 2: // length-delimited
                    // The length prefix is read first; a negative or overlong length throws in
                    // skipRawBytes.
                    skipRawBytes(readRawVarint32());
                    return true;
                case 3: // start group
                    // Skips nested fields until the matching end-group tag or the end of input.
                    // The end tag must carry the same field number with wire type 4; reaching the
                    // end instead leaves lastTag2 at 0, which fails the check.
                    skipMessage();
                    checkLastTagWas(
                            WireFormat.makeTag(WireFormat.getTagFieldNumber(tag), 4));
                    return true;
                case 4: // end group
                    // Tells the caller's skip loop to stop; the end tag itself has already been
                    // consumed.
                    return false;
                case 5: // fixed 32-bit
                    skipRawBytes(4);
                    return true;
                default:
                    throw InvalidProtocolBufferException.invalidWireType();
            }
        }

        /** Read a raw Varint from the stream. If larger than 32 bits, discard the upper bits. */
        public int readRawVarint32() throws InvalidProtocolBufferException {
            // Works on a local copy of the position and stores it only on success, so every break
            // leaves bufferPos at the varint's first byte for the slow path to reread.
            fastpath: {
                int pos = bufferPos;

                if (bufferSize == pos) {
                    break fastpath;
                }

                final byte[] buffer = this.buffer;
                int x;
                if ((x = buffer[pos++]) >= 0) {
                    bufferPos = pos;
                    return x;
                } else if (bufferSize - pos < 9) {
                    break fastpath;
                } else if ((x ^= (buffer[pos++] << 7)) < 0) {
                    x ^= (~0 << 7);
                } else if ((x ^= (buffer[pos++] << 14)) >= 0) {
                    x ^= (~0 << 7) ^ (~0 << 14);
                } else if ((x ^= (buffer[pos++] << 21)) < 0) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
                } else {
                    // Bits of the fifth byte above bit 31 fall off the int. A longer varint, such
                    // as a negative int64, has up to five more bytes; they are consumed and
                    // discarded, and if all five carry a continuation bit the varint is longer
                    // than ten bytes.
                    int y = buffer[pos++];
                    x ^= y << 28;
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
                    if (y < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0) {
                        break fastpath; // Will throw malformedVarint()
                    }
                }
                bufferPos = pos;
                return x;
            }
            // The slow path decodes all 64 bits with bounds checks, and the cast keeps the low 32.
            return (int) readRawVarint64SlowPath();
        }

        /** Read a raw Varint from the stream. */
        public long readRawVarint64() throws InvalidProtocolBufferException {
            // Sign extension of (signed) Java bytes is usually a nuisance, but we exploit
            // it here to more easily obtain the sign of bytes read.  Instead of cleaning
            // up the sign extension bits by masking eagerly, or by using long-typed
            // intermediate values, we can simply allow the redundant sign extension bits
            // to shift into place over the first few bytes.  Then, by XORing with the
            // first byte at the end, all the extension bits are cleared, without the need
            // for extra masking.
            long x;
            int y;
            // As in readRawVarint32, bufferPos is written only on success, so a break rereads from
            // the varint's first byte.
            fastpath: {
                int pos = bufferPos;

                if (bufferSize == pos) {
                    break fastpath;
                }

                final byte[] buffer = this.buffer;
                if ((y = buffer[pos++]) >= 0) {
                    bufferPos = pos;
                    return y;
                } else if (bufferSize - pos < 9) {
                    break fastpath;
                } else if ((y ^= (buffer[pos++] << 7)) < 0) {
                    x = y ^ (~0 << 7);
                } else if ((y ^= (buffer[pos++] << 14)) >= 0) {
                    x = y ^ ((~0 << 7) ^ (~0 << 14));
                } else if ((y ^= (buffer[pos++] << 21)) < 0) {
                    x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
                } else if ((x = y ^ ((long) buffer[pos++] << 28)) >= 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0L << 28);
                } else if ((x ^= ((long) buffer[pos++] << 35)) < 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0L << 28) ^ (~0L << 35);
                } else if ((x ^= ((long) buffer[pos++] << 42)) >= 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
                } else if ((x ^= ((long) buffer[pos++] << 49)) < 0L) {
                    x ^=
                            (~0 << 7)
                                    ^ (~0 << 14)
                                    ^ (~0 << 21)
                                    ^ (~0L << 28)
                                    ^ (~0L << 35)
                                    ^ (~0L << 42)
                                    ^ (~0L << 49);
                } else {
                    x ^= ((long) buffer[pos++] << 56);
                    x ^=
                            (~0 << 7)
                                    ^ (~0 << 14)
                                    ^ (~0 << 21)
                                    ^ (~0L << 28)
                                    ^ (~0L << 35)
                                    ^ (~0L << 42)
                                    ^ (~0L << 49)
                                    ^ (~0L << 56);
                    // A ninth byte with its top bit set leaves x negative. One more byte is then
                    // allowed, and a tenth byte that still continues breaks to the slow path.
                    if (x < 0L) {
                        if (buffer[pos++] < 0L) {
                            break fastpath; // Will throw malformedVarint()
                        }
                    }
                }
                bufferPos = pos;
                return x;
            }
            return readRawVarint64SlowPath();
        }

        public byte readRawByte() throws InvalidProtocolBufferException {
            // bufferSize may be the pushed limit rather than the array end, so this also stops
            // reads at a message boundary.
            if (bufferPos == bufferSize) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            return buffer[bufferPos++];
        }

        public byte[] readRawBytes(final int size) throws InvalidProtocolBufferException {
            // Returns a fresh copy of the range. Size 0 returns one shared empty array, negative
            // sizes throw negativeSize, and sizes beyond the remaining bytes throw
            // truncatedMessage without moving bufferPos.
            if (size > 0 && size <= (bufferSize - bufferPos)) {
                int tempPos = bufferPos;
                bufferPos += size;
                return Arrays.copyOfRange(buffer, tempPos, bufferPos);
            } else if (size <= 0) {
                if (size == 0) {
                    return Constants.EMPTY_BYTE_ARRAY;
                } else {
                    throw InvalidProtocolBufferException.negativeSize();
                }
            } else {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
        }

        public int readRawLittleEndian32() throws InvalidProtocolBufferException {
            int pos = bufferPos;
            // Each byte is masked with 0xff to undo sign extension. Example: bytes FF 00 00 00
            // give 255, not -1.
            if (bufferSize - pos < 4) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            final byte[] buffer = this.buffer;
            bufferPos = pos + 4;
            return (buffer[pos] & 0xff)
                    | ((buffer[pos + 1] & 0xff) << 8)
                    | ((buffer[pos + 2] & 0xff) << 16)
                    | ((buffer[pos + 3] & 0xff) << 24);
        }

        public long readRawLittleEndian64() throws InvalidProtocolBufferException {
            int pos = bufferPos;
            if (bufferSize - pos < 8) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            final byte[] buffer = this.buffer;
            bufferPos = pos + 8;
            // Masks with 0xffL keep the shifts up to 56 in long arithmetic.
            return ((buffer[pos] & 0xffL))
                    | ((buffer[pos + 1] & 0xffL) << 8)
                    | ((buffer[pos + 2] & 0xffL) << 16)
                    | ((buffer[pos + 3] & 0xffL) << 24)
                    | ((buffer[pos + 4] & 0xffL) << 32)
                    | ((buffer[pos + 5] & 0xffL) << 40)
                    | ((buffer[pos + 6] & 0xffL) << 48)
                    | ((buffer[pos + 7] & 0xffL) << 56);
        }

        /**
         * Restores any bytes hidden by the previous limit, then hides those past currentLimit.
         * Example: bufferStart 0, array end 100 and currentLimit 40 give bufferSize 40 and
         * bufferSizeAfterLimit 60; popping back to Integer.MAX_VALUE restores bufferSize 100.
         */
        public final void recomputeBufferSizeAfterLimit() {
            bufferSize += bufferSizeAfterLimit;
            final int bufferEnd = bufferSize - bufferStart;
            final int bytesPastLimit = bufferEnd - currentLimit;
            if (bytesPastLimit > 0) {
                bufferSizeAfterLimit = bytesPastLimit;
                bufferSize -= bufferSizeAfterLimit;
            } else {
                bufferSizeAfterLimit = 0;
            }
        }

        /**
         * Stops at the end of input, where the tag is 0, or after consuming an end-group tag.
         */
        public void skipMessage() throws InvalidProtocolBufferException {
            while (true) {
                final int tag = readTag();
                if (tag == 0 || !skipField(tag)) {
                    return;
                }
            }
        }

        public void skipRawBytes(final int size) throws InvalidProtocolBufferException {
            // Checks against bufferSize, so skipping cannot cross the current limit; on failure
            // bufferPos is unchanged.
            if (size < 0 || size > (bufferSize - bufferPos)) {
                if (size < 0) {
                    throw InvalidProtocolBufferException.negativeSize();
                }
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            bufferPos += size;
        }

        public final void skipRawVarint() throws InvalidProtocolBufferException {
            // The fast path indexes without bounds checks, so it needs ten bytes, the longest
            // varint, before bufferSize. Otherwise readRawByte checks each byte and throws
            // truncatedMessage at the end.
            if (bufferSize - bufferPos >= 10) {
                skipRawVarintFastPath();
            } else {
                skipRawVarintSlowPath();
            }
        }

        public final void skipRawVarintFastPath() throws InvalidProtocolBufferException {
            // Stops after the first byte without the continuation bit; ten continuation bytes make
            // the varint malformed.
            for (int i = 0; i < 10; i++) {
                if (buffer[bufferPos++] >= 0) {
                    return;
                }
            }
            throw InvalidProtocolBufferException.malformedVarint();
        }

        public final void skipRawVarintSlowPath() throws InvalidProtocolBufferException {
            for (int i = 0; i < 10; i++) {
                if (readRawByte() >= 0) {
                    return;
                }
            }
            throw InvalidProtocolBufferException.malformedVarint();
        }

        @Override
        public void checkLastTagWas(final int value) {
            if (lastTag2 != value) {
                // The checked exception is thrown without being declared.
                throw ByteArrayReader.<RuntimeException>sneakyThrow(InvalidProtocolBufferException.invalidEndTag());
            }
        }

        @Override
        public int getTotalBytesRead() {
            // Counts from bufferStart, not from index 0: with off 10 and bufferPos 15 it returns
            // 5.
            return bufferPos - bufferStart;
        }

        @Override
        public boolean isAtEnd() {
            // Also true at a pushed limit, since bufferSize is cut back to it.
            return bufferPos == bufferSize;
        }

        @Override
        public void popLimit(final int oldLimit) {
            // oldLimit must be the value returned by the matching pushLimit. Limits nest, so pops
            // go in reverse order of pushes.
            currentLimit = oldLimit;
            recomputeBufferSizeAfterLimit();
        }

        @Override
        public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
            if (byteLimit < 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            // byteLimit counts from the current position and is converted here to an offset from
            // bufferStart, the unit of currentLimit.
            byteLimit += getTotalBytesRead();
            final int oldLimit = currentLimit;
            // A nested limit may not reach past the enclosing one. Example: after 10 bytes read
            // inside a limit of 30, pushLimit(25) throws, while pushLimit(20) sets 30.
            if (byteLimit > oldLimit) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            currentLimit = byteLimit;

            recomputeBufferSizeAfterLimit();

            return oldLimit;
        }

        @Override
        public boolean readBool() throws InvalidProtocolBufferException {
            // Any nonzero varint is true; the 64-bit read also consumes values wider than 32 bits.
            return readRawVarint64() != 0;
        }

        /** Read a {@code bytes} field value from the stream. */
        @Override
        public ByteString readBytes() throws InvalidProtocolBufferException {
            final int size = readRawVarint32();
            if (size > 0 && size <= (bufferSize - bufferPos)) {
                final ByteString result;
                // Sharing the array is allowed only when the reader was created with immutable set
                // and aliasing is enabled.
                if (immutable && enableAliasing) {
                    result = ByteString.wrap(buffer, bufferPos, size);
                } else {
                    result = ByteString.copyFrom(buffer, bufferPos, size);
                }
                bufferPos += size;
                return result;
            } else if (size == 0) {
                return ByteString.EMPTY;
            } else {
                // Reached only for negative sizes or sizes beyond the remaining bytes, for which
                // readRawBytes throws negativeSize or truncatedMessage.
                return ByteString.wrap(readRawBytes(size));
            }
        }

        @Override
        public double readDouble() throws InvalidProtocolBufferException {
            return Double.longBitsToDouble(readRawLittleEndian64());
        }

        @Override
        public int readEnum() throws InvalidProtocolBufferException {
            return (int) readRawVarint32();
        }

        /** Read a {@code fixed32} field value from the stream. */
        @Override
        public int readFixed32() throws InvalidProtocolBufferException {
            return readRawLittleEndian32();
        }

        /** Read a {@code fixed64} field value from the stream. */
        @Override
        public long readFixed64() throws InvalidProtocolBufferException {
            return readRawLittleEndian64();
        }

        /** Read a {@code float} field value from the stream. */
        @Override
        public float readFloat() throws InvalidProtocolBufferException {
            return Float.intBitsToFloat(readRawLittleEndian32());
        }

        @Override
        public int readUInt32() throws InvalidProtocolBufferException {
            return (int) readRawVarint32();
        }

        @Override
        public long readUInt64() throws InvalidProtocolBufferException {
            return readRawVarint64();
        }

        /**
         * Read a {@code sfixed32} field value from the stream.
         */
        @Override
        public int readSFixed32() throws InvalidProtocolBufferException {
            return (int) readRawLittleEndian32();
        }

        /**
         * Read a {@code sfixed64} field value from the stream.
         */
        @Override
        public long readSFixed64() throws InvalidProtocolBufferException {
            return (long) readRawLittleEndian64();
        }

        /**
         * Read a {@code sint32} field value from the stream.
         */
        @Override
        public int readSInt32() throws InvalidProtocolBufferException {
            return decodeZigZag32(readRawVarint32());
        }

        /**
         * Read a {@code sint64} field value from the stream.
         */
        @Override
        public long readSInt64() throws InvalidProtocolBufferException {
            return decodeZigZag64(readRawVarint64());
        }

        @Override
        public String readString() throws InvalidProtocolBufferException {
            final int size = readRawVarint32();
            final String result;
            if (size > 0 && size <= (bufferSize - bufferPos)) {
                result = new String(buffer, bufferPos, size, Constants.UTF_8);
                bufferPos += size;
            } else if (size == 0) {
                return "";
            } else if (size < 0) {
                throw InvalidProtocolBufferException.negativeSize();
            } else {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            return result;
        }

        /** Read a {@code string} field value from the stream. */
        @Override
        public String readStringRequireUtf8() throws InvalidProtocolBufferException {
            final int size = readRawVarint32();
            // Captured after the length prefix, so the string starts right after it.
            final int oldPosition = bufferPos;
            final String result;
            if (size > 0 && size <= (bufferSize - bufferPos)) {
                // Fast path:  We already have the bytes in a contiguous buffer, so
                //   just copy directly from it.
                result = Utf8.decodeUtf8(buffer, oldPosition, size);
                bufferPos = oldPosition + size;
            } else if (size == 0) {
                return "";
            } else if (size <= 0) {
                throw InvalidProtocolBufferException.negativeSize();
            } else {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            return result;
        }

        /** Read a tag. */
        @Override
        public int readTag() throws InvalidProtocolBufferException {
            // Returns 0 at the end of input or of the current limit and records it in lastTag2, so
            // skipMessage stops and an unclosed group fails checkLastTagWas.
            if (isAtEnd()) {
                lastTag2 = 0;
                return 0;
            }

            lastTag2 = readRawVarint32();
            if (WireFormat.getTagFieldNumber(lastTag2) == 0) {
                // If we actually read zero, that's not a valid tag.
                throw InvalidProtocolBufferException.invalidTag();
            }
            return lastTag2;
        }

        /** Read a raw Varint from the stream. */
        public long readRawVarint64SlowPath() throws InvalidProtocolBufferException {
            // Reads byte by byte through readRawByte, so every step is bounds-checked. Shifts 0 to
            // 63 allow ten bytes. Example: 0x96 0x01 gives 0x16 | 1 << 7 = 150.
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                final byte b = readRawByte();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw InvalidProtocolBufferException.malformedVarint();
        }

        /**
         * Never returns normally. Under erasure the cast to T is unchecked, so the checked
         * exception escapes without a throws clause; the return type lets call sites be written as
         * throw statements.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /** Decode a ZigZag-encoded 32-bit value. See {@link #readSInt32()}. */
    public static int decodeZigZag32(final int n) {
        // Maps the unsigned encoding back to signed: 0 gives 0, 1 gives -1, 2 gives 1, 3 gives -2,
        // and the all-ones value gives Integer.MIN_VALUE.
        return (n >>> 1) ^ -(n & 1);
    }

    /** Decode a ZigZag-encoded 64-bit value. See {@link #readSInt64()}. */
    public static long decodeZigZag64(final long n) {
        // Same mapping on 64 bits: 4 gives 2 and 5 gives -3.
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Throws an exception if the last tag read does not match the provided tag.
     *
     * @param tag the expected value of the last tag
     */
    public abstract void checkLastTagWas(int tag);

    /**
     * Returns the total number of bytes read since this reader was created.
     */
    public abstract int getTotalBytesRead();

    /**
     * Returns true if the stream has reached the end of the input. This is the case if either the
     * end of the underlying input source has been reached or the stream has reached a limit created
     * using {@code pushLimit(int)}.
     */
    public abstract boolean isAtEnd();

    /**
     * Restores a limit previously returned by {@link #pushLimit(int)}.
     */
    public abstract void popLimit(final int oldLimit);

    /**
     * Limits reading to {@code byteLimit} more bytes and returns the previous limit.
     */
    public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;
}
