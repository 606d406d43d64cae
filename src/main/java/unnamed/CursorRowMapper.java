/*
 * Adapts CursorConverter.mapRow to the CursorConverter.CursorFunction interface. The converter,
 * key list and Context2 are captured once at construction, and each apply call passes them, with
 * its argument, to mapRow.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public final class CursorRowMapper implements CursorConverter.CursorFunction {
    public final CursorConverter database;
    public final List keys;
    public final Context2 context;

    public CursorRowMapper(CursorConverter database, List keys, Context2 context) {
        this.database = database;
        this.keys = keys;
        this.context = context;
    }

    public static CursorConverter.CursorFunction create(CursorConverter database, List keys, Context2 context) {
        return new CursorRowMapper(database, keys, context);
    }
    @Override
    public Object apply(Object cursor) {
        return CursorConverter.mapRow(this.database, this.keys, this.context, (Cursor) cursor);
    }
}
