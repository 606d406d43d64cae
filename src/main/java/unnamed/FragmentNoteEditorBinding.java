/*
 * Holds typed references to the note editor layout's root LinearLayout and its close button,
 * title, action button, entry field, delete control, entry title and FeelingInfoView. inflate
 * creates the layout without attaching it, adds it to the parent only when asked, and passes it to
 * bind. bind looks up each view by id in a fixed order and throws a NullPointerException naming
 * the resource of the first id it cannot find. The constructor only stores its arguments and
 * checks nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.jalvetec.app.R;
import com.jalvetec.app.views.FeelingInfoView;

/** Holds the views of fragment_note_editor: title, the note's title and emotions, entry field, save and delete (FragmentNoteEditor). */
public final class FragmentNoteEditorBinding {
    /**
     * All fields are set once in the constructor; after bind succeeds none of them is null.
     */
    public final LinearLayout rootView;
    public final AppCompatImageButton btnClose;
    public final TextView tvTitle;
    public final Button btnAction;
    public final AppCompatEditText etEntry;
    /**
     * Typed as LinearLayoutCompat, so the layout must put this id on such a container or bind
     * fails with ClassCastException.
     */
    public final LinearLayoutCompat btnDelete;
    public final AppCompatTextView tvEntryTitle;
    public final FeelingInfoView itemsSelection;

    public FragmentNoteEditorBinding(LinearLayout rootView, AppCompatImageButton btnClose, TextView tvTitle, Button btnAction, AppCompatEditText etEntry, LinearLayoutCompat btnDelete, AppCompatTextView tvEntryTitle, FeelingInfoView itemsSelection) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.btnAction = btnAction;
        this.etEntry = etEntry;
        this.btnDelete = btnDelete;
        this.tvEntryTitle = tvEntryTitle;
        this.itemsSelection = itemsSelection;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNoteEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout's root; with true the
        // inflater would return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_note_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants; the checks run in field order, so when
     * several ids are missing only the earliest is named, for example btnClose before tvTitle.
     */
    public static FragmentNoteEditorBinding bind(View rootView) {
        AppCompatImageButton btnClose = rootView.findViewById(R.id.btnClose);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnClose)));
        }
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTitle)));
        }
        Button btnAction = rootView.findViewById(R.id.btnAction);
        if (btnAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnAction)));
        }
        AppCompatEditText etEntry = rootView.findViewById(R.id.etEntry);
        if (etEntry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.etEntry)));
        }
        LinearLayoutCompat btnDelete = rootView.findViewById(R.id.btnDelete);
        if (btnDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnDelete)));
        }
        AppCompatTextView tvEntryTitle = rootView.findViewById(R.id.tvEntryTitle);
        if (tvEntryTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvEntryTitle)));
        }
        FeelingInfoView itemsSelection = rootView.findViewById(R.id.itemsSelection);
        if (itemsSelection == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.itemsSelection)));
        }
        // The root is cast last, after every lookup has passed; a root that is not a LinearLayout
        // fails with ClassCastException.
        return new FragmentNoteEditorBinding((LinearLayout) rootView, btnClose, tvTitle, btnAction, etEntry, btnDelete, tvEntryTitle, itemsSelection);
    }
}
