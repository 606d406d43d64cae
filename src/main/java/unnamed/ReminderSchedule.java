/*
 * Protobuf-lite message with an interval, start and end ReminderTime values and an active flag,
 * each paired with a presence bit in flags. The static setters write a field and set its bit. The
 * has methods test that bit. The time getters return ReminderTime's default instance while the
 * field is null. New instances start from newBuilder, which builds on the shared default.
 */
package unnamed;

public final class ReminderSchedule extends GeneratedMessageLite<ReminderSchedule, ReminderScheduleBuilder> implements MessageLiteOrBuilder {
    private static final ReminderSchedule DEFAULT_INSTANCE = new ReminderSchedule();
    /**
     * Presence bits are 1 interval, 2 start time, 4 end time and 8 active; flags 5, for example,
     * means the interval and end time were set.
     */
    private int flags;
    private int interval;
    private ReminderTime startTime;
    private ReminderTime endTime;
    private boolean active;

    static {
        // Registers the shared default with the protobuf-lite runtime so it can be found by class.
        GeneratedMessageLite.registerDefaultInstance(ReminderSchedule.class, DEFAULT_INSTANCE);
    }

    public final ReminderTime getStartTime() {
        ReminderTime startTime = this.startTime;
        return startTime == null ? ReminderTime.getDefaultInstance() : startTime;
    }

    public final ReminderTime getEndTime() {
        ReminderTime endTime = this.endTime;
        return endTime == null ? ReminderTime.getDefaultInstance() : endTime;
    }

    public static ReminderSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setInterval(ReminderSchedule reminderSchedule, int interval) {
        reminderSchedule.flags |= 1;
        reminderSchedule.interval = interval;
    }

    public static void setStartTime(ReminderSchedule reminderSchedule, ReminderTime startTime) {
        // getClass() serves as a null check, so a null start time throws before the field or bit
        // changes.
        startTime.getClass();
        reminderSchedule.startTime = startTime;
        reminderSchedule.flags |= 2;
    }

    public static void setEndTime(ReminderSchedule reminderSchedule, ReminderTime endTime) {
        reminderSchedule.endTime = endTime;
        reminderSchedule.flags |= 4;
    }

    public static void setActive(ReminderSchedule reminderSchedule, boolean active) {
        reminderSchedule.flags |= 8;
        reminderSchedule.active = active;
    }

    public final boolean hasActive() {
        // Only the bit matters here, so setActive(false) still makes hasActive return true.
        return (this.flags & 8) != 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasInterval() {
        return (this.flags & 1) != 0;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final boolean hasEndTime() {
        return (this.flags & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Handles the runtime's numeric requests: 1 answers byte 1, 3 builds message info, 4 a
        // fresh instance, 5 a builder and 6 the shared default, and any other code gets null.
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] objects = {"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ReminderSchedule();
            case 5:
                return new ReminderScheduleBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ReminderScheduleBuilder newBuilder() {
        return (ReminderScheduleBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
