// Stand-in name for androidx.room.RoomSQLiteQuery (short name used by the decompiled code): hands on to it.
// (RoomSQLiteQuery cannot be extended, so this holds one and is itself a SupportSQLiteQuery.)
package h.v;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class k_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public k_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount) */
    public static k_2 a(String sql, int argumentCount) {
        return new k_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    /** release() */
    public void d() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
