/*
 * Pairs a reflected Method with a read-only view of its argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ReflectedCall {
    public final List<?> arguments;
    public final Method method;

    public ReflectedCall(Method method, List<?> list) {
        this.method = method;
        this.arguments = Collections.unmodifiableList(list);
    }

    public Method getMethod() {
        return this.method;
    }

    @Override
    public String toString() {
        // For example, String.valueOf with arguments [42] prints "java.lang.String.valueOf()
        // [42]".
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
    }
}
