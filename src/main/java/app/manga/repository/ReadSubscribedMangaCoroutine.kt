/*
 * Clears the update flag on a subscription record and wraps that as a coroutine body.
 */
package app.manga.repository

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MangaRepository.readSubscribedManga(mangaId: Long) {
    withContext(Dispatchers.IO) {
        // The lookup and write run on IO because they touch the database. An unknown mangaId
        // leaves everything unchanged.
        val subscribe = database.subscribeDao().getById(mangaId)
        if (subscribe != null) {
            subscribe.update = false
            database.subscribeDao().insert(subscribe)
        }
    }
}

/** The launch body SubscribedLibraryFragment builds: [readSubscribedManga]. */
class ReadSubscribedMangaCoroutine(private val repository: MangaRepository, private val mangaId: Long) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored, and only repository and mangaId are kept.
     */
    constructor(repository: MangaRepository, mangaId: Long, completion: Continuation<*>?) : this(repository, mangaId)

    override suspend fun invoke(scope: CoroutineScope) = repository.readSubscribedManga(mangaId)
}
