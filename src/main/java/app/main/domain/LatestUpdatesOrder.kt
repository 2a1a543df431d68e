package app.main.domain

import app.model.MangaItem

/**
 * Search sort 1, "Latest updates": most recently updated first.
 */
object LatestUpdatesOrder : Comparator<MangaItem> {
    override fun compare(a: MangaItem, b: MangaItem) = b.lastUploadDate.compareTo(a.lastUploadDate)
}
