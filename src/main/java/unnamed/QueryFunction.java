/*
 * Wraps a SQL query string as a CursorFunction that runs against the SQLiteDatabase passed to
 * apply.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class QueryFunction implements CursorConverter.CursorFunction {
	public final String query;

	public QueryFunction(String aQuery) {
		this.query = aQuery;
	}

	public static CursorConverter.CursorFunction of(String aQuery) {
		return new QueryFunction(aQuery);
	}

	@Override
	public Object apply(Object aSQLiteDatabase) {
		// A non-SQLiteDatabase argument throws ClassCastException at this cast.
		return CursorConverter.convert(this.query, (SQLiteDatabase) aSQLiteDatabase);
	}
}
