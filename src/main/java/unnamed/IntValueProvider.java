/*
 * Returns the long from Experiments.getLongValue() narrowed to an int, through one shared
 * instance.
 */
package unnamed;

public final class IntValueProvider implements LongProvider {
    public static final LongProvider INSTANCE = new IntValueProvider();

    @Override
    public final Object getValue() {
        FlagDefinition<Long> flag = Flags2.VALUE_FLAG;
        return (int) Experiments.getLongValue();
    }
}
