package unnamed;

/**
 * Builder for {@link mt1} messages.
 */
public final class MessageBuilder extends
        vy1<mt1, MessageBuilder>
        implements e02 {

    public MessageBuilder(ts1 marker) {
        super(mt1.F());
    }
}
