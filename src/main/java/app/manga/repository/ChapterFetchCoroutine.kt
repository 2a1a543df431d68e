package app.manga.repository

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launch body ChapterListViewModel builds: GetChaptersContinuation (count check, then the
 * first request) run on IO.
 */
internal class ChapterFetchCoroutine(private val repository: ChapterRepository, private val mangaId: Long) :
    suspend (CoroutineScope) -> Unit {
    constructor(repository: ChapterRepository, mangaId: Long, completion: Continuation<*>?) : this(repository, mangaId)

    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        (GetChaptersContinuation(repository, mangaId, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
