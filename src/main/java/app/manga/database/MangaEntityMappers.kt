@file:JvmName("MangaEntityMappers")

package app.manga.database

import app.database.MangaEntity
import app.model.MangaItem
import app.model.toMangaItem

/** manga_table rows as MangaItems (Java: MangaEntityMappers.asDomainModel(list)). */
fun List<MangaEntity>.asDomainModel(): List<MangaItem> = map { it.toMangaItem() }
