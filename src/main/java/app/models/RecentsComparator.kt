package app.models

import app.model.Favorite

/** Orders recents newest visit first. */
object RecentsComparator : Comparator<Favorite> {
    override fun compare(a: Favorite, b: Favorite): Int = b.visitTime.compareTo(a.visitTime)
}
