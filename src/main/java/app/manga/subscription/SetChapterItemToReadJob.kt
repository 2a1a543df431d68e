/*
 * Picks the chapter of the view model's manga to offer next and publishes it to chapterToRead on
 * the main thread. Chapters are read from the database on the IO dispatcher, and the last visited
 * chapter id comes from AppPrefs, where -1 means none.
 */
package app.manga.subscription

import app.model.Chapter
import app.model.toChapters
import app.util.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetChapterItemToReadJob(private val viewModel: MangaViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val dao = viewModel.repository.database.chapterDao()
            dao.getChaptersByMangaId(viewModel.mangaId).toChapters().let {
                // An empty chapter list posts nothing to chapterToRead.
                if (it.isNotEmpty()) {
                    var chapterToRead: Chapter? = null

                    // The lookup takes the manga id, so the last visited chapter is read for this
                    // manga.
                    val lastChapterId = AppPrefs.getChapterLastVisited(viewModel.appContext, viewModel.mangaId)
                    if (lastChapterId != -1L) {
                        val lastIdIndex = it.indexOfFirst { chapter -> chapter.id == lastChapterId }
                        // An id not in the list leaves chapterToRead null, and null is posted.
                        if (lastIdIndex != -1)
                            // Offers the entry just before the last visited one. For example, a
                            // visit at index 3 gives index 2, and index 0 stays at 0.
                            chapterToRead = if (lastIdIndex == 0)
                                it[0]
                            else
                                it[lastIdIndex - 1]
                    }
                    else
                        // No chapter visited yet
                        chapterToRead = it.last()

                    withContext(Dispatchers.Main) {
                        viewModel.chapterToRead.value = chapterToRead
                    }
                }
            }
        }
    }
}
