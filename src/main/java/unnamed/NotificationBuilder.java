/*
 * Builder for JournalNoteProto messages. Its one setter, setText, writes through
 * JournalNoteProto.setTitle onto the builder's instance, first running copyOnWriteInternal and
 * clearing isBuilt when the flag is set.
 */
package unnamed;

public final class NotificationBuilder
        extends GeneratedMessageBuilder<JournalNoteProto, NotificationBuilder>
        implements MessageLiteOrBuilder {
    public NotificationBuilder() {
        super(JournalNoteProto.getDefaultInstance());
    }

    public final NotificationBuilder setText(String value) {
        // Clearing isBuilt right after the copy means later setters in the same round skip the
        // copy.
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        JournalNoteProto.setTitle(instance, value);
        return this;
    }

    /**
     * The access argument is ignored, so this behaves the same as the no-argument constructor.
     */
    public NotificationBuilder(BuilderAccess access) {
        super(JournalNoteProto.getDefaultInstance());
    }
}
