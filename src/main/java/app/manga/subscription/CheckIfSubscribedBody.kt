/*
 * Checks whether the job's manga has a subscription row and, if it does, hands off to the notifier
 * on the main thread.
 */
package app.manga.subscription

import com.lorralio.supermanga.database.MangaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckIfSubscribedBody(val job: CheckIfSubscribedJob) {
    suspend operator fun invoke() {
        val dao = MangaDatabase.getInstance(job.viewModel.getApplication()).subscribeDao()
        // A missing row leaves subscribed untouched.
        if (dao.getById(job.mangaId) != null)
            withContext(Dispatchers.Main) {
                CheckIfSubscribedNotify(this@CheckIfSubscribedBody).invoke()
            }
    }
}
