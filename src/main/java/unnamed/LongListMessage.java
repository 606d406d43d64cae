/*
 * Holds a protobuf-lite message with an optional int index and a repeated list of longs. The
 * static initializer registers one shared default instance. newBuilder and dynamicMethod both use
 * that instance. The static setters change a given message in place. setIndex records presence in
 * a bit field. addAllValues swaps in a mutable copy of the list before adding to it.
 */
package unnamed;

import java.util.List;

public final class LongListMessage extends GeneratedMessageLite<LongListMessage, LongListBuilder> implements LongListMessageOrBuilder {
    private static final LongListMessage DEFAULT_INSTANCE;
    private int bitField;
    private int index;
    /**
     * Starts as the shared empty list and is replaced with a mutable copy on the first
     * addAllValues call.
     */
    private LongList values = GeneratedMessageLite.emptyLongList();

    static {
        GeneratedMessageLite.registerDefaultInstance(LongListMessage.class, DEFAULT_INSTANCE = new LongListMessage());
    }

    public static LongListBuilder newBuilder() {
        return (LongListBuilder)LongListMessage.DEFAULT_INSTANCE.q();
    }

    public final long getValue(final int n) {
        return this.values.getLong(n);
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The code is shifted down by one: 0 yields the byte 1, 2 the message info, 3 a new
        // message, 4 a new builder and 5 the default instance; any other code yields null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new LongListBuilder(null);
            }
            case 3: {
                return new LongListMessage();
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(LongListMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
            case 5: {
                return LongListMessage.DEFAULT_INSTANCE;
            }
        }
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public static LongListMessage getDefaultInstance() {
        return LongListMessage.DEFAULT_INSTANCE;
    }

    public static void setIndex(final LongListMessage longListMessage, final int index) {
        // Bit 0x1 is the presence flag for index, so hasIndex returns true after this call even
        // when the stored index is 0.
        longListMessage.bitField |= 0x1;
        longListMessage.index = index;
    }

    public static void addAllValues(final LongListMessage longListMessage, final Iterable iterable) {
        LongList values;
        // The shared empty list is not modifiable, so a mutable copy is put in place first; later
        // calls reuse the copy once it is modifiable.
        if (!(values = longListMessage.values).isModifiable()) {
            longListMessage.values = mutableCopy(values);
        }
        AbstractMessageLite.addAll(iterable, longListMessage.values);
    }

    public final boolean hasIndex() {
        return (this.bitField & 0x1) != 0x0;
    }

    public final int getIndex() {
        return this.index;
    }

    public final List<Long> getValues() {
        // Returns the field itself as a List<Long> view.
        return this.values;
    }
}
