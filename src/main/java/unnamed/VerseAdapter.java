/*
 * ListAdapter that shows ReadableVerse rows as "number. text", underlined when the verse is
 * checked, and passes a tapped verse to selectListener. DiffUtil decides identity by id and
 * decides whether a row must be rebound by equals, so new lists are diffed instead of fully
 * refreshed. Each holder inflates ItemVerseBinding once and installs its click listener at
 * creation. It reads the adapter position at tap time instead of keeping the position it was bound
 * with.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.data.universal.models.ReadableVerse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerseAdapter extends ListAdapter<ReadableVerse, VerseAdapter.VerseViewHolder> {
    /**
     * One stateless diff callback shared by every instance.
     */
    public static final VerseDiffCallback DIFF_CALLBACK = new VerseDiffCallback();
    public static final Companion Companion = new Companion(null);
    public final Function1<ReadableVerse, Unit> selectListener;

    public final class VerseViewHolder extends RecyclerView.ViewHolder {
        public final ItemVerseBinding binding;

        public VerseViewHolder(ItemVerseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ReadableVerse verseAt;
                    int adapterPosition = VerseAdapter.VerseViewHolder.this.getAdapterPosition();
                    // Skips clicks whose position is not in the current list, which a click during a
                    // list update can produce.
                    if (adapterPosition >= 0 && adapterPosition < VerseAdapter.this.getItemCount() && (verseAt = VerseAdapter.this.getItem(VerseAdapter.VerseViewHolder.this.getAdapterPosition())) != null) {
                        // The listener gets the verse currently at the tapped position, not the
                        // one the row was first bound with.
                        VerseAdapter.this.selectListener.invoke(verseAt);
                    }
                }
            });
        }

        /**
         * Called on each bind. It replaces the whole text, so a recycled row never keeps an
         * earlier underline.
         */
        public final void bindVerse(ReadableVerse item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView textView = this.binding.itemVerse;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.itemVerse");
            textView.setText(buildVerseText(item));
        }

        /**
         * Example: verse 3 with text "Amen" gives "3. Amen", 7 characters. When checked, the
         * underline spans indices 0 to 6, which covers "3. Ame". Flag 18 is
         * SPAN_INCLUSIVE_INCLUSIVE.
         */
        public final SpannableStringBuilder buildVerseText(ReadableVerse verse) {
            String str = verse.getVerseNumber() + ". " + verse.getText();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            if (verse.isChecked()) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), 0, str.length() - 1, 18);
            }
            return spannableStringBuilder;
        }
    }

    private static final class VerseDiffCallback extends DiffUtil.ItemCallback<ReadableVerse> {
        VerseDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(ReadableVerse oldItem, ReadableVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows with the same id count as the same item even if their text or checked state
            // changed. areContentsTheSame then decides whether to rebind.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(ReadableVerse oldItem, ReadableVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses ReadableVerse equality. A row is rebound only when this returns false.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public VerseAdapter(Function1<? super ReadableVerse, Unit> selectListener) {
        // ListAdapter uses this callback to compute list differences in the background whenever a
        // new list is submitted.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(selectListener, "selectListener");
        this.selectListener = (Function1<ReadableVerse, Unit>) selectListener;
    }

    @Override
    public VerseAdapter.VerseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false lets RecyclerView attach the row view itself.
        ItemVerseBinding binding = ItemVerseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemVerseBinding.inflate\u2026.context), parent, false)");
        return new VerseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VerseAdapter.VerseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        // Submitted lists must not contain null verses, or this check throws.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindVerse((ReadableVerse) item);
    }
}
