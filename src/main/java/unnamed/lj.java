package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's Migration under the name the code uses: a is migrate, on the database wrapped as xj. */
public abstract class lj extends Migration {
    public lj(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(xj db);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new xj(database));
    }
}
