/*
 * Records a subscription for one manga id. On the IO dispatcher it looks the id up and inserts a
 * row stamped with the current time only if none exists. The class is itself a suspend function of
 * a CoroutineScope, so it can be launched directly.
 */
package app.manga.subscription

import android.app.Application
import app.database.SubscribeEntity
import com.lorralio.supermanga.database.MangaDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubscribeAction(private val viewModel: MangaViewModel, private val mangaId: Long) : suspend (CoroutineScope) -> Unit
{
    // The shape MangaViewModel launches: the trailing continuation is unused.
    constructor(viewModel: MangaViewModel, mangaId: Long, continuation: Continuation<*>?) : this(viewModel, mangaId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke()
    {
        withContext(Dispatchers.IO)
        {
            val database = MangaDatabase.getInstance(viewModel.getApplication<Application>())
            val subscribeDao = database.subscribeDao()

            // This lookup makes a repeat subscribe a no-op, so the first timestamp is kept.
            if (subscribeDao.getById(mangaId) == null)
            {
                subscribeDao.insert(SubscribeEntity(mangaId, System.currentTimeMillis()))
            }
        }
    }
}
