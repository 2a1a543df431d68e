package app.main.domain

import app.model.MangaItem

/**
 * Search sort 2, "Newest": most recently first uploaded first.
 */
object NewestOrder : Comparator<MangaItem> {
    override fun compare(a: MangaItem, b: MangaItem) = b.firstUploadDate.compareTo(a.firstUploadDate)
}
