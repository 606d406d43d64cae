package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's SupportSQLiteDatabase under the name the migrations use: s is execSQL, n0 is query. Wraps the database Room hands to a Migration. */
public final class xj {
    public final SupportSQLiteDatabase database;

    public xj(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void s(String sql) {
        database.execSQL(sql);
    }

    public Cursor n0(String query) {
        return database.query(query);
    }
}
