package unnamed;

/**
 * Room converter between InviteType and the social_invites type column (its ordinal).
 */
public final class InviteTypeConverter {
    public Integer toInteger(InviteType type) {
        return type == null ? null : type.ordinal();
    }

    public InviteType toInviteType(Integer value) {
        return value == null ? null : InviteType.values()[value];
    }
}
