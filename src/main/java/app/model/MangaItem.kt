package app.model

import java.util.Date

/** One manga as the screens show it (a manga_table row with its genres split and its dates as Date). */
data class MangaItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val coverImageUrl: String,
    @JvmField val genres: List<Int>,
    @JvmField val firstUploadDate: Date,
    @JvmField val lastUploadDate: Date,
    @JvmField val views: Long,
    @JvmField val rating: Double,
    @JvmField val isOngoing: Boolean,
    @JvmField val alternative: String,
    @JvmField val authors: String,
    @JvmField val chapterCount: Int
)
