package unnamed;

/**
 * Room converter between ReminderType and the reminder id column, which holds the type's text.
 */
public final class ReminderIdConverter {
    public String toId(ReminderType type) {
        return type == null ? null : type.getType();
    }

    public ReminderType fromId(String id) {
        return id == null ? null : ReminderType.Companion.fromType(id);
    }
}
