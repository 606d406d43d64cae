/*
 * Shared supplier of search result adapters; ChurchSearchFragment hands it to its lazy delegate.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SearchAdapterProvider extends Lambda<SearchResultsAdapter> implements Supplier<SearchResultsAdapter> {

    public static final SearchAdapterProvider INSTANCE = new SearchAdapterProvider();

    @Override
    public final SearchResultsAdapter get() {
        // Returns a new adapter on every call; caching comes only from the lazy that wraps it.
        return new SearchResultsAdapter(com.jalvetec.app.R.color.search_highlight_color);
    }

    public SearchAdapterProvider() {
        // Zero is the arity, because get takes no arguments.
        super(0);
    }
}
