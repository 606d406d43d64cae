/*
 * A Counter whose level is a public field starting at 2. setLabel accepts its argument and does
 * nothing with it.
 */
package unnamed;

public final class MutableIntHolder implements Counter {
    public int level=2;

    public MutableIntHolder() {
        super();
    }

    @Override
    public final int getLevel() {
        return level;
    }

    @Override
    public final void setLabel(final String s) {
    }



}
