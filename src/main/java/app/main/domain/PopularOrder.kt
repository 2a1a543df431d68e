package app.main.domain

import app.model.MangaItem

/**
 * Search sort 0, "Popular": most viewed first.
 */
object PopularOrder : Comparator<MangaItem> {
    override fun compare(a: MangaItem, b: MangaItem) = b.views.compareTo(a.views)
}
