/*
 * Captures a ts2 module and an Android Context at construction and does nothing else; each get()
 * call returns ts2.r applied to both.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements w23 {
    public final ts2 module;
    public final Context context;

    public ContextBoundProvider(ts2 module, Context context) {
        this.module = module;
        this.context = context;
    }

    public static w23 create(ts2 module, Context context) {
        return new ContextBoundProvider(module, context);
    }

    @Override
    public Object get() {
        return ts2.r(this.module, this.context);
    }
}
