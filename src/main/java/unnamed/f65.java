package unnamed;

/** Thrown when a component key is not one of the graph's keys. */
public final class f65 extends IllegalStateException {
    public f65(String message) {
        super(message);
    }
}
