package app.manga.chapters

import app.database.toItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.getChaptersCoroutine(viewModel: ChapterListViewModel){
    withContext(Dispatchers.IO){
        val mangaList = viewModel.repository.database.chapterDao.getChaptersByMangaId(viewModel.mangaId).toItems()
        withContext(Dispatchers.Main){
            viewModel.chapters.value = mangaList
            // Runs only after chapters holds the newly loaded list, within the same Main dispatch.
            viewModel.updateChapterFlags()
        }
    }
}
