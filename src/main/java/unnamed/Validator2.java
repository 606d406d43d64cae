/*
 * Base for validators that hold a TrackOutput given at construction. matches runs the subclass's
 * type check first and runs the value check only when the type check passes, so checkValue can
 * assume a candidate of the right type.
 */
package unnamed;

public abstract class Validator2 {
    public final TrackOutput options;

    public static final class ValidationException extends ParseException2 {
        public ValidationException(String str) {
            super(str);
        }
    }

    public abstract boolean checkValue(Candidate candidate, long j) throws ParseException2;

    public abstract boolean checkType(Candidate candidate) throws ValidationException;

    public Validator2(TrackOutput trackOutput) {
        this.options = trackOutput;
    }

    public final boolean matches(Candidate candidate, long j) throws ParseException2 {
        return checkType(candidate) && checkValue(candidate, j);
    }
}
