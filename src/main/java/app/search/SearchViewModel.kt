/*
 * Holds the state of a manga search screen (query text, selected genre ids, sort choice, cloud
 * visibility and a manga id to navigate to) as LiveData for the UI to observe and set. mangaResult
 * filters allMangaList by genre and name, then sorts it, but it recomputes only when query
 * changes, so genre or sort changes show only after query is set again. The init block fills
 * defaults before launching SearchInitCoroutine on a main-thread scope that onCleared cancels.
 */
package app.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.main.domain.LatestUpdatesOrder
import app.main.domain.PopularOrder
import app.main.domain.NewestOrder
import app.model.MangaItem
import app.manga.repository.MangaRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(application: Application,
                      val initialSearchWord: String
) : AndroidViewModel(application) {


    private var viewModelJob = Job()

    /**
     * Returns this so calls can be chained; setting query is what triggers mangaResult to
     * refilter.
     */
    fun searchMangaByName(name: String): SearchViewModel {
        query.value = name
        return this
    }

    val mangaRepository = MangaRepository(application)
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    @JvmField val query = MutableLiveData<String>()

    private var _selectedGenres = MutableLiveData<ArrayList<Int>>()
    @JvmField val selectedGenres: MutableLiveData<ArrayList<Int>> =
        _selectedGenres

    private var _selectedSort = MutableLiveData<Int>()
    @JvmField val selectedSort: MutableLiveData<Int> =
        _selectedSort

    /**
     * Read only when the filter runs, so replacing it shows nothing new until query is set again.
     */
    var allMangaList: List<MangaItem> = ArrayList()

    @JvmField val selectedMangaList: MutableList<MangaItem> = ArrayList()

    /**
     * A manga passes only if it has at least one selected genre: with genres [3] and selection [3,
     * 5] it passes, but with the default empty selection nothing does.
     */
    val mangaResult: LiveData<List<MangaItem>> = Transformations.switchMap(query) {
        val result: ArrayList<MangaItem> = ArrayList()
        if (it.isBlank()) {
            for (manga in allMangaList) {
                if (manga.genres.any { genre -> _selectedGenres.value!!.contains(genre) }) {
                    result.add(manga)
                }
            }
        } else {
            // Every word of the query has to appear in the manga's name
            val keyWords = it.lowercase().split(" ")
            for (manga in allMangaList) {
                if (manga.genres.any { genre -> _selectedGenres.value!!.contains(genre) }) {
                    var nameMatches = true
                    for (word in keyWords) {
                        // With query "one piece", a name passes only if it contains both "one" and
                        // "piece", ignoring case.
                        if (nameMatches && !manga.name.lowercase().contains(word.lowercase())) {
                            nameMatches = false
                        }
                    }
                    if (nameMatches) result.add(manga)
                }
            }
        }

        // 0 picks PopularOrder and 1 LatestUpdatesOrder. Any other value, including the initial -1,
        // picks NewestOrder.
        val sortingMethod: Comparator<MangaItem> =
            if (_selectedSort.value!! == 0) PopularOrder else if (_selectedSort.value!! == 1) LatestUpdatesOrder else NewestOrder

        result.sortWith(sortingMethod)
        // Each query change builds a new LiveData that already holds the sorted list.
        val mutableResult = MutableLiveData<List<MangaItem>>()
        mutableResult.value = result
        mutableResult
    }

    private val _showCloud = MutableLiveData<Boolean>()
    @JvmField val showCloud: MutableLiveData<Boolean> =
        _showCloud

    private val _navigateToManga = MutableLiveData<Long>()
    @JvmField val navigateToManga: MutableLiveData<Long> =
        _navigateToManga

    override fun onCleared() {
        viewModelJob.cancel()
    }

    init {
        _showCloud.value = false

        // Both values must be non-null before query first emits, since the filter and the sort
        // read them with !!.
        if (_selectedGenres.value == null) _selectedGenres.value = ArrayList()
        if (_selectedSort.value == null ) _selectedSort.value = -1

        // Runs on the main thread under viewModelJob, so onCleared cancels it.
        uiScope.launch { SearchInitCoroutine(this@SearchViewModel)() }
    }

    fun hideCloud() {
        _showCloud.value = false
    }
}
