/*
 * Builds a `ps` from inherited field `a`, given key frames.
 */
package unnamed;

import java.util.List;

public class pt extends au<du, du> {

    public pt(List<ax<du>> keyFrames) {
        super(keyFrames);
    }

    @Override
    public ms<du, du> a() {
        return new ps(a);
    }
}
