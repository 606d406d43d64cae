package unnamed;

import java.util.List;

public class MissingFieldsException extends RuntimeException {
    /**
     * Fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = -7466929953374883507L;

    /**
     * Always null here; no constructor sets it.
     */
    public final List<String> missingFields = null;


    public MissingFieldsException(ProtoMessage message) {
        super(
                "Message was missing required fields.  (Lite runtime could not "
                        + "determine which fields were missing).");
    }



    public InvalidMessageException toInvalidMessageException() {
        // Only the message is carried over, not this exception as a cause.
        return new InvalidMessageException(getMessage());
    }
}
