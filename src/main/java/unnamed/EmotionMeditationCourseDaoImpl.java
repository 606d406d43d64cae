/*
 * Writes rows of the emotion-to-meditation-course join table through Room. The constructor
 * prepares one statement adapter per kind of write on the given database. Each adapter binds a
 * row's emotion id and course id to its placeholders in that order. The insert method runs the
 * replacing adapter inside a transaction on the same database.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;

public final class EmotionMeditationCourseDaoImpl implements EmotionMeditationCourseJoin.EmotionMeditationCourseDao {

	public final RoomDatabase database;

	public final EntityInsertionAdapter<EmotionMeditationCourseJoin> insertAdapter;

	public final EntityInsertionAdapter<EmotionMeditationCourseJoin> insertIgnoreAdapter;

	public final EntityDeletionOrUpdateAdapter<EmotionMeditationCourseJoin> deleteAdapter;

	public final EntityDeletionOrUpdateAdapter<EmotionMeditationCourseJoin> updateAdapter;

	public final SharedSQLiteStatement deleteAllAdapter;

	public final DateConverter __dateConverter = new DateConverter();

	public EmotionMeditationCourseDaoImpl(final RoomDatabase database) {
		this.database = database;
		// Under INSERT OR REPLACE, SQLite deletes a row that conflicts on a constraint and writes
		// the new one, so inserting the same pair twice leaves a single row instead of failing.
		this.insertAdapter = new EntityInsertionAdapter<EmotionMeditationCourseJoin>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `suggestion_emotion_meditation_course_join` (`emotion_id`,`meditation_course_id`) VALUES (?,?)";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt, final EmotionMeditationCourseJoin value) {
				stmt.bindLong(1, value.getEmotionId());
				stmt.bindLong(2, value.getMeditationCourseId());
			}
		};

		// Same insert, but under OR IGNORE a row that would break a constraint is skipped without
		// error and the stored row stays as it was.
		this.insertIgnoreAdapter = new EntityInsertionAdapter<EmotionMeditationCourseJoin>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR IGNORE INTO `suggestion_emotion_meditation_course_join` (`emotion_id`,`meditation_course_id`) VALUES (?,?)";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt, final EmotionMeditationCourseJoin value) {
				stmt.bindLong(1, value.getEmotionId());
				stmt.bindLong(2, value.getMeditationCourseId());
			}
		};

		// The WHERE clause matches both columns, so a row is found only when the emotion id and
		// the course id both match.
		this.deleteAdapter = new EntityDeletionOrUpdateAdapter<EmotionMeditationCourseJoin>(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM `suggestion_emotion_meditation_course_join` WHERE `emotion_id` = ? AND `meditation_course_id` = ?";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt, final EmotionMeditationCourseJoin value) {
				stmt.bindLong(1, value.getEmotionId());
				stmt.bindLong(2, value.getMeditationCourseId());
			}
		};

		// Positions 1 and 2 take the new values and positions 3 and 4 pick the row to change. Both
		// pairs are read from the same object, so the row matched is given the values it already
		// holds.
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<EmotionMeditationCourseJoin>(database) {
			@Override
			public String createQuery() {
				// OR ABORT makes a constraint conflict fail this statement and undo its own
				// changes, leaving earlier statements in the transaction in place.
				return "UPDATE OR ABORT `suggestion_emotion_meditation_course_join` SET `emotion_id` = ?,`meditation_course_id` = ? WHERE `emotion_id` = ? AND `meditation_course_id` = ?";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt, final EmotionMeditationCourseJoin value) {
				stmt.bindLong(1, value.getEmotionId());
				stmt.bindLong(2, value.getMeditationCourseId());
				stmt.bindLong(3, value.getEmotionId());
				stmt.bindLong(4, value.getMeditationCourseId());
			}
		};

		// Takes no parameters and empties the whole table; a SharedSQLiteStatement reuses one
		// compiled statement across calls.
		this.deleteAllAdapter = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM suggestion_emotion_meditation_course_join";
			}
		};
	}

	@Override
	public void insert(final EmotionMeditationCourseJoin... array) {
		// Room throws here if the call is made inside a suspending transaction, so this blocking
		// write cannot run in that context.
		database.assertNotSuspendingTransaction();
		// One transaction covers the whole array. Either every row is written, or an exception
		// stops the insert and none of the rows are committed.
		database.beginTransaction();
		try {
			insertAdapter.insert(array);
			database.setTransactionSuccessful();
		} finally {
			// endTransaction commits only if setTransactionSuccessful ran first; when insert
			// throws, that step is skipped and the work rolls back.
			database.endTransaction();
		}
	}

}
