/*
 * Hands an array pool plain byte arrays: it creates them at the requested length, names the pool,
 * and counts one byte per element.
 */
package unnamed;

/**
 * Describes byte arrays for an array pool.
 */
public final class ByteArrayPoolDescriptor implements ArrayPoolStrategy<byte[]> {

    @Override
    public byte[] newArray(final int length){
        return new byte[length];
    }

    @Override
    public String getName() {
        return "ByteArrayPool";
    }

    @Override
    public int getElementSize() {
        return 1;
    }
    @Override
    public int sizeOf(final byte[] array) {
        return array.length;
    }

}
