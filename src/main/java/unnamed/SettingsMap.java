/*
 * Holds one settings entry as an AutoValue record: a timestamp, name, expiry, type and limit, plus
 * a map from string keys to string values. The builder's put helpers store numbers as decimal
 * strings, and the typed getters parse them back. builder() starts with an empty HashMap.
 * toBuilder() copies the params into a new HashMap, so edits through that builder leave the source
 * instance's map unchanged.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class SettingsMap {
    public static SettingsMap.Builder builder() {
        return (new AutoValue_SettingsMap.Builder()).setParams((new HashMap()));
    }

    /**
     * A missing key yields an empty string rather than null.
     */
    public final String getString(final String name) {
        String value = (String) this.getParams().get(name);
        return value != null ? value : "";
    }

    public final int getInt(final String name) {
        String value = (String) this.getParams().get(name);
        // A missing key yields 0. A stored value that is not a decimal int throws
        // NumberFormatException: "12" gives 12, while "1.5" throws.
        return value != null ? Integer.parseInt(value) : 0;
    }

    public final long getLong(final String name) {
        String value = (String) this.getParams().get(name);
        return value != null ? Long.parseLong(value) : 0L;
    }

    public abstract long getTimestamp();

    public abstract String getName();

    public abstract long getExpiry();

    public abstract SettingsType getType();

    public abstract Integer getLimit();

    public abstract Map<String, String> getParams();

    /**
     * The result is a read-only view over the live map, so later changes to that map still show
     * through it.
     */
    public final Map<String, String> asUnmodifiableMap() {
        Map params = this.getParams();
        Map unmodifiableParams = Collections.unmodifiableMap((Map) params);
        return unmodifiableParams;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setName(String name);

        public abstract Builder setExpiry(long expiry);

        public abstract Builder setType(SettingsType type);

        public abstract Builder setLimit(Integer limit);

        public abstract Builder setParams(Map<String, String> params);

        /**
         * The put helpers write into this map. builder() and toBuilder() always set one first, so
         * putString, putInt and putLong work right after either call.
         */
        public abstract Map<String, String> getParams();

        public abstract SettingsMap build();

        public final Builder putString(final String name, final String value) {
            this.getParams().put(name, value);
            return this;
        }

        public final Builder putInt(final String name, final int value) {
            this.getParams().put(name, String.valueOf(value));
            return this;
        }

        public final Builder putLong(final String name, final long value) {
            this.getParams().put(name, String.valueOf(value));
            return this;
        }
    }

    public Builder toBuilder() {
        // Every field is copied across one by one, and params goes into a fresh HashMap.
        return new AutoValue_SettingsMap.Builder().setName(getName()).setLimit(getLimit()).setType(getType()).setTimestamp(getTimestamp()).setExpiry(getExpiry()).setParams(new HashMap<>(getParams()));
    }
}
