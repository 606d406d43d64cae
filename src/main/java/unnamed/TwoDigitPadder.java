/*
 * Zero-pads a number to at least two digits. It can be called directly or used as a
 * single-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TwoDigitPadder  extends Lambda implements Function1 {
    public static final TwoDigitPadder INSTANCE = new TwoDigitPadder();

    public TwoDigitPadder() {
        super(1);
    }

    public final String pad(long value) {
        // Only values below 10 get a leading zero: 7 gives "07", while 123 stays "123".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    public Object invoke(Object value) {
        // Accepts any Number and uses its long value. Any other type throws ClassCastException.
        return this.pad(((Number)value).longValue());
    }
}
