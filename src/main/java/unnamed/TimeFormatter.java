/*
 * Converts a time of day to and from an hour:minute text form, passing null through in both
 * directions.
 */
package unnamed;

import java.util.List;

public final class TimeFormatter
{
    public final String format(final TimeOfDay timeOfDay) {
        String s;
        if (timeOfDay != null) {
            Object minutes;
            // Only minutes are zero-padded: hour 9, minute 5 gives "9:05", and hour 14, minute 30
            // gives "14:30".
            if (timeOfDay.getMinute() < 10) {
                final StringBuilder sb = new StringBuilder();
                sb.append('0');
                sb.append(timeOfDay.getMinute());
                minutes = sb.toString();
            }
            else {
                minutes = String.valueOf(timeOfDay.getMinute());
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(timeOfDay.getHour());
            sb2.append(':');
            sb2.append((String)minutes);
            s = sb2.toString();
        }
        else {
            s = null;
        }
        return s;
    }
    
    public final TimeOfDay parse(final String s) {
        if (s != null) {
            final List parts = sd5.n0(s, new String[] { ":" }, false, 0, 6, null);
            // Only a result of exactly two parts is accepted; any other count gives null.
            if (parts.size() == 2) {
                final Integer hours = kotlin.text.StringsKt.toIntOrNull((String)parts.get(0));
                final Integer minutes = kotlin.text.StringsKt.toIntOrNull((String)parts.get(1));
                // Both parts must parse as integers, or the result is null; for example, parts "7"
                // and "05" give TimeOfDay(7, 5).
                if (hours != null && minutes != null) {
                    return new TimeOfDay(hours, minutes);
                }
                return null;
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }
}
