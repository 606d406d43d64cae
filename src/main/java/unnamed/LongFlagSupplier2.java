/*
 * A singleton LongProvider whose get returns FlagValues.longFlagValue().
 */
package unnamed;

public final class LongFlagSupplier2 implements LongProvider
{
    public static final LongProvider INSTANCE = new LongFlagSupplier2();

    @Override
    public final Object get()
    {
        Flag<Long> flag = Flags.longFlag;
        return FlagValues.longFlagValue();
    }
}
