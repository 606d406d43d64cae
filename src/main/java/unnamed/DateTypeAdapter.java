/*
 * Converts java.util.Date to and from JSON strings for Gson. Writing always uses the first format,
 * which is US-locale. Reading tries each stored format in order and then ISO 8601, so dates
 * written in several styles can be read back.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only the exact Date class matches. Subclasses and other types get null, which tells
            // Gson to try its other factories.
            if (type.getRawType() == Date.class) {
                return (TypeAdapter<T>) new DateTypeAdapter();
            }
            return null;
        }
    };
    public final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        // Added first so that written dates do not depend on the device locale.
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            // Added only when the default locale differs from US, so the same format is not tried
            // twice.
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.isJava9OrLater()) {
            this.formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(2, 2));
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.z();
        } else {
            out.f0(this.formats.get(0).format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() != JsonToken.NULL) {
            return parseDate(in.S());
        }
        in.Q();
        return null;
    }

    public final synchronized Date parseDate(String value) {
        // The first format that parses wins; a ParseException just moves on to the next format.
        for (DateFormat format : this.formats) {
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
            }
        }
        try {
            return ISO8601Utils.parse(value, new ParsePosition(0));
        } catch (ParseException e) {
            // Text that no format and no ISO 8601 parse accepts ends in a WrappedException that
            // carries the input.
            throw new WrappedException(value, e);
        }
    }
}
