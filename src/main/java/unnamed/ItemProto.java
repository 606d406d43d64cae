/*
 * Message type whose optional scalar fields each record presence in a bit of bitField0_, plus a
 * repeated list of nested ItemProto items. The static set and clear helpers take the instance to
 * change and update the field's bit together with its value. v answers numbered operation
 * requests, and a shared default instance is created and registered with yy1 when the class loads.
 */
package unnamed;

import java.util.List;

public final class ItemProto extends
        yy1<ItemProto, hu1>
        implements e02 {
    /**
     * ratio_ is not set here, so it starts at 0.0f; no presence bit is set, so every has method is
     * false on a fresh instance.
     */
    public ItemProto() {
        name_ = "";
        label_ = "";
        timestamp_ = 0L;
        score_ = 0D;
        items_ = yy1.o();
    }

    private String name_;

    public final boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public final String getName() {
        return name_;
    }

    private String label_;

    public final boolean hasLabel() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public final String getLabel() {
        return label_;
    }

    private long timestamp_;

    public final boolean hasTimestamp() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    private float ratio_;

    public final boolean hasRatio() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public final float getRatio() {
        return ratio_;
    }

    private double score_;

    public final boolean hasScore() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public final double getScore() {
        return score_;
    }

    private fz1<ItemProto> items_;

    public final List<ItemProto> getItemsList() {
        return items_;
    }

    public final int getItemsCount() {
        return items_.size();
    }

    // Dispatch by operation code: initialization flag, message info, new message, new builder or default instance.
    @Override
    public final Object v(
            int method,
            Object arg0, Object arg1) {
        // Codes are shifted by one: 1 returns 1, 3 the message info, 4 a new message, 5 a builder
        // and 6 the default instance; 2 and any other code give null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ItemProto.class
                };
                String info =
                        "";
                return yy1.u(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ItemProto();
            }
            case 4: {
                return new hu1(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Declared before the static block below, so it already exists when yy1.t registers it.
     */
    private static final ItemProto DEFAULT_INSTANCE = new ItemProto();

    public static ItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits are 0x1 name, 0x2 label, 0x4 timestamp, 0x8 ratio and 0x10 score; after
     * setName and setScore it holds 0x11.
     */
    private int bitField0_ = 0;

    public static void setName(
            ItemProto item, String value) {
        // A null value throws NullPointerException here, before any state changes.
        value.getClass();
        item.bitField0_ |= 0x00000001;
        item.name_ = value;
    }

    public static void setLabel(
            ItemProto item, String value) {
        value.getClass();
        item.bitField0_ |= 0x00000002;
        item.label_ = value;
    }

    public static void clearLabel(ItemProto item) {
        item.bitField0_ &= ~0x00000002;
        // Resets to the default instance's label, which is what the constructor assigns.
        item.label_ = DEFAULT_INSTANCE.label_;
    }

    public static void setTimestamp(ItemProto item, long value) {
        item.bitField0_ |= 0x00000004;
        item.timestamp_ = value;
    }

    public static void clearTimestamp(ItemProto item) {
        item.bitField0_ = (item.bitField0_ & ~0x00000004);
        item.timestamp_ = 0L;
    }

    public static void setScore(ItemProto item, double value) {
        item.bitField0_ |= 0x00000010;
        item.score_ = value;
    }

    public static void clearScore(ItemProto item) {
        item.bitField0_ = (item.bitField0_ & ~0x00000010);
        item.score_ = 0D;
    }

    /**
     * Before any add, a list whose zza() returns false is replaced by yy1.p applied to it, so
     * additions go to the list held afterwards.
     */
    public final void ensureItemsIsMutable() {
        fz1<ItemProto> tmp = items_;
        if (!tmp.zza()) {
            items_ = yy1.p(tmp);
        }
    }

    public static void addItems(ItemProto item, ItemProto value) {
        value.getClass();
        item.ensureItemsIsMutable();
        item.items_.add(value);
    }

    public static void addAllItems(
            ItemProto item, Iterable values) {
        item.ensureItemsIsMutable();
        // Unlike addItems, the values are not null-checked here; hx1.j receives the iterable and
        // the list to fill.
        hx1.j(
                values, item.items_);
    }

    public static void clearItems(ItemProto item) {
        // Replaces the list rather than emptying it, using the same call the constructor starts
        // from.
        item.items_ = yy1.o();
    }

    public static hu1 newBuilder() {
        return (hu1) DEFAULT_INSTANCE.q();
    }

    static {
        yy1.t(
                ItemProto.class, DEFAULT_INSTANCE);
    }
}
