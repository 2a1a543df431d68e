package app.manga.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MangaRepository.readSubscribedManga(mangaId: Long) {
    withContext(Dispatchers.IO) {
        // An unknown id does nothing. Otherwise the update flag is cleared and the row written
        // back.
        val subscribe = database.subscribeDao().getById(mangaId)
        if (subscribe != null) {
            subscribe.update = false
            database.subscribeDao().insert(subscribe)
        }
    }
}
