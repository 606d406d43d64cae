package unnamed;

/** Stands for kotlin.Unit under the name the code uses; the code needs it as its own type, so a is its one value. */
public final class q65 {
    public static final q65 a = new q65();

    private q65() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
