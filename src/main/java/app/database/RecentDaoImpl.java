/*
 * Implements RecentDao against recent_table through a RoomDatabase, and the constructor builds the
 * statement adapters that the methods reuse. Writes run between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown error leaves nothing committed. Reads
 * take a pooled RoomSQLiteQuery and turn each cursor row into a RecentEntity, then close the
 * cursor and release the query in finally. Every method first asserts that it is not inside a
 * suspending transaction.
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

/**
 * {@link RecentDao}的实现
 */
public final class RecentDaoImpl implements RecentDao {

    public final RoomDatabase database;
    /**
     * The same database under the name the repository code reads.
     */
    public final RoomDatabase db;
    /**
     * Built on INSERT OR ABORT, so inserting an id that is already present throws instead of
     * overwriting the row.
     */
    public final EntityInsertionAdapter<RecentEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<RecentEntity> updateAdapter;
    /**
     * A shared statement for the single-row delete; each use must acquire it and release it
     * afterwards.
     */
    public final SharedSQLiteStatement deleteStatement;

    public RecentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        // Bind indices 1 and 2 follow the column order in the SQL string returned by createQuery().
        insertAdapter = new EntityInsertionAdapter(database) {

            @Override
            public void bind(SupportSQLiteStatement statement,
                             Object recent) {
                RecentEntity recentEntity = (RecentEntity) recent;
                statement.bindLong(1, recentEntity.id);
                statement.bindLong(2, recentEntity.visitTime);
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `recent_table` (`id`,`visit_time`) VALUES (?,?)";
            }
        };
        new EntityInsertionAdapter(database) {

            @Override
            public void bind(SupportSQLiteStatement statement,
                             Object recent) {
                RecentEntity recentEntity = (RecentEntity) recent;
                statement.bindLong(1, recentEntity.id);
                statement.bindLong(2, recentEntity.visitTime);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recent_table` (`id`,`visit_time`) VALUES (?,?)";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter(database) {

            @Override
            public void bind(SupportSQLiteStatement statement,
                             Object recent) {
                RecentEntity recentEntity = (RecentEntity) recent;
                // The id is bound twice, at index 1 for SET and at index 3 for WHERE, so the row
                // is matched by the entity's own id and keeps that id.
                statement.bindLong(1, recentEntity.id);
                statement.bindLong(2, recentEntity.visitTime);
                statement.bindLong(3, recentEntity.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `recent_table` SET `id` = ?,`visit_time` = ? WHERE `id` = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM recent_table";
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM recent_table WHERE id = ?";
            }
        };
    }


    /**
     * The statement is bound before the begin call. database.setTransactionSuccessful() is reached
     * only if statement.executeUpdateDelete() returns normally, and database.endTransaction() runs
     * either way. An id with no row deletes nothing.
     */
    public void deleteById(long id) {
        // The assertion runs before the statement is acquired, so misuse fails before anything is
        // bound.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Give the cached statement back so it can be reused
            deleteStatement.release(statement);
        }
    }

    public List<RecentEntity> getAll() {
        // Ordered by visit_time descending, so the most recent visit comes first; an empty table
        // gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_table ORDER BY visit_time DESC", 0);
        RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, query, false, null);
        try {
            // Column indices are looked up by name, so SELECT * works whatever the column order,
            // and a missing column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_time");
            // getCount sizes the list to the number of returned rows.
            List<RecentEntity> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                RecentEntity recentEntity = new RecentEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfVisitTime));
                list.add(recentEntity);
            }
            return list;
        } finally {
            // The cursor is closed before the query is released, on normal return and on
            // exceptions alike.
            _cursor.close();
            query.release();
        }
    }

    /**
     * Returns null when no row has this id.
     */
    public RecentEntity getById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_table WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, query, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_time");
            RecentEntity recentEntity = null;
            // id is the primary key, so at most one row can match, and only the first row is read.
            if (_cursor.moveToFirst()) {
                recentEntity = new RecentEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfVisitTime));
            }
            return recentEntity;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    public void insert(RecentEntity recent) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A duplicate id makes the adapter throw; setTransactionSuccessful is then skipped and
            // endTransaction rolls the insert back.
            insertAdapter.insert(recent);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void update(RecentEntity recent) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs the UPDATE for this entity; an id with no row changes nothing and raises
            // no error.
            updateAdapter.handle(recent);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
