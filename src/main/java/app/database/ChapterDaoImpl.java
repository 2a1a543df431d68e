/*
 * Implements ChapterDao on a Room database for `chapter_table`. The constructor prepares Room
 * statement objects that bind a ChapterEntity's six fields to the table's columns in one fixed
 * order, and keeps the INSERT OR REPLACE adapter in a field for insertOrReplaceChapter, which
 * writes a whole batch in one transaction. getChaptersByMangaId runs a parameterised SELECT and
 * maps each cursor row back into a ChapterEntity, highest index_id first. Both methods call
 * assertNotSuspendingTransaction before touching the database.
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

public final class ChapterDaoImpl implements ChapterDao {
    /**
     * Room database that every statement and query in this class runs against.
     */
    public final RoomDatabase database;
    /**
     * The same database under the name the repository code reads.
     */
    public final RoomDatabase db;

    /**
     * Bind order (id, index_id, manga_id, name, upload_date, pages) must match the column list in
     * its query.
     */
    public final EntityInsertionAdapter<ChapterEntity> insertOrReplaceChapter;

    public ChapterDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.db = database;
        new EntityInsertionAdapter<ChapterEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL when the bound chapterId is 0 and the id itself
                // otherwise, e.g. 0 becomes NULL and 42 stays 42.
                return "INSERT OR ABORT INTO `chapter_table` (`id`,`index_id`,`manga_id`,`name`,`upload_date`,`pages`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChapterEntity chapter) {
                statement.bindLong(1, chapter.chapterId);
                statement.bindLong(2, chapter.indexId);
                statement.bindLong(3, chapter.mangaId);
                if (chapter.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, chapter.name);
                }
                statement.bindLong(5, chapter.uploadDate);
                if (chapter.pages == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, chapter.pages);
                }
            }
        };
        this.insertOrReplaceChapter = new EntityInsertionAdapter<ChapterEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that would break a uniqueness constraint such as a
                // duplicate id makes SQLite delete the existing row and insert this one instead of
                // failing.
                return "INSERT OR REPLACE INTO `chapter_table` (`id`,`index_id`,`manga_id`,`name`,`upload_date`,`pages`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChapterEntity chapter) {
                statement.bindLong(1, chapter.chapterId);
                statement.bindLong(2, chapter.indexId);
                statement.bindLong(3, chapter.mangaId);
                if (chapter.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, chapter.name);
                }
                statement.bindLong(5, chapter.uploadDate);
                if (chapter.pages == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, chapter.pages);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<ChapterEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and undo its change.
                return "UPDATE OR ABORT `chapter_table` SET `id` = ?,`index_id` = ?,`manga_id` = ?,`name` = ?,`upload_date` = ?,`pages` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChapterEntity chapter) {
                statement.bindLong(1, chapter.chapterId);
                statement.bindLong(2, chapter.indexId);
                statement.bindLong(3, chapter.mangaId);
                if (chapter.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, chapter.name);
                }
                statement.bindLong(5, chapter.uploadDate);
                if (chapter.pages == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, chapter.pages);
                }
                // The WHERE clause matches on the same id.
                statement.bindLong(7, chapter.chapterId);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM chapter_table";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM chapter_table WHERE manga_id = ?";
            }
        };
    }

    /**
     * All chapters go in one transaction through the INSERT OR REPLACE adapter.
     */
    @Override
    public void insertOrReplaceChapter(ChapterEntity... chapters) {
        // Checked before beginTransaction, so a call from inside a suspending Room transaction
        // fails before any write starts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert runs the statement once per element. If any element throws,
            // setTransactionSuccessful is skipped and the earlier rows are rolled back too. An
            // empty array writes nothing.
            this.insertOrReplaceChapter.insert(chapters);
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only when marked successful, otherwise rolls back, and being in finally it
            // also runs when insert throws.
            this.database.endTransaction();
        }
    }

    /**
     * Sorts by index_id from high to low, e.g. index_id 1, 2, 3 come back as 3, 2, 1. No match
     * gives an empty list, not null.
     */
    @Override
    public List<ChapterEntity> getChaptersByMangaId(long mangaId) {
        // acquire hands out a pooled query sized for one argument, which must go back through
        // release in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chapter_table WHERE manga_id = ? ORDER BY index_id DESC", 1);
        query.bindLong(1, mangaId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up once, before the loop. A missing column throws rather
            // than reading the wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_id");
            int mangaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manga_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int uploadDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_date");
            int pagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
            ArrayList<ChapterEntity> chapters = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the ChapterEntity constructor, not the column order: uploadDate
                // comes before pages, and index_id is read as an int.
                chapters.add(new ChapterEntity(cursor.getLong(idIndex), cursor.getInt(indexIdIndex), cursor.getLong(mangaIdIndex), cursor.getString(nameIndex), cursor.getLong(uploadDateIndex), cursor.getString(pagesIndex)));
            }
            return chapters;
        } finally {
            // The cursor is closed before the query returns to the pool, on both the normal and
            // the exception path.
            cursor.close();
            query.release();
        }
    }
}
