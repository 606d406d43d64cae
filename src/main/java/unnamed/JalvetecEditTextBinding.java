/*
 * Gives typed access to the views of the edit-text layout. bind first checks that all six ids
 * resolve under the given view and only then looks each one up again to build the instance.
 * inflate adds the layout's children straight into the parent and binds the parent, so the parent
 * is also the root that getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalvetec.app.R;

/** View binding of layout_jalvetec_edit_text (a merge layout inflated into JalvetecEditText). */
public final class JalvetecEditTextBinding {
   public final View rootView;
   public final View bottomLine;
   public final FrameLayout containerEnd;
   public final FrameLayout containerStart;
   public final AppCompatEditText editText;
   public final AppCompatTextView tvError;
   public final AppCompatTextView tvTopHint;

   public JalvetecEditTextBinding(View rootView, View bottomLine, FrameLayout containerEnd, FrameLayout containerStart,
         AppCompatEditText editText, AppCompatTextView tvError, AppCompatTextView tvTopHint) {
      this.rootView = rootView;
      this.bottomLine = bottomLine;
      this.containerEnd = containerEnd;
      this.containerStart = containerStart;
      this.editText = editText;
      this.tvError = tvError;
      this.tvTopHint = tvTopHint;
   }

   public static JalvetecEditTextBinding bind(View view) {
      // The ids are checked in this order, so the exception names the first absent one: a view
      // lacking both tvError and tvTopHint reports tvError.
      int[] ids = {R.id.bottomLine, R.id.containerEnd, R.id.containerStart, R.id.editText, R.id.tvError, R.id.tvTopHint};
      for (int id : ids) {
         if (view.findViewById(id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
         }
      }
      // Each cast assumes its id belongs to a view of the declared class, or a ClassCastException
      // is thrown here. The root is the view passed in, which is the parent when called from
      // inflate.
      return new JalvetecEditTextBinding(view, view.findViewById(R.id.bottomLine), (FrameLayout) view.findViewById(R.id.containerEnd),
            (FrameLayout) view.findViewById(R.id.containerStart), (AppCompatEditText) view.findViewById(R.id.editText),
            (AppCompatTextView) view.findViewById(R.id.tvError), (AppCompatTextView) view.findViewById(R.id.tvTopHint));
   }

   /** The layout is a merge: it is always inflated into [parent]. */
   public static JalvetecEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // A merge layout has no root of its own and cannot be inflated without a parent, so null is
      // rejected first.
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      // With a non-null parent this inflate overload attaches the children to the parent, which a
      // merge layout requires.
      inflater.inflate(R.layout.layout_jalvetec_edit_text, parent);
      return bind(parent);
   }

   public View getRoot() {
      return this.rootView;
   }
}
