/*
 * Reads and writes bytes, booleans, floats and doubles at an offset within a target. For bytes and
 * booleans, each call reads the helper's isAligned flag and takes one of two helper paths. Floats
 * and doubles are converted to and from their int and long bit patterns, then go through the base
 * class's int and long accessors.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public UnsafeMemoryAccessor(final Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(final Object target, final long offset) {
        // The flag is checked on every call, so the path taken always follows its current value.
        if (UnsafeMemoryHelper.isAligned) return UnsafeMemoryHelper.getByte(target, offset);
        else return UnsafeMemoryHelper.getByteSafe(target, offset);
    }

    @Override
    public final void putByte(final Object target, final long offset, final byte value) {
        if (UnsafeMemoryHelper.isAligned) UnsafeMemoryHelper.putByte(target, offset, value);
        else UnsafeMemoryHelper.putByteSafe(target, offset, value);
    }

    @Override
    public final boolean getBoolean(final Object target, final long offset) {
        if (UnsafeMemoryHelper.isAligned) return UnsafeMemoryHelper.getBoolean(target, offset);
        else return UnsafeMemoryHelper.getBooleanSafe(target, offset);
    }

    @Override
    public final void putBoolean(final Object target, final long offset, final boolean value) {
        if (UnsafeMemoryHelper.isAligned) UnsafeMemoryHelper.putBoolean(target, offset, value);
        else UnsafeMemoryHelper.putBooleanSafe(target, offset, value);
    }

    @Override
    public final float getFloat(final Object target, final long offset) {
        // The four bytes are read as an int and reinterpreted as a float, with no numeric
        // conversion.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putFloat(final Object target, final long offset, final float value) {
        // floatToIntBits folds every NaN into one canonical pattern, so a NaN's payload is not
        // kept; all other values round-trip exactly.
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(final Object target, final long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putDouble(final Object target, final long offset, final double value) {
        // The same rule holds here: doubleToLongBits maps every NaN to a single bit pattern before
        // the eight bytes are written.
        putLong(target, offset, Double.doubleToLongBits(value));
    }

}
