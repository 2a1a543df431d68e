/*
 * Implements SubscribeDao against subscribe_table through a RoomDatabase, and the constructor
 * builds its statement adapters once. insert uses the INSERT OR REPLACE adapter, so saving an id
 * that already exists overwrites that row. Writes run inside a transaction that commits only if
 * the statement returns normally. Reads turn each cursor row into a SubscribeEntity, then close
 * the cursor and release the query in finally. The boolean update field is stored as 1 or 0 and
 * read back as true for any nonzero value.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class SubscribeDaoImpl implements SubscribeDao {

    public final RoomDatabase database;
    /**
     * The INSERT OR ABORT counterpart of insertOrReplaceAdapter: here a duplicate id throws
     * instead of replacing the row.
     */
    public final EntityInsertionAdapter<SubscribeEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<SubscribeEntity> updateAdapter;
    /**
     * REPLACE deletes any row with the same id before writing the new one.
     */
    public final EntityInsertionAdapter<SubscribeEntity> insertOrReplaceAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public SubscribeDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter(database) {

            @Override
            public void bind(SupportSQLiteStatement statement,
                          Object item) {
                SubscribeEntity subscribe = (SubscribeEntity) item;
                statement.bindLong(1, subscribe.id);
                statement.bindLong(2, subscribe.subscribeTime);
                // The boolean becomes 1 or 0 for the INTEGER update column.
                statement.bindLong(3, subscribe.update ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // update is backquoted because UPDATE is an SQL keyword.
                return "INSERT OR ABORT INTO `subscribe_table` (`id`,`subscribe_time`,`update`) VALUES (?,?,?)";
            }
        };
        insertOrReplaceAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                SubscribeEntity subscribe = (SubscribeEntity) item;
                statement.bindLong(1, subscribe.id);
                statement.bindLong(2, subscribe.subscribeTime);
                statement.bindLong(3, subscribe.update ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `subscribe_table` (`id`,`subscribe_time`,`update`) VALUES" +
                        " (?,?,?)";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                SubscribeEntity subscribe = (SubscribeEntity) item;
                statement.bindLong(1, subscribe.id);
                statement.bindLong(2, subscribe.subscribeTime);
                statement.bindLong(3, subscribe.update ? 1L : 0L);
                // Index 4 repeats the id for the WHERE clause, after the three SET values.
                statement.bindLong(4, subscribe.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `subscribe_table` SET `id` = ?,`subscribe_time` = ?,`update` = ?" +
                        " WHERE " +
                        "`id` = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM subscribe_table";
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM subscribe_table WHERE id = ?";
            }
        };

    }

    /**
     * The adapter call sits between database.beginTransaction() and
     * database.setTransactionSuccessful(). database.endTransaction() runs in finally
     * whether or not the call throws.
     */
    public void insert(SubscribeEntity subscribe) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // With REPLACE an existing id is overwritten and no exception is raised, so the
            // transaction commits.
            insertOrReplaceAdapter.insert(subscribe);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<SubscribeEntity> getAll() {
        // There is no ORDER BY, so the query does not fix the order of the returned list; an empty
        // table gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM subscribe_table", 0);
        RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, query, false, null);
        List<SubscribeEntity> list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSubscribeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe_time");
            int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
            list = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // Any nonzero stored update value reads back as true.
                SubscribeEntity item = new SubscribeEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfSubscribeTime), _cursor.getInt(_cursorIndexOfUpdate) != 0);
                list.add(item);
            }
        } finally {
            _cursor.close();
            query.release();
        }

        return list;
    }

    public SubscribeEntity getById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from subscribe_table WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, query, false, null);
        // Stays null if no row matches; id is the primary key, so at most one row can.
        SubscribeEntity subscribeEntity = null;
        try {
            // Column indices, not the id parameter that is bound above.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSubscribeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe_time");
            int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
            if (_cursor.moveToFirst()) {
                subscribeEntity = new SubscribeEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfSubscribeTime), _cursor.getInt(_cursorIndexOfUpdate) != 0);
            }
            return subscribeEntity;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * An id with no row deletes nothing.
     */
    public void deleteById(long id) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins and released only
        // after endTransaction, so the shared statement is given back whether or not the delete
        // throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }
}
