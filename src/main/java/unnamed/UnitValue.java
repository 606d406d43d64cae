package unnamed;

/** Stands for kotlin.Unit under the name the code uses; the code needs it as its own type, so INSTANCE is its one value. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
