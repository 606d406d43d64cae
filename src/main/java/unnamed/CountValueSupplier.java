package unnamed;

/**
 * Supplies Counter.isEnabledC, read again on every get call.
 */
public final class CountValueSupplier implements Supplier {
    public static final Supplier instance = new CountValueSupplier();

    @Override
    public final Object get() {
        // Reading the flag loads the flag holder before the value is read
        Flag<Long> flag = Flags.longFlag;
        return Counter.isEnabledC();
    }
}
