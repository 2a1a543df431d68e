// Stand-in name for androidx.room.EntityInsertionAdapter (short name used by the decompiled code): extends it;
// createQuery() is c() and bind(statement, entity) is a(statement wrapper, entity).
package h.v;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class c<T> extends EntityInsertionAdapter<T> {
    public c(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void a(h.x.a.f.f statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        a(new h.x.a.f.f(statement), entity);
    }
}
