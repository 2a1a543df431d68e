// Stand-in name for androidx.room.EntityDeletionOrUpdateAdapter (short name used by the decompiled code): extends it;
// createQuery() is c(), bind(statement, entity) is a(statement wrapper, entity), a(entity) is handle(entity).
package h.v;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class b_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public b_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void a(h.x.a.f.f statement, T entity);

    /** handle(entity) */
    public int a(T entity) {
        return handle(entity);
    }

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        a(new h.x.a.f.f(statement), entity);
    }
}
