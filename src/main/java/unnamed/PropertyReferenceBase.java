/*
 * A property reference whose getter and reflected form come from the reflection layer, while
 * getValue delegates to get(receiver).
 */
package unnamed;

public abstract class PropertyReferenceBase extends PropertyReferenceBase2 implements ReceiverProperty {

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReceiverProperty.Getter getGetter() {
        // Casts the result of reflect(); it throws ClassCastException if that object is not a
        // ReceiverProperty.
        return ((ReceiverProperty) reflect()).getGetter();
    }

    @Override
    public Object getValue(Object receiver) {
        return get(receiver);
    }

    @Override
    public KCallable getReflected() {
        return Reflection.createProperty(this);
    }
}
