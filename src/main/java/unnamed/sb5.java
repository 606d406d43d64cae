/*
 * Adapts the java.util.Random returned by e() to Kotlin's Random, taking the requested number of
 * upper bits from its nextInt.
 */
package unnamed;

import java.util.Random;

import kotlin.random.RandomKt;

public abstract class sb5 extends kotlin.random.Random {
    public abstract Random e();

    @Override
    public int nextBits(int i) {
        return RandomKt.takeUpperBits(e().nextInt(), i);
    }

    @Override
    public int nextInt() {
        return e().nextInt();
    }
}
