package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MangaListQueryC implements Callable<List<? extends MangaEntity>> {
    public final MangaDaoImpl dao;
    /**
     * Kept for this object's whole life. statement.d() runs only from finalize, not after each
     * call, so call() can run again.
     */
    public final h.v.k_2 statement;

    public MangaListQueryC(MangaDaoImpl dao, h.v.k_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<? extends MangaEntity> call() {
        Cursor cursor = h.v.q.b_2.a(this.dao.database, this.statement, false, null);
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
            // Sized to the row count. No rows give an empty list, never null.
            ArrayList<MangaEntity> mangas = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                mangas.add(new MangaEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getString(coverImageUrlIndex), cursor.getString(genresIndex), cursor.getLong(firstUploadDateIndex), cursor.getLong(lastUploadDateIndex), cursor.getLong(viewsIndex), cursor.getDouble(ratingIndex), cursor.getInt(isOngoingIndex) != 0, cursor.getString(alternativeIndex), cursor.getString(authorsIndex), cursor.getInt(chapterCountIndex)));
            }
            return mangas;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.d();
    }
}
