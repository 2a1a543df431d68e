/*
 * Upserts the recent-visit row for the view model's current manga id on the IO dispatcher. A
 * missing row is inserted with the current time, and an existing one has its visit time
 * overwritten and is written back.
 */
package app.manga.subscription

import android.app.Application
import app.database.RecentEntity
import com.lorralio.supermanga.database.MangaDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VisitedAction(private val viewModel: MangaViewModel) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke()
    {
        withContext(Dispatchers.IO)
        {
            val database = MangaDatabase.getInstance(viewModel.getApplication<Application>())
            val recentDao = database.recentDao()
            // The id is read from the view model when the action runs, not captured at
            // construction.
            val recent = recentDao.getById(viewModel.mangaId)

            if (recent == null)
            {
                recentDao.insert(RecentEntity(viewModel.mangaId, System.currentTimeMillis()))
            }
            else
            {
                recent.visitTime = System.currentTimeMillis()
                recentDao.update(recent)
            }
        }
    }
}
