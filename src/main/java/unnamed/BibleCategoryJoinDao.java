package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Data access for the join table linking categories to books. Every row is a (category_id,
 * bible_book_id) pair, and each adapter binds the category id before the book id.
 */
public final class BibleCategoryJoinDao implements BibleCategoryBibleBookJoin.JoinDao
{
	public final zi database;
	public final si<BibleCategoryBibleBookJoin> insertReplaceAdapter;
	public final si<BibleCategoryBibleBookJoin> insertIgnoreAdapter;
	public final ri<BibleCategoryBibleBookJoin> deleteAdapter;
	public final ri<BibleCategoryBibleBookJoin> updateAdapter;

	public BibleCategoryJoinDao( zi database )
	{
		this.database = database;
		// OR REPLACE makes a row that clashes with an existing one on a unique constraint replace
		// it instead of failing.
		insertReplaceAdapter = new si<BibleCategoryBibleBookJoin>( database )
		{
			@Override
			public void g( bk statement, BibleCategoryBibleBookJoin join )
			{
				statement.Z( 1, join.getCategoryId() );
				statement.Z( 2, join.getBibleBookId() );
			}

			@Override
			public String d()
			{
				return "INSERT OR REPLACE INTO `bible_category_bible_book_join` (`category_id`,`bible_book_id`) VALUES (?,?)";
			}
		};
		// OR IGNORE skips a clashing row without raising an error.
		insertIgnoreAdapter = new si<BibleCategoryBibleBookJoin>( database )
		{
			@Override
			public void g( bk statement, BibleCategoryBibleBookJoin join )
			{
				statement.Z( 1, join.getCategoryId() );
				statement.Z( 2, join.getBibleBookId() );
			}

			@Override
			public String d()
			{
				return "INSERT OR IGNORE INTO `bible_category_bible_book_join` (`category_id`,`bible_book_id`) VALUES (?,?)";
			}
		};
		// Matches on both columns, so only that exact pair is removed. A pair that is absent
		// deletes nothing.
		deleteAdapter = new ri<BibleCategoryBibleBookJoin>( database )
		{
			@Override
			public void g( bk statement, BibleCategoryBibleBookJoin join )
			{
				statement.Z( 1, join.getCategoryId() );
				statement.Z( 2, join.getBibleBookId() );
			}

			@Override
			public String d()
			{
				return "DELETE FROM `bible_category_bible_book_join` WHERE `category_id` = ? AND `bible_book_id` = ?";
			}
		};
		updateAdapter = new ri<BibleCategoryBibleBookJoin>( database )
		{
			@Override
			public void g( bk statement, BibleCategoryBibleBookJoin join )
			{
				// New values first, then the key of the row being updated
				statement.Z( 1, join.getCategoryId() );
				statement.Z( 2, join.getBibleBookId() );
				statement.Z( 3, join.getCategoryId() );
				statement.Z( 4, join.getBibleBookId() );
			}

			@Override
			public String d()
			{
				// OR ABORT makes a constraint clash fail this statement and undo its changes.
				return "UPDATE OR ABORT `bible_category_bible_book_join` SET `category_id` = ?,`bible_book_id` = ? WHERE `category_id` = ? AND `bible_book_id` = ?";
			}
		};
	}

	public static zi getDatabase( BibleCategoryJoinDao dao )
	{
		return dao.database;
	}

	@Override
	public void insert( BibleCategoryBibleBookJoin... joins )
	{
		// The call in finally runs even when the insert throws, while the call after the insert
		// runs only on success.
		database.b();
		database.c();
		try
		{
			insertReplaceAdapter.i( joins );
			database.w();
		}
		finally
		{
			database.g();
		}
	}

	@Override
	public Object getCategoryForBook( long bibleBookId, kotlin.coroutines.Continuation<? super BibleCategory> continuation )
	{
		// A book in several categories yields several rows, but only the first is read. There is
		// no ORDER BY, so which one comes first is not fixed.
		final dj query = dj.c( "SELECT bc.* FROM bible_category bc INNER JOIN bible_category_bible_book_join bcb\n"
			+ "             ON bc.id = bcb.category_id WHERE bcb.bible_book_id = ?", 1 );
		query.Z( 1, bibleBookId );
		return ni.a( database, false, new Callable<BibleCategory>()
		{
			@Override
			public BibleCategory call()
			{
				// Stays null when the book has no category.
				BibleCategory category = null;
				Cursor cursor = oj.b( BibleCategoryJoinDao.getDatabase( BibleCategoryJoinDao.this ), query, false, null );
				try
				{
					int idIndex = nj.c( cursor, "id" );
					int titleIndex = nj.c( cursor, "title" );
					int positionIndex = nj.c( cursor, "position" );
					int featuredIndex = nj.c( cursor, "featured" );
					if( cursor.moveToFirst() )
					{
						long id = cursor.getLong( idIndex );
						String title = cursor.getString( titleIndex );
						int position = cursor.getInt( positionIndex );
						// Any non-zero stored value reads as featured.
						boolean featured = cursor.getInt( featuredIndex ) != 0;
						category = new BibleCategory( id, title, position, featured );
					}
				}
				finally
				{
					cursor.close();
					query.f();
				}
				return category;
			}
		}, continuation );
	}
}
