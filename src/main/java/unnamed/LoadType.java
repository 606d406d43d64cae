/*
 * Maps two wire numbers to enum constants: 1 is RADS, 2 is PROVISIONING, and forNumber returns
 * null for any other number.
 */
package unnamed;

public enum LoadType implements EnumLite {
    RADS(1),
    PROVISIONING(2);
    
    private static final EnumLiteMap<LoadType> internalValueMap = new EnumMapFactory();
    private final int value;

    LoadType(int i) {
        this.value = i;
    }

    /**
     * Includes the identity hash, so the text differs between runs even for the same constant.
     */
    public final String toString() {
        return "<" + LoadType.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
    }

    public static LoadType forNumber(int i) {
        if (i == 1) {
            return RADS;
        }
        if (i != 2) {
            return null;
        }
        return PROVISIONING;
    }

    public static EnumVerifier getVerifier() {
        return ValidNumberVerifier.INSTANCE;
    }
}
