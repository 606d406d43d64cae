/*
 * Declares data-access operations for meditations, their courses and categories, in three styles:
 * Kotlin suspend calls, observable streams and plain blocking calls. Methods that take a
 * Continuation are suspend functions seen from Java, and their Object result is either the value
 * or the coroutine suspension marker.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.meditation.db.Meditation;
import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.List;

public interface MeditationDao {

    Object getMeditationById(long id, kotlin.coroutines.Continuation<? super Meditation> continuation);

    /**
     * A plain call with no Continuation, so it returns its result on the calling thread.
     */
    Meditation findMeditationById(long id);

    Object insertEntries(List<Meditation> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Returns a LiveData that delivers the course and can emit again when observed; it is not a
     * one-time read.
     */
    LiveData<MeditationCourse> observeCourseById(long id);

    Object getMeditationProgress( long meditationId, kotlin.coroutines.Continuation<? super MeditationCategory> continuation);


    Object getCourseByMeditationId( long meditationId, kotlin.coroutines.Continuation<? super MeditationCourse> continuation);


    /**
     * An RxJava Flowable stream of the course, for callers that work with reactive streams rather
     * than LiveData.
     */
    io.reactivex.Flowable<MeditationCourse> flowCourseById( long courseId);

    Object getCourseById( long courseId, kotlin.coroutines.Continuation<? super MeditationCourse> continuation);


    LiveData<List<Meditation>> observeMeditationsByCourseId(long courseId);

    Object updateCourse( MeditationCourse course, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateMeditation( Meditation meditation, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    LiveData<List<MeditationWithCourse>> observeSearchResults( String query);

    LiveData<List<CategoryWithCourse>> observeCategories();



    LiveData<List<MeditationCourse>> observeCoursesByCategory( String category);

    /**
     * Takes a single MeditationCourseDownload rather than a list, unlike insertEntries.
     */
    Object insertMeditations( MeditationCourseDownload info, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);



    /**
     * Blocking read of every meditation with no filter; an empty table gives whatever empty result
     * the implementation returns.
     */
    List<Meditation> getAllMeditations();

    Object insertCategories(List<CategoryWithCourses> categories, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateCourses(List<MeditationCourse> courses, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);


}
