/*
 * Times nested sections in static arrays up to depth 20 and mirrors each one to TraceCompat.
 * Sections past that depth are only counted. endSection must be called in reverse order of
 * beginSection with the same names, and returns the elapsed milliseconds. The two arrays must be
 * allocated before tracing is enabled.
 */
package unnamed;

import androidx.core.os.TraceCompat;

public class Trace {

    public static String[] sectionNames;

    public static long[] sectionStartNanos;

    public static int depth;

    public static int overflowDepth;

    public static boolean isEnabled;

    public static boolean isAppTraceEnabled;

    public static void beginSection(String name) {
        if (!isEnabled) {
            return;
        }

        // Sections deeper than 20 are only counted
        if (depth == 20) {
            overflowDepth++;
            return;
        }

        sectionNames[depth] = name;
        sectionStartNanos[depth] = System.nanoTime();

        TraceCompat.beginSection(name);

        depth++;
    }

    public static float endSection(String name) {
        // Overflowed sections are closed first, before the enabled check, and return 0 without
        // touching the stack.
        if (overflowDepth > 0) {
            overflowDepth--;
            return 0;
        }

        if (!isEnabled) {
            return 0;
        }

        --depth;

        // Calling end with no open section throws, and depth is left at -1.
        if (depth == -1) {
            throw new IllegalStateException("Can't end trace section. There are none.");
        }

        // Sections must close last-in-first-out; a different name throws.
        if (!name.equals(sectionNames[depth])) {
            throw new IllegalStateException("Unbalanced trace call " + name + ". Expected " + sectionNames[depth] + '.');
        }

        TraceCompat.endSection();

        // Nanoseconds to milliseconds: 2,500,000 ns gives 2.5.
        return (float) (System.nanoTime() - sectionStartNanos[depth]) / 1000000.0F;
    }
}
