/*
 * RecyclerView adapter for church search results. It shows each church's name, with the search
 * text highlighted, and its vicinity. searchInput and items are backed by observable delegates, so
 * setting either one refreshes the whole list. ChurchViewHolder.bind reads both properties and the
 * highlight colour resource each time it binds. It also installs a click handler that passes the
 * bound church to itemClickListener when one is set.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ChurchViewHolder> {
    /**
     * Property handles passed to the delegates. Index 0 is searchInput and index 1 is items,
     * matching the getters and setters below.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SearchResultsAdapter.class, "searchInput", "getSearchInput()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SearchResultsAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    public final int highlightColor;

    /**
     * A SearchInputProperty and an ItemsProperty. Each calls notifyDataSetChanged after every set.
     */
    public final ReadWriteProperty searchInputDelegate;
    public final ReadWriteProperty itemsDelegate;
    /**
     * Optional. Clicks are ignored while it is null.
     */
    public Function1<? super Church, Unit> itemClickListener;

    @Override
    public ChurchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        ItemSearchChurchBinding binding = ItemSearchChurchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemSearchChurchBinding.\u2026.context), parent, false)");
        return new ChurchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChurchViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes the current items list, so items and getItemCount always read from the
        // same delegate.
        holder.bind((Church) this.getItems().get(position));
    }

    @Override
    public int getItemCount() {
        return this.getItems().size();
    }

    public final String getSearchInput() {
        return (String) this.searchInputDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setSearchInput(String searchInput) {
        // Null input is rejected with an exception before the delegate is touched.
        Intrinsics.checkNotNullParameter(searchInput, "<set-?>");
        this.searchInputDelegate.setValue(this, $$delegatedProperties[0], searchInput);
    }

    public final List<Church> getItems() {
        return (List) this.itemsDelegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setItems(List<Church> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.itemsDelegate.setValue(this, $$delegatedProperties[1], items);
    }

    public final int getHighlightColor() {
        return this.highlightColor;
    }

    public final Function1<Church, Unit> getItemClickListener() {
        return (Function1<Church, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function1<? super Church, Unit> listener) {
        this.itemClickListener = listener;
    }

    /**
     * highlightColor is passed to ContextCompat.getColor in bind, not used as a color directly.
     */
    public SearchResultsAdapter(int highlightColor) {
        this.highlightColor = highlightColor;
        Delegates delegates = Delegates.INSTANCE;
        // Both delegates start with empty values, so the list shows nothing until setItems is
        // called.
        this.searchInputDelegate = new SearchInputProperty("", "", this);
        List emptyItems = CollectionsKt.emptyList();
        this.itemsDelegate = new ItemsProperty(emptyItems, emptyItems, this);
    }

    public final class ChurchViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchChurchBinding binding;

        /**
         * Highlights only the first match of the search input in the name, searching
         * case-insensitively. For example, the name "St Mary Church" with input "mary" gives start
         * 3, so the span covers characters 3 to 7.
         */
        public final void bind(final Church church) {
            Intrinsics.checkNotNullParameter(church, "church");
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            int highlightColor = ContextCompat.getColor(itemView.getContext(),
                    SearchResultsAdapter.this.getHighlightColor());
            SpannableString text = new SpannableString(church.getName());
            int start = StringsKt2.indexOf$default(church.getName(), SearchResultsAdapter.this.getSearchInput(), 0,
                    true, 2, null);
            // No match returns -1, and then the name is shown without a highlight.
            if (start != -1) {
                text.setSpan(new BackgroundColorSpan(highlightColor), start, SearchResultsAdapter.this.getSearchInput().length() + start, 33);
            }

            ItemSearchChurchBinding binding = this.binding;
            TextView churchName = binding.tvChurchName;
            Intrinsics.checkNotNullExpressionValue(churchName, "tvChurchName");
            churchName.setText(text);
            TextView vicinity = binding.tvVicinity;
            Intrinsics.checkNotNullExpressionValue(vicinity, "tvVicinity");
            vicinity.setText(church.getVicinity());
            // The listener is replaced on every bind and captures the church just bound, so a
            // recycled row reports its current item.
            this.itemView.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function1<Church, Unit> itemClickListener = SearchResultsAdapter.this.getItemClickListener();
                    if (itemClickListener != null) {
                        Unit result = itemClickListener.invoke(church);
                    }

                }
            }));
        }

        public ChurchViewHolder(ItemSearchChurchBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
