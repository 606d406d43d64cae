/*
 * Orders background downloads by their position through compareNullable; elements that are not
 * BackgroundDownload fail with ClassCastException.
 */
package unnamed;

import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;

import java.util.Comparator;

public final class DownloadOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        return ComparisonUtilsKt.compareNullable(((BackgroundDownload) t1).getPosition(), ((BackgroundDownload) t2).getPosition());
    }

}
