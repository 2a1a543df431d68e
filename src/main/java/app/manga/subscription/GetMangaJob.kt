/*
 * Loads the view model's manga from the database on the IO dispatcher, publishes it on the main
 * thread, and then starts a subscription check for it. The job can be called directly or passed as
 * a suspending block that takes a CoroutineScope, and that scope is ignored.
 */
package app.manga.subscription

import app.model.toMangaItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetMangaJob(private val viewModel: MangaViewModel) : suspend (CoroutineScope) -> Unit {
    // The shape MangaViewModel launches: the trailing continuation is unused.
    constructor(viewModel: MangaViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val dao = viewModel.repository.database.mangaDao()
            val manga = dao.getMangaById(viewModel.mangaId)?.toMangaItem()
            withContext(Dispatchers.Main) {
                viewModel.manga.value = manga
                // A null manga is still published, but no subscription check starts.
                val mangaId = manga?.id ?: return@withContext
                viewModel.scope.launch {
                    CheckIfSubscribedJob(viewModel, mangaId).invoke()
                }
            }
        }
    }
}
