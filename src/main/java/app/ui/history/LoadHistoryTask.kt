package app.ui.history

import app.model.HistoryEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the subscribed mangas into [HistoryViewModel.history], each with its subscription's update
 * flag. A subscription whose manga is not stored is left out.
 */
class LoadHistoryTask(private val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build, with a trailing continuation that is not used. */
    constructor(viewModel: HistoryViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val history = withContext(Dispatchers.IO) {
            val database = viewModel.repository.database
            database.subscribeDao().getAll().mapNotNull { subscription ->
                database.mangaDao().getMangaById(subscription.id)?.let {
                    HistoryEntry(it.id, it.name, it.coverImageUrl, subscription.update)
                }
            }
        }
        viewModel.history.value = history
    }
}
