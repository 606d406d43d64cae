package unnamed

/**
 * Stand-in for the Zendesk SDK's ZendeskCallback (written from its callers, ProfileViewModel): an
 * asynchronous call answers once, with a result or with an error.
 */
abstract class Callback<T> {
    abstract fun onSuccess(result: T)

    abstract fun onError(error: RequestError)
}

/** Stand-in for the Zendesk SDK's ErrorResponse: why a call failed. */
interface RequestError {
    val reason: String
}
