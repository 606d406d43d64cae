/*
 * Merges the dwell list into the shared (mode, sections) pair. Every dwell becomes a playback item
 * with its current selection state, and the pair is rebuilt only if these items differ from the
 * existing DWELL section. Rebuilding copies the section list, drops entries matched by
 * DwellFilters.IS_DWELL, appends a fresh DWELL section when there are items, sorts by category and
 * sets the new pair with the old mode.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.jalvetec.app.data.dwell.db.Dwell;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DwellsObserver<T> implements Observer {
    public final MediatorLiveData combinedState;
    public final LibraryManagerViewModel viewModel;

    public final void onChanged(List<Dwell> items) {
        // Nothing is merged until the mediator holds a pair; the view model seeds one before
        // registering this observer.
        Pair it = (Pair) combinedState.getValue();
        if (it != null) {
            ArrayList<DownloadItem> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Dwell dwell : items) {
                newItems.add(dwell.toPlaybackItem(viewModel.selectionStateFor(dwell)));
            }
            // current section of this category, if any
            DownloadSection downloadSection = null;
            for (Object element : (Iterable) it.getSecond()) {
                DownloadSection section = (DownloadSection) element;
                if (section.getCategory() == DwellCategory.DWELL) {
                    downloadSection = section;
                    break;
                }
            }
            // Skipping equal results avoids re-emitting the pair, and re-running the items
            // switchMap, when the repository repeats the same dwells.
            if (!Intrinsics.areEqual(downloadSection != null ? downloadSection.getItems() : null, newItems)) {
                Object first = it.getFirst();
                List sections = CollectionsKt.toMutableList((Collection) it.getSecond());
                CollectionsKt.removeAll(sections, DwellFilters.IS_DWELL);
                if (!newItems.isEmpty()) {
                    sections.add(new DownloadSection(DwellCategory.DWELL, newItems));
                }
                if (sections.size() > 1) {
                    CollectionsKt.sortWith(sections, new DwellTypeComparator<>());
                }
                combinedState.setValue(TuplesKt.to(first, sections));
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        onChanged((List) obj);
    }

    public DwellsObserver(MediatorLiveData combinedState, LibraryManagerViewModel viewModel) {
        this.combinedState = combinedState;
        this.viewModel = viewModel;
    }
}
