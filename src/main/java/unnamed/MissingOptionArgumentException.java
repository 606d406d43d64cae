package unnamed;

public class MissingOptionArgumentException extends OptionParseException {
    public CommandOption option;

    public MissingOptionArgumentException(final String message) {
        super(message);
    }

    public MissingOptionArgumentException(final CommandOption option) {
        this(new StringBuffer().append("Missing argument for option: ").append(option.getKey()).toString());
        // option stays null when the exception is built from a plain message.
        this.option = option;
    }
}
