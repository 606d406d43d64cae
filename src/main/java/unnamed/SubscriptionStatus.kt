package unnamed

/** The store's state of the user's subscription, as the backend reports it in [state]. */
enum class SubscriptionStatus(val state: String) {
    Active("active"),
    OnHold("on_hold"),
    Paused("paused");

    companion object {
        fun fromString(state: String?): SubscriptionStatus? = values().firstOrNull { it.state == state }
    }
}
