/*
 * An immutable value that pairs an event id with its transport context and event, with equality
 * and hashing over all three fields.
 */
package unnamed;

public final class PersistedEventImpl extends PersistedEvent {

    public final long eventId;

    public final TransportContext transportContext;

    public final SettingsMap event;

    public PersistedEventImpl(long id, TransportContext transportContext, SettingsMap event) {
        this.eventId = id;
        // Both references are required, and transportContext is checked first, so a null one
        // throws NullPointerException naming that field.
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
                return;
            }
            throw new NullPointerException("Null event");
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override
    public SettingsMap getEvent() {
        return this.event;
    }

    @Override
    public long getEventId() {
        return this.eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public String toString() {
        long id = this.eventId;
        String contextText = String.valueOf(this.transportContext);
        String eventText = String.valueOf(this.event);
        // The capacity is only a size hint: 90 covers the 46 fixed characters plus the id digits,
        // and the builder grows if needed.
        StringBuilder sb = new StringBuilder(contextText.length() + 90 + eventText.length());
        sb.append("PersistedEvent{id=");
        sb.append(id);
        sb.append(", transportContext=");
        sb.append(contextText);
        sb.append(", event=");
        sb.append(eventText);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any PersistedEvent can compare equal through its getters, not just instances of this
        // class.
        if (!(obj instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent other = (PersistedEvent) obj;
        if (this.eventId == other.getEventId() && this.transportContext.equals(other.getTransportContext()) && this.event.equals(other.getEvent())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long id = this.eventId;
        // Folds the long id into an int by XORing its two halves, then mixes in each field by
        // multiplying by 1000003 and XORing; for id 1 the first term is 1 ^ 1000003 = 1000002.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }
}
