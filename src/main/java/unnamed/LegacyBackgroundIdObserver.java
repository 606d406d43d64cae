/*
 * Marks which background item matches the last selected background id each time that preference
 * changes. Every section and item is copied. An item's flag is true only inside the BACKGROUND
 * section and only when its id equals the media id built from the new value; all other items are
 * passed false. The new pair keeps the existing mode and is set on every change, even when no flag
 * differs.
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

public final class LegacyBackgroundIdObserver<T> implements Observer<Long> {
    public final MediatorLiveData combined;

    @Override
    public final void onChanged(Long id) {
        Logger4.tag("LEGACY").log("lastSelectedBackgroundId: " + id);
        Pair pair = (Pair) combined.getValue();
        if (pair != null) {
            Object first = pair.getFirst();
            Iterable sections = (Iterable) pair.getSecond();
            Collection updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (DownloadSection section : (Iterable<DownloadSection>) sections) {
                Iterable sectionItems = section.getItems();
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionItems, 10));
                for (DownloadItem item : (Iterable<DownloadItem>) sectionItems) {
                    boolean z;
                    if (section.getCategory() == DwellCategory.BACKGROUND) {
                        // The media id is rebuilt for each background item, so an item that
                        // matched before turns false once another id is chosen.
                        String mediaId = Background.companion.toMediaId(id);
                        z = Intrinsics.areEqual(mediaId, item.getId());
                    } else {
                        z = false;
                    }
                    items.add(DownloadItem.copy$default(item, null, null, null, z, null, null, null, 119, null));
                }
                updated.add(DownloadSection.copy$default(section, null, items, 1, null));
            }
            combined.setValue(TuplesKt.to(first, updated));
        }
    }

    public LegacyBackgroundIdObserver(MediatorLiveData combined) {
        this.combined = combined;
    }
}
