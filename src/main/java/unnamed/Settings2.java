/*
 * Message type with a name, a count and two flags, where bits in bitField0_ record which fields
 * were set. One shared default instance is built and registered when the class loads.
 * dynamicMethod answers numeric requests from LiteMessage with instances, a builder or message
 * info.
 */
package unnamed;

public final class Settings2 extends
        LiteMessage<Settings2, Settings2Builder> implements
        LiteMessageOrBuilder {
    private int bitField0_;
    private int count_;
    private String name_ = "";
    private boolean enabled_;
    private boolean visible_;
    private static final Settings2 DEFAULT_INSTANCE;

    public final int getCount() {
        return this.count_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isVisible() {
        return this.visible_;
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Code 4 yields a fresh instance, 5 a builder, 6 the shared default and 1 the byte 1. Any
        // unlisted code yields null.
        switch (methodToInvoke) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                Object[] objectArray = new Object[]{"", "", "", "", ""};
                String string = "";
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            }
            case 4: {
                return new Settings2();
            }
            case 5: {
                return new Settings2Builder(null);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static void setName(Settings2 message, String value) {
        // Forces a NullPointerException on a null value before the message is changed.
        value.getClass();
        // Marks name as set in bit 1 of bitField0_; hasCount reads bit 8, which this leaves
        // untouched.
        message.bitField0_|= 1;
        message.name_ = value;
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Settings2 instance = new Settings2();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(Settings2.class, instance);
    }
}
