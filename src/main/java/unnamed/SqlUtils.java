/*
 * Helpers for building SQL text. appendPlaceholders writes count question marks separated by
 * commas: 3 gives ?,?,?, while 0 or a negative count writes nothing.
 */
package unnamed;

public class SqlUtils {
    public static final String[] EMPTY_ARGS = new String[0];

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static void appendPlaceholders(StringBuilder sb, int count) {
        for (int i = 0; i < count; i++) {
            sb.append("?");
            if (i < count - 1) {
                sb.append(",");
            }
        }
    }
}
