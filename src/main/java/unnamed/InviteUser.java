package unnamed;

/** The other person of a social invite (stored embedded in the invite's row). */
public final class InviteUser {
    private final long userId;
    private final String firstName;
    private final String lastName;
    private final String avatar;
    private final String email;

    public InviteUser(long userId, String firstName, String lastName, String avatar, String email) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
        this.email = email;
    }

    public long getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    /** First and last name, whichever are given, separated by a space. */
    public String getName() {
        if (firstName == null) {
            return lastName;
        }
        return lastName == null ? firstName : firstName + " " + lastName;
    }
}
