package unnamed;

/**
 * A social invite as the invites list shows it.
 */
public final class SocialInviteData implements SocialInviteModel {
    private final long id;
    private final InviteType type;
    private final InviteStatus status;
    private final String fallBackUrl;
    private final String userName;
    private final InviteUser user;

    public SocialInviteData(long id, InviteType type, InviteStatus status, String fallBackUrl, String userName, InviteUser user) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.fallBackUrl = fallBackUrl;
        this.userName = userName;
        this.user = user;
    }

    @Override
    public final long getId() {
        return id;
    }

    public final InviteType getType() {
        return type;
    }

    public final InviteStatus getStatus() {
        return status;
    }

    public final String getFallBackUrl() {
        return fallBackUrl;
    }

    public final String getUserName() {
        return userName;
    }

    public final InviteUser getUser() {
        return user;
    }

    /** The stored form of this invite (the view models update the local row from it). */
    public final SocialInvite toSocialInvite() {
        return new SocialInvite(id, type, status, fallBackUrl, userName, user);
    }
}
