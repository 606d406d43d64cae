/*
 * One shared function object that converts a Cursor by passing it to CursorConverter.fromCursor;
 * apply casts its untyped argument to Cursor.
 */
package unnamed;

import android.database.Cursor;

public final class CursorMapper implements CursorConverter.CursorFunction {
    public static final CursorMapper instance = new CursorMapper();

    public static CursorConverter.CursorFunction getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object it) {
        return CursorConverter.fromCursor((Cursor) it);
    }
}
