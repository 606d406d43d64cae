/*
 * A builder over an ItemList message. Reads go straight to the current instance. Each write first
 * calls copyOnWriteInstance and clears isBuilt if the instance was already built, then changes the
 * instance through ItemList's static mutators and returns this for chaining.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends MessageBuilder<ItemList, ItemListBuilder> implements MessageAccessor {
  public final int getItemCount() {
    return ((ItemList)this.instance).getItemCount();
  }
  
  public final ListItem getItem(int index) {
    return ((ItemList)this.instance).getItem(index);
  }
  
  public final ItemListBuilder setItem(int index, ListItemBuilder itemBuilder) {
    // The copy happens once per build. Once isBuilt is false, later edits skip the copy until the
    // next build.
    if (this.isBuilt) {
      copyOnWriteInstance();
      this.isBuilt = false;
    } 
    // The given builder is built here, so its state at this call is what gets stored.
    ItemList.setItem((ItemList)this.instance, index, (ListItem)itemBuilder.build());
    return this;
  }
  
  public final List<ListEntry> getItemList() {
    // Callers get a read-only view, so changes must go through the builder methods.
    return Collections.unmodifiableList(((ItemList)this.instance).getEntryList());
  }
  
  public final ItemListBuilder clearItems() {
    if (this.isBuilt) {
      copyOnWriteInstance();
      this.isBuilt = false;
    } 
    ItemList.clearItems((ItemList)this.instance);
    return this;
  }
  
  public ItemListBuilder() {
    super(ItemList.getDefaultInstance());
  }
  
  /**
   * The marker is ignored; both constructors start from the default instance.
   */
  public ItemListBuilder(ItemListMarker marker) {
    super(ItemList.getDefaultInstance());
  }
}
