package unnamed;

/** Stands for kotlin.Unit under the name the code uses; the code needs it as its own type, so INSTANCE is its one value. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
