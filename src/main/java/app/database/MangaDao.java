/*
 * Declares lookups on manga rows: one by id, or every row.
 */
package app.database;

import java.util.List;

/**
 * 用于引用漫画表格
 */
public interface MangaDao {
    MangaEntity getMangaById(long id);

    List<MangaEntity> getAllMangas();
}
