/*
 * A property reference with no bound receiver: get takes the receiver as an argument and passes it
 * to the getter.
 */
package unnamed;

public class ReflectedFieldGetter extends PropertyReferenceBase {
    public ReflectedFieldGetter(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
