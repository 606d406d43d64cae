/*
 * Typed marker for four-argument functions returning R; declares no methods.
 */
package unnamed;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
}
