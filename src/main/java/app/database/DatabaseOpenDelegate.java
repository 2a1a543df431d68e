package app.database;

import com.lorralio.supermanga.database.MangaDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 数据库创建时的委托对象
 */
public class DatabaseOpenDelegate extends h.v.j_2.a {

    /**
     * Fixed at construction, so each delegate is tied to one database instance.
     */
    public final MangaDatabase_Impl database;

    public DatabaseOpenDelegate(MangaDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `manga_table`");
        db.execSQL("DROP TABLE IF EXISTS `chapter_table`");
        db.execSQL("DROP TABLE IF EXISTS `subscribe_table`");
        db.execSQL("DROP TABLE IF EXISTS `recent_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List callbacks = MangaDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        MangaDatabase_Impl.setDatabase(database, new h.x.a.f.a(db));
        MangaDatabase_Impl.initInvalidationTracker(database, db);
        List callbacks = MangaDatabase_Impl.getCallbacksList(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }


    /**
     * Creates all four entity tables plus room_master_table. IF NOT EXISTS lets this run again on
     * a file that already has some of them. Column names, types and NOT NULL flags must stay in
     * step with the expected descriptions built in b().
     */
    @Override
    public void a(h.x.a.b_2 db) {
        ((h.x.a.f.a) db).f.execSQL("CREATE TABLE IF NOT EXISTS `manga_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cover_image_url` TEXT NOT NULL, `genres` TEXT NOT NULL, `first_upload_date` INTEGER NOT NULL, `last_upload_date` INTEGER NOT NULL, `views` INTEGER NOT NULL, `rating` REAL NOT NULL, `is_ongoing` INTEGER NOT NULL, `alternative` TEXT NOT NULL, `authors` TEXT NOT NULL, `chapter_count` INTEGER NOT NULL)");
        h.x.a.f.a _db = (h.x.a.f.a)db;
        _db.f.execSQL("CREATE TABLE IF NOT EXISTS `chapter_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index_id` INTEGER NOT NULL, `manga_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `upload_date` INTEGER NOT NULL, `pages` TEXT NOT NULL)");
        _db.f.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_table` (`id` INTEGER NOT NULL, `subscribe_time` INTEGER NOT NULL, `update` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.f.execSQL("CREATE TABLE IF NOT EXISTS `recent_table` (`id` INTEGER NOT NULL, `visit_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row in this table, overwriting
        // any hash stored earlier.
        _db.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b051f7e0a44e541b77d54029a01c7bcd')");
    }

    /**
     * Checks the four tables in order and returns on the first one that differs, so later tables
     * go unchecked. Only when all four match does it return true with a null message.
     */
    @Override
    public h.v.j_2.b_2 b(h.x.a.b_2 db) {
        // The capacity 13 equals the column count of manga_table.
        HashMap<String, h.v.q.c.a> hashMap = new HashMap<>(13);
        // id is the only entry with 1 in the fourth argument, matching the one PRIMARY KEY column
        // in the CREATE statement.
        hashMap.put("id", new h.v.q.c.a("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new h.v.q.c.a("name", "TEXT", true, 0, null, 1));
        hashMap.put("description", new h.v.q.c.a("description", "TEXT", true, 0, null, 1));
        hashMap.put("cover_image_url", new h.v.q.c.a("cover_image_url", "TEXT", true, 0, null, 1));
        hashMap.put("genres", new h.v.q.c.a("genres", "TEXT", true, 0, null, 1));
        hashMap.put("first_upload_date", new h.v.q.c.a("first_upload_date", "INTEGER", true, 0, null, 1));
        hashMap.put("last_upload_date", new h.v.q.c.a("last_upload_date", "INTEGER", true, 0, null, 1));
        hashMap.put("views", new h.v.q.c.a("views", "INTEGER", true, 0, null, 1));
        hashMap.put("rating", new h.v.q.c.a("rating", "REAL", true, 0, null, 1));
        hashMap.put("is_ongoing", new h.v.q.c.a("is_ongoing", "INTEGER", true, 0, null, 1));
        hashMap.put("alternative", new h.v.q.c.a("alternative", "TEXT", true, 0, null, 1));
        hashMap.put("authors", new h.v.q.c.a("authors", "TEXT", true, 0, null, 1));
        hashMap.put("chapter_count", new h.v.q.c.a("chapter_count", "INTEGER", true, 0, null, 1));
        // The CREATE statements declare no foreign keys or indices, so both sets stay empty.
        HashSet<h.v.q.c.b_2> foreignKeys = new HashSet<>(0);
        HashSet<h.v.q.c.d_2> indices = new HashSet<>(0);
        h.v.q.c expected = new h.v.q.c("manga_table", hashMap, foreignKeys, indices);
        h.v.q.c found = h.v.q.c.a(db, "manga_table");
        if (!expected.equals(found)) {
            // The message names the table and its entity class and prints both the expected and
            // the found description.
            return new h.v.j_2.b_2(false, "manga_table(com.lorralio.supermanga.database.MangaEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap<String, h.v.q.c.a> hashMap2 = new HashMap<>(6);
        hashMap2.put("id", new h.v.q.c.a("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("index_id", new h.v.q.c.a("index_id", "INTEGER", true, 0, null, 1));
        hashMap2.put("manga_id", new h.v.q.c.a("manga_id", "INTEGER", true, 0, null, 1));
        hashMap2.put("name", new h.v.q.c.a("name", "TEXT", true, 0, null, 1));
        hashMap2.put("upload_date", new h.v.q.c.a("upload_date", "INTEGER", true, 0, null, 1));
        hashMap2.put("pages", new h.v.q.c.a("pages", "TEXT", true, 0, null, 1));
        HashSet<h.v.q.c.b_2> foreignKeys2 = new HashSet<>(0);
        HashSet<h.v.q.c.d_2> indices2 = new HashSet<>(0);
        h.v.q.c expected2 = new h.v.q.c("chapter_table", hashMap2, foreignKeys2, indices2);
        h.v.q.c found2 = h.v.q.c.a(db, "chapter_table");
        if (!expected2.equals(found2)) {
            return new h.v.j_2.b_2(false, "chapter_table(com.lorralio.supermanga.database.ChapterEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
        }
        HashMap<String, h.v.q.c.a> hashMap3 = new HashMap<>(3);
        hashMap3.put("id", new h.v.q.c.a("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("subscribe_time", new h.v.q.c.a("subscribe_time", "INTEGER", true, 0, null, 1));
        // The column is named update, which is an SQL keyword, so the CREATE and DML strings
        // always quote it in backticks.
        hashMap3.put("update", new h.v.q.c.a("update", "INTEGER", true, 0, null, 1));
        HashSet<h.v.q.c.b_2> foreignKeys3 = new HashSet<>(0);
        HashSet<h.v.q.c.d_2> indices3 = new HashSet<>(0);
        h.v.q.c expected3 = new h.v.q.c("subscribe_table", hashMap3, foreignKeys3, indices3);
        h.v.q.c found3 = h.v.q.c.a(db, "subscribe_table");
        if (!expected3.equals(found3)) {
            return new h.v.j_2.b_2(false, "subscribe_table(com.lorralio.supermanga.database.SubscribeEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
        }
        HashMap<String, h.v.q.c.a> hashMap4 = new HashMap<>(2);
        hashMap4.put("id", new h.v.q.c.a("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("visit_time", new h.v.q.c.a("visit_time", "INTEGER", true, 0, null, 1));
        HashSet<h.v.q.c.b_2> foreignKeys4 = new HashSet<>(0);
        HashSet<h.v.q.c.d_2> indices4 = new HashSet<>(0);
        h.v.q.c expected4 = new h.v.q.c("recent_table", hashMap4, foreignKeys4, indices4);
        h.v.q.c found4 = h.v.q.c.a(db, "recent_table");
        if (!expected4.equals(found4)) {
            return new h.v.j_2.b_2(false, "recent_table(com.lorralio.supermanga.database.RecentEntity).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
        }
        return new h.v.j_2.b_2(true, null);
    }
}
