package unnamed;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.meditation.db.Meditation;
import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.List;

public interface MeditationDao {

    Object getMeditationById(long id, d85<? super Meditation> continuation);

    Meditation findMeditationById(long id);

    Object insertEntries(List<MeditationEntry> list, d85<? super q65> continuation);

    LiveData<MeditationCourse> observeCourseById(long id);

    Object getMeditationProgress( long meditationId, d85<? super MeditationCategory> continuation);


    Object getCourseByMeditationId( long meditationId, d85<? super MeditationCourse> continuation);


    yz4<MeditationCourse> flowCourseById( long courseId);

    Object getCourseById( long courseId, d85<? super MeditationCourse> continuation);


    LiveData<List<Meditation>> observeMeditationsByCourseId(long courseId);

    Object updateCourse( MeditationCourse course, d85<? super q65> continuation);

    Object updateMeditation( Meditation meditation, d85<? super q65> continuation);

    LiveData<List<MeditationWithCourse>> observeSearchResults( String query);

    LiveData<List<MeditationCourseCategory>> observeCategories();



    LiveData<List<MeditationCourse>> observeCoursesByCategory( String category);

    Object insertMeditations( MeditationCourseDownload info, d85<? super q65> continuation);



    List<Meditation> getAllMeditations();


}
