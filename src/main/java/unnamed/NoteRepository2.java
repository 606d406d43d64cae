/*
 * Stores journal notes of two kinds in the app database: local notes go through the answer DAO,
 * and remote notes with their emotion links go through the quiz and quiz-result DAOs. Write
 * methods wrap their DAO calls in a Completable and subscribe it through RxBackgroundExtKt with
 * the scheduler, so they return before the work runs and give the caller no result. clearAll
 * instead runs on the calling thread. Reads return the DAOs' reactive types, and getAllNotes
 * merges both kinds into one list.
 */
package unnamed;

import com.jalvetec.app.data.base.AppDatabase;
import com.jalvetec.app.data.journal.models.Note;
import com.jalvetec.app.data.soulstate.models.Emotion;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoteRepository2 implements LocalNoteStore {

    public final AppDatabase database;
    public final SchedulerProvider scheduler;

    public NoteRepository2(AppDatabase database, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.database = database;
        this.scheduler = scheduler;
    }

    @Override
    public void deleteNote(final long id, final Note.Type noteType) {
        Intrinsics.checkNotNullParameter(noteType, "noteType");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Note.Type.LOCAL selects the answer table; any other type is treated as remote,
                // and its emotion join rows are deleted before the note row.
                if (noteType == Note.Type.LOCAL) {
                    database.getAnswerDao().deleteById(id);
                } else {
                    database.getQuizResultDao().deleteByNoteId(id);
                    database.getQuizDao().deleteById(id);
                }
            }
        });

        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026)\n            }\n        }");
        // The last argument is a completion callback that does nothing but return Unit.
        RxBackgroundExtKt.subscribeCompletableOnBack(completable, scheduler, () -> kotlin.Unit.INSTANCE);
    }

    @Override
    public void clearAll() {
        // Only local notes are removed, and synchronously, unlike the other writes.
        database.getAnswerDao().deleteAll();
    }

    @Override
    public void updateNoteEntry(final long id, final String entry, final Note.Type noteType) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(noteType, "noteType");
        Completable completable =  Completable.fromAction(new Action() {
            @Override
            public final void run() {
                if (noteType == Note.Type.LOCAL) {
                    database.getAnswerDao().updateEntry(id, entry);
                } else {
                    database.getQuizDao().updateEntry(id, entry);
                }
            }
        });

        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026)\n            }\n        }");
        RxBackgroundExtKt.subscribeCompletableOnBack(completable, scheduler, () -> kotlin.Unit.INSTANCE);
    }

    @Override
    public void saveNote(final NoteRemote note, final List<Long> emotionIds) {
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(emotionIds, "emotionIds");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Writes the note, then one join row per emotion id linking note.getId() to it,
                // then writes the note again; an empty list adds no join rows.
                database.getQuizDao().insert(new NoteRemote[]{note});
                Iterator iterator = emotionIds.iterator();
                while (iterator.hasNext()) {
                    long longValue = ((Number) iterator.next()).longValue();
                    insertNoteEmotion(note.getId(), longValue);
                }
                database.getQuizDao().insert(new NoteRemote[]{note});
            }
        });

        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026().insert(note)\n        }");
        RxBackgroundExtKt.subscribeCompletableOnBack(completable, scheduler, () -> kotlin.Unit.INSTANCE);
    }

    @Override
    public void saveLocalNote(final NoteLocal note) {
        Intrinsics.checkNotNullParameter(note, "note");
        Completable completable =  Completable.fromAction(new Action() {
            @Override
            public final void run() {
                database.getAnswerDao().insert(new NoteLocal[]{note});
            }
        });

        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026().insert(note)\n        }");
        RxBackgroundExtKt.subscribeCompletableOnBack(completable, scheduler, () -> kotlin.Unit.INSTANCE);
    }

    @Override
    public Single<List<NoteRemote>> getRemoteNotes(List<Long> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return database.getQuizDao().observeAllByIds(list);
    }

    @Override
    public Single<List<NoteLocal>> getLocalNotes() {
        // The DAO's observeAllFlow result is returned as a Single, a single list rather than a
        // stream.
        return database.getAnswerDao().observeAllFlow();
    }

    // Remote notes (with their emotions) and local notes together, newest first.
    @Override
    public Flowable<List<Note>> getAllNotes() {
        // combineLatest emits only after both DAO streams have emitted once, then again each time
        // either emits, rebuilding the whole list from the latest pair.
        Flowable<List<Note>> combined = Flowable.combineLatest(database.getQuizDao().observeAll(), database.getAnswerDao().observeAll(), new BiFunction<List<NoteRemote>, List<NoteLocal>, List<Note>>() {
            public final List<Note> apply(List<NoteRemote> remote, List<NoteLocal> local) {
                Intrinsics.checkNotNullParameter(remote, "remote");
                Intrinsics.checkNotNullParameter(local, "local");
                ArrayList notes = new ArrayList();
                Collection remoteNotes = new ArrayList(remote.size());
                for (NoteRemote remotes : remote) {
                    // One synchronous emotion query runs per remote note, on whichever thread
                    // delivers the emission, so 10 remote notes mean 10 queries per rebuild.
                    Iterable emotionResults = database.getQuizResultDao().getByNoteId(remotes.getId());
                    ArrayList<Emotion> emotions = new ArrayList();
                    for (Emotion2 emotionResult : (Iterable<Emotion2>)emotionResults) {
                        emotions.add(emotionResult.getEmotion());
                    }
                    remoteNotes.add(remotes.toNote(emotions));
                }
                Collection localNotes =  new ArrayList(local.size());
                Iterator<NoteLocal> iterator = local.iterator();
                while (iterator.hasNext()) {
                    NoteLocal locals = iterator.next();
                    localNotes.add(locals.toNote());
                }
                // Remote notes go in before local ones; Collections.sort is stable, so notes with
                // equal creation times keep that order.
                notes.addAll(remoteNotes);
                notes.addAll(localNotes);
                // With zero or one note there is nothing to reorder.
                if (notes.size() > 1) {
                    java.util.Collections.sort(notes, new NoteDateComparator<>());
                }
                return notes;
            }
        });

        Intrinsics.checkNotNullExpressionValue(combined, "Flowable.combineLatest(\n\u2026              }\n        )");
        return combined;
    }

    public final void insertNoteEmotion(long noteId, long emotionId) {
        // Each call inserts a single join row built from the note id and the emotion id.
        this.database.getQuizResultDao().insert(new NoteRemoteEmotionJoin[]{new NoteRemoteEmotionJoin(noteId, emotionId)});
    }

}
