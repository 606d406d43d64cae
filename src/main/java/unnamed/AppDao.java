/*
 * Declares the storage operations for downloaded content: bulk insert and delete of download
 * structures, per-id lookups, existence checks and deletes for meditation, background and dwell
 * items, and observable streams of downloads, dwells, history and meditation courses. Callers pick
 * between one-shot reads, which return lists or single rows directly, and observers, which keep
 * emitting as data changes.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;
import com.jalvetec.app.data.dwell.db.Dwell;
import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AppDao {

    void insertAll(DownloadStructure... entities);

    void deleteAll(DownloadStructure... entities);

    void insertEntry(MeditationDownload download);

    void insertMeditation(DwellDownload download);

    List<DownloadStructure> getAllMeditationItems();

    List<MeditationDownload> getProgressList(long id);

    List<DownloadStructure> getItemsByIds(List<Long> ids);

    void deleteMeditationById(long id);

    void deleteBackgroundById(long id);

    void deleteDwellById(long id);

    /**
     * The Continuation parameter with an Object return is how a Kotlin suspend function appears to
     * Java, so callers from Java may get a suspension marker back instead of the Boolean; the same
     * holds for the two methods below.
     */
    Object hasBackground(long id, Continuation<? super java.lang.Boolean> continuation);

    Object hasMeditation(long id, Continuation<? super java.lang.Boolean> continuation);

    Object hasDwell(long id, Continuation<? super java.lang.Boolean> continuation);

    DwellDownload getMeditationById(long id);

    Dwell getDwellById(long id);

    MeditationCourseDownload getCourseDetail(long id);

    BackgroundDownload getBackgroundDownload(long id);

    void updateBackgroundDownload(BackgroundDownload backgrounds);

    /**
     * Downloads are streamed through an RxJava Flowable, whereas the dwell, history and course
     * observers below use LiveData.
     */
    io.reactivex.Flowable<List<DownloadStructure>> observeAllDownloads();

    LiveData<List<com.jalvetec.app.data.dwell.db.Dwell>> observeDwells();

    LiveData<List<Background>> observeHistory();

    Background getHistoryById(long id);

    LiveData<List<com.jalvetec.app.data.meditation.db.MeditationCourse>> observeMeditationCourses();
}
