package unnamed;

/** Accepts the numbers that map to a {@link LoadType} value. */
public final class ValidNumberVerifier implements NumberVerifier {

    /** The singleton instance of this helper object. */
    public static final NumberVerifier INSTANCE = new ValidNumberVerifier();

    @Override
    public final boolean isValidNumber(int number) {
        return LoadType.forNumber(number) != null;
    }
}
