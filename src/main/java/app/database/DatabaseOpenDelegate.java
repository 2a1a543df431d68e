/*
 * Supplies the open-helper hooks for a Room database with four tables: manga_table, chapter_table,
 * subscribe_table and recent_table. createAllTables builds the tables on a new file and
 * dropAllTables removes the four entity tables. onValidateSchema checks what is on disk against
 * descriptions built in code and stops at the first table that differs. onCreate passes the event
 * to the callbacks held by the MangaDatabase_Impl instance. onOpen first hands that instance the
 * open connection and sets up its invalidation tracker, then passes the event to the callbacks.
 * That MangaDatabase_Impl, given to the constructor, is the shared state every hook reads or
 * writes.
 */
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
     * Every static MangaDatabase_Impl helper call below receives this instance; it is fixed at
     * construction and never reassigned.
     */
    public final MangaDatabase_Impl database;

    /**
     * The version goes straight to the RoomOpenHelper.Delegate superclass; this class itself only
     * keeps the database reference.
     */
    public DatabaseOpenDelegate(MangaDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the four entity tables are dropped; room_master_table stays in place. IF EXISTS
        // lets this run on a file where some of the tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `manga_table`");
        db.execSQL("DROP TABLE IF EXISTS `chapter_table`");
        db.execSQL("DROP TABLE IF EXISTS `subscribe_table`");
        db.execSQL("DROP TABLE IF EXISTS `recent_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // A null list means no callbacks are registered, and the loop is skipped. Each element is
        // cast to RoomDatabase.Callback, so any other kind of object in the list throws
        // ClassCastException.
        List callbacks = MangaDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker is set up before any callback
        // runs, so callbacks get this event only after the instance holds this connection.
        MangaDatabase_Impl.setDatabase(database, db);
        MangaDatabase_Impl.initInvalidationTracker(database, db);
        // Unlike onCreate, this reads the list through getCallbacksList; null again means there is
        // nothing to notify.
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
        // Every manga_table column is NOT NULL and id autoincrements; these thirteen columns match
        // the thirteen entries checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manga_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cover_image_url` TEXT NOT NULL, `genres` TEXT NOT NULL, `first_upload_date` INTEGER NOT NULL, `last_upload_date` INTEGER NOT NULL, `views` INTEGER NOT NULL, `rating` REAL NOT NULL, `is_ongoing` INTEGER NOT NULL, `alternative` TEXT NOT NULL, `authors` TEXT NOT NULL, `chapter_count` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index_id` INTEGER NOT NULL, `manga_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `upload_date` INTEGER NOT NULL, `pages` TEXT NOT NULL)");
        // subscribe_table and recent_table declare id as a plain primary key without
        // AUTOINCREMENT, and their DAOs bind the id themselves. The column named update is
        // backquoted because UPDATE is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_table` (`id` INTEGER NOT NULL, `subscribe_time` INTEGER NOT NULL, `update` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_table` (`id` INTEGER NOT NULL, `visit_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at a fixed id, so running this again overwrites the
        // stored hash instead of failing on the key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b051f7e0a44e541b77d54029a01c7bcd')");
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each TableInfo.Column gives, in order, the name, the SQL type, the NOT NULL flag, the
        // position in the primary key (1 for id, 0 for columns outside the key), the default value
        // (none here) and the origin. The map capacity of 13 equals the column count.
        HashMap<String, TableInfo.Column> _columnsMangaTable = new HashMap<>(13);
        _columnsMangaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("cover_image_url", new TableInfo.Column("cover_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("first_upload_date", new TableInfo.Column("first_upload_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("last_upload_date", new TableInfo.Column("last_upload_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("is_ongoing", new TableInfo.Column("is_ongoing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("alternative", new TableInfo.Column("alternative", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("authors", new TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMangaTable.put("chapter_count", new TableInfo.Column("chapter_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that the expected table has no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> _foreignKeysMangaTable = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesMangaTable = new HashSet<>(0);
        TableInfo _infoMangaTable = new TableInfo("manga_table", _columnsMangaTable, _foreignKeysMangaTable, _indicesMangaTable);
        // TableInfo.read describes the live table in db, and that description is compared with the
        // expected one built above.
        TableInfo _existingMangaTable = TableInfo.read(db, "manga_table");
        if (!_infoMangaTable.equals(_existingMangaTable)) {
            // The first mismatch returns at once, so later tables are not checked. The message
            // carries both descriptions, so the differing column can be read from the failure.
            return new RoomOpenHelper.ValidationResult(false, "manga_table(com.lorralio.supermanga.database.MangaEntity).\n Expected:\n" + _infoMangaTable + "\n Found:\n" + _existingMangaTable);
        }
        // chapter_table follows the same pattern: six NOT NULL columns with id as the only key
        // column. manga_id is a plain integer, with no foreign key declared.
        HashMap<String, TableInfo.Column> _columnsChapterTable = new HashMap<>(6);
        _columnsChapterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTable.put("index_id", new TableInfo.Column("index_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTable.put("manga_id", new TableInfo.Column("manga_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTable.put("upload_date", new TableInfo.Column("upload_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTable.put("pages", new TableInfo.Column("pages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysChapterTable = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesChapterTable = new HashSet<>(0);
        TableInfo _infoChapterTable = new TableInfo("chapter_table", _columnsChapterTable, _foreignKeysChapterTable, _indicesChapterTable);
        TableInfo _existingChapterTable = TableInfo.read(db, "chapter_table");
        if (!_infoChapterTable.equals(_existingChapterTable)) {
            return new RoomOpenHelper.ValidationResult(false, "chapter_table(com.lorralio.supermanga.database.ChapterEntity).\n Expected:\n" + _infoChapterTable + "\n Found:\n" + _existingChapterTable);
        }
        // The update column is expected as INTEGER, matching its create statement.
        HashMap<String, TableInfo.Column> _columnsSubscribeTable = new HashMap<>(3);
        _columnsSubscribeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribeTable.put("subscribe_time", new TableInfo.Column("subscribe_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribeTable.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysSubscribeTable = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesSubscribeTable = new HashSet<>(0);
        TableInfo _infoSubscribeTable = new TableInfo("subscribe_table", _columnsSubscribeTable, _foreignKeysSubscribeTable, _indicesSubscribeTable);
        TableInfo _existingSubscribeTable = TableInfo.read(db, "subscribe_table");
        if (!_infoSubscribeTable.equals(_existingSubscribeTable)) {
            return new RoomOpenHelper.ValidationResult(false, "subscribe_table(com.lorralio.supermanga.database.SubscribeEntity).\n Expected:\n" + _infoSubscribeTable + "\n Found:\n" + _existingSubscribeTable);
        }
        // recent_table has only id and visit_time.
        HashMap<String, TableInfo.Column> _columnsRecentTable = new HashMap<>(2);
        _columnsRecentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("visit_time", new TableInfo.Column("visit_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysRecentTable = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesRecentTable = new HashSet<>(0);
        TableInfo _infoRecentTable = new TableInfo("recent_table", _columnsRecentTable, _foreignKeysRecentTable, _indicesRecentTable);
        TableInfo _existingRecentTable = TableInfo.read(db, "recent_table");
        if (!_infoRecentTable.equals(_existingRecentTable)) {
            return new RoomOpenHelper.ValidationResult(false, "recent_table(com.lorralio.supermanga.database.RecentEntity).\n Expected:\n" + _infoRecentTable + "\n Found:\n" + _existingRecentTable);
        }
        // This is reached only when all four tables match, and the message is null because there
        // is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
