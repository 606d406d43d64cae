/*
 * Unchecked exception for a message that lacks required fields. It carries a fixed message, and
 * toInvalidMessageException rewraps that text as a checked InvalidProtocolBufferException.
 */
package unnamed;

import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public class MissingFieldsException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;

    public final List<String> missingFields = null;


    public MissingFieldsException(MessageLite message) {
        super(
                "Message was missing required fields.  (Lite runtime could not "
                        + "determine which fields were missing).");
    }



    /**
     * Only the message text carries over, and no cause is attached here.
     */
    public InvalidProtocolBufferException toInvalidMessageException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
