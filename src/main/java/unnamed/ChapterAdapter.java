/*
 * Shows Bible chapter items in a RecyclerView, filling each row's title and passed icon and
 * setting a gradient background from createGradientDrawable, fed the row position and
 * getGradientColors. Attaching to a RecyclerView passes the grid span count to setDivisions, and
 * detaching resets it to 1. The chapter id is both the stable item id and DiffCallback's identity
 * key. Row clicks look up the item at the holder's current position and hand it to the
 * selectListener given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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

public final class ChapterAdapter extends GradientAdapter<BibleChapterItem, ChapterAdapter.ChapterViewHolder> {
    /**
     * A single stateless DiffCallback is shared by every ChapterAdapter and passed to the
     * superclass constructor.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    public static final Companion Companion = new Companion(null);

    /**
     * Receives the tapped row's item; set once at construction.
     */
    public final Function1<BibleChapterItem, Unit> selectListener;

    /**
     * The end color is always the gradient's second entry and the start color its first, whatever
     * f says, so the list must hold at least two entries or get(1) throws.
     */
    @Override
    public int selectEndColor(float f, List<GradientColor> list) {
        Intrinsics.checkNotNullParameter(list, "gradient");
        return list.get(1).getColor();
    }

    @Override
    public int selectStartColor(float f, List<GradientColor> list) {
        Intrinsics.checkNotNullParameter(list, "gradient");
        return list.get(0).getColor();
    }

    /**
     * No rescaling: a fraction of 0.4 comes back as 0.4.
     */
    @Override
    public float normalizeFraction(float f) {
        return f;
    }

    /**
     * Stable ids are switched on so RecyclerView can match rows by getItemId, which needs distinct
     * chapter ids.
     */
    public ChapterAdapter(int i, Function1<? super BibleChapterItem, Unit> selectListener) {
        super(i, DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(selectListener, "selectListener");
        this.selectListener = (Function1<BibleChapterItem, Unit>) selectListener;
        setHasStableIds(true);
    }

    /**
     * These static accessors let ChapterViewHolder and its click listener reach adapter members
     * through an explicit adapter argument; each only forwards.
     */
    public static final GradientDrawable buildBackground(ChapterAdapter adapter, int i, List list) {
        return adapter.createGradientDrawable(i, list);
    }

    public static final List getCurrentGradient(ChapterAdapter adapter) {
        return adapter.getGradientColors();
    }

    public static final BibleChapterItem getItemAt(ChapterAdapter adapter, int i) {
        return adapter.getItem(i);
    }

    public static final Function1 getSelectListener(ChapterAdapter adapter) {
        return adapter.selectListener;
    }

    /**
     * The row id is the chapter id, the same key DiffCallback matches on, so two items with one
     * chapter id would collide.
     */
    @Override
    public long getItemId(int i) {
        return getItem(i).getChapter().getId();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = null;
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        }
        setDivisions(gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Resetting to 1 keeps the old span count from outliving the attachment.
        setDivisions(1);
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBibleChapterBinding inflate = ItemBibleChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemBibleChapterBinding.\u2026.context), parent, false)");
        return new ChapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BibleChapterItem item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    /**
     * Caches the title, passed icon and container views from the binding and routes row clicks to
     * selectListener.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout container;

        public final AppCompatImageView passedIcon;

        public final MaterialTextView title;

        public ChapterViewHolder(ItemBibleChapterBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            MaterialTextView materialTextView = binding.itemBibleChapterTitle;
            Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.itemBibleChapterTitle");
            this.title = materialTextView;
            AppCompatImageView appCompatImageView = binding.itemBibleChapterPassedIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemBibleChapterPassedIcon");
            this.passedIcon = appCompatImageView;
            ConstraintLayout constraintLayout = binding.itemBibleChapterContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.itemBibleChapterContainer");
            this.container = constraintLayout;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChapterViewHolder holder = ChapterViewHolder.this;
                    // A holder whose row was removed or is not yet laid out reports NO_POSITION;
                    // returning early avoids calling getItem with -1.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BibleChapterItem itemAt = ChapterAdapter.getItemAt(holder.getOuter(), holder.getAdapterPosition());
                    if (itemAt == null) {
                        return;
                    }
                    ChapterAdapter.getSelectListener(ChapterAdapter.this).invoke(itemAt);
                }
            });
        }

        final ChapterAdapter getOuter() {
            return ChapterAdapter.this;
        }

        /**
         * The background is rebuilt on every bind from the current position and gradient, so a
         * recycled view takes the color of its new position; the passed icon shows only when
         * isPassed is true.
         */
        public final void bind(BibleChapterItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.title.setText(item.getChapter().getTitle());
            UiExtensionsKt.setVisible(this.passedIcon, item.getChapter().isPassed());
            this.container.setBackground(ChapterAdapter.buildBackground(ChapterAdapter.this, getAdapterPosition(), ChapterAdapter.getCurrentGradient(ChapterAdapter.this)));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Items are the same row when their chapter ids match and unchanged when their chapters are
     * equal, so a new title under the same id is a change, not a remove and insert.
     */
    private static final class DiffCallback extends DiffUtil.ItemCallback<BibleChapterItem> {
        @Override
        public boolean areContentsTheSame(BibleChapterItem oldItem, BibleChapterItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getChapter(), newItem.getChapter());
        }

        @Override
        public boolean areItemsTheSame(BibleChapterItem oldItem, BibleChapterItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getChapter().getId() == newItem.getChapter().getId();
        }
    }
}
