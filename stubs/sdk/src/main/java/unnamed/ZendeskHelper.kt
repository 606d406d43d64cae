package unnamed

/**
 * Stand-in for the Zendesk support SDK's push helper (written from its callers). The Zendesk SDK is not
 * served here (its support UI is a stand-in under stubs/), so no push registration exists to drop.
 */
object ZendeskHelper {
    @JvmStatic
    fun unregisterPush() = Unit
}
