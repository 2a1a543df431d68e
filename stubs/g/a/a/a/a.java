// Stand-in name for a merged bucket of library statics (short name used by the decompiled code): CursorUtil's
// column lookup, handed on.
package g.a.a.a;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a {
    private a() {
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name) */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
