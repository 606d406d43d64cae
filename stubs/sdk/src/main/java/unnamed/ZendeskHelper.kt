package unnamed

/**
 * Stand-in for the Zendesk support SDK's push helper (written from its callers). The Zendesk SDK is not
 * served here (its support UI is a stand-in under stubs/), so no push registration exists to drop.
 */
object ZendeskHelper {
    @JvmStatic
    fun unregisterPush() = Unit

    /** Would start the SDK for this user and register the push token; nothing to start here. */
    @JvmStatic
    fun initAndRegisterPush(context: android.content.Context, userId: String) = Unit

    /** The same, answering [callback] with the user id once done: with no SDK to start, it is done at once. */
    @JvmStatic
    fun initAndRegisterPush(context: android.content.Context, userId: String, callback: Callback<String>?) {
        callback?.onSuccess(userId)
    }
}
