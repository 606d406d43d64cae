/*
 * Recomputes every item's selection state when the manage mode changes, and stores the new mode in
 * the shared pair. A mode identical to the pair's current one is ignored. Otherwise each item in
 * each section is copied with its state from selectionStateFor, which reads the new mode from the
 * view model, and the pair is replaced.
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

public final class ManageModeObserver<T> implements Observer<ManageMode> {
    public final MediatorLiveData combined;
    public final LibraryManagerViewModel viewModel;

    @Override
    public final void onChanged(ManageMode it) {
        Pair value = (Pair) combined.getValue();
        if (value != null && it != (ManageMode) value.getFirst()) {
            Iterable sections = (Iterable) value.getSecond();
            Collection updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (DownloadSection section : (Iterable<DownloadSection>) sections) {
                Iterable sectionItems = section.getItems();
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionItems, 10));
                for (DownloadItem item : (Iterable<DownloadItem>) sectionItems) {
                    // Example: switching to VIEW_ONLY turns every item's state into NONE, while
                    // switching to EDITING gives SELECTED or NOT_SELECTED according to the
                    // selected id list.
                    items.add(DownloadItem.copy$default(item, null, null, null, false, viewModel.selectionStateFor(item), null, null, 111, null));
                }
                updated.add(DownloadSection.copy$default(section, null, items, 1, null));
            }
            combined.setValue(TuplesKt.to(it, updated));
        }
    }

    public ManageModeObserver(MediatorLiveData combined, LibraryManagerViewModel viewModel) {
        this.combined = combined;
        this.viewModel = viewModel;
    }
}
