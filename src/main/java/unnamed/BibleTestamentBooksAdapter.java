/*
 * Shows a testament as a vertical list of section rows, each holding its own three-column grid of
 * books. onBindViewHolder hands the section item to the row's bind, which gives the row's nested
 * BibleBookAdapter that section's gradient and then its books. SectionViewHolder is an inner
 * class, so every nested adapter is built from this adapter's screenWidth and onBookClick. The
 * diff callback matches rows by section and rebinds a row when its item is no longer equal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.data.bible.models.GradientColor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sections of a testament (BibleTestamentBooksFragment): each row is a grid of the section's books
 * (BibleBookAdapter) painted with the section's gradient; a book click reports the book and that gradient.
 */
public final class BibleTestamentBooksAdapter extends BaseListAdapter<BibleBooksListItem, BibleTestamentBooksAdapter.SectionViewHolder> {
    /**
     * Columns in each section's book grid.
     */
    public static final int SPAN_COUNT = 3;

    /**
     * Rows match when their sections are the same (compared with ==), and a matched row is rebound
     * when its items differ by equals. Two rows with one section would count as one item. With the
     * single UNKNOWN row that BibleTestamentBooksViewModel emits, a new book list is the same item
     * with new contents, so the row is rebound.
     */
    public static final DiffUtil.ItemCallback<BibleBooksListItem> diffCallback = new DiffUtil.ItemCallback<BibleBooksListItem>() {
        @Override
        public boolean areItemsTheSame(BibleBooksListItem oldItem, BibleBooksListItem newItem) {
            return oldItem.getSection() == newItem.getSection();
        }

        @Override
        public boolean areContentsTheSame(BibleBooksListItem oldItem, BibleBooksListItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Handed unchanged to each nested BibleBookAdapter; this adapter does not read it.
     */
    public final int screenWidth;
    public final Function2<BibleBook, List<GradientColor>, Unit> onBookClick;

    public BibleTestamentBooksAdapter(int screenWidth, Function2<BibleBook, List<GradientColor>, Unit> onBookClick) {
        super(diffCallback);
        this.screenWidth = screenWidth;
        this.onBookClick = onBookClick;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(ItemBibleTestamentSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * One nested adapter per row holder, created with the holder. A recycled holder keeps it
         * and refills it in bind.
         */
        public final BibleBookAdapter books = new BibleBookAdapter(screenWidth, onBookClick);

        public SectionViewHolder(ItemBibleTestamentSectionBinding binding) {
            super(binding.getRoot());
            // The grid is laid out with SPAN_COUNT columns, so six books fill two rows.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), SPAN_COUNT));
            binding.recyclerView.setAdapter(books);
        }

        public final void bind(BibleBooksListItem item) {
            // A recycled holder may still hold another section's colours and books, so each bind
            // replaces both. The colours are resolved from the row's context and handed over
            // before the books are submitted.
            books.updateGradientColors(item.getSection().getGradientColors(itemView.getContext()));
            books.submitList(item.getBooks());
        }
    }
}
