/*
 * Fills allMangaList from the database on IO, then sets query to initialSearchWord, so the list
 * exists before the query changes.
 */
package app.search

import app.manga.database.asDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchInitCoroutine(private val viewModel: SearchViewModel) {
  suspend operator fun invoke() {
    withContext(Dispatchers.IO) {
      viewModel.allMangaList = viewModel.mangaRepository.database.mangaDao().getAllMangas().asDomainModel()
    }
    viewModel.query.value = viewModel.initialSearchWord
  }
}
