/*
 * Represents a polynomial whose coefficients are elements of a GaloisField, stored highest degree
 * first, and performs its arithmetic: addition, which equals subtraction, multiplication,
 * multiplication by a monomial, and long division into quotient and remainder. The constructor
 * strips leading zeros, so the first coefficient is nonzero unless the polynomial is zero, which
 * is then the single array {0}; isZero and getDegree depend on that. Each operation first checks
 * both operands share one field and returns a new polynomial or one of its operands.
 */
package unnamed;

public final class GenericGFPoly {
    private final int[] coefficients;
    private final GaloisField field;

    /**
     * Example: {0,0,3,1} becomes {3,1} with degree 1, {0,0} becomes {0}, and an array starting
     * with a nonzero entry is kept as given.
     */
    public GenericGFPoly(GaloisField galoisField, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = coefficients.length;
        // A length of 1 covers the zero polynomial {0} itself, which needs no trimming.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[(length - i)];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
    }

    /**
     * Indexes from the end: with {3,1}, degree 0 gives 1 and degree 1 gives 3.
     */
    public int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        return coefficients[(coefficients.length - 1) - degree];
    }

    public int[] getCoefficients() {
        return this.coefficients;
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    /**
     * Valid only through the trimming rule: only the zero polynomial has 0 in front.
     */
    public boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /**
     * Aligns the shorter array to the low-degree end: the extra high terms of the longer one copy
     * over unchanged and the rest combine by field addition. Example: {1,2,3} with {5,6} gives
     * lengthDiff 1 and {1, 2+5, 3+6} in field terms; equal leading terms cancel and the
     * constructor trims them.
     */
    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (this.field.equals(other.field)) {
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] smaller = this.coefficients;
            int[] larger = other.coefficients;
            if (smaller.length > larger.length) {
                int[] temp = smaller;
                smaller = larger;
                larger = temp;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = GaloisField.addOrSubtract(smaller[i - lengthDiff], larger[i]);
            }
            return new GenericGFPoly(this.field, sum);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public GenericGFPoly multiply(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero() || other.isZero()) {
            return this.field.getZero();
        } else {
            int[] aCoefficients = this.coefficients;
            int aLength = aCoefficients.length;
            int[] bCoefficients = other.coefficients;
            int bLength = bCoefficients.length;
            // Degrees add, so lengths m and n need m+n-1 slots; slot i+j collects every product of
            // a pair whose positions sum to it.
            int[] product = new int[((aLength + bLength) - 1)];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    int k = i + j;
                    product[k] = GaloisField.addOrSubtract(product[k], this.field.multiply(aCoeff, bCoefficients[j]));
                }
            }
            return new GenericGFPoly(this.field, product);
        }
    }

    /**
     * Returns {quotient, remainder}. Each step multiplies the remainder's leading coefficient by
     * the inverse of the divisor's, subtracts that multiple of the divisor shifted by the degree
     * gap, and adds the same monomial to the quotient, until the remainder's degree falls below
     * the divisor's or it becomes zero.
     */
    public GenericGFPoly[] divide(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (!other.isZero()) {
            GenericGFPoly quotient = this.field.getZero();
            // The divisor's leading coefficient never changes, so its inverse is computed once
            // outside the loop.
            int inverse = this.field.inverse(other.getCoefficient(other.getDegree()));
            GenericGFPoly remainder = this;
            while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
                int degree = remainder.getDegree() - other.getDegree();
                int multiply = this.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverse);
                GenericGFPoly term = other.multiplyByMonomial(degree, multiply);
                quotient = quotient.addOrSubtract(this.field.buildMonomial(degree, multiply));
                remainder = remainder.addOrSubtract(term);
            }
            return new GenericGFPoly[]{quotient, remainder};
        } else {
            throw new IllegalArgumentException("Divide by 0");
        }
    }

    /**
     * Shifting up by degree adds that many low-order zero entries, left at 0 by the new array;
     * degree 0 only scales.
     */
    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.getZero();
        } else {
            int length = this.coefficients.length;
            int[] product = new int[(degree + length)];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new GenericGFPoly(this.field, product);
        }
    }

    @Override
    public String toString() {
        int i;
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    i = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                    i = coefficient;
                } else {
                    i = coefficient;
                }
                if (degree == 0 || i != 1) {
                    int logOf = this.field.logOf(i);
                    if (logOf == 0) {
                        sb.append('1');
                    } else if (logOf == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(logOf);
                    }
                }
                if (degree == 0) {
                    continue;
                } else if (degree == 1) {
                    sb.append('x');
                } else {
                    sb.append("x^");
                    sb.append(degree);
                }
            }
        }
        return sb.toString();
    }
}
