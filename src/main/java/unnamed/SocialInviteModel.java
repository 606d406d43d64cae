package unnamed;

/**
 * An entry of the social invites list.
 */
public interface SocialInviteModel {
    long getId();
}
