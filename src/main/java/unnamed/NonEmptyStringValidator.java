/*
 * Validator that accepts a value only when it is a String of length greater than zero.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringValidator implements Validator {
    public static final NonEmptyStringValidator INSTANCE = new NonEmptyStringValidator();

    @Override // unnamed.Validator
    public boolean isValid(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Any non-String value becomes null here, so an Integer 5 yields false. For a String, ""
        // yields false and "a" yields true.
        CharSequence sequence = (String) (!(value instanceof String) ? null : value);
        return sequence != null && sequence.length() > 0;
    }
}
