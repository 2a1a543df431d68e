// Stand-in name for androidx.sqlite.db.framework.FrameworkSQLiteStatement (short name used by the decompiled code):
// f is the statement the bind calls hand on to (its mDelegate); a() is executeUpdateDelete().
package h.x.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    public final SupportSQLiteStatement f;

    public f(SupportSQLiteStatement f) {
        this.f = f;
    }

    /** executeUpdateDelete() */
    public int a() {
        return f.executeUpdateDelete();
    }
}
