// Stand-in name for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (short name used by the decompiled code):
// f is the database the calls hand on to (its mDelegate).
package h.x.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a extends h.x.a.b_2 {
    public final SupportSQLiteDatabase f;

    public a(SupportSQLiteDatabase f) {
        this.f = f;
    }
}
