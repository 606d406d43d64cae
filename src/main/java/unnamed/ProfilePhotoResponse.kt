package unnamed

/**
 * The backend's answer about a user (profile fetch and save, sign-in, sign-up, referral code):
 * `{"data": {"profile": {..}, "user": {"profile": {..}}, "payload": {"code": .., "profile": {..}}}}`.
 */
class ProfilePhotoResponse(val data: Data) {
    class Data(val profile: UserProfile?, val user: User?, val payload: Payload?)

    class User(val profile: UserProfile?)

    /** What a referral code answers: the code it accepted and the profile after it. */
    class Payload(val code: String?, val profile: UserProfile?)
}
