/*
 * Supplies whatever FlagValues.currentValue() returns, through the shared INSTANCE singleton.
 */
package unnamed;

public final class FlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE  = new FlagSupplier();


    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return FlagValues.currentValue();
    }
}
