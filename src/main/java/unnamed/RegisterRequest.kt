package unnamed

/** The body of a sign-up. */
class RegisterRequest(
    val email: String,
    val password: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
)
