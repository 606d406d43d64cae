/*
 * Protobuf-style builder for EntryListMessage that starts from the default instance and appends
 * event records built from EventRecordBuilders.
 */
package unnamed;

public final class ProtoBuilder extends GeneratedMessageBuilder<EntryListMessage, ProtoBuilder> implements MessageLiteOrBuilder {
    public ProtoBuilder(BuilderParent parent) {
        super(EntryListMessage.getDefaultInstance());
    }

    public ProtoBuilder() {
        super(EntryListMessage.getDefaultInstance());
    }

    public final ProtoBuilder addItem(
            EventRecordBuilder eventRecordBuilder) {
        // After build the current instance may be shared, so it is copied before the first change
        // and marked as not built again.
        if (this.isBuilt) {
            copyOnWriteInstance();
            this.isBuilt = false;
        }
        EntryListMessage.addEntry((EntryListMessage) this.instance,
                (EventRecord2) eventRecordBuilder.build());
        return this;
    }
}
