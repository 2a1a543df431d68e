package app.manga.subscription

import app.model.toMangaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetMangaJob(private val viewModel: MangaViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val dao = viewModel.repository.database.mangaDao()
            // Null when no manga row matches viewModel.mangaId.
            val intent = dao.getMangaById(viewModel.mangaId)?.toMangaItem()
            withContext(Dispatchers.Main) {
                viewModel.chapter.b(intent)
                val mangaId = intent!!.id
                // Launched separately so this job returns without waiting for the subscription
                // check.
                viewModel.scope.launch {
                    CheckIfSubscribedJob(viewModel, mangaId).invoke()
                }
            }
        }
    }
}
