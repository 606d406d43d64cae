package unnamed;

/** Stands for kotlin.random.Random under the name the code uses; b is nextBits, c nextInt. */
public abstract class ub5 extends kotlin.random.Random {
    public abstract int b(int bitCount);

    public int c() {
        return super.nextInt();
    }

    @Override
    public int nextBits(int bitCount) {
        return b(bitCount);
    }

    @Override
    public int nextInt() {
        return c();
    }
}
