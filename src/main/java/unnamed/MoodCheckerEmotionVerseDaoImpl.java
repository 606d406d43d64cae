/*
 * Writes the mood_checker_emotion_verse table on the given Room database through DaoStatements.
 * insert builds one parameter array per verse and hands them all to a single INSERT OR REPLACE
 * write. deleteAll empties the table.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of MoodCheckerEmotionVerse.MoodCheckerEmotionVerseDao (table mood_checker_emotion_verse). The interface declares no queries yet.
 */
public final class MoodCheckerEmotionVerseDaoImpl implements MoodCheckerEmotionVerse.MoodCheckerEmotionVerseDao {
  public final RoomDatabase __db;

  public MoodCheckerEmotionVerseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insert(MoodCheckerEmotionVerse... verses) {
    // The list is sized for one array per verse.
    java.util.List<Object[]> rows = DaoStatements.rows(verses.length);
    // The array order must match the column list of the statement below. Swapping two same-typed
    // columns, such as text and language, would store them in each other's place without any
    // error.
    for (MoodCheckerEmotionVerse v : verses) rows.add(new Object[]{v.getId(), v.getText(), v.getBookId(), v.getLanguage(), v.getLocation(), v.getChapterId(), v.getChapterTitle(), v.getPosition()});
    DaoStatements.write(__db, "INSERT OR REPLACE INTO `mood_checker_emotion_verse` (`id`,`text`,`bookId`,`language`,`location`,`chapterId`,`chapterTitle`,`position`) VALUES (?,?,?,?,?,?,?,?)", rows);
  }

  @Override
  public void deleteAll() {
    DaoStatements.write(__db, "DELETE FROM mood_checker_emotion_verse");
  }
}
