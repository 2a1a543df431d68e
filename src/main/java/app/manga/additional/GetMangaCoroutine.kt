package app.manga.additional

import app.database.toItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.getMangaCoroutine(mangaViewModel: MangaViewModel){
    withContext(Dispatchers.IO) {
        // When no manga has this id, the null result is still stored in chapters.
        val mangaList = mangaViewModel.repository.database.mangaDao.getMangaById(mangaViewModel.mangaId)?.toItem()
        withContext(Dispatchers.Main) {
            mangaViewModel.chapters.value = mangaList
        }
    }
}
