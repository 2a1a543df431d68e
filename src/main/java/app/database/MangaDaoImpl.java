package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps MangaEntity to manga_table rows and back. Columns run id, name, description,
 * cover_image_url, genres, first_upload_date, last_upload_date, views, rating, is_ongoing,
 * alternative, authors, chapter_count, and bind positions 1 to 13 follow that order.
 */
public final class MangaDaoImpl implements MangaDao {
    public final h.v.i_2 database;
    /**
     * The same database under the name the repository code reads.
     */
    public final h.v.i_2 db;

    /**
     * Removes every row of manga_table and takes no arguments.
     */
    public final h.v.n deleteAll;

    /**
     * The insert kept for use. An existing row that conflicts with the new one is replaced rather
     * than aborting the insert.
     */
    public final h.v.c<MangaEntity> insertOrReplaceManga;

    public MangaDaoImpl(final h.v.i_2 database) {
        this.database = database;
        this.db = database;
        new h.v.c<MangaEntity>(database) {
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `manga_table` (`id`,`name`,`description`,`cover_image_url`,`genres`,`first_upload_date`,`last_upload_date`,`views`,`rating`,`is_ongoing`,`alternative`,`authors`,`chapter_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(h.x.a.f.f statement, MangaEntity manga) {
                statement.f.bindLong(1, manga.id);
                if (manga.name == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, manga.name);
                }
                if (manga.description == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, manga.description);
                }
                if (manga.coverImageUrl == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, manga.coverImageUrl);
                }
                if (manga.genres == null) {
                    statement.f.bindNull(5);
                } else {
                    statement.f.bindString(5, manga.genres);
                }
                statement.f.bindLong(6, manga.firstUploadDate);
                statement.f.bindLong(7, manga.lastUploadDate);
                statement.f.bindLong(8, manga.views);
                statement.f.bindDouble(9, manga.rating);
                statement.f.bindLong(10, manga.isOngoing ? 1L : 0L);
                if (manga.alternative == null) {
                    statement.f.bindNull(11);
                } else {
                    statement.f.bindString(11, manga.alternative);
                }
                if (manga.authors == null) {
                    statement.f.bindNull(12);
                } else {
                    statement.f.bindString(12, manga.authors);
                }
                statement.f.bindLong(13, manga.chapterCount);
            }
        };
        this.insertOrReplaceManga = new h.v.c<MangaEntity>(database) {
            @Override
            public String c() {
                // nullif inserts an id of 0 as NULL. Any other id is stored as given.
                return "INSERT OR REPLACE INTO `manga_table` (`id`,`name`,`description`,`cover_image_url`,`genres`,`first_upload_date`,`last_upload_date`,`views`,`rating`,`is_ongoing`,`alternative`,`authors`,`chapter_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(h.x.a.f.f statement, MangaEntity manga) {
                // Positions must follow the column list in the SQL. Most columns are text bound
                // with the same call, so swapping two of them writes each value into the other's
                // column.
                statement.f.bindLong(1, manga.id);
                // Each text field that is null is written as SQL NULL rather than an empty string.
                // The same rule applies to description, coverImageUrl, genres, alternative and
                // authors below.
                if (manga.name == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, manga.name);
                }
                if (manga.description == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, manga.description);
                }
                if (manga.coverImageUrl == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, manga.coverImageUrl);
                }
                if (manga.genres == null) {
                    statement.f.bindNull(5);
                } else {
                    statement.f.bindString(5, manga.genres);
                }
                statement.f.bindLong(6, manga.firstUploadDate);
                statement.f.bindLong(7, manga.lastUploadDate);
                statement.f.bindLong(8, manga.views);
                // rating is bound as a double and read back with getDouble, so fractional values
                // survive the round trip.
                statement.f.bindDouble(9, manga.rating);
                // The boolean is stored as 1 or 0. Reading treats any nonzero value as true.
                statement.f.bindLong(10, manga.isOngoing ? 1L : 0L);
                if (manga.alternative == null) {
                    statement.f.bindNull(11);
                } else {
                    statement.f.bindString(11, manga.alternative);
                }
                if (manga.authors == null) {
                    statement.f.bindNull(12);
                } else {
                    statement.f.bindString(12, manga.authors);
                }
                // chapterCount is bound as a long but read back with getInt.
                statement.f.bindLong(13, manga.chapterCount);
            }
        };
        new h.v.b_2<MangaEntity>(database) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `manga_table` SET `id` = ?,`name` = ?,`description` = ?,`cover_image_url` = ?,`genres` = ?,`first_upload_date` = ?,`last_upload_date` = ?,`views` = ?,`rating` = ?,`is_ongoing` = ?,`alternative` = ?,`authors` = ?,`chapter_count` = ? WHERE `id` = ?";
            }

            @Override
            public void a(h.x.a.f.f statement, MangaEntity manga) {
                statement.f.bindLong(1, manga.id);
                if (manga.name == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, manga.name);
                }
                if (manga.description == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, manga.description);
                }
                if (manga.coverImageUrl == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, manga.coverImageUrl);
                }
                if (manga.genres == null) {
                    statement.f.bindNull(5);
                } else {
                    statement.f.bindString(5, manga.genres);
                }
                statement.f.bindLong(6, manga.firstUploadDate);
                statement.f.bindLong(7, manga.lastUploadDate);
                statement.f.bindLong(8, manga.views);
                statement.f.bindDouble(9, manga.rating);
                statement.f.bindLong(10, manga.isOngoing ? 1L : 0L);
                if (manga.alternative == null) {
                    statement.f.bindNull(11);
                } else {
                    statement.f.bindString(11, manga.alternative);
                }
                if (manga.authors == null) {
                    statement.f.bindNull(12);
                } else {
                    statement.f.bindString(12, manga.authors);
                }
                statement.f.bindLong(13, manga.chapterCount);
                // The WHERE clause matches on the same id.
                statement.f.bindLong(14, manga.id);
            }
        };
        this.deleteAll = new h.v.n(database) {
            @Override
            public String c() {
                return "DELETE FROM manga_table";
            }
        };
    }

    @Override
    public MangaEntity getMangaById(long id) {
        h.v.k_2 query = h.v.k_2.a("SELECT * from manga_table WHERE id = ?", 1);
        query.bindLong(1, id);
        this.database.b();
        Cursor cursor = h.v.q.b_2.a(this.database, query, false, null);
        try {
            int idIndex = g.a.a.a.a.a(cursor, "id");
            int nameIndex = g.a.a.a.a.a(cursor, "name");
            int descriptionIndex = g.a.a.a.a.a(cursor, "description");
            int coverImageUrlIndex = g.a.a.a.a.a(cursor, "cover_image_url");
            int genresIndex = g.a.a.a.a.a(cursor, "genres");
            int firstUploadDateIndex = g.a.a.a.a.a(cursor, "first_upload_date");
            int lastUploadDateIndex = g.a.a.a.a.a(cursor, "last_upload_date");
            int viewsIndex = g.a.a.a.a.a(cursor, "views");
            int ratingIndex = g.a.a.a.a.a(cursor, "rating");
            int isOngoingIndex = g.a.a.a.a.a(cursor, "is_ongoing");
            int alternativeIndex = g.a.a.a.a.a(cursor, "alternative");
            int authorsIndex = g.a.a.a.a.a(cursor, "authors");
            int chapterCountIndex = g.a.a.a.a.a(cursor, "chapter_count");
            MangaEntity mangaEntity = null;
            // Only the first row is read. When no row has this id, the method returns null rather
            // than throwing.
            if (cursor.moveToFirst()) {
                // Dates and views are read with getLong and chapter_count with getInt. is_ongoing
                // becomes true for any nonzero value.
                mangaEntity = new MangaEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getString(coverImageUrlIndex), cursor.getString(genresIndex), cursor.getLong(firstUploadDateIndex), cursor.getLong(lastUploadDateIndex), cursor.getLong(viewsIndex), cursor.getDouble(ratingIndex), cursor.getInt(isOngoingIndex) != 0, cursor.getString(alternativeIndex), cursor.getString(authorsIndex), cursor.getInt(chapterCountIndex));
            }
            return mangaEntity;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public List<MangaEntity> getAllMangas() {
        // There is no ORDER BY, so SQLite gives no guaranteed row order.
        h.v.k_2 query = h.v.k_2.a("SELECT * FROM manga_table", 0);
        this.database.b();
        Cursor cursor = h.v.q.b_2.a(this.database, query, false, null);
        try {
            int idIndex = g.a.a.a.a.a(cursor, "id");
            int nameIndex = g.a.a.a.a.a(cursor, "name");
            int descriptionIndex = g.a.a.a.a.a(cursor, "description");
            int coverImageUrlIndex = g.a.a.a.a.a(cursor, "cover_image_url");
            int genresIndex = g.a.a.a.a.a(cursor, "genres");
            int firstUploadDateIndex = g.a.a.a.a.a(cursor, "first_upload_date");
            int lastUploadDateIndex = g.a.a.a.a.a(cursor, "last_upload_date");
            int viewsIndex = g.a.a.a.a.a(cursor, "views");
            int ratingIndex = g.a.a.a.a.a(cursor, "rating");
            int isOngoingIndex = g.a.a.a.a.a(cursor, "is_ongoing");
            int alternativeIndex = g.a.a.a.a.a(cursor, "alternative");
            int authorsIndex = g.a.a.a.a.a(cursor, "authors");
            int chapterCountIndex = g.a.a.a.a.a(cursor, "chapter_count");
            // Sized to the row count. An empty table gives an empty list, never null.
            ArrayList<MangaEntity> mangas = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Uses the same column mapping as getMangaById, applied to every row.
                mangas.add(new MangaEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getString(coverImageUrlIndex), cursor.getString(genresIndex), cursor.getLong(firstUploadDateIndex), cursor.getLong(lastUploadDateIndex), cursor.getLong(viewsIndex), cursor.getDouble(ratingIndex), cursor.getInt(isOngoingIndex) != 0, cursor.getString(alternativeIndex), cursor.getString(authorsIndex), cursor.getInt(chapterCountIndex)));
            }
            return mangas;
        } finally {
            cursor.close();
            query.d();
        }
    }
}
