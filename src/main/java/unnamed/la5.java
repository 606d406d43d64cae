package unnamed;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker under the name the code uses; only ever passed as null. */
public final class la5 {
    private la5() {
    }
}
