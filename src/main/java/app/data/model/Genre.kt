package app.data.model

/** One genre of the fixed list in app.util.Genres. */
data class Genre(
    @JvmField val id: Long,
    @JvmField val name: String
)
