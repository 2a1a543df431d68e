// Stand-in name for androidx.room.SharedSQLiteStatement (short name used by the decompiled code): extends it;
// createQuery() is c(), a() is acquire(); the inlined release (statement == c, then a.set(false)) hands on to release().
package h.v;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class n extends SharedSQLiteStatement {
    /** mStmt as the decompiled code compares it: the statement a() handed out last. */
    public volatile h.x.a.f.f c;
    /** mLock as the decompiled code clears it: set(false) is release(c). */
    public final Lock a = new Lock();

    public n(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    /** acquire() */
    public h.x.a.f.f a() {
        h.x.a.f.f statement = new h.x.a.f.f(acquire());
        c = statement;
        return statement;
    }

    public final class Lock {
        public void set(boolean locked) {
            if (!locked) {
                release(c.f);
            }
        }
    }
}
