/*
 * Two lookup tables indexed by ordinal, each mapping Time to 1 and Timer to 2; any other mode
 * keeps the default 0.
 */
package unnamed;

import com.jalvetec.app.views.MyTimePicker;

// Maps each mode to its branch index in switches over MyTimePicker.TimeMode.
public final class TimePickerModeMapping {
    /**
     * Sized from values() so that every ordinal has a slot, even for modes not mapped here.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MyTimePicker.TimeMode.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        MyTimePicker.TimeMode time = MyTimePicker.TimeMode.Time;
        $EnumSwitchMapping$0[time.ordinal()] = 1;
        MyTimePicker.TimeMode timer = MyTimePicker.TimeMode.Timer;
        $EnumSwitchMapping$0[timer.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[MyTimePicker.TimeMode.values().length];
        $EnumSwitchMapping$1[time.ordinal()] = 1;
        $EnumSwitchMapping$1[timer.ordinal()] = 2;
    }
}
