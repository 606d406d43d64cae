/*
 * Builder for ProtoMessage that reads and appends list items.
 */
package unnamed;

public final class ListMessageBuilder
extends GeneratedMessageBuilder<ProtoMessage, ListMessageBuilder>
implements ListMessageOrBuilder {
  public ListMessageBuilder() {
    super(ProtoMessage.getDefaultInstance());
  }

  public final ProtoElement getItem(int index) {
    return instance.getItem(index);
  }

  /**
   * After a build, copyOnWrite runs and isBuilt is cleared before appending, so later additions
   * skip that step until the next build.
   */
  public final ListMessageBuilder addItem(UsageTimelineBuilder value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ProtoMessage.addItem(instance, value.build());
    return this;
  }
}
