/*
 * Removes the subscription row for one manga id, running the delete on the IO dispatcher so the
 * calling coroutine's thread does no database work.
 */
package app.manga.subscription

import android.app.Application
import com.lorralio.supermanga.database.MangaDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UnsubscribeAction(private val viewModel: MangaViewModel, private val mangaId: Long) : suspend (CoroutineScope) -> Unit
{
    // The shape MangaViewModel launches: the trailing continuation is unused.
    constructor(viewModel: MangaViewModel, mangaId: Long, continuation: Continuation<*>?) : this(viewModel, mangaId)

    // This is the launch entry: the scope is ignored and the same body as the no-argument invoke
    // runs.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke()
    {
        withContext(Dispatchers.IO)
        {
            val database = MangaDatabase.getInstance(viewModel.getApplication<Application>())
            val subscribeDao = database.subscribeDao()

            // Unlike subscribing, nothing is looked up first.
            subscribeDao.deleteById(mangaId)
        }
    }
}
