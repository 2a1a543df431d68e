package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecentDao}的实现
 */
public final class RecentDaoImpl implements RecentDao {

    public final h.v.i_2 database;
    /**
     * The same database under the name the repository code reads.
     */
    public final h.v.i_2 db;
    public final h.v.c<RecentEntity> insertAdapter;
    public final h.v.b_2<RecentEntity> updateAdapter;
    public final h.v.n deleteStatement;

    public RecentDaoImpl(h.v.i_2 database) {
        this.database = database;
        this.db = database;
        // Bind indices 1 and 2 follow the column order in the SQL string returned by c().
        insertAdapter = new h.v.c(database) {

            @Override
            public void a(h.x.a.f.f statement,
                             Object recent) {
                RecentEntity recentEntity = (RecentEntity) recent;
                statement.f.bindLong(1, recentEntity.id);
                statement.f.bindLong(2, recentEntity.visitTime);
            }

            @Override
            public String c() {
                return "INSERT OR ABORT INTO `recent_table` (`id`,`visit_time`) VALUES (?,?)";
            }
        };
        new h.v.c(database) {

            @Override
            public void a(h.x.a.f.f statement,
                             Object recent) {
                RecentEntity recentEntity = (RecentEntity) recent;
                statement.f.bindLong(1, recentEntity.id);
                statement.f.bindLong(2, recentEntity.visitTime);
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `recent_table` (`id`,`visit_time`) VALUES (?,?)";
            }
        };
        // id is bound twice. Index 1 sets the new id and index 3 selects the row in the WHERE
        // clause, so both come from the same entity.
        updateAdapter = new h.v.b_2(database) {

            @Override
            public void a(h.x.a.f.f statement,
                             Object recent) {
                RecentEntity recentEntity = (RecentEntity) recent;
                statement.f.bindLong(1, recentEntity.id);
                statement.f.bindLong(2, recentEntity.visitTime);
                statement.f.bindLong(3, recentEntity.id);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `recent_table` SET `id` = ?,`visit_time` = ? WHERE `id` = ?";
            }
        };
        new h.v.n(database) {
            @Override
            public String c() {
                return "DELETE FROM recent_table";
            }
        };
        deleteStatement = new h.v.n(database) {
            @Override
            public String c() {
                return "DELETE FROM recent_table WHERE id = ?";
            }
        };
    }


    /**
     * The statement is bound before the begin call. database.g() is reached only if statement.a()
     * returns normally, and database.d() runs either way. An id with no row deletes nothing.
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
            // Give the cached statement back so it can be reused
            if (statement == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }

    /**
     * Newest visit comes first. An empty table gives an empty list. The cursor and query are
     * released in finally even if reading throws.
     */
    public List<RecentEntity> getAll() {
        h.v.k_2 query = h.v.k_2.a("SELECT * FROM recent_table ORDER BY visit_time DESC", 0);
        h.v.i_2 _db = database;
        _db.b();
        Cursor _cursor = h.v.q.b_2.a(_db, query, false, null);
        try {
            // Columns are looked up by name, so SELECT * column order does not matter.
            int id = g.a.a.a.a.a(_cursor, "id");
            int visitTime = g.a.a.a.a.a(_cursor, "visit_time");
            List<RecentEntity> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                RecentEntity recentEntity = new RecentEntity(_cursor.getLong(id), _cursor.getLong(visitTime));
                list.add(recentEntity);
            }
            return list;
        } finally {
            _cursor.close();
            query.d();
        }
    }

    /**
     * Returns null when no row has this id.
     */
    public RecentEntity getById(long id) {
        h.v.k_2 query = h.v.k_2.a("SELECT * FROM recent_table WHERE id = ?", 1);
        query.bindLong(1, id);
        h.v.i_2 _db = database;
        _db.b();
        Cursor _cursor = h.v.q.b_2.a(_db, query, false, null);
        try {
            int idIndex = g.a.a.a.a.a(_cursor, "id");
            int visitTime = g.a.a.a.a.a(_cursor, "visit_time");
            RecentEntity recentEntity = null;
            if (_cursor.moveToFirst()) {
                recentEntity = new RecentEntity(_cursor.getLong(idIndex), _cursor.getLong(visitTime));
            }
            return recentEntity;
        } finally {
            _cursor.close();
            query.d();
        }
    }

    public void insert(RecentEntity recent) {
        database.b();
        database.c();
        try {
            insertAdapter.insert(recent);
            database.g();
        } finally {
            database.d();
        }
    }

    public void update(RecentEntity recent) {
        database.b();
        database.c();
        try {
            updateAdapter.a(recent);
            database.g();
        } finally {
            database.d();
        }
    }
}
