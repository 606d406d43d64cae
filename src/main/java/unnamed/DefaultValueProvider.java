/*
 * Shared singleton whose zza method returns whatever q32.b() returns.
 */
package unnamed;

public final class DefaultValueProvider implements kb2 {
    public static final kb2 INSTANCE = new DefaultValueProvider();

    @Override
    public final Object zza() {
        mb2<Long> flag = nb2.c;
        return q32.b();
    }
}
