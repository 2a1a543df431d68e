package app.database;

import com.lorralio.supermanga.database.MangaDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 数据库创建时的委托对象
 */
public class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {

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
        MangaDatabase_Impl.setDatabase(database, db);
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
     * step with the expected descriptions built in onValidateSchema().
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `manga_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cover_image_url` TEXT NOT NULL, `genres` TEXT NOT NULL, `first_upload_date` INTEGER NOT NULL, `last_upload_date` INTEGER NOT NULL, `views` INTEGER NOT NULL, `rating` REAL NOT NULL, `is_ongoing` INTEGER NOT NULL, `alternative` TEXT NOT NULL, `authors` TEXT NOT NULL, `chapter_count` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index_id` INTEGER NOT NULL, `manga_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `upload_date` INTEGER NOT NULL, `pages` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_table` (`id` INTEGER NOT NULL, `subscribe_time` INTEGER NOT NULL, `update` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_table` (`id` INTEGER NOT NULL, `visit_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row in this table, overwriting
        // any hash stored earlier.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b051f7e0a44e541b77d54029a01c7bcd')");
    }

    /**
     * Checks the four tables in order and returns on the first one that differs, so later tables
     * go unchecked. Only when all four match does it return true with a null message.
     */
    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity 13 equals the column count of manga_table.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(13);
        // id is the only entry with 1 in the fourth argument, matching the one PRIMARY KEY column
        // in the CREATE statement.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashMap.put("cover_image_url", new TableInfo.Column("cover_image_url", "TEXT", true, 0, null, 1));
        hashMap.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
        hashMap.put("first_upload_date", new TableInfo.Column("first_upload_date", "INTEGER", true, 0, null, 1));
        hashMap.put("last_upload_date", new TableInfo.Column("last_upload_date", "INTEGER", true, 0, null, 1));
        hashMap.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, 1));
        hashMap.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        hashMap.put("is_ongoing", new TableInfo.Column("is_ongoing", "INTEGER", true, 0, null, 1));
        hashMap.put("alternative", new TableInfo.Column("alternative", "TEXT", true, 0, null, 1));
        hashMap.put("authors", new TableInfo.Column("authors", "TEXT", true, 0, null, 1));
        hashMap.put("chapter_count", new TableInfo.Column("chapter_count", "INTEGER", true, 0, null, 1));
        // The CREATE statements declare no foreign keys or indices, so both sets stay empty.
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("manga_table", hashMap, foreignKeys, indices);
        TableInfo found = TableInfo.read(db, "manga_table");
        if (!expected.equals(found)) {
            // The message names the table and its entity class and prints both the expected and
            // the found description.
            return new RoomOpenHelper.ValidationResult(false, "manga_table(com.lorralio.supermanga.database.MangaEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(6);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("index_id", new TableInfo.Column("index_id", "INTEGER", true, 0, null, 1));
        hashMap2.put("manga_id", new TableInfo.Column("manga_id", "INTEGER", true, 0, null, 1));
        hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap2.put("upload_date", new TableInfo.Column("upload_date", "INTEGER", true, 0, null, 1));
        hashMap2.put("pages", new TableInfo.Column("pages", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices2 = new HashSet<>(0);
        TableInfo expected2 = new TableInfo("chapter_table", hashMap2, foreignKeys2, indices2);
        TableInfo found2 = TableInfo.read(db, "chapter_table");
        if (!expected2.equals(found2)) {
            return new RoomOpenHelper.ValidationResult(false, "chapter_table(com.lorralio.supermanga.database.ChapterEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
        }
        HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(3);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("subscribe_time", new TableInfo.Column("subscribe_time", "INTEGER", true, 0, null, 1));
        // The column is named update, which is an SQL keyword, so the CREATE and DML strings
        // always quote it in backticks.
        hashMap3.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys3 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices3 = new HashSet<>(0);
        TableInfo expected3 = new TableInfo("subscribe_table", hashMap3, foreignKeys3, indices3);
        TableInfo found3 = TableInfo.read(db, "subscribe_table");
        if (!expected3.equals(found3)) {
            return new RoomOpenHelper.ValidationResult(false, "subscribe_table(com.lorralio.supermanga.database.SubscribeEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
        }
        HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(2);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("visit_time", new TableInfo.Column("visit_time", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys4 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices4 = new HashSet<>(0);
        TableInfo expected4 = new TableInfo("recent_table", hashMap4, foreignKeys4, indices4);
        TableInfo found4 = TableInfo.read(db, "recent_table");
        if (!expected4.equals(found4)) {
            return new RoomOpenHelper.ValidationResult(false, "recent_table(com.lorralio.supermanga.database.RecentEntity).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
