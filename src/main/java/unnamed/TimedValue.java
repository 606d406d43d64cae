package unnamed;

/**
 * Sample holding a single long value.
 */
public final class TimedValue extends SampleBase {
    public long value;

    public TimedValue() {
        super(1);
    }
}
