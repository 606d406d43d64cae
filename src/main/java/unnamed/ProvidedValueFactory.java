/*
 * Dependency-injection factory for Value. It hands out one shared factory instance, and each get
 * asks ValueModule for a Value, failing with the given message if that is null.
 */
package unnamed;

public final class ProvidedValueFactory  implements Factory<Value> {

    /**
     * The nested holder is initialised on first access, so the shared instance is created lazily
     * and only once.
     */
    public static final class InstanceHolder{
        public static final ProvidedValueFactory INSTANCE=new ProvidedValueFactory();
        public static ProvidedValueFactory getINSTANCE() {
            return INSTANCE;
        }
    }
    public static ProvidedValueFactory create() {
        return InstanceHolder.getINSTANCE();
    }
    public static Value provideValue(){
        return (Value) Preconditions.checkNotNull(ValueModule.provideValue(), "Cannot return null from a non-@Nullable @Provides method");
    }
    @Override
    public Value get() {
        return provideValue();
    }
}
