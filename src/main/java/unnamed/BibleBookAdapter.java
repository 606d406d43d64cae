/*
 * Shows Bible books in a RecyclerView list whose rows get gradient backgrounds from the
 * GradientAdapter base, and reports taps to a listener the caller supplies. The shared diff
 * callback and getItemId both key books by id, so list updates and stable ids agree on which row
 * is which. When attached to a RecyclerView, the adapter tells the base how many grid columns
 * there are, and it sets that back to one on detach. Each view holder binds a book's title and
 * passed marker, plus a background built from the adapter's current gradient and the row's
 * position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.data.bible.models.GradientColor;

import java.util.List;

public final class BibleBookAdapter extends GradientAdapter<BibleBook, BibleBookAdapter.BookViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Two books are the same row when their ids match, and equals decides whether that row must be
     * rebound. A matching id with unequal contents is updated in place rather than removed and
     * reinserted.
     */
    public static final DiffUtil.ItemCallback<BibleBook> diffCallback = new DiffUtil.ItemCallback<BibleBook>() {
        @Override
        public boolean areItemsTheSame(BibleBook oldItem, BibleBook newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(BibleBook oldItem, BibleBook newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Called with the tapped book and the gradient color list in effect at the moment of the tap.
     */
    public final Function2<BibleBook, List<GradientColor>, Unit> listener;

    public BibleBookAdapter(int mode, Function2<? super BibleBook, ? super List<GradientColor>, Unit> bibleBookSelectListener) {
        super(mode, diffCallback);
        Intrinsics.checkNotNullParameter(bibleBookSelectListener, "bibleBookSelectListener");
        // The parameter accepts wider type arguments, and the cast only narrows the static type;
        // the listener object itself is stored as passed.
        this.listener = (Function2<BibleBook, List<GradientColor>, Unit>) (Function2) bibleBookSelectListener;
        // Set in the constructor because RecyclerView refuses to change this once observers are
        // registered; the ids come from getItemId below.
        setHasStableIds(true);
    }

    // Accessors used by the view holder
    public static final GradientDrawable access$createGradientBackground(BibleBookAdapter adapter, int position, List list) {
        // Hands the row position and color list to the base class's createGradientDrawable.
        return adapter.createGradientDrawable(position, list);
    }

    public static final Function2 access$getListener(BibleBookAdapter adapter) {
        return adapter.listener;
    }

    public static final List access$getCurrentGradient(BibleBookAdapter adapter) {
        return adapter.getGradientColors();
    }

    public static final BibleBook access$getItem(BibleBookAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    /**
     * Non-static, so each holder reaches its own adapter's listener, items and gradient through
     * BibleBookAdapter.this.
     */
    public final class BookViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final AppCompatImageView passedIcon;
        public final MaterialTextView title;

        public BookViewHolder(ItemBibleBookBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            MaterialTextView materialTextView = binding.itemBibleBookTitle;
            Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.itemBibleBookTitle");
            this.title = materialTextView;
            AppCompatImageView appCompatImageView = binding.itemBibleBookPassedIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemBibleBookPassedIcon");
            this.passedIcon = appCompatImageView;
            ConstraintLayout constraintLayout = binding.itemBibleBookContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.itemBibleBookContainer");
            this.container = constraintLayout;
            // The listener is set once per holder and looks up the item only when clicked, so a
            // recycled holder reports the book it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function2<BibleBook, List<GradientColor>, Unit> listener = BibleBookAdapter.access$getListener(BibleBookAdapter.this);
                    int position = getAdapterPosition();
                    // A holder whose item was removed, or is not yet laid out, reports
                    // NO_POSITION; the tap is dropped instead of calling getItem(-1).
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BibleBook item = BibleBookAdapter.access$getItem(BibleBookAdapter.this, position);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                    listener.invoke(item, BibleBookAdapter.access$getCurrentGradient(BibleBookAdapter.this));
                }
            });
        }

        public final void bind(BibleBook book) {
            Intrinsics.checkNotNullParameter(book, "book");
            this.title.setText(book.getTitle());
            UiExtensionsKt.setVisible(this.passedIcon, book.isPassed());
            // The background is rebuilt on every bind from the holder's current position and the
            // current colors, so a recycled holder does not keep the drawable made for its old
            // slot.
            this.container.setBackground(BibleBookAdapter.access$createGradientBackground(BibleBookAdapter.this, getAdapterPosition(), BibleBookAdapter.access$getCurrentGradient(BibleBookAdapter.this)));
        }
    }

    /**
     * Holds no members; both constructors produce an empty instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    @Override
    public float normalizeFraction(float orientationFraction) {
        // Returned unchanged, so the base works with the raw orientation fraction.
        return orientationFraction;
    }

    @Override
    public int selectStartColor(float orientationFraction, List<GradientColor> gradient) {
        Intrinsics.checkNotNullParameter(gradient, "gradient");
        // Ignores the fraction and always takes the first color. The list needs at least two
        // entries (index 0 here, index 1 in selectEndColor), or get throws
        // IndexOutOfBoundsException.
        return gradient.get(0).getColor();
    }

    @Override
    public int selectEndColor(float orientationFraction, List<GradientColor> gradient) {
        Intrinsics.checkNotNullParameter(gradient, "gradient");
        // Always the second color, whatever the fraction.
        return gradient.get(1).getColor();
    }

    @Override
    public long getItemId(int i) {
        // The book id doubles as the stable item id, the same key areItemsTheSame compares.
        return getItem(i).getId();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // A GridLayoutManager with 3 spans sets divisions to 3, while a LinearLayoutManager or no
        // layout manager gives 1.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        setDivisions(gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Divisions go back to 1 once this RecyclerView no longer uses the adapter.
        setDivisions(1);
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; passing parent
        // still lets the layout params come from it.
        ItemBibleBookBinding bibleBook = ItemBibleBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(bibleBook, "ItemBibleBookBinding.inf\u2026.context), parent, false)");
        return new BookViewHolder(bibleBook);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BibleBook item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }
}
