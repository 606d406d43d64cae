/*
 * A shared provider of FeatureFlags. get forwards to a delegate that Suppliers.memoize builds
 * around a FeatureFlagsFactory provider, and isEnabled reads the flag through INSTANCE.
 */
package unnamed;

public final class FeatureFlagsHolder implements Provider2<FeatureFlags> {

    public static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();
    public final Provider2<FeatureFlags> delegate = Suppliers.memoize(Suppliers.provider(new FeatureFlagsFactory()));

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return delegate.get();
    }

}
