package app.fragments.home.recents

import app.database.MangaEntity
import app.manga.database.asDomainModel
import app.model.Favorite
import app.model.MangaItem
import app.models.toFavorite as asFavorite

fun List<MangaEntity>.toMangaItems(): List<MangaItem> = asDomainModel()

fun MangaItem.toFavorite(): Favorite = asFavorite()
