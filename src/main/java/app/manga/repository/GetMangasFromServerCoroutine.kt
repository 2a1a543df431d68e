/*
 * Starts the fetch of the manga array from Firestore and wraps the fetch-starting continuation as
 * a coroutine body. The first document, mangas/english, is requested on the IO dispatcher. Its
 * result goes to MangaArrayListener along with the repository and the refresh flag, so parsing and
 * saving happen later in the listener chain.
 */
package app.manga.repository

import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MangaRepository.getMangasFromServer(forceRefresh: Boolean) {
    withContext(Dispatchers.IO) {
        val firestore = FirebaseFirestore.getInstance()
        val mangasCollection = firestore.collection("mangas")
        val docRef = mangasCollection.document("english")

        // This only registers the callback. The suspend function returns once get() is issued,
        // before the document arrives.
        docRef.get().addOnSuccessListener(MangaArrayListener<Any>(this@getMangasFromServer, forceRefresh))
    }
}

/**
 * The launch body MainActivity builds: GetMangasContinuation (freshness check, then the first
 * request) run on IO.
 */
class GetMangasFromServerCoroutine(private val repository: MangaRepository, private val forceUpdate: Boolean) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored.
     */
    constructor(repository: MangaRepository, forceUpdate: Boolean, completion: Continuation<*>?) : this(repository, forceUpdate)

    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        (GetMangasContinuation(repository, forceUpdate, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
