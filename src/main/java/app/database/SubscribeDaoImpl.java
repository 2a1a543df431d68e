package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class SubscribeDaoImpl implements SubscribeDao {

    public final h.v.i_2 database;
    public final h.v.c<SubscribeEntity> insertAdapter;
    public final h.v.b_2<SubscribeEntity> updateAdapter;
    public final h.v.c<SubscribeEntity> insertOrReplaceAdapter;

    public final h.v.n deleteStatement;

    public SubscribeDaoImpl(h.v.i_2 database) {
        this.database = database;
        insertAdapter = new h.v.c(database) {

            @Override
            public void a(h.x.a.f.f statement,
                          Object item) {
                SubscribeEntity subscribe = (SubscribeEntity) item;
                statement.f.bindLong(1, subscribe.id);
                statement.f.bindLong(2, subscribe.subscribeTime);
                // The boolean is stored as 1 or 0. On reading, any nonzero value counts as true.
                statement.f.bindLong(3, subscribe.update ? 1L : 0L);
            }

            @Override
            public String c() {
                return "INSERT OR ABORT INTO `subscribe_table` (`id`,`subscribe_time`,`update`) VALUES (?,?,?)";
            }
        };
        insertOrReplaceAdapter = new h.v.c(database) {
            @Override
            public void a(h.x.a.f.f statement, Object item) {
                SubscribeEntity subscribe = (SubscribeEntity) item;
                statement.f.bindLong(1, subscribe.id);
                statement.f.bindLong(2, subscribe.subscribeTime);
                statement.f.bindLong(3, subscribe.update ? 1L : 0L);
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `subscribe_table` (`id`,`subscribe_time`,`update`) VALUES" +
                        " (?,?,?)";
            }
        };
        updateAdapter = new h.v.b_2(database) {
            @Override
            public void a(h.x.a.f.f statement, Object item) {
                SubscribeEntity subscribe = (SubscribeEntity) item;
                statement.f.bindLong(1, subscribe.id);
                statement.f.bindLong(2, subscribe.subscribeTime);
                statement.f.bindLong(3, subscribe.update ? 1L : 0L);
                // id is bound twice. Index 1 sets the column and index 4 selects the row in the
                // WHERE clause.
                statement.f.bindLong(4, subscribe.id);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `subscribe_table` SET `id` = ?,`subscribe_time` = ?,`update` = ?" +
                        " WHERE " +
                        "`id` = ?";
            }
        };
        new h.v.n(database) {
            @Override
            public String c() {
                return "DELETE FROM subscribe_table";
            }
        };
        deleteStatement = new h.v.n(database) {
            @Override
            public String c() {
                return "DELETE FROM subscribe_table WHERE id = ?";
            }
        };

    }

    /**
     * The adapter call sits between database.c() and database.g(). database.d() runs in finally
     * whether or not the call throws.
     */
    public void insert(SubscribeEntity subscribe) {
        database.b();
        database.c();
        try {
            insertOrReplaceAdapter.insert(subscribe);
            database.g();
        } finally {
            database.d();
        }
    }

    /**
     * There is no ORDER BY, so rows come in whatever order SQLite returns. An empty table gives an
     * empty list.
     */
    public List<SubscribeEntity> getAll() {
        h.v.k_2 query = h.v.k_2.a("SELECT * FROM subscribe_table", 0);
        h.v.i_2 _db = database;
        _db.b();
        Cursor _cursor = h.v.q.b_2.a(_db, query, false, null);
        // Declared outside try so the list can be returned after the cursor is closed in finally.
        List<SubscribeEntity> list;
        try {
            int id = g.a.a.a.a.a(_cursor, "id");
            int subscribeTime = g.a.a.a.a.a(_cursor, "subscribe_time");
            int update = g.a.a.a.a.a(_cursor, "update");
            list = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                SubscribeEntity item = new SubscribeEntity(_cursor.getLong(id), _cursor.getLong(subscribeTime), _cursor.getInt(update) != 0);
                list.add(item);
            }
        } finally {
            _cursor.close();
            query.d();
        }

        return list;
    }

    /**
     * Returns null when no row has this id. id is the primary key, so at most one row matches and
     * moveToFirst reads it.
     */
    public SubscribeEntity getById(long id) {
        h.v.k_2 query = h.v.k_2.a("SELECT * from subscribe_table WHERE id = ?", 1);
        query.bindLong(1, id);
        h.v.i_2 _db = database;
        _db.b();
        Cursor _cursor = h.v.q.b_2.a(_db, query, false, null);
        SubscribeEntity subscribeEntity = null;
        try {
            // Named id2 so it does not shadow the id parameter that is bound above.
            int id2 = g.a.a.a.a.a(_cursor, "id");
            int subscribeTime = g.a.a.a.a.a(_cursor, "subscribe_time");
            int update = g.a.a.a.a.a(_cursor, "update");
            if (_cursor.moveToFirst()) {
                subscribeEntity = new SubscribeEntity(_cursor.getLong(id2), _cursor.getLong(subscribeTime), _cursor.getInt(update) != 0);
            }
            return subscribeEntity;
        } finally {
            _cursor.close();
            query.d();
        }
    }

    /**
     * An id with no row deletes nothing.
     */
    public void deleteById(long id) {
        database.b();
        h.x.a.f.f statement = deleteStatement.a();
        statement.f.bindLong(1, id);
        database.c();
        try {
            statement.a();
            database.g();
        } finally {
            database.d();
            if (statement == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }
}
