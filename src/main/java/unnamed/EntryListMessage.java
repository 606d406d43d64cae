/*
 * A protobuf-lite message that holds a mode field and a repeated list of EventRecord2 entries,
 * with one default instance registered when the class loads. dynamicMethod is the dispatch the
 * runtime calls to get the schema, new instances, builders and the default instance. addEntry
 * appends to a given message's list.
 */
package unnamed;

public final class EntryListMessage extends GeneratedMessage<EntryListMessage, ProtoBuilder> implements MessageLiteOrBuilder {
    private static final EntryListMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int syncMode_ = 1;
    private ProtobufList<EventRecord2> entries_ = GeneratedMessage.emptyProtobufList();

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Each case is the method code minus one; code 2 matches no case and yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema info is built from the default instance, and its object array
                // includes the verifier and the entry element class.
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", LoadType.getVerifier(), "", EventRecord2.class});
            case 3:
                return new EntryListMessage();
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        EntryListMessage entryListMessage = new EntryListMessage();
        DEFAULT_INSTANCE = entryListMessage;
        GeneratedMessage.registerDefaultInstance(EntryListMessage.class, entryListMessage);
    }

    public static EntryListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addEntry(EntryListMessage entryListMessage, EventRecord2 eventRecord2) {
        // Throws NullPointerException on a null entry before the list is touched.
        eventRecord2.getClass();
        ProtobufList<EventRecord2> protobufList = entryListMessage.entries_;
        // Copy-on-write: an unmodifiable list is replaced by a mutable copy before the entry is
        // added.
        if (!protobufList.isModifiable()) {
            entryListMessage.entries_ = GeneratedMessage.mutableCopy(protobufList);
        }
        entryListMessage.entries_.add(eventRecord2);
    }
}
