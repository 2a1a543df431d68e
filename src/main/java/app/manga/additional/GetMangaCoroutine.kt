package app.manga.additional

import app.database.toItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The body ChapterViewModel launches (the trailing continuation is unused). */
class GetMangaCoroutine(private val viewModel: ChapterViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.getMangaCoroutine(viewModel)
}

suspend fun CoroutineScope.getMangaCoroutine(mangaViewModel: ChapterViewModel){
    withContext(Dispatchers.IO) {
        // When no manga has this id, the null result is still stored in chapters.
        val mangaList = mangaViewModel.repository.database.mangaDao.getMangaById(mangaViewModel.mangaId)?.toItem()
        withContext(Dispatchers.Main) {
            mangaViewModel.chapters.value = mangaList
        }
    }
}
