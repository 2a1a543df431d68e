package app.model

/** One page of a chapter: its number (from 1) and its image. */
data class Page(
    @JvmField val id: Int,
    @JvmField val imagePath: String
)
