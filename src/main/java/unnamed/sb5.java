package unnamed;

import java.util.Random;

/**
 * Both methods draw a fresh int from the Random returned by e().
 */
public abstract class sb5 extends ub5 {
    public abstract Random e();

    @Override
    public int b(int i) {
        return vb5.d(e().nextInt(), i);
    }

    @Override
    public int c() {
        return e().nextInt();
    }
}
