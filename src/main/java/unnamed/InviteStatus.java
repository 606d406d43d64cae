package unnamed;

/**
 * The state of a social invite.
 */
public enum InviteStatus {
    PENDING,
    ACCEPT,
    RESEND_LINK;

    /** The line an invites-list row shows for this state, for an invite of [type]. */
    public int getStringResource(InviteType type) {
        switch (this) {
            case PENDING:
                return type == InviteType.SENT ? com.jalvetec.app.R.string.social_invite_sent_pending : com.jalvetec.app.R.string.social_invite_received_pending;
            case ACCEPT:
                return com.jalvetec.app.R.string.social_invite_accepted;
            default:
                return com.jalvetec.app.R.string.social_invite_resend_link;
        }
    }
}
