/*
 * Holds one object from construction; each a(...) call returns whatever tt2.l yields for that
 * object and the passed locator.
 */
package unnamed;

public final class ConstantFactory implements xt2 {
    public final Object value;

    public ConstantFactory(Object obj) {
        this.value = obj;
    }

    public static xt2 of(Object obj) {
        return new ConstantFactory(obj);
    }

    @Override
    public Object a(ut2 serviceLocator) {
        return tt2.l(this.value, serviceLocator);
    }
}
