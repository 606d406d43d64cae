package unnamed;

/**
 * Room converter between InviteStatus and the social_invites status column (its name).
 */
public final class InviteStatusConverter {
    public String toStatusString(InviteStatus status) {
        return status == null ? null : status.name();
    }

    public InviteStatus toStatus(String value) {
        return value == null ? null : InviteStatus.valueOf(value);
    }
}
