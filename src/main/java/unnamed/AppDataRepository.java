/*
 * Declares the data source for dwells, meditations, backgrounds, categories, courses and related
 * records, most of them fetched by a long id, together with stored playback settings. Each lookup
 * takes a Kotlin Continuation and returns Object, which is the JVM form of a suspending function:
 * the result either comes back directly or arrives later through the continuation after the call
 * suspends. The music volume, background volume, mute flag and repeat mode are plain blocking
 * accessors, declared as getter and setter pairs.
 */
package unnamed;

import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;
import com.jalvetec.app.data.dwell.db.Dwell;
import com.jalvetec.app.data.meditation.db.Meditation;
import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AppDataRepository {

    Object getAll(Continuation<? super List<MeditationDownload>> continuation);

    Object getAllDwells(Continuation<? super List<Dwell>> continuation);

    Object getBackgroundDownload(long id, Continuation<? super BackgroundDownload> continuation);

    Object getDetail(long id, Continuation<? super Background> continuation);

    Object getDwell(long id, Continuation<? super Dwell> continuation);

    Object getDwellsForId(long id, Continuation<? super List<Dwell>> continuation);

    Object getDwellsInRange(long from, long to, Continuation<? super List<Dwell>> continuation);

    Object getItem(long id, Continuation<? super BibleSelection> continuation);

    /**
     * Looks up the downloads of several dwells in one call.
     */
    Object getItemsByIds(List<Long> ids, Continuation<? super List<DwellDownload>> continuation);

    Object getMeditation(long id, Continuation<? super Meditation> continuation);

    Object getMeditationSession(long id, Continuation<? super Emotion2> continuation);

    Object getRecentDwells(Continuation<? super List<Dwell>> continuation);

    float getMusicVolume();

    float getBackgroundVolume();

    /**
     * Repeat mode is an int code, and no constants for it are declared here, so callers and
     * implementations must agree on its values.
     */
    int getRepeatMode();

    boolean isBackgroundMuted();

    Object getCategory(long id, Continuation<? super MeditationCategory> continuation);

    Object getCourse(long id, Continuation<? super MeditationCourse> continuation);

    Object getRecord(long id, Continuation<? super HomeCategory> continuation);

    Object findPlaylist(long id, Continuation<? super com.jalvetec.app.data.dwell.db.DwellCategory> continuation);

    void setBackgroundVolume(float value);

    void setBackgroundMuted(boolean value);

    void setRepeatMode(int value);

    void setMusicVolume(float value);


}
