package com.lorralio.supermanga.network

import com.squareup.moshi.JsonClass

/** One element of the server's manga_array (read and written by MangaJsonJsonAdapter). */
@JsonClass(generateAdapter = true)
data class MangaJson(
    @JvmField val id: Long = 0L,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val coverImageURL: String,
    @JvmField val genres: List<Int>,
    @JvmField val firstUploadDate: Long,
    @JvmField val lastUploadDate: Long,
    @JvmField val views: Long,
    @JvmField val rating: Double,
    @JvmField val isOngoing: Boolean,
    @JvmField val alternative: String,
    @JvmField val authors: String,
    @JvmField val chapterCount: Int
)
