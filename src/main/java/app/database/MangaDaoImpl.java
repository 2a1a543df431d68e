/*
 * Implements MangaDao on a Room database for `manga_table`. The constructor prepares statement
 * adapters that bind a MangaEntity's thirteen fields in the table's column order, and keeps the
 * INSERT OR REPLACE adapter and a whole-table DELETE statement in fields. getMangaById and
 * getAllMangas each acquire a pooled RoomSQLiteQuery, open a cursor, resolve every column position
 * once, and turn rows into MangaEntity objects with the same constructor call. In both reads, the
 * cursor is closed and the query released in finally, whether mapping succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MangaDaoImpl implements MangaDao {
    /**
     * Room database that every adapter, statement and query in this class uses.
     */
    public final RoomDatabase database;
    /**
     * The same database under the name the repository code reads.
     */
    public final RoomDatabase db;

    /**
     * Holds `DELETE FROM manga_table`, which removes every row. A SharedSQLiteStatement compiles
     * its SQL once and reuses it.
     */
    public final SharedSQLiteStatement deleteAll;

    /**
     * On an id that already exists, this adapter replaces the stored row instead of failing.
     */
    public final EntityInsertionAdapter<MangaEntity> insertOrReplaceManga;

    public MangaDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.db = database;
        new EntityInsertionAdapter<MangaEntity>(database) {
            @Override
            public String createQuery() {
                // Thirteen placeholders in the same order as the bind calls below. nullif(?, 0)
                // sends NULL for an id of 0 and keeps any other id, e.g. 7 stays 7.
                return "INSERT OR ABORT INTO `manga_table` (`id`,`name`,`description`,`cover_image_url`,`genres`,`first_upload_date`,`last_upload_date`,`views`,`rating`,`is_ongoing`,`alternative`,`authors`,`chapter_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MangaEntity manga) {
                statement.bindLong(1, manga.id);
                // A null String field is bound as SQL NULL, because bindString does not take null.
                if (manga.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, manga.name);
                }
                if (manga.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, manga.description);
                }
                if (manga.coverImageUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, manga.coverImageUrl);
                }
                if (manga.genres == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, manga.genres);
                }
                // Dates and views are bound as 64-bit integers, exactly as the long fields hold
                // them.
                statement.bindLong(6, manga.firstUploadDate);
                statement.bindLong(7, manga.lastUploadDate);
                statement.bindLong(8, manga.views);
                // rating is the only floating-point column and goes through bindDouble.
                statement.bindDouble(9, manga.rating);
                // SQLite has no boolean type, so isOngoing is stored as 1 for true and 0 for
                // false. The readers turn it back with != 0.
                statement.bindLong(10, manga.isOngoing ? 1L : 0L);
                if (manga.alternative == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, manga.alternative);
                }
                if (manga.authors == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, manga.authors);
                }
                // chapterCount is an int, widened to long for bindLong.
                statement.bindLong(13, manga.chapterCount);
            }
        };
        this.insertOrReplaceManga = new EntityInsertionAdapter<MangaEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a conflicting row, such as one with the same id, is deleted and
                // this row inserted in its place.
                return "INSERT OR REPLACE INTO `manga_table` (`id`,`name`,`description`,`cover_image_url`,`genres`,`first_upload_date`,`last_upload_date`,`views`,`rating`,`is_ongoing`,`alternative`,`authors`,`chapter_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MangaEntity manga) {
                // Same bind order as the INSERT OR ABORT adapter above. A change to the column
                // list must be made in every adapter.
                statement.bindLong(1, manga.id);
                if (manga.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, manga.name);
                }
                if (manga.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, manga.description);
                }
                if (manga.coverImageUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, manga.coverImageUrl);
                }
                if (manga.genres == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, manga.genres);
                }
                statement.bindLong(6, manga.firstUploadDate);
                statement.bindLong(7, manga.lastUploadDate);
                statement.bindLong(8, manga.views);
                statement.bindDouble(9, manga.rating);
                statement.bindLong(10, manga.isOngoing ? 1L : 0L);
                if (manga.alternative == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, manga.alternative);
                }
                if (manga.authors == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, manga.authors);
                }
                statement.bindLong(13, manga.chapterCount);
            }
        };
        new EntityDeletionOrUpdateAdapter<MangaEntity>(database) {
            @Override
            public String createQuery() {
                // Fourteen placeholders: the thirteen columns, then the id that selects the row to
                // update. OR ABORT fails this statement and undoes its change on a constraint
                // violation.
                return "UPDATE OR ABORT `manga_table` SET `id` = ?,`name` = ?,`description` = ?,`cover_image_url` = ?,`genres` = ?,`first_upload_date` = ?,`last_upload_date` = ?,`views` = ?,`rating` = ?,`is_ongoing` = ?,`alternative` = ?,`authors` = ?,`chapter_count` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MangaEntity manga) {
                // The new id goes into slot 1, and slot 14 carries the id used to find the row.
                statement.bindLong(1, manga.id);
                if (manga.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, manga.name);
                }
                if (manga.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, manga.description);
                }
                if (manga.coverImageUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, manga.coverImageUrl);
                }
                if (manga.genres == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, manga.genres);
                }
                statement.bindLong(6, manga.firstUploadDate);
                statement.bindLong(7, manga.lastUploadDate);
                statement.bindLong(8, manga.views);
                statement.bindDouble(9, manga.rating);
                // Same 1-or-0 encoding as in the insert adapters, so reads treat the flag the same
                // way.
                statement.bindLong(10, manga.isOngoing ? 1L : 0L);
                if (manga.alternative == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, manga.alternative);
                }
                if (manga.authors == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, manga.authors);
                }
                statement.bindLong(13, manga.chapterCount);
                // The WHERE clause matches on the same id.
                statement.bindLong(14, manga.id);
            }
        };
        this.deleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM manga_table";
            }
        };
    }

    /**
     * Returns the manga whose id matches, or null when no row matches. Only the first row of the
     * cursor is read.
     */
    @Override
    public MangaEntity getMangaById(long id) {
        // Pooled query with one argument, released in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from manga_table WHERE id = ?", 1);
        query.bindLong(1, id);
        // Fails before the read when the call runs inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws if the SELECT * result lacks a column, so a schema
            // change shows up here rather than as misread data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int coverImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_image_url");
            int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            int firstUploadDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_upload_date");
            int lastUploadDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_upload_date");
            int viewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int isOngoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_ongoing");
            int alternativeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alternative");
            int authorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authors");
            int chapterCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_count");
            // Stays null when moveToFirst finds no row, e.g. for an id never inserted.
            MangaEntity mangaEntity = null;
            if (cursor.moveToFirst()) {
                // Arguments follow the MangaEntity constructor. is_ongoing becomes true for any
                // non-zero value, so a stored 1 reads as true and 0 as false, and chapter_count is
                // read as an int.
                mangaEntity = new MangaEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getString(coverImageUrlIndex), cursor.getString(genresIndex), cursor.getLong(firstUploadDateIndex), cursor.getLong(lastUploadDateIndex), cursor.getLong(viewsIndex), cursor.getDouble(ratingIndex), cursor.getInt(isOngoingIndex) != 0, cursor.getString(alternativeIndex), cursor.getString(authorsIndex), cursor.getInt(chapterCountIndex));
            }
            return mangaEntity;
        } finally {
            // Closing the cursor before release keeps the pooled query from being reused while its
            // cursor is open.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every manga row, or an empty list for an empty table. With no ORDER BY, SQLite
     * decides the row order.
     */
    @Override
    public List<MangaEntity> getAllMangas() {
        // Pooled query with no arguments, since the SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM manga_table", 0);
        // Same suspending-transaction check as in getMangaById.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Positions are resolved once here, so the loop below only reads values.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int coverImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_image_url");
            int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            int firstUploadDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_upload_date");
            int lastUploadDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_upload_date");
            int viewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int isOngoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_ongoing");
            int alternativeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alternative");
            int authorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authors");
            int chapterCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_count");
            // Sized to the row count so the list does not grow while rows are added.
            ArrayList<MangaEntity> mangas = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Same column-to-argument mapping as getMangaById. A change to MangaEntity's
                // constructor must be made in both places.
                mangas.add(new MangaEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getString(coverImageUrlIndex), cursor.getString(genresIndex), cursor.getLong(firstUploadDateIndex), cursor.getLong(lastUploadDateIndex), cursor.getLong(viewsIndex), cursor.getDouble(ratingIndex), cursor.getInt(isOngoingIndex) != 0, cursor.getString(alternativeIndex), cursor.getString(authorsIndex), cursor.getInt(chapterCountIndex)));
            }
            return mangas;
        } finally {
            // Runs on both the normal and the exception path, so the cursor is always closed and
            // the query goes back to the pool.
            cursor.close();
            query.release();
        }
    }
}
