package unnamed;

import kotlin.Function;

/**
 * A Function Object that accepts 5 parameters.
 */

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {

    /**
     * Generic five-argument callback; the type parameters fix argument order and the result type.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

}
