package unnamed;

/** A row of the invites list standing for an invite that was removed (shown faded, without controls). */
public final class RemovedInvite implements SocialInviteModel {
    private final long id;

    public RemovedInvite(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return id;
    }
}
