/*
 * Converts a SubscriptionStatus to its state string and back through the companion's fromString,
 * passing null through unchanged in both directions.
 */
package unnamed;

public final class StateConverter {
    public final String encode(SubscriptionStatus it) {
        String state;
        if (it != null) {
            state = it.getState();
        } else {
            state = null;
        }
        return state;
    }

    public final SubscriptionStatus decode(String it) {
        SubscriptionStatus type;
        if (it != null) {
            type = SubscriptionStatus.Companion.fromString(it);
        } else {
            type = null;
        }
        return type;
    }
}
