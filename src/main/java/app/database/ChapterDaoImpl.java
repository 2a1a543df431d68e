package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps ChapterEntity to chapter_table rows and back. Columns run id, index_id, manga_id, name,
 * upload_date, pages, and bind positions 1 to 6 follow that order.
 */
public final class ChapterDaoImpl implements ChapterDao {
    public final h.v.i_2 database;
    /**
     * The same database under the name the repository code reads.
     */
    public final h.v.i_2 db;

    /**
     * The one insert kept for use. An existing row that conflicts with the new one is replaced
     * rather than aborting the insert.
     */
    public final h.v.c<ChapterEntity> insertOrReplaceChapter;

    public ChapterDaoImpl(final h.v.i_2 database) {
        this.database = database;
        this.db = database;
        new h.v.c<ChapterEntity>(database) {
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `chapter_table` (`id`,`index_id`,`manga_id`,`name`,`upload_date`,`pages`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void a(h.x.a.f.f statement, ChapterEntity chapter) {
                statement.f.bindLong(1, chapter.chapterId);
                statement.f.bindLong(2, chapter.indexId);
                statement.f.bindLong(3, chapter.mangaId);
                if (chapter.name == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, chapter.name);
                }
                statement.f.bindLong(5, chapter.uploadDate);
                if (chapter.pages == null) {
                    statement.f.bindNull(6);
                } else {
                    statement.f.bindString(6, chapter.pages);
                }
            }
        };
        this.insertOrReplaceChapter = new h.v.c<ChapterEntity>(database) {
            @Override
            public String c() {
                // nullif inserts a chapterId of 0 as NULL. Any other id is stored as given.
                return "INSERT OR REPLACE INTO `chapter_table` (`id`,`index_id`,`manga_id`,`name`,`upload_date`,`pages`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void a(h.x.a.f.f statement, ChapterEntity chapter) {
                // Positions must match the column list in the SQL. Swapping two binds of the same
                // kind writes values into the wrong columns.
                statement.f.bindLong(1, chapter.chapterId);
                statement.f.bindLong(2, chapter.indexId);
                statement.f.bindLong(3, chapter.mangaId);
                // The constructor rejects a null name, so this branch runs only if the public
                // field was set to null later.
                if (chapter.name == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, chapter.name);
                }
                statement.f.bindLong(5, chapter.uploadDate);
                if (chapter.pages == null) {
                    statement.f.bindNull(6);
                } else {
                    statement.f.bindString(6, chapter.pages);
                }
            }
        };
        new h.v.b_2<ChapterEntity>(database) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `chapter_table` SET `id` = ?,`index_id` = ?,`manga_id` = ?,`name` = ?,`upload_date` = ?,`pages` = ? WHERE `id` = ?";
            }

            @Override
            public void a(h.x.a.f.f statement, ChapterEntity chapter) {
                statement.f.bindLong(1, chapter.chapterId);
                statement.f.bindLong(2, chapter.indexId);
                statement.f.bindLong(3, chapter.mangaId);
                if (chapter.name == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, chapter.name);
                }
                statement.f.bindLong(5, chapter.uploadDate);
                if (chapter.pages == null) {
                    statement.f.bindNull(6);
                } else {
                    statement.f.bindString(6, chapter.pages);
                }
                // The WHERE clause matches on the same id.
                statement.f.bindLong(7, chapter.chapterId);
            }
        };
        new h.v.n(database) {
            @Override
            public String c() {
                return "DELETE FROM chapter_table";
            }
        };
        new h.v.n(database) {
            @Override
            public String c() {
                return "DELETE FROM chapter_table WHERE manga_id = ?";
            }
        };
    }

    /**
     * All chapters go in one transaction through the INSERT OR REPLACE adapter.
     */
    @Override
    public void insertOrReplaceChapter(ChapterEntity... chapters) {
        this.database.b();
        this.database.c();
        try {
            this.insertOrReplaceChapter.insert(chapters);
            this.database.g();
        } finally {
            this.database.d();
        }
    }

    @Override
    public List<ChapterEntity> getChaptersByMangaId(long mangaId) {
        // The highest index_id comes first.
        h.v.k_2 query = h.v.k_2.a("SELECT * FROM chapter_table WHERE manga_id = ? ORDER BY index_id DESC", 1);
        query.bindLong(1, mangaId);
        this.database.b();
        Cursor cursor = h.v.q.b_2.a(this.database, query, false, null);
        try {
            int idIndex = g.a.a.a.a.a(cursor, "id");
            int indexIdIndex = g.a.a.a.a.a(cursor, "index_id");
            int mangaIdIndex = g.a.a.a.a.a(cursor, "manga_id");
            int nameIndex = g.a.a.a.a.a(cursor, "name");
            int uploadDateIndex = g.a.a.a.a.a(cursor, "upload_date");
            int pagesIndex = g.a.a.a.a.a(cursor, "pages");
            // Sized to the row count. No matching rows gives an empty list, never null.
            ArrayList<ChapterEntity> chapters = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // indexId is an int, so it is read with getInt, while the ids and upload date use
                // getLong. A NULL name or pages makes the constructor fail and ends the read.
                chapters.add(new ChapterEntity(cursor.getLong(idIndex), cursor.getInt(indexIdIndex), cursor.getLong(mangaIdIndex), cursor.getString(nameIndex), cursor.getLong(uploadDateIndex), cursor.getString(pagesIndex)));
            }
            return chapters;
        } finally {
            cursor.close();
            query.d();
        }
    }
}
