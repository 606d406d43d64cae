/*
 * Cursor adapter that inflates each row and each dropdown row from layout resource ids held in
 * public fields. The constructor sets both ids to the same layout, and a subclass can change
 * dropDownLayoutRes afterwards. Binding cursor data to the inflated views is left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cursoradapter.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {
   public int layoutRes;
   public int dropDownLayoutRes;
   public LayoutInflater inflater;

   @Deprecated
   public LayoutCursorAdapter(Context context, int layout, Cursor cursor, boolean autoRequery) {
      super(context, cursor, autoRequery);
      this.layoutRes = layout;
      this.dropDownLayoutRes = layout;
      // The inflater comes from the context's system service and is reused for every row.
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }

   @Override
   public View newView(Context context, Cursor cursor, ViewGroup parent) {
      // attachToRoot is false, so the parent's layout params apply but the adapter view adds the
      // row itself.
      return this.inflater.inflate(this.layoutRes, parent, false);
   }

   @Override
   public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
      return this.inflater.inflate(this.dropDownLayoutRes, parent, false);
   }
}
