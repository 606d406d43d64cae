/*
 * A singleton LongProvider, created in the static initializer, whose get returns
 * FlagValues.longValue().
 */
package unnamed;

final public class LongSupplier implements LongProvider {
    public static final LongProvider INSTANCE;

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return FlagValues.longValue();
    }

    static {
        LongSupplier supplier = new LongSupplier();
        INSTANCE =  (LongProvider) supplier;
    }
}
