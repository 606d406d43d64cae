/*
 * Immutable value describing a cached item: key, payload bytes, size, creation and expiry times,
 * attempt count and network type. AutoValue generates the implementation and its builder. withKey
 * and withPayload start a builder with one field already set, and the remaining setters are called
 * before build. AutoValue's generated build fails if any property without a nullable marker is
 * left unset.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheEntry {
    public abstract Integer getAttempts();

    public abstract long getCreatedAt();

    public abstract long getExpiresAt();

    public abstract NetworkType getNetworkType();

    public abstract byte[] getPayload();

    public abstract String getKey();

    public abstract long getSize();

    public static Builder withPayload(byte[] payload) {
        return builder().setPayload(payload);
    }

    public static Builder withKey(String key) {
        return builder().setKey(key);
    }

    public static Builder builder() {
        return new AutoValue_CacheEntry.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract CacheEntry build();

        public abstract Builder setAttempts(Integer num);

        public abstract Builder setCreatedAt(long j);

        public abstract Builder setExpiresAt(long j);

        public abstract Builder setKey(String str);

        public abstract Builder setNetworkType(NetworkType networkType);

        public abstract Builder setPayload(byte[] bArr);

        public abstract Builder setSize(long j);
    }
}
