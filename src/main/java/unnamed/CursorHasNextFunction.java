/*
 * Stateless cursor function, shared as a singleton, that moves the given Cursor to the next row
 * and returns whether that row exists, as a boxed Boolean.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHasNextFunction implements SqliteStore.CursorFunction {
    public static final CursorHasNextFunction INSTANCE = new CursorHasNextFunction();

    public static SqliteStore.CursorFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object cursor) {
        return ((Cursor) cursor).moveToNext();
    }
}
