/*
 * Returns FlagReader.readLong() as the LongProvider value, through the shared INSTANCE.
 */
package unnamed;

public final class DefaultLongSupplier implements LongProvider {
    public static final LongProvider INSTANCE = new DefaultLongSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = FlagDefinitions.LONG_FLAG;
        return FlagReader.readLong();
    }
}
