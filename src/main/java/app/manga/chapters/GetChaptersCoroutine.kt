/*
 * Reads the chapters of the view model's manga from the database on the IO dispatcher, then
 * switches to the main dispatcher to store them in the view model and refresh its chapter flags.
 * GetChaptersCoroutine wraps this as a suspend function value.
 */
package app.manga.chapters

import app.database.toItems
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The body ChapterListViewModel launches (the trailing continuation is unused). */
class GetChaptersCoroutine(private val viewModel: ChapterListViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.getChaptersCoroutine(viewModel)
}

suspend fun CoroutineScope.getChaptersCoroutine(viewModel: ChapterListViewModel){
    withContext(Dispatchers.IO){
        val chapters = viewModel.repository.database.chapterDao.getChaptersByMangaId(viewModel.mangaId).toItems()
        withContext(Dispatchers.Main){
            viewModel.chapters.value = chapters
            // Called only after the new chapter list has been stored.
            viewModel.updateChapterFlags()
        }
    }
}
