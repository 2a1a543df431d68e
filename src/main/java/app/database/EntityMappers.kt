/*
 * Thin aliases: each extension forwards to a conversion defined in app.model.
 */
package app.database

import app.model.Chapter
import app.model.MangaItem
import app.model.toChapters
import app.model.toMangaItem

fun MangaEntity.toItem(): MangaItem = toMangaItem()

fun List<ChapterEntity>.toItems(): List<Chapter> = toChapters()
