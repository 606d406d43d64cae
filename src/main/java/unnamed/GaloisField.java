package unnamed;

/**
 * <p>This class contains utility methods for performing mathematical operations over
 * the Galois Fields. Operations use a given primitive polynomial in calculations.</p>
 *
 * <p>Elements of GF are represented as an {@code int}.</p>
 */

public final class GaloisField {

    public static final GaloisField FIELD_4201 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField FIELD_1033 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    public static final GaloisField FIELD_67 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    public static final GaloisField FIELD_19 = new GaloisField(0x13, 16, 1);  // x^4 + x + 1
    public static final GaloisField FIELD_285 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField FIELD_301 = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    public static final GaloisField DEFAULT_FIELD = FIELD_301;
    public static final GaloisField SMALL_FIELD = FIELD_67;

    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zeroPoly;
    public final GenericGFPoly onePoly;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    /**
     * Create a representation of GF(size) using the given primitive polynomial.
     *
     * @param primitive irreducible polynomial whose coefficients are represented by
     *  the bits of an int, where the least-significant bit represents the constant
     *  coefficient
     */
    public GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;

        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        // Each step multiplies by 2 and reduces by the primitive on overflow. In GF(16) with 0x13
        // the sequence runs 1, 2, 4, 8, then 16^0x13 = 3.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2; // we're assuming the generator alpha is 2
            if (x >= size) {
                x ^= primitive;
                x &= size-1;
            }
        }
        // Stops before size-1 because expTable[size-1] wraps back to 1 and would overwrite
        // logTable[1] = 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zeroPoly = new GenericGFPoly(this, new int[]{ 0 });
        onePoly = new GenericGFPoly(this, new int[]{ 1 });
    }

    public GenericGFPoly getZero() {
        return zeroPoly;
    }

    /**
     * @return the monomial representing coefficient * x^degree
     */
    public GenericGFPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zeroPoly;
        }
        // Index 0 holds the highest-degree term; degree 2 with coefficient 5 gives {5, 0, 0}.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    public int getGeneratorBase() {
        return generatorBase;
    }

    /**
     * Implements both addition and subtraction -- they are the same in GF(size).
     *
     * @return sum/difference of {@code a} and {@code b}
     */
    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    /**
     * @return 2 to the power of {@code a} in GF(size)
     */
    public int expOf(int a) {
        // No range check: a must lie in 0..size-1.
        return expTable[a];
    }

    /**
     * @return base 2 log of a in GF(size)
     */
    public int logOf(int a) {
        // Zero has no logarithm.
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    /**
     * @return multiplicative inverse of {@code a}
     */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Uses log(a) + log(inverse) = size-1. In GF(16), inverse(2) = expTable[14] = 9, and 2·9
        // reduces to 1.
        return expTable[size - logTable[a] - 1];
    }

    /**
     * @return product of {@code a} and {@code b} in GF(size)
     */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents repeat with period size-1. In GF(16), 8·3 gives log 3+4 = 7, and expTable[7] =
        // 11.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
