package app.manga.repository

import android.content.Context
import app.callback.VoidListener as DataChangeListener
import app.database.ChapterEntity
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.FirebaseFirestore
import com.lorralio.supermanga.database.MangaDatabase
import com.lorralio.supermanga.network.ChapterJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository that loads chapters and stores them in the database
 */
internal class ChapterRepository(context: Context, val dataChangeListener: DataChangeListener?) {
    private val TAG = ChapterRepository::class.simpleName

    /**
     * Moshi instance used to parse the chapter JSON
     */
    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * Job that owns the coroutines started in [uiScope]
     */
    private val repositoryJob = Job()

    /**
     * Scope on the main thread for launching the repository work
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + repositoryJob)
    @JvmField val scope = uiScope
    @JvmField val database: MangaDatabase = MangaDatabase.getInstance(context)

    /**
     * Takes a string representing a list of [ChapterJson] objects and returns the list
     * @param chaptersJson list of chapters as JSON string
     */
    fun parseChaptersJson(chaptersJson: String): List<ChapterJson> {
        val type: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            ChapterJson::class.java
        )
        val chaptersJsonAdapter: JsonAdapter<List<ChapterJson>> = moshi.adapter(type)
        // Malformed JSON makes Moshi throw. The JSON literal null makes fromJson return null, and
        // then the !! throws.
        return chaptersJsonAdapter.fromJson(chaptersJson)!!
    }

    /**
     * Saves the parsed chapters in [uiScope].
     * @param mangaId id of the manga the chapters belong to
     * @param chapterList parsed chapters
     */
    fun saveParsedChapters(mangaId: Long, chapterList: List<ChapterJson>) {
        // The scope runs on Main. saveChapters switches to IO for the database work.
        uiScope.launch {
            saveChapters(mangaId, chapterList)
        }
    }

    /**
     * Inserts the chapters into the database and then notifies [dataChangeListener] on the main thread.
     * @param mangaId id of the manga the chapters belong to
     * @param chapterList parsed chapters
     */
    private suspend fun saveChapters(mangaId: Long, chapterList: List<ChapterJson>?) {
        // A null list inserts nothing and sends no event.
        if (chapterList != null) {
            withContext(Dispatchers.IO) {
                val chapterDao = database.chapterDao()
                val chaptersAsArray = chapterList.map {
                    ChapterEntity(
                        it.id,
                        it.indexId,
                        it.mangaId,
                        it.name,
                        1000 * it.uploadDate,
                        run {
                            // pages are joined with " ø " between them
                            val textArray = ArrayList(it.pages)
                            // For example, pages ["a", "b", "c"] become "a ø b ø c", one page
                            // stays as it is, and no pages give "".
                            if (textArray.size > 0) {
                                var text: String = textArray[0]
                                for (i in 1 until textArray.size) {
                                    text += " ø " + textArray[i]
                                }
                                text
                            } else {
                                ""
                            }
                        }
                    )
                }.toTypedArray()
                // All chapters of this call go in together, before the listener is told.
                chapterDao.insertOrReplaceChapter(*chaptersAsArray)
                // The listener runs on the main thread and only after the insert has returned.
                withContext(Dispatchers.Main) {
                    dataChangeListener?.onEvent()
                }
            }
        }
    }

    /**
     * Starts loading the chapters for the given manga id from Firestore
     * @param mangaId
     */
    fun getChaptersFromServer(mangaId: Long) {
        uiScope.launch {
            getChapters(mangaId)
        }
    }

    private suspend fun getChapters(mangaId: Long) {
        // The request only starts here. Its listeners are called on the main thread because of
        // TaskExecutors.MAIN_THREAD.
        withContext(Dispatchers.IO) {
            getChaptersFromFirestore(mangaId)
        }
    }

    /**
     * Reads the chapter array of the given manga, which is split over several documents
     */
    private fun getChaptersFromFirestore(mangaId: Long) {
        FirebaseFirestore.getInstance().collection("english_chapters")
            .document("$mangaId")
            .get()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, ChapterArrayListener<Any>(this, mangaId))
    }
}
