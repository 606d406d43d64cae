/*
 * Maintains mood_checker_emotion_verse_join, which links emotions to verses with a recommended
 * position, through DaoStatements on the given Room database. insert writes link rows in one
 * INSERT OR REPLACE. The delete methods clear all links, or those of one emotion. observeById
 * joins the links with the verse table and lists one emotion's verses in recommended order.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of MoodCheckerEmotionVerseJoin.MoodCheckerEmotionVerseJoinDao (table mood_checker_emotion_verse_join). The interface declares no queries yet.
 */
public final class MoodCheckerEmotionVerseJoinDaoImpl implements MoodCheckerEmotionVerseJoin.MoodCheckerEmotionVerseJoinDao {
  public final RoomDatabase __db;

  public MoodCheckerEmotionVerseJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insert(MoodCheckerEmotionVerseJoin... links) {
    java.util.List<Object[]> rows = DaoStatements.rows(links.length);
    // The array order follows the column list: emotionId, verseId, recommendedPosition.
    for (MoodCheckerEmotionVerseJoin l : links) rows.add(new Object[]{l.getEmotionId(), l.getVerseId(), l.getRecommendedPosition()});
    DaoStatements.write(__db, "INSERT OR REPLACE INTO `mood_checker_emotion_verse_join` (`emotionId`,`verseId`,`recommendedPosition`) VALUES (?,?,?)", rows);
  }

  @Override
  public void deleteAll() {
    DaoStatements.write(__db, "DELETE FROM mood_checker_emotion_verse_join");
  }

  @Override
  public void deleteLinksFor(long emotionId) {
    // This deletes from suggestion_emotion_meditation_course_join, not from this DAO's table, and
    // matches the snake-case column emotion_id. deletePositionsFor is the method that clears this
    // table's rows for the emotion.
    DaoStatements.write(__db, "DELETE FROM suggestion_emotion_meditation_course_join WHERE emotion_id = ?", emotionId);
  }

  @Override
  public void deletePositionsFor(long emotionId) {
    DaoStatements.write(__db, "DELETE FROM mood_checker_emotion_verse_join WHERE emotionId = ?", emotionId);
  }

  @Override
  public androidx.lifecycle.LiveData<java.util.List<EmotionVerseWithPosition>> observeById(long emotionId) {
    // The inner join drops verses that have no link for the emotion. The rows are ordered by
    // recommendedPosition, so links at positions 2 and 1 list the second verse first. Columns are
    // read by index, so the SELECT order must match the EmotionVerseWithPosition constructor.
    return DaoStatements.observe(__db, new String[]{"mood_checker_emotion_verse", "mood_checker_emotion_verse_join"},
        "SELECT v.id, v.chapterId, v.chapterTitle, v.text, v.position, j.recommendedPosition FROM mood_checker_emotion_verse v INNER JOIN mood_checker_emotion_verse_join j ON j.verseId = v.id WHERE j.emotionId = ? ORDER BY j.recommendedPosition",
        new Object[]{emotionId},
        c -> new EmotionVerseWithPosition(c.getLong(0), c.getLong(1), c.getString(2), c.getString(3), c.getString(4), c.getInt(5)));
  }
}
