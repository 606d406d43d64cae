/*
 * Supplier that yields NumericValues' current value cast to an int.
 */
package unnamed;

public final class IntValueSupplier implements Supplier {

  public static final Supplier INSTANCE = new IntValueSupplier();

  @Override
  public final Object get() {
    Flag<Long> flag = Flags.LONG_FLAG;
    return (int) NumericValues.currentValue();
  }
}
