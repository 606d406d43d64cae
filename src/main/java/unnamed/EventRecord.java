/*
 * Holds a measurement event's name, origin, parameter bundle and timestamp as plain final fields.
 * It converts to and from the measurement library's zzas event type.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;

public final class EventRecord {
    public final Bundle params;
    public final String name;
    public final String origin;
    public final long timestamp;

    public EventRecord(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventRecord fromEvent(zzas event) {
        return new EventRecord(event.i, event.k, event.j.g1(), event.l);
    }

    public final zzas toEvent() {
        // The parameters are copied into a new Bundle before wrapping, so later changes to the
        // event's bundle leave this record's params untouched.
        return new zzas(this.name, new zzaq(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String str = this.origin;
        String str2 = this.name;
        String valueOf = String.valueOf(this.params);
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(str2).length();
        // 21 is the combined length of "origin=", ",name=" and ",params=" (7 + 6 + 8). A null
        // origin or name prints as "null" and is counted that way.
        StringBuilder sb = new StringBuilder(length + 21 + length2 + valueOf.length());
        sb.append("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        sb.append(",params=");
        sb.append(valueOf);
        return sb.toString();
    }
}
