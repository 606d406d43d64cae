/*
 * Static checks that throw when a value is null and otherwise return it, using either a fixed
 * message, a plain message or a single-placeholder template.
 */
package unnamed;

import java.util.Objects;

public final class Preconditions {

    public static <T> void requireSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNonNull(T value) {
        Objects.requireNonNull(value);
        return value;
    }

    public static <T> T requireNonNullWithMessage(T value, String message) {
        Objects.requireNonNull(value, message);
        return value;
    }

    public static <T> T requireNonNullWithTemplate(T value, String template, Object arg) {
        // The template is checked only when value is null. With exactly one %s it yields a
        // NullPointerException: template missing %s with arg String.class gives missing
        // java.lang.String. Zero or several specifiers give an IllegalArgumentException instead.
        if (value == null) {
            if (template.contains("%s")) {
                if (template.indexOf("%s") == template.lastIndexOf("%s")) {
                    String argText = arg instanceof Class ? ((Class) arg).getCanonicalName() : String.valueOf(arg);
                    throw new NullPointerException(template.replace("%s", argText));
                }
                throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
            }
            throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
        }
        return value;
    }
}
