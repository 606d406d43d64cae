/*
 * Gives property references built on CallableReference and typed as KProperty their equality, hash
 * code and text, from values the superclass supplies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class PropertyReferenceBase2 extends CallableReference implements KProperty {
    public KProperty reflect() {
        return (KProperty) super.l();
    }

    public PropertyReferenceBase2() {
    }

    /**
     * Only bit 1 of i reaches the superclass, as a boolean: i = 3 passes true, i = 2 passes false.
     */
    public PropertyReferenceBase2(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, (i & 1) != 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase2) {
            PropertyReferenceBase2 propertyReferenceBase2 = (PropertyReferenceBase2) obj;
            // Equality needs k, j, p and i to match. A KProperty of another type is compared against
            // e() instead.
            return k().equals(propertyReferenceBase2.k()) && j().equals(propertyReferenceBase2.j()) && p().equals(propertyReferenceBase2.p()) && Intrinsics.areEqual(i(), propertyReferenceBase2.i());
        } else if (obj instanceof KProperty) {
            return obj.equals(e());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash uses three of the four values equals compares, so two equal references always
        // hash alike.
        return (((k().hashCode() * 31) + j().hashCode()) * 31) + p().hashCode();
    }

    @Override
    public String toString() {
        KCallable callable = e();
        // When e() returns this object, a fixed message built from j() is used, since delegating
        // would call this same method again.
        if (callable == this) {
            return "property " + ((Object) j()) + " (Kotlin reflection is not available)";
        }
        return callable.toString();
    }
}
