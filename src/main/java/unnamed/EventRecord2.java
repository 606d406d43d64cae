/*
 * Generated-style message holding a label and a timestamp. A presence bitmask records which of the
 * two fields has been set. A single default instance is created and registered when the class
 * loads; newBuilder and the opcode-driven dynamicMethod use it to produce builders, new instances
 * and schema info. The static setters are the only shown way to change a message's fields.
 */
package unnamed;

import java.util.Objects;

public final class EventRecord2 extends GeneratedMessage<EventRecord2, EventRecordBuilder>
        implements MessageLiteOrBuilder {
    private static final EventRecord2 DEFAULT_INSTANCE;

    static {
        EventRecord2 eventRecord = new EventRecord2();
        DEFAULT_INSTANCE = eventRecord;
        GeneratedMessage.registerDefaultInstance(EventRecord2.class, eventRecord);
    }

    private String label = "";
    private long timestamp;
    /**
     * Bit 1 is set by setLabel and bit 2 by setTimestamp. Neither setter clears a bit.
     */
    private int presenceBits;

    public static EventRecordBuilder newBuilder() {
        return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventRecord2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(EventRecord2 proto, String value) {
        // A null value throws here before the presence bit is touched, so a failed call leaves the
        // message unchanged.
        Objects.requireNonNull(value);
        proto.presenceBits |= 1;
        proto.label = value;
    }

    public static void setTimestamp(EventRecord2 proto, long value) {
        proto.presenceBits |= 2;
        proto.timestamp = value;
    }

    @Override
    public final Object dynamicMethod(int opcode, Object a, Object b) {
        // The case index is opcode minus one. For example, opcode 1 returns the byte 1, opcode 4 a
        // fresh instance, opcode 5 a new builder and opcode 6 the shared default. Opcode 2 and any
        // unlisted opcode return null.
        switch (opcode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new EventRecord2();
            case 4:
                return new EventRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
