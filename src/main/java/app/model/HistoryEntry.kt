package app.model

/** A subscribed manga in the library's subscribed tab; hasUpdate is the subscription's update flag. */
data class HistoryEntry(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val coverImageUrl: String,
    @JvmField val hasUpdate: Boolean
)
