package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps SocialInvite objects to rows of the social_invites table in a RoomDatabase. The constructor
 * builds reusable statement adapters, each pairing its SQL with a bind method that fills
 * parameters in column order; the write methods run them inside a transaction. The read methods
 * map cursor rows back to SocialInvite objects, using the two converters for the type and status
 * columns and rebuilding the nested InviteUser from five flat columns. A user that is entirely
 * null is written as five NULL columns and read back as null.
 */
public final class SocialInviteDaoImpl implements SocialInvite.Repository {
    public final RoomDatabase database;
    /**
     * The same converter instances are used for writing and reading: type is stored as an integer
     * column, status as a string column.
     */
    public final InviteTypeConverter typeConverter = new InviteTypeConverter();
    public final InviteStatusConverter statusConverter = new InviteStatusConverter();
    /**
     * INSERT OR REPLACE: a row whose id already exists is replaced. insert() uses this adapter.
     */
    public final EntityInsertionAdapter<SocialInvite> __insertionAdapterOfSocialInvite;
    /**
     * INSERT OR IGNORE: a row whose id already exists is left as it is and the new one is dropped.
     * It binds parameters exactly like the adapter above.
     */
    public final EntityInsertionAdapter<SocialInvite> __insertionAdapterOfSocialInvite_1;
    /**
     * Deletes by primary key only; the other fields of the passed entity are never bound.
     */
    public final EntityDeletionOrUpdateAdapter<SocialInvite> __deletionAdapterOfSocialInvite;
    /**
     * Rewrites every column of the row whose id matches the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<SocialInvite> __updateAdapterOfSocialInvite;
    /**
     * A single DELETE-by-type statement reused through acquire and release, so its SQL is compiled
     * once.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    public SocialInviteDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfSocialInvite = new EntityInsertionAdapter<SocialInvite>(__db) {
            @Override
            public String createQuery() {
                // The order of the ten columns here sets the parameter indexes 1 to 10 used in
                // bind below.
                return "INSERT OR REPLACE INTO `social_invites` (`id`,`type`,`status`,`fall_back_url`,`user_name`,`user_id`,`user_first_name`,`user_last_name`,`avatar`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SocialInvite entity) {
                // The id is a primitive long and is always bound, never NULL.
                statement.bindLong(1, entity.getId());
                // When the converter yields null for the type, NULL is bound instead of a number.
                final Integer _tmp = typeConverter.toInteger(entity.getType());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final String _tmp_1 = statusConverter.toStatusString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                // fallBackUrl is read as a field, not through a getter like the other columns.
                if (entity.fallBackUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.fallBackUrl);
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUserName());
                }
                // The nested user is flattened into columns 6 to 10. When it is null, all five are
                // bound NULL, and the read methods rely on that all-NULL pattern to return a null
                // user.
                final InviteUser _tmp_2 = entity.getUser();
                if (_tmp_2 != null) {
                    // The user id is bound as a long even when it is 0, so a present user always
                    // has a non-NULL user_id column.
                    statement.bindLong(6, _tmp_2.getUserId());
                    if (_tmp_2.getFirstName() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmp_2.getFirstName());
                    }
                    if (_tmp_2.getLastName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp_2.getLastName());
                    }
                    if (_tmp_2.getAvatar() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmp_2.getAvatar());
                    }
                    if (_tmp_2.getEmail() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmp_2.getEmail());
                    }
                } else {
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
            }
        };
        this.__insertionAdapterOfSocialInvite_1 = new EntityInsertionAdapter<SocialInvite>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `social_invites` (`id`,`type`,`status`,`fall_back_url`,`user_name`,`user_id`,`user_first_name`,`user_last_name`,`avatar`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SocialInvite entity) {
                statement.bindLong(1, entity.getId());
                final Integer _tmp = typeConverter.toInteger(entity.getType());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final String _tmp_1 = statusConverter.toStatusString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                if (entity.fallBackUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.fallBackUrl);
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUserName());
                }
                final InviteUser _tmp_2 = entity.getUser();
                if (_tmp_2 != null) {
                    statement.bindLong(6, _tmp_2.getUserId());
                    if (_tmp_2.getFirstName() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmp_2.getFirstName());
                    }
                    if (_tmp_2.getLastName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp_2.getLastName());
                    }
                    if (_tmp_2.getAvatar() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmp_2.getAvatar());
                    }
                    if (_tmp_2.getEmail() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmp_2.getEmail());
                    }
                } else {
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
            }
        };
        this.__deletionAdapterOfSocialInvite = new EntityDeletionOrUpdateAdapter<SocialInvite>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `social_invites` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SocialInvite entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfSocialInvite = new EntityDeletionOrUpdateAdapter<SocialInvite>(__db) {
            @Override
            public String createQuery() {
                // The statement has eleven parameters: ten for the SET list and an eleventh for
                // the WHERE clause. Update by ABORT fails the statement on a constraint conflict.
                return "UPDATE OR ABORT `social_invites` SET `id` = ?,`type` = ?,`status` = ?,`fall_back_url` = ?,`user_name` = ?,`user_id` = ?,`user_first_name` = ?,`user_last_name` = ?,`avatar` = ?,`email` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SocialInvite entity) {
                statement.bindLong(1, entity.getId());
                final Integer _tmp = typeConverter.toInteger(entity.getType());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final String _tmp_1 = statusConverter.toStatusString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                if (entity.fallBackUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.fallBackUrl);
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUserName());
                }
                final InviteUser _tmp_2 = entity.getUser();
                if (_tmp_2 != null) {
                    statement.bindLong(6, _tmp_2.getUserId());
                    if (_tmp_2.getFirstName() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmp_2.getFirstName());
                    }
                    if (_tmp_2.getLastName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp_2.getLastName());
                    }
                    if (_tmp_2.getAvatar() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmp_2.getAvatar());
                    }
                    if (_tmp_2.getEmail() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmp_2.getEmail());
                    }
                } else {
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                // The WHERE parameter takes the same entity id as column 1, so the id itself is
                // unchanged. An entity whose id has no row updates nothing.
                statement.bindLong(11, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM social_invites WHERE type = ?";
                return _query;
            }
        };
    }

    @Override
    public void update(final SocialInvite... list) {
        // Rejects a call made from inside a suspending Room transaction before any work starts.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities are handled inside one transaction. If any statement throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
            __updateAdapterOfSocialInvite.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final SocialInvite... list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same transaction pattern as update: deleting the array is all-or-nothing.
            __deletionAdapterOfSocialInvite.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final SocialInvite... list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Uses the OR REPLACE adapter, so inserting an invite with an existing id overwrites
            // that row.
            __insertionAdapterOfSocialInvite.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the shared DELETE statement, removing every row whose type matches the given type. A
     * null type binds NULL, and "type = NULL" matches no row in SQL, so nothing is deleted.
     */
    @Override
    public void updateStatus(final InviteType type) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        final Integer _tmp = typeConverter.toInteger(type);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after the transaction ends, even on failure, so the shared
            // statement can be acquired again later.
            __preparedStmtOfDeleteByType.release(_stmt);
        }
    }

    @Override
    public boolean existsByType(final InviteType type) {
        // COALESCE turns a NULL id into 0, and LIMIT 1 stops at the first match. Example: a match
        // with id 5 returns 5, and 5 != 0 gives true; no match gives an empty cursor and false; a
        // match whose id is 0 also gives false.
        final String _sql = "SELECT COALESCE(id, 0) FROM social_invites WHERE type = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Integer _tmp = typeConverter.toInteger(type);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(0);
                _result = _tmp_1 != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including an
            // exception while reading.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<SocialInvite> observeById(final long id) {
        final String _sql = "SELECT * FROM social_invites WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The LiveData reruns call() whenever the social_invites table is reported changed. For
        // that reason the bound statement is kept and reused across runs, and released only in
        // finalize, not after each query.
        return database.getInvalidationTracker().createLiveData(new String[]{"social_invites"}, false, new Callable<SocialInvite>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public SocialInvite call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so a schema change that drops one of them makes
                    // getColumnIndexOrThrow throw instead of reading a wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfFallBackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fall_back_url");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_first_name");
                    final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_last_name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final SocialInvite _result;
                    // Only the first row is read. When no row has the id, the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final InviteType _tmpType;
                        final Integer _tmp;
                        // The NULL check comes before getInt so that a NULL type reaches the
                        // converter as null rather than as a number.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfType);
                        }
                        _tmpType = typeConverter.toInviteType(_tmp);
                        final InviteStatus _tmpStatus;
                        final String _tmp_1;
                        // getString returns null for a NULL status, and that null is passed to the
                        // converter unchanged.
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        _tmpStatus = statusConverter.toStatus(_tmp_1);
                        final String _tmpFallBackUrl;
                        _tmpFallBackUrl = _cursor.getString(_cursorIndexOfFallBackUrl);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        final InviteUser _tmpUser;
                        // An InviteUser is built unless all five user columns are NULL. Example:
                        // user_id 7 with all other user columns NULL still yields a user with id 7
                        // and null names, avatar and email.
                        if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfEmail))) {
                            final String _tmpFirstName;
                            final long _tmpUserId;
                            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                            final String _tmpLastName;
                            _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
                            final String _tmpAvatar;
                            _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
                            final String _tmpEmail;
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            _tmpUser = new InviteUser(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpAvatar, _tmpEmail);
                        } else {
                            _tmpUser = null;
                        }
                        _result = new SocialInvite(_tmpId, _tmpType, _tmpStatus, _tmpFallBackUrl, _tmpUserName, _tmpUser);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object fetchById(final long id, final Continuation<? super SocialInvite> continuation) {
        final String _sql = "SELECT * FROM social_invites WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The query is run through CoroutinesRoom.execute with the caller's continuation, and the
        // result comes back through it. Unlike the LiveData readers, this runs once, so the
        // statement is released in call's finally.
        return CoroutinesRoom.execute(database, false, new Callable<SocialInvite>() {
            @Override
            public SocialInvite call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfFallBackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fall_back_url");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_first_name");
                    final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_last_name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final SocialInvite _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final InviteType _tmpType;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfType);
                        }
                        _tmpType = typeConverter.toInviteType(_tmp);
                        final InviteStatus _tmpStatus;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        _tmpStatus = statusConverter.toStatus(_tmp_1);
                        final String _tmpFallBackUrl;
                        _tmpFallBackUrl = _cursor.getString(_cursorIndexOfFallBackUrl);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        final InviteUser _tmpUser;
                        if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfEmail))) {
                            final String _tmpFirstName;
                            final long _tmpUserId;
                            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                            final String _tmpLastName;
                            _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
                            final String _tmpAvatar;
                            _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
                            final String _tmpEmail;
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            _tmpUser = new InviteUser(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpAvatar, _tmpEmail);
                        } else {
                            _tmpUser = null;
                        }
                        _result = new SocialInvite(_tmpId, _tmpType, _tmpStatus, _tmpFallBackUrl, _tmpUserName, _tmpUser);
                    } else {
                        // A missing id produces null, not an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<SocialInvite>> observeByType(final InviteType type) {
        final String _sql = "SELECT * FROM social_invites WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Integer _tmp = typeConverter.toInteger(type);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // Same rerun-on-change behavior as observeById: the bound statement lives as long as the
        // callable and is released in finalize.
        return database.getInvalidationTracker().createLiveData(new String[]{"social_invites"}, false, new Callable<List<SocialInvite>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<SocialInvite> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfFallBackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fall_back_url");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_first_name");
                    final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_last_name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    // The list is pre-sized to the row count. When no rows match, including when a
                    // null type was bound, the result is an empty list rather than null.
                    final List<SocialInvite> _result = new ArrayList<SocialInvite>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // order; each row is mapped exactly like the single-row readers above.
                    while (_cursor.moveToNext()) {
                        final SocialInvite _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final InviteType _tmpType;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                        }
                        _tmpType = typeConverter.toInviteType(_tmp_1);
                        final InviteStatus _tmpStatus;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
                        _tmpStatus = statusConverter.toStatus(_tmp_2);
                        final String _tmpFallBackUrl;
                        _tmpFallBackUrl = _cursor.getString(_cursorIndexOfFallBackUrl);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        final InviteUser _tmpUser;
                        if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfEmail))) {
                            final String _tmpFirstName;
                            final long _tmpUserId;
                            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                            final String _tmpLastName;
                            _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
                            final String _tmpAvatar;
                            _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
                            final String _tmpEmail;
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            _tmpUser = new InviteUser(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpAvatar, _tmpEmail);
                        } else {
                            _tmpUser = null;
                        }
                        _item = new SocialInvite(_tmpId, _tmpType, _tmpStatus, _tmpFallBackUrl, _tmpUserName, _tmpUser);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
