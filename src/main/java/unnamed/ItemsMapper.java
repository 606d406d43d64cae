/*
 * Serves as the switchMap function that exposes only the section list of each combined (mode,
 * sections) pair. Every call builds a new MutableLiveData holding that list, or null when the pair
 * is null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ItemsMapper<I, O> implements Function {
    public static final ItemsMapper INSTANCE = new ItemsMapper<>();

    public final LiveData<List<DownloadSection>> apply(Pair<? extends ManageMode, ? extends List<DownloadSection>> pair) {
        MutableLiveData it = new MutableLiveData<>();
        it.setValue(pair != null ? (List<DownloadSection>) pair.getSecond() : null);
        return it;
    }

    @Override
    public Object apply(Object obj) {
        // The untyped Function entry casts its input to Pair.
        return apply((Pair) obj);
    }
}
