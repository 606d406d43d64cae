/*
 * Stores a UUID, a byte array and a secure flag. A static flag records whether the device's
 * manufacturer is "Amazon" and its model is "AFTM" or "AFTB".
 */
package unnamed;

import java.util.UUID;

public final class PsshInitData implements MediaCryptoSpec {
    public static final boolean isAmazonFireTv;
    public final byte[] data;
    public final boolean isSecure;
    public final UUID uuid;

    static {
        isAmazonFireTv = "Amazon".equals(DeviceInfo.MANUFACTURER) && ("AFTM".equals(DeviceInfo.MODEL) || "AFTB".equals(DeviceInfo.MODEL));
    }

    public PsshInitData(UUID uuid, byte[] data, boolean isSecure) {
        this.uuid = uuid;
        // The array reference is stored as given, so later changes the caller makes to it are
        // visible here.
        this.data = data;
        this.isSecure = isSecure;
    }
}
