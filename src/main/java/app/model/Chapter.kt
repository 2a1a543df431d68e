package app.model

import java.util.Date

/** One chapter of a manga; read and current are the list's marks. */
data class Chapter(
    @JvmField val id: Long,
    @JvmField val indexId: Int,
    @JvmField val mangaId: Long,
    @JvmField val name: String,
    @JvmField val uploadDate: Date,
    @JvmField val pages: MutableList<String>,
    @JvmField var read: Boolean,
    @JvmField var current: Boolean
)
