package unnamed;

/**
 * Stateless supplier; share the single instance rather than creating new ones.
 */
public final class TimeValueSupplier implements Supplier {
    public static final Supplier instance = new TimeValueSupplier();

    @Override
    public final Object get() {
        // Reading the flag loads the flag holder before the value is read
        Flag<Long> flag = Flags.longFlag;
        return TimeValue.get();
    }
}
