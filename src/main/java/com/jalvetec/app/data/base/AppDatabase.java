/*
 * Declares the app's Room database and two maintenance routines on its SQLite files. Room
 * implements the abstract accessors, each returning one DAO. cleanupOnOpen uses three of them to
 * find downloaded files and delete them. Then, in one transaction, it deletes selected download
 * rows, empties the meditation and note tables and every table not on its keep list, and finally
 * forces a WAL checkpoint. copyDataFromDefaultDb works on raw SQLite files outside Room: it
 * attaches one file to another and copies whole tables across, logging and reporting any failure
 * instead of throwing it.
 */
package com.jalvetec.app.data.base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;
import com.jalvetec.app.data.bible.db.BibleChapter;
import com.jalvetec.app.data.dwell.db.Dwell;
import com.jalvetec.app.data.meditation.db.Meditation;
import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Background;
import unnamed.BibleBook;
import unnamed.BibleBookChapterJoin;
import unnamed.BibleCategory;
import unnamed.BibleCategoryBibleBookJoin;
import unnamed.BibleChapterVerseJoin;
import unnamed.BibleTag;
import unnamed.CheckUpOption;
import unnamed.CrashReporter;
import unnamed.DailyPlanDay;
import unnamed.DownloadRequest;
import unnamed.DownloadStructure;
import unnamed.DwellCategoryJoin;
import unnamed.EmotionMeditationCourseJoin;
import unnamed.HomeCategory;
import unnamed.Logger4;
import unnamed.MeditationCategory;
import unnamed.MeditationDownload;
import unnamed.NoteLocal;
import unnamed.NoteRemote;
import unnamed.ReminderEntity;
import unnamed.SocialInvite;
import unnamed.StatsEntity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UserProfile;
import unnamed.CheckUpQuestion;
import com.jalvetec.app.data.dwell.db.DwellCategory;
import unnamed.DwellDownload;
import unnamed.Emotion2;
import unnamed.HomeCategoryMeditationCourseJoin;
import unnamed.HomeCategoryRestJoin;
import unnamed.MeditationCourseCategoryJoin;
import unnamed.MenuUpdate;
import unnamed.MoodCheckerEmotionVerse;
import unnamed.MoodCheckerEmotionVerseJoin;
import unnamed.NoteRemoteEmotionJoin;
import unnamed.StatsChart;
import unnamed.StatsMoodEmotion;

/**
 * Room generates the concrete subclass and the body of every abstract accessor below.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);

    /**
     * Default-argument bridge for copyDataFromDefaultDb: bit 8 in mask marks the fourth argument
     * as omitted, which makes deleteFirst true. For example, mask 8 with deleteFirst false still
     * clears the target tables. A non-null marker means a super call and is rejected.
     */
    public static void copyDataFromDefaultDb$default(AppDatabase database, String superDbPath, String defaultDbPath, List list, boolean deleteFirst, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: copyDataFromDefaultDb");
        }
        database.copyDataFromDefaultDb(superDbPath, defaultDbPath, list, (mask & 8) != 0 ? true : deleteFirst);
    }

    /**
     * Many accessor names here differ from the DAO type they return (getMoodCheckerDao returns
     * BibleBook.BibleBookDao), so choose an accessor by its return type, not its name.
     */
    public abstract BibleBook.BibleBookDao getMoodCheckerDao();
    public abstract BibleCategoryBibleBookJoin.BibleCategoryBibleBookJoinDao getBackgroundDao();

    public abstract BibleCategory.CategoryDao getBibleBookDao();

    public abstract BibleChapter.BibleChapterDao getBibleChapterDao();

    public abstract BibleChapterVerseJoin.BibleChapterVerseJoinDao getBibleCategoryDao();

    public abstract DailyPlanDay.DailyPlanDao getBibleDailyPlanDao();

    public abstract BibleTag.BibleVerseDao getBibleVerseDao();
    public abstract CheckUpOption.CheckUpOptionContract getNoteDao();
    public abstract CheckUpQuestion.CheckUpQuestionDao getNoteRemoteDao();
    public abstract DownloadRequest.DownloadRequestDao getMenuUpdateDao();
    public abstract DownloadStructure.DownloadStructureDao getNoteEmotionJoinDao();
    public abstract DwellCategory.DwellCategoryDao getBookmarkDao();
    public abstract DwellCategoryJoin.DwellCategoryJoinDao getMeditationCategoryDao();
    public abstract Dwell.DwellDao getDwellDao();
    public abstract DwellDownload.DwellDownloadDao getDwellDownloadDao();
    public abstract HomeCategory.HomeCategoryDao getEmotionDao();
    public abstract HomeCategoryMeditationCourseJoin.HomeCategoryMeditationCourseJoinDao getFeedBackDao();
    public abstract HomeCategoryRestJoin.HomeCategoryRestJoinDao getFeedBackRestJoinDao();
    public abstract StatsEntity.StatsEntityDao getPlanDao();
    public abstract EmotionMeditationCourseJoin.EmotionMeditationCourseDao getMeditationJoinDao();
    public abstract MeditationCategory.MeditationCategoryDao getDownloadItemDao();
    public abstract MeditationCourseCategoryJoin.MeditationCourseCategoryJoinDao getDownloadRequestDao();
    public abstract MeditationCourse.MeditationCourseDao getCourseDao();
    public abstract Meditation.MeditationDao getMeditationEntryDao();
    /**
     * cleanupOnOpen reads MeditationDownload rows through this accessor to find sound files to
     * delete.
     */
    public abstract MeditationDownload.MeditationDownloadDao getAssetDao();
    public abstract MenuUpdate.MenuUpdateDao getMoodDao();
    public abstract Emotion2.EmotionDao getReminderDao();
    public abstract MoodCheckerEmotionVerse.MoodCheckerEmotionVerseDao getCourseProgressDao();
    public abstract MoodCheckerEmotionVerseJoin.MoodCheckerEmotionVerseJoinDao getDailyStatsDao();
    public abstract NoteLocal.NoteLocalRepository getAnswerDao();
    public abstract NoteRemote.NoteRemoteStore getQuizDao();
    public abstract NoteRemoteEmotionJoin.NoteRemoteEmotionJoinDao getQuizResultDao();
    public abstract ReminderEntity.ReminderDao getPrayerDao();
    public abstract SocialInvite.Repository getPrayerCategoryDao();
    public abstract StatsChart.StatsChartDao getHabitLogDao();
    public abstract StatsMoodEmotion.StatsMoodEmotionDao getStatsMoodEmotionDao();
    /** The emotion-course join DAO under the name SoulStateLocalData uses; the same one getMeditationJoinDao gives. */
    public EmotionMeditationCourseJoin.EmotionMeditationCourseDao getSyncDao() {
        return getMeditationJoinDao();
    }
    public abstract UserProfile.UserDao getSettingsDao();
    public abstract Background.BackgroundDao getPlayerDao();
    /**
     * cleanupOnOpen reads every background download through this accessor before their rows are
     * deleted.
     */
    public abstract BackgroundDownload.Dao getBackgroundDownloadDao();
    public abstract BibleBookChapterJoin.BibleBookChapterJoinDao getDownloadDao();
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    /**
     * Deletes downloaded files and clears user and content tables in one transaction, and then
     * checkpoints the WAL. Tables on the keep list survive except for rows the specific cleaners
     * remove.
     */
    public final void cleanupOnOpen(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each row returned by getAll contributes one name, and Context.deleteFile removes that
        // file from the app's private files directory. Rows whose file is already gone just make
        // deleteFile return false.
        final Function0<Unit> assetFilesCleaner = new Function0<Unit>() {
            public final void deleteAssetFiles() {
                List<MeditationDownload> all = AppDatabase.this.getAssetDao().getAll();
                // collectionSizeOrDefault presizes the list to the row count.
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
                Iterator<MeditationDownload> it = all.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().getSoundFileName());
                }
                for (String name : arrayList) {
                    context.deleteFile(name);
                }
            }

            @Override
            public Unit invoke() {
                deleteAssetFiles();
                return Unit.INSTANCE;
            }
        };
        // Same pattern as assetFilesCleaner, applied to DwellDownload rows.
        final Function0<Unit> dwellFilesCleaner = new Function0<Unit>() {
            public final void deleteSoundFiles() {
                List<DwellDownload> all = AppDatabase.this.getDwellDownloadDao().getAll();
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
                Iterator<DwellDownload> it = all.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().getSoundFileName());
                }
                for (String name : arrayList) {
                    context.deleteFile(name);
                }
            }

            @Override
            public Unit invoke() {
                deleteSoundFiles();
                return Unit.INSTANCE;
            }
        };
        // Deletes the cover, sound and video files of every background download and keeps only the
        // default background rows. It also keeps download_item rows whose request_id is -1 and
        // deletes all the others.
        final Function1<SupportSQLiteDatabase, Unit> backgroundCleaner = new Function1<SupportSQLiteDatabase, Unit>() {
            public final void clearBackgroundData(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                List<BackgroundDownload> all = AppDatabase.this.getBackgroundDownloadDao().getAllNow();
                for (BackgroundDownload bd : all) {
                    context.deleteFile(bd.getCoverFileName());
                    context.deleteFile(bd.getSoundFileName());
                    context.deleteFile(bd.getVideoFileName());
                }
                db.delete("background_download", "is_default = 0", null);
                db.delete("download_item", "request_id <> -1", null);
            }

            @Override
            public Unit invoke(SupportSQLiteDatabase db) {
                clearBackgroundData(db);
                return Unit.INSTANCE;
            }
        };
        // Collects the "name" column of every cursor row into a list; an empty cursor yields an
        // empty list.
        final Function1<Cursor, List<String>> tableNamesReader = new Function1<Cursor, List<String>>() {
            @Override
            public final List<String> invoke(Cursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                ArrayList<String> arrayList = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        String string = cursor.getString(cursor.getColumnIndex("name"));
                        Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(cursor.getColumnIndex(\"name\"))");
                        arrayList.add(string);
                        cursor.moveToNext();
                    }
                }
                return arrayList;
            }
        };
        // Deletes all rows, with no WHERE clause, from each named table; the tables themselves and
        // their schemas remain.
        final Function2<SupportSQLiteDatabase, List<String>, Unit> tableCleaner = new Function2<SupportSQLiteDatabase, List<String>, Unit>() {
            public final void deleteRows(SupportSQLiteDatabase db, List<String> tableNames) {
                Intrinsics.checkNotNullParameter(db, "db");
                Intrinsics.checkNotNullParameter(tableNames, "tableNames");
                if (!tableNames.isEmpty()) {
                    Iterator<String> it = tableNames.iterator();
                    while (it.hasNext()) {
                        db.delete(it.next(), null, null);
                    }
                }
            }

            @Override
            public Unit invoke(SupportSQLiteDatabase db, List<String> tableNames) {
                deleteRows(db, tableNames);
                return Unit.INSTANCE;
            }
        };
        // These four tables are on the keep list only to exclude them from the generic pass; this
        // cleaner still empties all of them.
        final Function1<SupportSQLiteDatabase, Unit> meditationCleaner = new Function1<SupportSQLiteDatabase, Unit>() {
            public final void clearMeditationTables(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                db.delete("meditation", null, null);
                db.delete("meditation_course_category_join", null, null);
                db.delete("meditation_category", null, null);
                db.delete("meditation_course", null, null);
            }

            @Override
            public Unit invoke(SupportSQLiteDatabase db) {
                clearMeditationTables(db);
                return Unit.INSTANCE;
            }
        };
        // The join table is cleared before note_remote, the table it refers to.
        final Function1<SupportSQLiteDatabase, Unit> noteCleaner = new Function1<SupportSQLiteDatabase, Unit>() {
            public final void clearNoteTables(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                db.delete("note_emotion_join", null, null);
                db.delete("note_remote", null, null);
            }

            @Override
            public Unit invoke(SupportSQLiteDatabase db) {
                clearNoteTables(db);
                return Unit.INSTANCE;
            }
        };
        SupportSQLiteOpenHelper openHelper = getOpenHelper();
        Intrinsics.checkNotNullExpressionValue(openHelper, "openHelper");
        // Raw access to the same database Room manages, so these deletes go around the DAOs.
        final SupportSQLiteDatabase sqlDatabase = openHelper.getWritableDatabase();
        // All row deletions commit or roll back together. File deletions on disk cannot be rolled
        // back, so a failure after them leaves rows whose files are already gone.
        runInTransaction(new Runnable() {
            @Override
            public final void run() {
                // Postpones foreign key checks until commit, so parent rows can be deleted before
                // their children within this transaction. SQLite turns the setting off again at
                // the end of the transaction.
                sqlDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
                // Lists every table, system tables included, before anything is deleted; the rows
                // are read later by tableNamesReader.
                Cursor cursor = sqlDatabase.query("SELECT name FROM sqlite_master WHERE type='table'");
                // Tables that are not wiped wholesale
                List list = CollectionsKt.listOf(new String[]{"mood_checker_emotion", "bible_book", "bible_verse", "bible_category", "bible_chapter", "bible_book_chapter_join", "bible_chapter_verse_join", "bible_category_bible_book_join", "bible_daily_plan", "background_download", "background", "verse", "download_item", "meditation", "meditation_course_category_join", "meditation_category", "meditation_course", "note_remote", "note_emotion_join", "menu_update", "android_metadata", "room_master_table", "sqlite_sequence"});
                ArrayList<String> arrayList = new ArrayList<>();
                // The file cleaners run first, while the rows that name the files still exist.
                dwellFilesCleaner.invoke();
                assetFilesCleaner.invoke();
                Intrinsics.checkNotNullExpressionValue(sqlDatabase, "db");
                backgroundCleaner.invoke(sqlDatabase);
                Intrinsics.checkNotNullExpressionValue(sqlDatabase, "db");
                meditationCleaner.invoke(sqlDatabase);
                Intrinsics.checkNotNullExpressionValue(sqlDatabase, "db");
                noteCleaner.invoke(sqlDatabase);
                Intrinsics.checkNotNullExpressionValue(cursor, "cursor");
                // The table list minus the keep list gives the tables to wipe whole. For example,
                // tables [t1, bible_book, room_master_table] leave only [t1]. Room's own
                // bookkeeping tables are on the keep list, so Room still sees a valid schema
                // afterwards.
                arrayList.addAll(tableNamesReader.invoke(cursor));
                arrayList.removeAll(list);
                Intrinsics.checkNotNullExpressionValue(sqlDatabase, "db");
                tableCleaner.invoke(sqlDatabase, arrayList);
                cursor.close();
            }
        });
        // FULL checkpoint copies the WAL into the main database file once the transaction has
        // committed. The result row is read so the pragma runs, then the cursor is closed.
        Cursor checkpoint = sqlDatabase.query("PRAGMA wal_checkpoint(FULL)");
        checkpoint.moveToFirst();
        checkpoint.close();
    }

    /**
     * Copies every row of each listed table from the database file at defaultDbPath into the
     * same-named table of the file at superDbPath. Both files need matching tables, because the
     * copy uses SELECT * with positional insert.
     */
    public final void copyDataFromDefaultDb(String superDbPath, String defaultDbPath, List<String> tableNames, boolean deleteFirst) {
        Intrinsics.checkNotNullParameter(superDbPath, "superDbPath");
        Intrinsics.checkNotNullParameter(defaultDbPath, "defaultDbPath");
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        // Flag 0 opens read-write without creating the file. This call is outside the try block,
        // so a failure to open propagates to the caller.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(defaultDbPath, null, 0);
        try {
            // The target file is attached under the alias super, so one connection can read main
            // and write super in the same statement.
            db.execSQL("ATTACH DATABASE ? AS super", new Object[]{superDbPath});

            if (deleteFirst) {
                // Clear the target tables in reverse order before copying
                Iterator<String> it = CollectionsKt.reversed(tableNames).iterator();
                while (it.hasNext()) {
                    db.execSQL("DELETE FROM super." + it.next());
                }
            }
            for (String name : tableNames) {
                // Rows are appended to whatever super already holds. With deleteFirst false, a
                // primary key clash with an existing row makes this statement throw.
                db.execSQL("INSERT INTO super." + name + " SELECT * FROM main." + name);
            }
            // Detaches before closing so the target file is released.
            db.execSQL("DETACH super");
            db.close();
        } catch (Exception e) {
            Logger4.tag("DEFAULTDB").log(e.getMessage());
            CrashReporter.getInstance().recordException(e);
        } finally {
            db.close();
        }
    }
}
