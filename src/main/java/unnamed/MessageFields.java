/*
 * Holds a growable list of entries in two parallel arrays, an int tag and an Object value per
 * index, with count marking how many are live. storeField appends entries while the instance is
 * mutable and grows both arrays together. The size methods sum per-entry sizes chosen by the kind
 * that qf3.b reads from each tag, and cache the total in memoizedSize. writeTo and writeFields
 * walk the entries forward or backward depending on writer.l(). equals and hashCode look only at
 * the live entries.
 */
package unnamed;

import java.util.Arrays;

public final class MessageFields {
    /**
     * Number of live entries; every loop here stops at count, so array slots from count upward are
     * spare capacity.
     */
    public int count;
    /**
     * tags[i] and values[i] together form one entry; ensureCapacity always grows both arrays to
     * the same new length.
     */
    public int[] tags;
    public Object[] values;
    /**
     * -1 means not yet computed; both size methods fill this field and then return it on later
     * calls.
     */
    public int memoizedSize;
    public boolean mutable;

    /**
     * Shared zero-entry instance created immutable, so calling storeField on it throws
     * UnsupportedOperationException.
     */
    public static final MessageFields EMPTY = new MessageFields(
            0,
            new int[0],
            new Object[0],
            false);

    public static MessageFields getDefaultInstance() {
        return EMPTY;
    }

    /**
     * Starts mutable, with room for 8 entries before the first growth.
     */
    public MessageFields() {
        this(0, new int[8], new Object[8], true);
    }

    public MessageFields(
            int count, int[] tags, Object[] values, boolean mutable) {
        memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static MessageFields newInstance() { return new MessageFields(); }

    /**
     * Example: if first holds 2 entries and second holds 3, both new arrays have length 5 and
     * second's entries land at indexes 2 to 4. The result is mutable whatever the inputs were.
     */
    public static MessageFields concat(MessageFields first, MessageFields second) {
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new MessageFields(count, tags, values, true);
    }

    public void makeImmutable() {
        mutable = false;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty instance writes nothing. Otherwise entries go out in insertion order for an
     * ASCENDING writer and in reverse order for any other writer.
     */
    public void writeTo(rf3 writer) throws gd3.c {
        if (count == 0) {
            return;
        }
        if (writer.l() == rf3.a.ASCENDING) {
            for (int i = 0; i < count; i++) {
                writeField(tags[i], values[i], writer);
            }
        } else {
            for (int i = count - 1; i >= 0; i--) {
                writeField(tags[i], values[i], writer);
            }
        }
    }

    public int computeSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = qf3.a(tag);
            // The kind decides how each value is cast and sized; kind 4 and any unknown kind throw
            // IllegalStateException.
            switch (qf3.b(tag)) {
                case 0:
                    size += gd3.X(fieldNumber, ((Long) values[i]));
                    break;

                case 1:
                    size += gd3.o(fieldNumber, ((Long) values[i]));
                    break;

                case 2:
                    size += gd3.g(fieldNumber, ((dd3) values[i]));
                    break;

                case 3:
                    // A nested entry adds its own size plus gd3.U(fieldNumber) twice, which
                    // matches the two calls that bracket it in writeField.
                    size += ((MessageFields) values[i]).computeSerializedSize()
                            + (gd3.U(fieldNumber) * 2);
                    break;

                case 5:
                    size += gd3.m(fieldNumber, ((Integer) values[i]));
                    break;
                case 4:
                default:
                    throw new IllegalStateException(yd3.d());
            }
        }

        memoizedSize = size;
        return size;
    }

    /**
     * Every value is cast to dd3 here. The total goes into the same memoizedSize field that
     * computeSerializedSize uses.
     */
    public int computeSerializedSizeAsMessageSet() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int fieldNumber = qf3.a(tags[i]);
            dd3 value = (dd3) values[i];
            size += gd3.I(fieldNumber, value);
        }

        memoizedSize = size;
        return size;
    }

    public static void writeField(int tag, Object value, rf3 writer) throws gd3.c {
        int fieldNumber = qf3.a(tag);
        switch (qf3.b(tag)) {
            case 0:
                writer.q(fieldNumber, ((Long) value));
                break;

            case 1:
                writer.k(fieldNumber, ((Long) value));
                break;

            case 2:
                writer.v(fieldNumber, ((dd3) value));
                break;

            case 5:
                writer.f(fieldNumber, ((Integer) value));
                break;

            // Nested entries are written between u and H; a non-ASCENDING writer gets the pair
            // swapped, mirroring the reversed entry order in writeTo.
            case 3:
                if (writer.l() == rf3.a.ASCENDING) {
                    writer.u(fieldNumber);
                    ((MessageFields) value).writeTo(writer);
                    writer.H(fieldNumber);
                } else {
                    writer.H(fieldNumber);
                    ((MessageFields) value).writeTo(writer);
                    writer.u(fieldNumber);
                }
                break;

            case 4:
            default:
                throw new RuntimeException(yd3.d());
        }
    }

    /**
     * Passes each raw value with its field number to writer.e, walking backward only when the
     * writer reports DESCENDING.
     */
    public void writeFields(rf3 writer) throws gd3.c {
        if (writer.l() == rf3.a.DESCENDING) {
            for (int i = count - 1; i >= 0; i--) {
                writer.e(qf3.a(tags[i]), values[i]);
            }

        } else {
            for (int i = 0; i < count; i++) {
                writer.e(qf3.a(tags[i]), values[i]);
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof MessageFields)) {
            return false;
        }
        MessageFields other = (MessageFields) object;
        // Only the first count tags and values are compared; spare capacity, memoizedSize and the
        // mutable flag play no part, in line with hashCode.
        return count == other.count
                && intsEqual(tags, other.tags, count)
                && objectsEqual(values, other.values, count);
    }

    @Override
    public int hashCode() {
        // Example: with no entries, hashInts and hashObjects both return 17, so the hash is
        // ((17*31+0)*31+17)*31+17 = 506991.
        int hash = 17;
        int hashCode = hash * 31 + count;
        hashCode = hashCode * 31 + hashInts(tags, count);
        hashCode = hashCode * 31 + hashObjects(values, count);
        return hashCode;
    }

    public final void printWithIndent(StringBuilder buffer, int indent) {
        for (int i = 0; i < count; i++) {
            qe3.c(
                    buffer,
                    indent,
                    String.valueOf(qf3.a(tags[i])),
                    values[i]);
        }
    }

    public static boolean intsEqual(int[] left, int[] right, int length) {
        for (int i = 0; i < length; i++) {
            if (left[i] != right[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean objectsEqual(Object[] left, Object[] right, int length) {
        for (int i = 0; i < length; i++) {
            if (!left[i].equals(right[i])) {
                return false;
            }
        }
        return true;
    }

    public static int hashInts(int[] values, int length) {
        int hash = 17;
        for (int i = 0; i < length; i++) {
            hash = hash * 31 + values[i];
        }
        return hash;
    }

    public static int hashObjects(Object[] values, int length) {
        int hash = 17;
        for (int i = 0; i < length; i++) {
            hash = hash * 31 + values[i].hashCode();
        }
        return hash;
    }

    public final void ensureCapacity() {
        if (count == tags.length) {
            // Below 4 entries the arrays grow by 8 slots, otherwise by half the count. For
            // example, a full array of 8 grows to 12, and a full array of 2, as left by concat,
            // grows to 10.
            int increment = count < 4 ? 8 : (count >> 1);
            int capacity = count + increment;
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    /**
     * Appends at index count after the mutability check and any growth; memoizedSize is left as it
     * was.
     */
    public void storeField(int tag, Object value) {
        ensureMutable();
        ensureCapacity();
        tags[count] = tag;
        values[count] = value;
        count++;
    }
}
