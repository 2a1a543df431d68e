package com.lorralio.supermanga.network

import com.squareup.moshi.JsonClass

/** One element of the server's chapter_array (read and written by ChapterJsonJsonAdapter). */
@JsonClass(generateAdapter = true)
data class ChapterJson(
    val id: Long,
    val indexId: Int,
    val mangaId: Long,
    val name: String,
    val uploadDate: Long,
    val pages: List<String>
)
