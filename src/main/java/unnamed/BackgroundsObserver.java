/*
 * Rebuilds the background section of the shared (mode, sections) pair whenever the background list
 * changes. Each background becomes a DownloadItem carrying its selection state and the last
 * selected background id. The result is compared with the current background section. Only on a
 * difference are the sections copied, the old background entries dropped, a new section appended
 * when non-empty, and the list re-sorted by category before the new pair is set on the mediator.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BackgroundsObserver<T> implements Observer {
    public final MediatorLiveData combinedState;
    public final LibraryManagerViewModel viewModel;

    public final void onChanged(List<Background> items) {
        Logger4.tag("Downloads").log("Backgrounds: " + items);
        // The view model seeds the mediator with a pair before adding sources, so null here means
        // there is nothing to merge and the update is skipped.
        Pair it = (Pair) combinedState.getValue();
        if (it != null) {
            ArrayList<DownloadItem> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Background background : items) {
                DownloadItem.Selection selection = viewModel.selectionStateFor(background);
                Long l = (Long) viewModel.lastSelectedBackgroundId.getValue();
                // An unset preference id is passed on as 0.
                if (l == null) {
                    l = 0L;
                }
                newItems.add(background.toMediaItem(selection, l));
            }
            // current section of this category, if any
            DownloadSection downloadSection = null;
            for (Object element : (Iterable) it.getSecond()) {
                DownloadSection section = (DownloadSection) element;
                if (section.getCategory() == DwellCategory.BACKGROUND) {
                    downloadSection = section;
                    break;
                }
            }
            // With no background section the comparison is against null, so an update is emitted
            // even when the new list is empty.
            if (!Intrinsics.areEqual(downloadSection != null ? downloadSection.getItems() : null, newItems)) {
                Object first = it.getFirst();
                List sections = CollectionsKt.toMutableList((Collection) it.getSecond());
                CollectionsKt.removeAll(sections, BackgroundFilters.IS_BACKGROUND);
                if (!newItems.isEmpty()) {
                    sections.add(new DownloadSection(DwellCategory.BACKGROUND, newItems));
                }
                if (sections.size() > 1) {
                    CollectionsKt.sortWith(sections, new BackgroundTypeComparator<>());
                }
                combinedState.setValue(TuplesKt.to(first, sections));
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        onChanged((List) obj);
    }

    public BackgroundsObserver(MediatorLiveData combinedState, LibraryManagerViewModel viewModel) {
        this.combinedState = combinedState;
        this.viewModel = viewModel;
    }
}
