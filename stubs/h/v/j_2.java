// Stand-in name for androidx.room.RoomOpenHelper (short name used by the decompiled code): its nested
// Delegate (a) and ValidationResult (b_2) extend the real ones.
package h.v;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class j_2 {
    private j_2() {
    }

    /** RoomOpenHelper.Delegate: a(db) is createAllTables(db), b(db) is onValidateSchema(db). */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(h.x.a.b_2 db);

        public abstract b_2 b(h.x.a.b_2 db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new h.x.a.f.a(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(new h.x.a.f.a(db));
        }
    }

    /** RoomOpenHelper.ValidationResult */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
