/*
 * Adapts CursorConverter.lambdaConvertCursor to the CursorFunction interface by storing the owner
 * and helper and forwarding each apply call to it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseFunction implements CursorConverter.CursorFunction {
   public final CursorConverter owner;
   public final Context2 helper;

   public DatabaseFunction(CursorConverter owner, Context2 helper) {
      this.owner = owner;
      this.helper = helper;
   }

   public static CursorConverter.CursorFunction create(CursorConverter owner, Context2 helper) {
      return new DatabaseFunction(owner, helper);
   }

   @Override
   public Object apply(Object cursor) {
      // An argument that is not a SQLiteDatabase throws ClassCastException here, before the
      // converter runs.
      return CursorConverter.lambdaConvertCursor(this.owner, this.helper, (SQLiteDatabase)cursor);
   }
}
