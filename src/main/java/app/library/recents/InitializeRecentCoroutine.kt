/*
 * Builds the recents list shown by the view model: on the IO dispatcher it trims stored recent
 * entries to 20, pairs the remaining ones with the view model's items by id, and on the main
 * thread sorts the result and publishes it to favorites.
 */
package app.library.recents

import android.app.Application
import app.model.Favorite
import app.models.RecentsComparator
import app.models.toFavorite
import com.lorralio.supermanga.database.MangaDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitializeRecentCoroutine(private val viewModel: FavoritesViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build, with a trailing continuation that is not used. */
    constructor(viewModel: FavoritesViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val recentDao = MangaDatabase.getInstance(viewModel.getApplication<Application>()).recentDao()

            val list = recentDao.getAll().toMutableList()

            // Keep only the first 20 entries; the rest are deleted from the database
            val historyMax = 20
            if (list.size > historyMax) {
                // Each pass deletes the entry now at index 20, so with 25 entries five passes
                // remove the last five and leave 20.
                for (i in historyMax..<list.size) {
                    MangaDatabase.getInstance(viewModel.getApplication<Application>()).recentDao().deleteById(list[historyMax].id)
                    list.removeAt(historyMax)
                }
            }

            val newList = mutableListOf<Favorite>()

            // If either list is empty, favorites receives an empty list.
            if (!list.isEmpty() and !viewModel.items.isEmpty()) {
                val visitsMap: MutableMap<Long, Long> =
                    list.associateTo(mutableMapOf()) { Pair(it.id, it.visitTime) }

                for (item in viewModel.items) {
                    if (visitsMap.containsKey(item.id)) {
                        val favItem = item.toFavorite()
                        // The visit time comes from the recent entry; with duplicate ids the later
                        // one in the list wins.
                        favItem.visitTime = visitsMap[item.id]!!
                        newList.add(favItem)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                newList.sortWith(RecentsComparator)
                viewModel.favorites.value = newList
            }
        }
    }
}
