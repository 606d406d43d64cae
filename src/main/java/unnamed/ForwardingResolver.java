/*
 * Wraps a fixed value as a component factory; applying it resolves that value against the given
 * service locator through ResolverUtils.
 */
package unnamed;

public final class ForwardingResolver implements ComponentFactory2 {

    public final Object value;

    public ForwardingResolver(Object value) {
        this.value = value;
    }

    public static ComponentFactory2 wrap(Object obj) {
        return new ForwardingResolver(obj);
    }

    @Override
    public Object apply(ServiceLocator2 serviceLocator) {
        return ResolverUtils.resolve(value, serviceLocator);
    }
}
