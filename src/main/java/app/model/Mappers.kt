package app.model

import app.database.ChapterEntity
import app.database.MangaEntity
import app.util.DateConverter
import app.util.IdParser

/** A manga_table row as a MangaItem: genres split on " ø ", dates (epoch ms) as Date. */
fun MangaEntity.toMangaItem(): MangaItem = MangaItem(
    id,
    name,
    description,
    coverImageUrl,
    IdParser.parseIntList(genres),
    DateConverter.toDate(firstUploadDate)!!,
    DateConverter.toDate(lastUploadDate)!!,
    views,
    rating,
    isOngoing,
    alternative,
    authors,
    chapterCount
)

/** chapter_table rows as Chapters: pages split on " ø ", neither read nor current. */
fun List<ChapterEntity>.toChapters(): List<Chapter> = map {
    Chapter(
        it.chapterId,
        it.indexId,
        it.mangaId,
        it.name,
        DateConverter.toDate(it.uploadDate)!!,
        it.pages.split(" \u00f8 ").toMutableList(),
        false,
        false
    )
}
