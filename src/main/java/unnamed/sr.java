/*
 * A Paint subclass whose extra constructors install a PorterDuff transfer mode at creation; its
 * setTextLocales override never calls super, so locales passed in leave the Paint's text locales
 * as they were.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class sr extends Paint {

    public sr() {
        super();
    }

    public sr(int flags) {
        super(flags);
    }

    public sr(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public sr(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Text locales are deliberately ignored.
    @Override
    public void setTextLocales(LocaleList locales) {
    }
}
