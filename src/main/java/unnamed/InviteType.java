package unnamed;

/**
 * Whether the user sent the invite or received it.
 */
public enum InviteType {
    SENT,
    RECEIVED
}
