package app.manga.additional

import app.database.toItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The body MangaAdditionalViewModel launches (the trailing continuation is unused). */
class GetMangaCoroutine(private val viewModel: MangaAdditionalViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.getMangaCoroutine(viewModel)
}

suspend fun CoroutineScope.getMangaCoroutine(viewModel: MangaAdditionalViewModel){
    withContext(Dispatchers.IO) {
        // When no manga has this id, the null result is still stored in manga.
        val manga = viewModel.repository.database.mangaDao.getMangaById(viewModel.mangaId)?.toItem()
        withContext(Dispatchers.Main) {
            viewModel.manga.value = manga
        }
    }
}
