/*
 * Loads all stored mangas on the IO dispatcher into the view model's items, then launches the
 * recents step from the main thread in the view model's scope.
 */
package app.library.recents

import app.models.toMangas
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitializeMangasCoroutine(private val viewModel: FavoritesViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build, with a trailing continuation that is not used. */
    constructor(viewModel: FavoritesViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            viewModel.items = viewModel.repository.database.mangaDao().getAllMangas().toMangas()
            withContext(Dispatchers.Main) {
                // Launched only after items is set, because the recents step matches against
                // items.
                viewModel.scope.launch { InitializeRecentCoroutine(viewModel)(this) }
            }
        }
    }
}
