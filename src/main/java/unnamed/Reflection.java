package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/** Stands for kotlin.jvm.internal.Reflection under the name the code uses; e is property1 (or mutableProperty1). */
public final class Reflection {
    private Reflection() {
    }

    public static KProperty1 e(PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }

    public static KMutableProperty1 e(MutablePropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(reference);
    }

    public static KMutableProperty1 mutableProperty1(MutablePropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(reference);
    }

    /** getOrCreateKotlinClass */
    public static kotlin.reflect.KClass b(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
