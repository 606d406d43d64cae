/*
 * Supplies the long value held by FlagsHolder, boxed as an Object, through a shared singleton.
 */
package unnamed;

public final class FlagValueSupplier implements LongProvider {

     public static final LongProvider INSTANCE = new FlagValueSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags2.LONG_FLAG;
        return FlagsHolder.getLongValue();
    }
}
