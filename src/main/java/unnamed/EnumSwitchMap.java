/*
 * Maps AnalyticsSection ordinals to switch case numbers; only REMINDER_SETTINGS gets case 1, and
 * every other entry stays 0.
 */
package unnamed;

public final class EnumSwitchMap {
    public static final int[] mapping = new int[AnalyticsSection.values().length];
    static {
        mapping[AnalyticsSection.REMINDER_SETTINGS.ordinal()] = 1;
    }
}
