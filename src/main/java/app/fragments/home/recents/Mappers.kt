/*
 * Converts recents entity lists to model items by delegating to asDomainModel.
 */
package app.fragments.home.recents

import app.database.MangaEntity
import app.manga.database.asDomainModel
import app.model.MangaItem

fun List<MangaEntity>.toMangaItems(): List<MangaItem> = asDomainModel()
