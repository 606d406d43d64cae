/*
 * Keeps the meditation-course section of the shared (mode, sections) pair in step with the course
 * list. Each course is mapped to a selectable item using the view model's selection state. The
 * pair is replaced only when those items differ from the existing course section: other sections
 * are kept, course entries are removed, a new course section is added if there are items, and the
 * list is sorted by category.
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

import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CoursesObserver<T> implements Observer {
    public final MediatorLiveData combined;
    public final LibraryManagerViewModel viewModel;

    public final void onChanged(List<MeditationCourse> items) {
        Pair value = (Pair) combined.getValue();
        if (value != null) {
            ArrayList<DownloadItem> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (MeditationCourse course : items) {
                newItems.add(course.toSelectableItem(viewModel.selectionStateFor(course)));
            }
            // current section of this category, if any
            DownloadSection downloadSection = null;
            for (Object element : (Iterable) value.getSecond()) {
                DownloadSection section = (DownloadSection) element;
                if (section.getCategory() == DwellCategory.MEDITATION_COURSE) {
                    downloadSection = section;
                    break;
                }
            }
            // Example: sections [DWELL(a), MEDITATION_COURSE(b)] and an empty course list compare
            // [] with b, so the course entries are removed and only DWELL(a) is left, unsorted
            // because one section remains.
            if (!Intrinsics.areEqual(downloadSection != null ? downloadSection.getItems() : null, newItems)) {
                Object first = value.getFirst();
                List sections = CollectionsKt.toMutableList((Collection) value.getSecond());
                CollectionsKt.removeAll(sections, CourseFilters.IS_COURSE);
                if (!newItems.isEmpty()) {
                    sections.add(new DownloadSection(DwellCategory.MEDITATION_COURSE, newItems));
                }
                if (sections.size() > 1) {
                    CollectionsKt.sortWith(sections, new CourseTypeComparator<>());
                }
                combined.setValue(TuplesKt.to(first, sections));
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        // The raw Observer entry point casts the value to a list; any other value fails with
        // ClassCastException.
        onChanged((List) obj);
    }

    public CoursesObserver(MediatorLiveData combined, LibraryManagerViewModel viewModel) {
        this.combined = combined;
        this.viewModel = viewModel;
    }
}
