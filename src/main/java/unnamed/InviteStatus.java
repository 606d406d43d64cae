package unnamed;

/**
 * The state of a social invite.
 */
public enum InviteStatus {
    PENDING,
    ACCEPT,
    RESEND_LINK
}
