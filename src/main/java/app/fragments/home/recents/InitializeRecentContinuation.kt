/*
 * Reads the recents on the IO dispatcher and trims them to 20, deleting the extra rows from the
 * table. It keeps the mangas whose ids appear among the recents and publishes them on the main
 * dispatcher as Favorite items, sorted by RecentsComparator.
 */
package app.fragments.home.recents

import android.app.Application
import app.model.Favorite
import app.models.RecentsComparator
import app.models.toFavorite
import com.lorralio.supermanga.database.MangaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecentsViewModel.initializeRecent() {
    withContext(Dispatchers.IO){
        val mangaDatabase = MangaDatabase.getInstance(getApplication<Application>())
        val recentsMutableList = mangaDatabase.recentDao().getAll().toMutableList()
        val recentsMangasList = mutableListOf<Favorite>()

        if (recentsMutableList.size > 20){
            // Index 20 is always removed: with 23 rows the loop runs 3 times and leaves 20.
            for (i in 20 until recentsMutableList.size){
                MangaDatabase.getInstance(getApplication<Application>()).recentDao().deleteById(recentsMutableList[20].id)
                recentsMutableList.removeAt(20)
            }
        }
        // If either list is empty, recents receives an empty list.
        if (recentsMutableList.isNotEmpty() and mangas.isNotEmpty()){
            val visitTimes = mutableMapOf<Long, Long>()
            recentsMutableList.forEach{ recent ->
                visitTimes[recent.id] = recent.visitTime
            }
            mangas.forEach {
                if (visitTimes.containsKey(it.id)){
                    val favorite = it.toFavorite()
                    // The !! holds because containsKey was just checked.
                    favorite.visitTime = visitTimes[it.id]!!
                    recentsMangasList.add(favorite)
                }
            }
        }

        withContext(Dispatchers.Main){
            recentsMangasList.sortWith(RecentsComparator)
            recents.value = recentsMangasList
        }
    }
}
