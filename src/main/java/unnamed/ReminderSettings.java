/*
 * Protobuf-lite message holding an enabled flag, a label, a ScheduleSettings and a
 * QuietHoursSettings, with presence tracked by bits in flags. The message getters fall back to the
 * nested type's default instance when unset. setLabel is the only setter shown, and getInstance
 * and getDefaultInstance both return the same shared default.
 */
package unnamed;

public final class ReminderSettings extends GeneratedMessageLite<ReminderSettings, ReminderSettingsBuilder> implements MessageLiteOrBuilder {
    private static final ReminderSettings DEFAULT_INSTANCE = new ReminderSettings();
    /**
     * Presence bits are 1 schedule, 2 quiet hours, 4 enabled and 8 label; they do not depend on
     * the stored values, so hasLabel can be true with an empty label.
     */
    private int flags;
    private boolean enabled;
    /**
     * Starts empty rather than null, so getLabel returns null only if setLabel stored null.
     */
    private String label = "";
    private ScheduleSettings schedule;
    private QuietHoursSettings quietHours;

    static {
        GeneratedMessageLite.registerDefaultInstance(ReminderSettings.class, DEFAULT_INSTANCE);
    }

    public final ScheduleSettings getSchedule() {
        ScheduleSettings schedule = this.schedule;
        return schedule == null ? ScheduleSettings.getDefaultInstance() : schedule;
    }

    public final QuietHoursSettings getQuietHours() {
        QuietHoursSettings quietHours = this.quietHours;
        return quietHours == null ? QuietHoursSettings.getDefaultInstance() : quietHours;
    }

    public static ReminderSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReminderSettings getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(ReminderSettings reminderSettings, String label) {
        reminderSettings.flags |= 8;
        reminderSettings.label = label;
    }

    public final boolean hasEnabled() {
        return (this.flags & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasLabel() {
        return (this.flags & 8) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasSchedule() {
        return (this.flags & 1) != 0;
    }

    public final boolean hasQuietHours() {
        return (this.flags & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Uses the same request codes as ReminderSchedule's dispatcher, answered with this class's
        // message info, instance, builder and default.
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] objects = {"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ReminderSettings();
            case 5:
                return new ReminderSettingsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
