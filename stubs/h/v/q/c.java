// Stand-in name for androidx.room.util.TableInfo (short name used by the decompiled code): holds a real TableInfo
// and hands on to it (TableInfo and its Column compare by exact class, so they are held, not extended).
package h.v.q;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class c {
    public final TableInfo info;

    public c(TableInfo info) {
        this.info = info;
    }

    /** new TableInfo(name, columns, foreignKeys, indices) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public c(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this(new TableInfo(name, columnsOf(columns), (Set) foreignKeys, (Set) indices));
    }

    private static Map<String, TableInfo.Column> columnsOf(Map<String, a> columns) {
        Map<String, TableInfo.Column> real = new HashMap<>(columns.size());
        for (Map.Entry<String, a> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        return real;
    }

    /** TableInfo.read(db, tableName) */
    public static c a(h.x.a.b_2 db, String tableName) {
        return new c(TableInfo.read(((h.x.a.f.a) db).f, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && info.equals(((c) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom) */
    public static final class a {
        public final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey (named only as a set's element type) */
    public static class b_2 extends TableInfo.ForeignKey {
        public b_2(String referenceTable, String onDelete, String onUpdate, java.util.List<String> columnNames, java.util.List<String> referenceColumnNames) {
            super(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** TableInfo.Index (named only as a set's element type) */
    public static class d_2 extends TableInfo.Index {
        public d_2(String name, boolean unique, java.util.List<String> columns) {
            super(name, unique, columns);
        }
    }
}
