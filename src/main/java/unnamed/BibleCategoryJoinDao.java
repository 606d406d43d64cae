/*
 * Maps a link table between categories and books to SQLite through Room. The constructor builds
 * statement adapters that bind a join row's category id and book id, in that order, into prepared
 * INSERT, DELETE and UPDATE statements. The DAO methods run these against the shared RoomDatabase.
 * insert writes every given row inside one transaction with replace-on-conflict. findById runs a
 * join query on Room's coroutine executor and maps the first matching row to a BibleCategory.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import java.util.concurrent.Callable;

public final class BibleCategoryJoinDao implements BibleCategoryBibleBookJoin.BibleCategoryBibleBookJoinDao
{
	/**
	 * Shared by every adapter and by the query callback, which reaches it through getDatabase.
	 */
	public final RoomDatabase database;
	public final EntityInsertionAdapter<BibleCategoryBibleBookJoin> insertReplaceAdapter;
	public final EntityInsertionAdapter<BibleCategoryBibleBookJoin> insertIgnoreAdapter;
	public final EntityDeletionOrUpdateAdapter<BibleCategoryBibleBookJoin> deleteAdapter;
	public final EntityDeletionOrUpdateAdapter<BibleCategoryBibleBookJoin> updateAdapter;

	public BibleCategoryJoinDao( RoomDatabase database )
	{
		this.database = database;
		// Placeholders 1 and 2 take category_id then bible_book_id; a pair that already exists is
		// replaced instead of raising a constraint error.
		insertReplaceAdapter = new EntityInsertionAdapter<BibleCategoryBibleBookJoin>( database )
		{
			@Override
			public void bind( SupportSQLiteStatement statement, BibleCategoryBibleBookJoin join )
			{
				statement.bindLong( 1, join.getCategoryId() );
				statement.bindLong( 2, join.getBibleBookId() );
			}

			@Override
			public String createQuery()
			{
				return "INSERT OR REPLACE INTO `bible_category_bible_book_join` (`category_id`,`bible_book_id`) VALUES (?,?)";
			}
		};
		// Binds the same way as the replace adapter, but a conflicting pair is skipped without
		// error.
		insertIgnoreAdapter = new EntityInsertionAdapter<BibleCategoryBibleBookJoin>( database )
		{
			@Override
			public void bind( SupportSQLiteStatement statement, BibleCategoryBibleBookJoin join )
			{
				statement.bindLong( 1, join.getCategoryId() );
				statement.bindLong( 2, join.getBibleBookId() );
			}

			@Override
			public String createQuery()
			{
				return "INSERT OR IGNORE INTO `bible_category_bible_book_join` (`category_id`,`bible_book_id`) VALUES (?,?)";
			}
		};
		deleteAdapter = new EntityDeletionOrUpdateAdapter<BibleCategoryBibleBookJoin>( database )
		{
			@Override
			public void bind( SupportSQLiteStatement statement, BibleCategoryBibleBookJoin join )
			{
				statement.bindLong( 1, join.getCategoryId() );
				statement.bindLong( 2, join.getBibleBookId() );
			}

			@Override
			public String createQuery()
			{
				return "DELETE FROM `bible_category_bible_book_join` WHERE `category_id` = ? AND `bible_book_id` = ?";
			}
		};
		updateAdapter = new EntityDeletionOrUpdateAdapter<BibleCategoryBibleBookJoin>( database )
		{
			@Override
			public void bind( SupportSQLiteStatement statement, BibleCategoryBibleBookJoin join )
			{
				// New values first, then the key of the row being updated
				statement.bindLong( 1, join.getCategoryId() );
				statement.bindLong( 2, join.getBibleBookId() );
				statement.bindLong( 3, join.getCategoryId() );
				statement.bindLong( 4, join.getBibleBookId() );
			}

			@Override
			public String createQuery()
			{
				// OR ABORT makes a constraint violation undo this statement and raise an error.
				return "UPDATE OR ABORT `bible_category_bible_book_join` SET `category_id` = ?,`bible_book_id` = ? WHERE `category_id` = ? AND `bible_book_id` = ?";
			}
		};
	}

	/**
	 * Static accessor the anonymous Callable in findById uses to reach the database field.
	 */
	public static RoomDatabase getDatabase( BibleCategoryJoinDao dao )
	{
		return dao.database;
	}

	@Override
	public void insert( BibleCategoryBibleBookJoin... joins )
	{
		// Room rejects this blocking call when it is made from inside a coroutine transaction.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try
		{
			insertReplaceAdapter.insert( joins );
			// Reached only when every row was written; if the adapter throws, endTransaction in
			// finally rolls back all rows, so a varargs batch is all-or-nothing.
			database.setTransactionSuccessful();
		}
		finally
		{
			database.endTransaction();
		}
	}

	@Override
	public Object findById( long bibleBookId, kotlin.coroutines.Continuation<? super BibleCategory> continuation )
	{
		// One bind argument is declared, so acquire hands back a pooled query sized for one
		// parameter; it is returned to the pool in finally.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire( "SELECT bc.* FROM bible_category bc INNER JOIN bible_category_bible_book_join bcb\n"
			+ "             ON bc.id = bcb.category_id WHERE bcb.bible_book_id = ?", 1 );
		query.bindLong( 1, bibleBookId );
		// The false flag means the query runs outside a transaction; Room runs the Callable off
		// the caller's thread and resumes the continuation with its result.
		return CoroutinesRoom.execute( database, false, new Callable<BibleCategory>()
		{
			@Override
			public BibleCategory call()
			{
				BibleCategory category = null;
				Cursor cursor = DBUtil.query( BibleCategoryJoinDao.getDatabase( BibleCategoryJoinDao.this ), query, false, null );
				try
				{
					// Column indexes are resolved once before any row is read; a missing column
					// throws instead of yielding a wrong value.
					int idIndex = CursorUtil.getColumnIndexOrThrow( cursor, "id" );
					int titleIndex = CursorUtil.getColumnIndexOrThrow( cursor, "title" );
					int positionIndex = CursorUtil.getColumnIndexOrThrow( cursor, "position" );
					int featuredIndex = CursorUtil.getColumnIndexOrThrow( cursor, "featured" );
					// Only the first row is mapped, so if the book belongs to several categories
					// the rest are ignored; with no match the method returns null.
					if( cursor.moveToFirst() )
					{
						long id = cursor.getLong( idIndex );
						String title = cursor.getString( titleIndex );
						int position = cursor.getInt( positionIndex );
						// SQLite stores the flag as an integer, so any nonzero value, such as 1 or
						// 2, reads as true.
						boolean featured = cursor.getInt( featuredIndex ) != 0;
						category = new BibleCategory( id, title, position, featured );
					}
				}
				finally
				{
					// The cursor is closed and the query released even when mapping throws.
					cursor.close();
					query.release();
				}
				return category;
			}
		}, continuation );
	}
}
