/*
 * Refreshes every item's selection state whenever the selected id list is set, keeping the mode in
 * the shared pair. There is no equality check, so each setValue on the list rebuilds all sections,
 * even one that passes back the same list object. The incoming list is not read directly;
 * selectionStateFor looks up the ids through the view model, which holds that same list.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectionObserver<T> implements Observer<List<String>> {
    public final MediatorLiveData combined;
    public final LibraryManagerViewModel viewModel;

    @Override
    public final void onChanged(List<String> it) {
        Pair value = (Pair) combined.getValue();
        if (value != null) {
            Object first = value.getFirst();
            Iterable sections = (Iterable) value.getSecond();
            Collection updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (DownloadSection section : (Iterable<DownloadSection>) sections) {
                Iterable sectionItems = section.getItems();
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionItems, 10));
                for (DownloadItem item : (Iterable<DownloadItem>) sectionItems) {
                    // Items are matched by their DownloadItem id, so selecting an id marks every
                    // item in any section that carries that id.
                    items.add(DownloadItem.copy$default(item, null, null, null, false, viewModel.selectionStateFor(item), null, null, 111, null));
                }
                updated.add(DownloadSection.copy$default(section, null, items, 1, null));
            }
            combined.setValue(TuplesKt.to(first, updated));
        }
    }

    public SelectionObserver(MediatorLiveData combined, LibraryManagerViewModel viewModel) {
        this.combined = combined;
        this.viewModel = viewModel;
    }
}
