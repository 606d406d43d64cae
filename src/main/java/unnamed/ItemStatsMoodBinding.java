/*
 * Gives typed access to the title, empty-state text, placeholder image, feeling table and two
 * buttons of one mood card. inflate creates the card, attaches it to parent when asked, and hands
 * the root to the private constructor, where every child is looked up by id. The root is kept as a
 * plain View, so any root layout type is accepted.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalvetec.app.R;

/** Holds the views of item_stats_mood: one mood tab's card on the stats screen (StatsMoodAdapter). */
public final class ItemStatsMoodBinding {
    public final View root;
    public final AppCompatTextView itemStatsMoodTitle;
    public final AppCompatTextView itemStatsMoodEmptyTextView;
    public final ShapeableImageView itemStatsMoodPlaceholder;
    public final RecyclerView itemStatsMoodFeelingTable;
    public final AppCompatButton itemStatsMoodShareButton;
    public final AppCompatButton itemStatsMoodJournalButton;

    /**
     * These lookups are not checked, so an id absent from the layout leaves its field null rather
     * than throwing at construction.
     */
    private ItemStatsMoodBinding(View root) {
        this.root = root;
        itemStatsMoodTitle = root.findViewById(R.id.itemStatsMoodTitle);
        itemStatsMoodEmptyTextView = root.findViewById(R.id.itemStatsMoodEmptyTextView);
        itemStatsMoodPlaceholder = root.findViewById(R.id.itemStatsMoodPlaceholder);
        itemStatsMoodFeelingTable = root.findViewById(R.id.itemStatsMoodFeelingTable);
        itemStatsMoodShareButton = root.findViewById(R.id.itemStatsMoodShareButton);
        itemStatsMoodJournalButton = root.findViewById(R.id.itemStatsMoodJournalButton);
    }

    public View getRoot() {
        return root;
    }

    public static ItemStatsMoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stats_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemStatsMoodBinding(root);
    }
}
