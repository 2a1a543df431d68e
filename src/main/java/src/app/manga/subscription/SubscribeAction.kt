package app.manga.subscription

import android.app.Application
import app.database.SubscribeEntity
import com.lorralio.supermanga.database.MangaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubscribeAction(private val viewModel: MangaViewModel, private val mangaId: Long)
{
    suspend operator fun invoke()
    {
        withContext(Dispatchers.IO)
        {
            val database = MangaDatabase.getInstance(viewModel.getApplication<Application>())
            val subscribeDao = database.subscribeDao()

            // Inserts only when no row exists, so subscribing again keeps the original subscribe
            // time instead of replacing it.
            if (subscribeDao.getById(mangaId) == null)
            {
                subscribeDao.insert(SubscribeEntity(mangaId, System.currentTimeMillis()))
            }
        }
    }
}
