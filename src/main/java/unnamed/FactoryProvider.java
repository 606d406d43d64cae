/*
 * Supplier whose get calls ComponentFactory.produce with the factory, key and index stored at
 * construction. The constructor only stores them, so no production happens until get is called,
 * and each get call invokes produce again.
 */
package unnamed;

public final class FactoryProvider implements Suppliers.Supplier {
  public final ComponentFactory provider;
  public final Context2 key;
  public final int index;
  
  public FactoryProvider(ComponentFactory receiver, Context2 key, int index) {
    this.provider = receiver;
    this.key = key;
    this.index = index;
  }
  
  public static Suppliers.Supplier create(ComponentFactory provider, Context2 key, int index) {
    return new FactoryProvider(provider, key, index);
  }
  
  @Override
  public Object get() {
    return ComponentFactory.produce(provider, key, index);
  }
}
