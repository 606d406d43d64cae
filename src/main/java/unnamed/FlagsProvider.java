/*
 * Returns the long from FlagValues.getLong(), boxed, through one shared provider instance.
 */
package unnamed;

public final class FlagsProvider implements LongProvider {
    public static final LongProvider instance = new FlagsProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return FlagValues.getLong();
    }
}
