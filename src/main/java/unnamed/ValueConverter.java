/*
 * Singleton factory whose create passes the given ServiceLocator2 to ComponentCreator.create and
 * returns its result.
 */
package unnamed;

public final class ValueConverter implements ComponentFactory2 {
    public static final ValueConverter instance = new ValueConverter();

    public static ComponentFactory2 getInstance() {
        return instance;
    }

    @Override
    public Object create(ServiceLocator2 it) {
        return ComponentCreator.create(it);
    }
}
