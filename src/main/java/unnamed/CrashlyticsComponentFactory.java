/*
 * Adapts a registrar into a component factory: create passes the held registrar and the incoming
 * container to a static method of the registrar class and returns its result.
 */
package unnamed;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class CrashlyticsComponentFactory implements ComponentFactory {
    public final CrashlyticsRegistrar registrar;

    public CrashlyticsComponentFactory(CrashlyticsRegistrar registrar) {
        this.registrar = registrar;
    }

    public static ComponentFactory of(CrashlyticsRegistrar registrar) {
        return new CrashlyticsComponentFactory(registrar);
    }

    @Override
    public Object create(ComponentContainer container) {
        return CrashlyticsRegistrar.a(this.registrar, container);
    }
}
