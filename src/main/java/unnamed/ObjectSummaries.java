/*
 * Appends a short summary of an object to a builder: its class name, an opening brace and its
 * identity hash in hex, or "null".
 */
package unnamed;

public class ObjectSummaries {
    public static void appendSummary(Object o, StringBuilder dest) {
        if (o == null) {
            dest.append("null");
        } else {
            String className = o.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the part after the last dot is used
            // instead. For example, "a.b.Outer$1" becomes "Outer$1".
            if (className.length() <= 0) {
                className = o.getClass().getName();
                int classNameDot = className.lastIndexOf('.');
                if (classNameDot > 0) {
                    className = className.substring(classNameDot + 1);
                }
            }
            dest.append(className);
            dest.append('{');
            dest.append(Integer.toHexString(System.identityHashCode(o)));
        }
    }
}
