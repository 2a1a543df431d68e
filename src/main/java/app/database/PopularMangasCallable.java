/*
 * Executes one prepared manga query on the DAO's database and maps each result row to a
 * MangaEntity. call() opens a cursor, resolves all thirteen column indexes by name once, and then
 * reads every row in order into the list it returns. A finally block closes the cursor on both
 * normal return and exception. The statement is reused by each call and released only when
 * finalize runs.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PopularMangasCallable implements Callable<List<? extends MangaEntity>> {
    public final MangaDaoImpl dao;
    /**
     * Kept for this object's whole life. statement.release() runs only from finalize, never after a
     * call, so call() can be repeated.
     */
    public final RoomSQLiteQuery statement;

    public PopularMangasCallable(MangaDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<? extends MangaEntity> call() {
        // With false Room does not copy the cursor into memory, and null means no cancellation
        // signal, so rows are read from the live cursor.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Every lookup throws IllegalArgumentException if the column is absent from the
            // result, so a wrong projection fails before reading any row.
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
            // Sized to the row count. No rows give an empty list, never null.
            ArrayList<MangaEntity> mangas = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments are in MangaEntity constructor order. is_ongoing is stored as an
                // integer, and any nonzero value reads as true, so 1 is true and 0 is false.
                mangas.add(new MangaEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getString(coverImageUrlIndex), cursor.getString(genresIndex), cursor.getLong(firstUploadDateIndex), cursor.getLong(lastUploadDateIndex), cursor.getLong(viewsIndex), cursor.getDouble(ratingIndex), cursor.getInt(isOngoingIndex) != 0, cursor.getString(alternativeIndex), cursor.getString(authorsIndex), cursor.getInt(chapterCountIndex)));
            }
            return mangas;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
