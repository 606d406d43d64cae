/*
 * Copies length bytes from src, starting at offset, into a new array; the constructor ignores its
 * argument.
 */
package unnamed;

public final class ByteRangeCopier implements ByteCopier {
    @Override
    public final byte[] copyRange(byte[] src, int offset, int length) {
        byte[] out = new byte[length];
        System.arraycopy(src, offset, out, 0, length);
        return out;
    }

    public ByteRangeCopier(ByteCopierAccess access) {
    }
}
