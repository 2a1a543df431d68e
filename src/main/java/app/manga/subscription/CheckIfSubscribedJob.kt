/*
 * Moves the subscription lookup onto the IO dispatcher, so the database query runs off the main
 * thread.
 */
package app.manga.subscription

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckIfSubscribedJob(val viewModel: MangaViewModel, val mangaId: Long) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) { CheckIfSubscribedBody(this@CheckIfSubscribedJob).invoke() }
}
