package app.models

import app.database.MangaEntity
import app.manga.database.asDomainModel
import app.model.Favorite
import app.model.MangaItem

/** A MangaItem as a recents entry; the caller sets visitTime. */
fun MangaItem.toFavorite(): Favorite =
    Favorite(id, name, coverImageUrl, genres, lastUploadDate, views, rating)

fun List<MangaEntity>.toMangas(): List<MangaItem> = asDomainModel()
