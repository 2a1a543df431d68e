// Stand-in name for androidx.sqlite.db.SupportSQLiteDatabase (short name used by the decompiled code): the type the
// Room delegate methods take; the object is always an h.x.a.f.a carrying the real database.
package h.x.a;

public abstract class b_2 {
}
