/*
 * Loads all mangas on the IO dispatcher and stores them in mangas, then starts initializeRecent,
 * which reads that list.
 */
package app.fragments.home.recents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun RecentsViewModel.initializeMangas() {
    withContext(Dispatchers.IO){
        val mangasList = repository.database.mangaDao().getAllMangas().toMangaItems()
        mangas = mangasList
        
        withContext(Dispatchers.Main){
            // The launch is not awaited, so this function can return before the recents are built.
            uiScope.launch {
                initializeRecent()
            }
        }
    }
}
