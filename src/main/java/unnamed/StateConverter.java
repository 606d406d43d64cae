package unnamed;

/**
 * Null passes through both ways, so a missing state stays null on either side.
 */
public final class StateConverter {
    public final String encode(StateType it) {
        String state;
        if (it != null) {
            state = it.getState();
        } else {
            state = null;
        }
        return state;
    }

    public final StateType decode(String it) {
        StateType type;
        if (it != null) {
            type = StateType.Companion.fromState(it);
        } else {
            type = null;
        }
        return type;
    }
}
