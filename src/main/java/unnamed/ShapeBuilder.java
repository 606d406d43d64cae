/*
 * Builds a ShapeProto message whose points and segments can be read or replaced by index. Each
 * setter first makes sure the instance is writable, then stores the built form of a nested
 * builder.
 */
package unnamed;

public final class ShapeBuilder extends GeneratedMessageBuilder<ShapeProto, ShapeBuilder> implements ProtoMessageOrBuilder {
    public ShapeBuilder() {
        super(ShapeProto.getDefaultInstance());
    }

    public final int getPointCount() {
        return ((ShapeProto) this.instance).getPointCount();
    }

    public final JournalNoteProto getPoint(int i) {
        return ((ShapeProto) this.instance).getPoint(i);
    }

    public final ShapeBuilder setPoint(int i, NotificationBuilder npc) {
        // After a build the instance may be shared, so it is copied before the first change and
        // the flag is cleared so that later changes skip the copy.
        if (this.isBuilt) {
            copyOnWriteInstance();
            this.isBuilt = false;
        }
        // The nested builder is built here, so later changes to npc do not reach this message.
        ShapeProto.setPoint((ShapeProto) this.instance, i, (JournalNoteProto) npc.build());
        return this;
    }

    public final int getSegmentCount() {
        return ((ShapeProto) this.instance).getSegmentCount();
    }

    public final SegmentProto getSegment(int i) {
        return ((ShapeProto) this.instance).getSegment(i);
    }

    public final ShapeBuilder setSegment(int i, SegmentBuilder nsc) {
        if (this.isBuilt) {
            copyOnWriteInstance();
            this.isBuilt = false;
        }
        ShapeProto.setSegment((ShapeProto) this.instance, i, (SegmentProto) nsc.build());
        return this;
    }

    public ShapeBuilder(ShapeProtoAccess access) {
        super(ShapeProto.getDefaultInstance());
    }
}
