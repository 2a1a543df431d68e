/*
 * Declares reading a manga's chapter rows and writing chapter rows.
 */
package app.database;

import java.util.List;

/**
 * 用于引用章节表格
 */
public interface ChapterDao {
    List<ChapterEntity> getChaptersByMangaId(long mangaId);

    void insertOrReplaceChapter(ChapterEntity... chapters);
}
