/*
 * Supplier that returns the current time from Clock.now() on each call.
 */
package unnamed;

public final class TimeSupplier implements Supplier {

  public static final Supplier INSTANCE = new TimeSupplier();

  @Override
  public final Object get() {
    Flag<Long> flag = Flags.LONG_FLAG;
    return Clock.now();
  }
}
