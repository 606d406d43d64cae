/*
 * Lazily provides one shared Features object: INSTANCE memoizes a supplier of a single
 * FeatureFlagsImpl, and the static helpers read through it.
 */
package unnamed;

public final class FeatureFlags implements Supplier<Features> {
  public static final FeatureFlags INSTANCE = new FeatureFlags();
  public final Supplier<Features> supplier;

  public FeatureFlags() {
    Supplier<Features> instanceSupplier = Suppliers.ofInstance(new FeatureFlagsImpl());
    this.supplier = Suppliers.memoize(instanceSupplier);
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  public static boolean enforce() {
    INSTANCE.get().enforce();
    // Returns true whenever enforce itself returns normally.
    return true;
  }

  @Override
  public final Features get() {
    return supplier.get();
  }
}
