/*
 * Supplies the LongProvider value from LongFlagValues.current() through the shared INSTANCE;
 * reading Flags2.longFlag does not affect the result.
 */
package unnamed;

public final class LongFlagSupplier implements LongProvider {
    public static final LongProvider INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags2.longFlag;
        return LongFlagValues.current();
    }
}
