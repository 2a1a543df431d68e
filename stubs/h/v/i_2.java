// Stand-in name for androidx.room.RoomDatabase (short name used by the decompiled code): extends it and hands on.
package h.v;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.List;

public abstract class i_2 extends RoomDatabase {
    /** mDatabase as the decompiled code sets it; isOpen() hands it on to RoomDatabase.mDatabase. */
    public volatile h.x.a.b_2 a_4;
    /** mCallbacks, the same list RoomDatabase holds (set in init). */
    public List<RoomDatabase.Callback> h_3;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        h_3 = mCallbacks;
    }

    @Override
    public boolean isOpen() {
        h.x.a.b_2 db = a_4;
        if (db != null) {
            mDatabase = ((h.x.a.f.a) db).f;
        }
        return super.isOpen();
    }

    /** assertNotSuspendingTransaction() */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction() */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful() */
    public void g() {
        setTransactionSuccessful();
    }

    /** endTransaction() */
    public void d() {
        endTransaction();
    }
}
