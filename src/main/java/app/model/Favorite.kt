package app.model

import java.util.Date

/** A visited manga in the recents lists; visitTime is the last visit (epoch ms). */
data class Favorite(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val coverImageUrl: String,
    @JvmField val genreIds: List<Int>,
    @JvmField val updateDate: Date,
    @JvmField val views: Long,
    @JvmField val rating: Double,
    @JvmField var visitTime: Long = 0L
)
