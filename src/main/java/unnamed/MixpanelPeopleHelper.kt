package unnamed

import org.json.JSONObject

/** The user properties that Mixpanel gets, and the last user they were built from. */
object MixpanelPeopleHelper {
    var savedUser: UserProfile? = null
        private set

    fun saveUser(user: UserProfile) {
        savedUser = user
    }

    fun buildProperties(user: UserProfile): JSONObject = JSONObject().apply {
        put("\$email", user.email)
        put("\$first_name", user.firstName)
        put("\$last_name", user.lastName)
        put("user_id", user.userId)
        put("is_paid", user.isPaid)
        put("is_temporary", user.isTemporary)
        put("gender", user.gender?.key)
        put("city", user.cityName)
        put("country", user.country)
    }
}
