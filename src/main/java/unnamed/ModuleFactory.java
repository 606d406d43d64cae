/*
 * Provider3 that holds an AppModule and a ModuleDependency and, on every get, passes both to
 * AppModule.provide; create is a static shorthand for the constructor.
 */
package unnamed;

public final class ModuleFactory implements Provider3 {
    public final AppModule module;
    public final ModuleDependency dependency;

    public ModuleFactory(AppModule module, ModuleDependency dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    public static Provider3 create(AppModule module, ModuleDependency dependency) {
        return new ModuleFactory(module, dependency);
    }

    @Override
    public Object get() {
        return AppModule.provide(this.module, this.dependency);
    }
}
