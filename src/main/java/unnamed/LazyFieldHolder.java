/*
 * Holds a message that can start as raw bytes and is parsed only on first access, using
 * double-checked locking on the volatile value and cachedBytes fields. Size and byte queries avoid
 * parsing when bytes are at hand, and replaceValue switches the holder to a plain value.
 */
package unnamed;

public class LazyFieldHolder {
    public static final ld3 EMPTY_REGISTRY = ld3.b();
    /**
     * Unparsed input: when it is non-null, ensureInitialized parses it and getBytes returns it as
     * is.
     */
    public dd3 delayedBytes;
    public ld3 extensionRegistry;
    public volatile oe3 value;
    public volatile dd3 cachedBytes;

    public void ensureInitialized(oe3 mock) {
        if (this.value != null) {
            return;
        }
        synchronized (this) {
            // This second check under the lock matters because another thread may have set value
            // between the first check and taking the lock.
            if (this.value != null) {
                return;
            }
            try {
                if (this.delayedBytes != null) {
                    this.value = (oe3) mock.p().a(this.delayedBytes, this.extensionRegistry);
                    this.cachedBytes = this.delayedBytes;
                } else {
                    this.value = mock;
                    this.cachedBytes = dd3.i;
                }
            } catch (yd3 e) {
                this.value = mock;
                this.cachedBytes = dd3.i;
            }
        }
    }

    public int getSerializedSize() {
        // Sizes come from whatever form is already at hand, without parsing: cached bytes first,
        // then delayed bytes, then value.m(), else 0.
        if (this.cachedBytes != null) {
            return this.cachedBytes.size();
        }
        if (this.delayedBytes != null) {
            return this.delayedBytes.size();
        }
        if (this.value != null) {
            return this.value.m();
        }

        return 0;
    }

    public oe3 getOrInitValue(oe3 defaultInstance) {
        ensureInitialized(defaultInstance);
        return this.value;
    }

    /**
     * Clears both byte fields so that size and getBytes follow newValue rather than old bytes;
     * returns the prior value, which may be null.
     */
    public oe3 replaceValue(oe3 newValue) {
        oe3 previous = this.value;
        this.delayedBytes = null;
        this.cachedBytes = null;
        this.value = newValue;
        return previous;
    }

    public dd3 getBytes() {
        if (this.cachedBytes != null) {
            return this.cachedBytes;
        }
        if (this.delayedBytes != null) {
            return this.delayedBytes;
        }
        synchronized (this) {
            if (this.cachedBytes != null) {
                return this.cachedBytes;
            }
            if (this.value == null) {
                this.cachedBytes = dd3.i;
                 return this.cachedBytes;
            }
            // Serialised once under the lock and cached; later calls return the cached bytes
            // without locking.
            this.cachedBytes = this.value.j();
             return this.cachedBytes;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyFieldHolder)) {
             return false;
        }
        LazyFieldHolder lazyFieldLite = (LazyFieldHolder) obj;
        pe3 thisValue = this.value;
        pe3 otherValue = lazyFieldLite.value;
        // With neither side parsed, the bytes are compared. With one side parsed, the other is
        // parsed using the parsed value's d() as the default, and the values are compared.
        if (thisValue == null && otherValue == null) {
             return getBytes().equals(lazyFieldLite.getBytes());
        }
        if (thisValue != null && otherValue != null) {
             return thisValue.equals(otherValue);
        }
        if (thisValue != null) {
             return thisValue.equals(lazyFieldLite.getOrInitValue(thisValue.d()));
        }
         return getOrInitValue(otherValue.d()).equals(otherValue);
    }

    public int hashCode() {
         // A constant hash keeps equal holders hash-equal whether equals compared bytes or values.
         return 1;
    }
}
