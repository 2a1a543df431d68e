package app.fragments.home.recents

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.manga.repository.MangaRepository
import app.model.Favorite
import app.model.MangaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The home screen's recents strip: initializeMangas loads every manga, then initializeRecent
 * publishes the visited ones in recents. selectedId holds the tapped manga until it is opened.
 */
class RecentsViewModel(application: Application) : AndroidViewModel(application) {
    val repository = MangaRepository(application)
    var mangas: List<MangaItem> = emptyList()
    private val viewModelJob = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val recents = MutableLiveData<List<Favorite>>()
    val selectedId = MutableLiveData<Long?>()

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
