/*
 * Parse error for an option whose argument is missing; the option constructor builds the message
 * from the option's key.
 */
package unnamed;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;

public class MissingOptionArgumentException extends ParseException {
    /**
     * Stays null when the exception is built from a message alone.
     */
    public Option option;

    public MissingOptionArgumentException(final String message) {
        super(message);
    }

    public MissingOptionArgumentException(final Option option) {
        this(new StringBuffer().append("Missing argument for option: ").append(option.getKey()).toString());
        this.option = option;
    }
}
